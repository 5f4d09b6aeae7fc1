package com.ObteNo.Candybaby;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * One level: the banana waits in its bubble near the top until a swipe throws it; gravity brings
 * it down past the gliding obstacles to the monkey walking along the bottom. A catch wins, with a
 * rank of 3, 2 or 1 for the first, second or third try; three misses lose with rank 0.
 */
public class GameLayer extends KeyLayer{
	/**
	 * Speed of a throw, in physics units per second.
	 */
	static final float BANANA_SPEED = 30.0f;
	static final int TRIES = 3;

	int _level;
	int _try = 0;
	int _rank;
	boolean _over = false;
	float _overTime = 0;
	World _world;
	Monkey _monkey;
	Banana _banana;
	ArrayList<Obstacle> _obstacles = new ArrayList<Obstacle>();
	CGPoint _touchStart;

	GameLayer(int level){
		_level = level;
		CCSprite bg;
		bg = CCSprite.sprite("image/play/bg.png");
		bg.setPosition(G.WIN_W*0.5f,G.WIN_H*0.5f);
		addChild(bg,0);

		_world = new World(new Vector2(0, -G.GRAVITY_RATE), true);

		addFrames("monkey_idle", 14);
		addFrames("monkey_get", 16);
		addFrames("monkey_fail", 6);
		_monkey = new Monkey();
		_monkey.setPosition(G.WIN_W*0.5f, G.WIN_H*0.1f);
		_monkey.setAni(Monkey.aniMonkeyIdle);
		_monkey.setMoving(true);
		addChild(_monkey,1);

		// One obstacle more every five levels, each on its own row between the banana and the monkey.
		for(int i = 0;i<1+(_level-1)/5;i++){
			Obstacle obstacle = new Obstacle();
			float x = obstacle.getContentSize().width/2, y = G.WIN_H*(0.6f-0.1f*i);
			obstacle.setMoving(CGPoint.ccp(x, y), CGPoint.ccp(G.WIN_W-x, y));
			addChild(obstacle,1);
			_obstacles.add(obstacle);
		}

		_banana = new Banana(this);
		addChild(_banana,2);
		newTry();

		setIsTouchEnabled(true);
		schedule("tick");
	}
	/**
	 * Cuts one animation's frames, side by side in one image, into the frame cache as name0.png,
	 * name1.png and so on.
	 */
	void addFrames(String name,int count){
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage("image/play/"+name+".png");
		float w = texture.getContentSize().width/count, h = texture.getContentSize().height;
		for(int i = 0;i<count;i++){
			CCSpriteFrame frame = CCSpriteFrame.frame(texture, CGRect.make(i*w, 0, w, h), CGPoint.zero());
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrame(frame, String.format("%s%d.png", name, i));
		}
	}
	World getWorld(){
		return _world;
	}
	void newTry(){
		_banana.reset();
		_banana.setSpritePosition(CGPoint.ccp(G.WIN_W*0.5f, G.WIN_H*0.85f));
		_banana.setBubble(true);
	}
	boolean bananaTouches(CCSprite sprite){
		return CGPoint.ccpDistance(_banana.getPosition(), sprite.getPosition())
				< (sprite.getContentSize().width+_banana.getContentSize().width)/2;
	}
	public void tick(float dt){
		_monkey.update(dt);
		for(Obstacle obstacle : _obstacles)
			obstacle.update(dt);
		if(_over){
			// The monkey's animation plays for about two seconds before the game over screen.
			_overTime += dt;
			if(_overTime >= 2){
				// Once: the level must not ask again while the transition still shows it.
				unschedule("tick");
				CCScene pScene;
				pScene = GameOverLayer.scene(_level, _rank);
				pScene = CCFadeTransition.transition(0.5f, pScene);
				CCDirector.sharedDirector().replaceScene(pScene);
			}
			return;
		}
		if(_banana.isBubble())
			return;
		_world.step(dt, 8, 3);
		_banana.update(dt);
		if(bananaTouches(_monkey)){
			_banana.setVisible(false);
			_banana.hide();
			_monkey.setAni(Monkey.aniMonkeyGet);
			gameOver(TRIES-_try);
			return;
		}
		CGPoint pos = _banana.getPosition();
		boolean miss = pos.x<0 || pos.x>G.WIN_W || pos.y<0;
		for(Obstacle obstacle : _obstacles)
			miss |= bananaTouches(obstacle);
		if(miss){
			_banana.hide();
			_try++;
			if(_try<TRIES)
				newTry();
			else{
				_banana.setVisible(false);
				_monkey.setAni(Monkey.aniMonkeyFail);
				gameOver(0);
			}
		}
	}
	/**
	 * A win stores a rank that beats the stored one, and a win on the last unlocked level unlocks
	 * the next one.
	 */
	void gameOver(int rank){
		_over = true;
		_rank = rank;
		G.g_fIsWin = rank>0;
		if(G.g_fIsWin){
			if(_rank>G.g_fLevelScore[_level-1])
				G.saveLevelScore(_level, _rank, true);
			if(_level == G.g_nGameLevel && _level<20)
				G.saveGameLevel(_level+1, true);
		}
	}
	@Override
	public boolean ccTouchesBegan(MotionEvent event){
		_touchStart = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		return true;
	}
	/**
	 * A touch that goes down and up throws the waiting banana in the direction of the swipe.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event){
		CGPoint end = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		if(_banana.isBubble()){
			double angle = Math.toRadians(G.watchAngle(_touchStart, end));
			_banana.setBubble(false);
			_banana._body.setLinearVelocity(new Vector2((float)Math.cos(angle)*BANANA_SPEED, (float)Math.sin(angle)*BANANA_SPEED));
		}
		return true;
	}
	@Override
	public void onExit(){
		super.onExit();
		_world.dispose();
	}
	void keyBackClicked(){
		   CCScene pScene;
		   pScene = LevelSetLayer.scene();
		   pScene =CCFadeTransition.transition(0.5f, pScene);
		   CCDirector.sharedDirector().replaceScene(pScene);
	}

	public static CCScene scene(int level){
		CCScene s = CCScene.node();
		CCLayer layer = new GameLayer(level);
		s.addChild(layer);
		return s;
	}
}
