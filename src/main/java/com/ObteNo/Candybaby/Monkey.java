/*
 * A sprite with three frame animations (idle, get and fail) and a horizontal speed. The frames
 * come from named images that must already be in the shared sprite-frame cache. setAni stops
 * whatever is running and starts one animation, and setMoving turns the speed on or off. update
 * moves the sprite by that speed on each call.
 */
package com.ObteNo.Candybaby;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

public class Monkey extends CCSprite {
	public static final float MONKEY_V= 6.0f;
	public static final int aniMonkeyIdle = 0;
	public static final int aniMonkeyGet = 1;
	public static final int aniMonkeyFail = 2;
	
	int _ani;
	CCAction _aniIdle;
	CCAction _aniGet;
	CCAction _aniFail;
	float _v = 0;
	
	Monkey(){
	CCAnimation animation = CCAnimation.animation("1",  0.25f);
		for(int i = 0;i<14;i++){
		 String str;
		 str = String.format("monkey_idle%d.png",i);
		 CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(str);
		 animation.addFrame(frame);}
		// Idle loops forever: 14 frames at 0.25 s each make 3.5 s per loop.
		_aniIdle = CCRepeatForever.action(CCAnimate.action (animation));	
		
		animation = CCAnimation.animation("2",  0.1f);
		for(int i = 0;i<16;i++){
		 String str;
		 str = String.format("monkey_get%d.png",i);
		 CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(str);
		 animation.addFrame(frame);}
		_aniGet =  CCAnimate.action (animation);	
		
		
		animation = CCAnimation.animation("3",  0.1f);
		for(int i = 0;i<6;i++){
		 String str;
		 str = String.format("monkey_fail%d.png",i);
		 CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(str);
		 animation.addFrame(frame);}
		// Six frames at 0.1 s, then Rot is called by name, leaving the sprite turned -90 degrees.
		_aniFail = CCSequence.actions(CCAnimate.action (animation),CCCallFunc.action(this, "Rot"));	
	}
	public void Rot(){
		this.setRotation(-90);
	}
	void setMoving(boolean flag){
		if(flag)
			_v = MONKEY_V/G.g_Rate;
		else
			_v = 0;
	}
	void setAni(int nAni){
		this.stopAllActions();
		// Passing -1 replays the current animation instead of choosing a new one.
		if(nAni !=-1){
			_ani = nAni;
		}
		switch(_ani){
		case aniMonkeyGet:
			setMoving(false);
			this.runAction(_aniGet);
			break;
		case aniMonkeyFail:
			setMoving(false);
			this.runAction(_aniFail);
			break;
		case aniMonkeyIdle:
			// Idle leaves the speed as it was.
			this.runAction(_aniIdle);
			break;
		default:
			break;
		}
	}
	
	public void  update (float dt){
		if(_v != 0){
			CGPoint pt = this.getPosition();
			// The sprite must step past 0 or WIN_W before it turns back. The step is applied per
			// call and not scaled by dt, so with g_Rate 1 it moves 6 units per update.
			if(pt.x<0 ||pt.x > G.WIN_W){
				_v *= -1;
			}
			this.setPosition(pt.x+_v,pt.y);
		}
	}
}
