/*
 * A sprite that moves back and forth between two points. setMoving places it at the start and
 * splits the path into steps of OBSTACLE_V/g_Rate. update takes one step per call and reverses
 * direction at each end.
 */
package com.ObteNo.Candybaby;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class Obstacle extends CCSprite {
	CGPoint _v = new CGPoint();
	float OBSTACLE_V =5.0f;
	int _cycle;
	int _cur;
	
	
	Obstacle(){
		CCTexture2D texture =  CCTextureCache.sharedTextureCache().addImage("image/play/obstacle.png");
		this.init(texture, CGRect.make(0, 0, texture.getContentSize().width, texture.getContentSize().height));
	}
	void setMoving(CGPoint start,CGPoint end){
		this.setPosition(start);
		// From (0,0) to (100,0) with g_Rate 1, the count is 100/5 = 20 steps with an x step of 5.
		_cycle = (int)(CGPoint.ccpDistance(end, start)/(OBSTACLE_V/G.g_Rate));
		_v.x = (end.x-start.x)/_cycle;
		_v.y = (end.y-start.y)/_cycle;
		_cur = 0;
	}
	
	public void update(float dt){
		if(_cycle != 0){
			setPosition(getPosition().x+_v.x, getPosition().y+_v.y);
			_cur++;
			if( _cur == _cycle ){
				
				_v.x *= -1;
				_v.y *= -1;
				_cur = 0;
			}
		}
	}

	Obstacle create(){
		return new Obstacle();
	}

}
