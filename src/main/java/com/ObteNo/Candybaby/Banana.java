/*
 * A round physics object with two looks, normal and bubble. The constructor creates a dynamic
 * Box2D body in the game's world, attaches one circular fixture, links body and sprite through
 * user data and starts on the normal frame. setBubble swaps the frame and records the flag that
 * isBubble reports. reset makes it visible again, clears the bubble look and stops all motion at
 * its current position.
 */
package com.ObteNo.Candybaby;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class Banana extends b2Sprite{
	public boolean _isBubble;
	public CCSpriteFrame _normalFrame;
	public CCSpriteFrame _bubbleFrame;
	
	Banana(GameLayer game){
		
		super(game);
		
		BodyDef bd = new BodyDef();
		bd.type = BodyDef.BodyType.DynamicBody;
		
		this._body = this._game.getWorld().createBody(bd);
		bd.allowSleep = true;
		
		CircleShape circle = new CircleShape();
		// 43/G.g_Rate is integer division done before the PTM_RATIO conversion, so g_Rate 1 gives
		// 43 and g_Rate 2 gives 21.
		circle.setRadius(43/G.g_Rate/PTM_RATIO);
		
		FixtureDef fix = new FixtureDef();
		fix.shape = circle;
		fix.density = 1.0f;
		fix.friction = 0.5f;
		fix.restitution = 0.2f;
		// Box2D filtering with a mask of zero makes this fixture collide with no other fixture.
		fix.filter.maskBits = 0;
		
		this._body.createFixture(fix);
		// Stores this object on the body so the body can be mapped back to its sprite.
		this._body.setUserData(this);
		
		CCTexture2D spriteTex1 = CCTextureCache.sharedTextureCache().addImage("image/play/banana.png");
		CCTexture2D spriteTex2 = CCTextureCache.sharedTextureCache().addImage("image/play/banana_b.png");
		_normalFrame = CCSpriteFrame.frame(spriteTex1, CGRect.make(0, 0, 121/G.g_Rate, 121/G.g_Rate), CGPoint.zero());
		_bubbleFrame = CCSpriteFrame.frame(spriteTex2, CGRect.make(0,0,103/G.g_Rate,103/G.g_Rate),CGPoint.zero());
		this.init(_normalFrame);
	}
	void setBubble(boolean bBubble){
		_isBubble = bBubble;
		if(_isBubble)
			this.setDisplayFrame(_bubbleFrame);	
		else
			this.setDisplayFrame(_normalFrame);
		
	}
	boolean isBubble(){
		return _isBubble ;
	}
	
	@Override
	void reset(){
		this.setVisible(true);
		this.setBubble(false);
		this._body.setAngularVelocity(0.0f);
		this._body.setLinearVelocity(new Vector2(0f,0f));
		// Keeps the current position but sets the angle back to zero.
		this._body.setTransform(_body.getPosition(), 0f);
	}
	
	
	Banana create(GameLayer game){
		return new Banana(game);
	}
}
