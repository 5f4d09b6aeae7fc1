/*
 * Keeps a cocos2d sprite and an optional Box2D body in step. The position and angle setters push
 * sprite values into the body, converting pixels to meters by PTM_RATIO. update pulls the body's
 * pose back onto the sprite when visible, and hide moves the body to the origin and puts it to
 * sleep.
 */
package com.ObteNo.Candybaby;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class b2Sprite extends CCSprite {
	Body _body;
	// pixels per Box2D meter
	float PTM_RATIO=32.0f;
	GameLayer _game;
	b2Sprite(GameLayer game){
		super();
		_game=game;

		
	}
	
	
	void setSpritePosition(CGPoint position){
		
		this.setPosition(position);
		
		if (_body != null) {
			// Converts pixels to meters while keeping the current angle, e.g. (64,96) becomes
			// (2,3).
			_body.setTransform(new Vector2(position.x / PTM_RATIO, position.y / PTM_RATIO), _body.getAngle());
			

		}
		

	}
	
	
	void setSpriteAngle(float angle){
		// The sign flip turns radians into cocos2d's opposite-direction degrees, so 0.5 radians
		// becomes about -28.6 degrees.
		this.setRotation((float) (-1.0f*Math.toDegrees(angle)));
		if (_body != null) {
			
			_body.setTransform(_body.getPosition(), angle);
		}
		
	}
	
	void reset(){
		
	}
	
	void hide(){
		
		if (_body != null) {
		_body.setTransform(new Vector2(0, 0), 0);
		_body.setAwake(false);
		}
	}
	

	void update(float dt)
	{
		// Sprites that are not visible are not synced with their bodies.
		if (_body != null && this.visible_) {
		this.setPosition(_body.getPosition().x * PTM_RATIO, _body.getPosition().y * PTM_RATIO);
		
		
		this.setRotation((float) Math.toDegrees(-1.0f*_body.getAngle()));
		   }
	}

	
}
