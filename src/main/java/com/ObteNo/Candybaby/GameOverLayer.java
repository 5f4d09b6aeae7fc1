/*
 * Builds the end-of-level screen for a given level and rank. It shows a background, the level's
 * title image, a row of three rating marks and a menu with retry, next level, main menu and an
 * external link. Retry and next build a fresh game scene through the director. The menu button and
 * the back key share keyBackClicked, which returns to the main menu.
 */
package com.ObteNo.Candybaby;

import android.content.Intent;
import android.net.Uri;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.transitions.CCZoomFlipAngularTransition;
import org.cocos2d.types.CGPoint;

public class GameOverLayer extends KeyLayer{
	int _currentLevel;

	GameOverLayer(int currentLevel,int rank){
		_currentLevel = currentLevel;
	CCSprite bg=null;
	bg = CCSprite.sprite("image/gameover/gameover.png");
	bg.setPosition(CGPoint.ccp(G.WIN_W*0.5f,G.WIN_H*0.5f));
	this.addChild(bg,0);
	 
	
	// The %02d pattern pads to two digits, so level 3 loads level03.png.
	String str= String.format("image/gameover/level%02d.png",_currentLevel);
	 bg = CCSprite.sprite(str);
	 bg.setPosition(CGPoint.ccp(G.WIN_W/2,G.WIN_H*3.9f/5));
	 this.addChild(bg,1);
	 
	 for(int i =0; i<3;i++){
		// Mark i is filled when rank is at least i+1, so rank 2 fills the first two of three. A
		// sound plays for every mark, three per screen.
		if(rank<i+1){
			 bg = CCSprite.sprite("image/play/score0.png");	
			 SoundManager.playEffect(R.raw.poor);
		}
		else{
			bg = CCSprite.sprite("image/play/score1.png");
			 SoundManager.playEffect(R.raw.notbad);
		}
		// x steps from one third to two thirds of the width; with WIN_W 800 the marks sit at about
		// 267, 400 and 533.
		bg.setPosition(CGPoint.ccp((float)(G.WIN_W*(1.0/3+i/6.0)),G.WIN_H*3.2f/5));		
		this.addChild(bg);
	}
	 
	// The last argument names the handler method, which is found by name at run time, so renaming
	// onRetry, onNext, onMenu or ontouch breaks its button.
	CCMenuItemImage retryItem = CCMenuItemImage.item("image/gameover/retry1.png", "image/gameover/retry2.png",this,"onRetry");
	retryItem.setPosition(CGPoint.ccp(G.WIN_W*0.5f, G.WIN_H*1.2f/5.0f));
	
	CCMenuItemImage nextItem = CCMenuItemImage.item("image/gameover/next1.png", "image/gameover/next2.png",this,"onNext");
	nextItem.setPosition(CGPoint.ccp(G.WIN_W*0.7f,G.WIN_H*1.1f/5.0f));
	
	CCMenuItemImage menuItem = CCMenuItemImage.item("image/gameover/menu1.png", "image/gameover/menu2.png",this,"onMenu");
	menuItem.setPosition(CGPoint.ccp(G.WIN_W*0.3f,G.WIN_H*1.1f/5.0f));
	
	CCMenuItemImage KingItem = CCMenuItemImage.item("image/menu/king2.png", "image/menu/king2.png",this,"ontouch");
	KingItem.setPosition(G .WIN_W*0.5f,G.WIN_H*0.056f);
	
	
	CCMenu mainMenu = CCMenu.menu(retryItem,nextItem,menuItem,KingItem);
	mainMenu.setPosition(CGPoint.ccp(0, 0));
	 this.addChild(mainMenu,1);
	 
	}
	public void onRetry(Object item){
		SoundManager.playEffect(R.raw.buttonclick);
		 CCScene pScene;
		   pScene = GameLayer.scene(_currentLevel);
		 
		   pScene =CCFadeTransition.transition(0.5f, pScene);
		   CCDirector.sharedDirector().replaceScene(pScene);
	}
	public void ontouch(Object sender){
		String url  = "http://www.adworkmedia.com/go.php?camp=13766&pub=YOUR_PUBLISHER_ID&id=1&sid=";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		PickingMonkey.app.startActivity(i);
		
	}
	public void onNext(Object item){
		SoundManager.playEffect(R.raw.buttonclick);
		// Wraps from level 20 back to level 1.
		_currentLevel++;
		if(_currentLevel>20)
			_currentLevel = 1;
		
		   CCScene pScene;
		   pScene = GameLayer.scene(_currentLevel);
		   pScene =CCZoomFlipAngularTransition.transition(0.5f, pScene,0);
		   CCDirector.sharedDirector().replaceScene(pScene);
	}
	public void onMenu(Object item){
		SoundManager.playEffect(R.raw.buttonclick);
		keyBackClicked();

	}
	
	/**
	 * Overrides the empty KeyLayer hook; this layer becomes G.keyLayer when it enters the stage.
	 */
	void keyBackClicked(){
		   CCScene pScene;
		   pScene = MenuLayer.scene();
		   pScene =CCZoomFlipAngularTransition.transition(0.5f, pScene,0);
		   CCDirector.sharedDirector().replaceScene(pScene);

	}
	
	public static CCScene scene(int currentnumber,int rank){
		CCScene s = CCScene.node();
		
		CCLayer layer = new GameOverLayer(currentnumber,rank);
		s.addChild(layer);
		return s;
	}
}
