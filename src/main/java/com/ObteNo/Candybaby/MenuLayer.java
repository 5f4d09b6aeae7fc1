/*
 * Builds the main menu: a background and buttons for play, options, rate and a fourth item whose
 * handler does nothing, then starts the menu music. Play leads to the level-select scene and
 * options to the options scene. Rate opens an external page through the activity held in
 * PickingMonkey.app. The back key closes the activity.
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
import org.cocos2d.transitions.CCFadeUpTransition;
import org.cocos2d.transitions.CCZoomFlipAngularTransition;

public class MenuLayer extends KeyLayer{

	MenuLayer(){
		CCSprite bg;
		bg = CCSprite.sprite("image/menu/mainmenu.png");
		bg.setPosition(G.WIN_W*0.5f,G.WIN_H*0.5f);
		addChild(bg,0);
		
		// Handler names such as onPlay are passed as strings and found by name, so they must keep
		// matching these public methods.
		CCMenuItemImage  playItem = CCMenuItemImage.item("image/menu/play1.png", "image/menu/play2.png", this, "onPlay");
		playItem.setPosition(G.WIN_W*0.49f,G.WIN_H*0.52f);
		playItem.setScale(1.39f);
		CCMenuItemImage  optionsItem = CCMenuItemImage.item("image/menu/option1.png", "image/menu/option2.png", this, "onOption");
		optionsItem.setPosition(G.WIN_W*0.28f,G.WIN_H*0.4f);
		
		// Both images are the same, so this button shows no pressed state.
		CCMenuItemImage  rateItem = CCMenuItemImage.item("image/menu/rate1.png", "image/menu/rate1.png", this, "onRate");
		rateItem.setPosition(G.WIN_W*0.68f,G.WIN_H*0.4f);
		
		CCMenuItemImage KingItem = CCMenuItemImage.item("image/menu/king.png", "image/menu/king.png", this, "ontouch");
		KingItem.setPosition(G.WIN_W*0.5f,G.WIN_H*0.056f);
		
		playItem.setScale(1.39f);
		CCMenu mainMenu = CCMenu.menu(playItem,optionsItem,rateItem,KingItem);
		mainMenu.setPosition(0,0);
		addChild(mainMenu,1);
	
		
		SoundManager.playBackgroundMusic(R.raw.menu);
	}
	public void onPlay(Object sender){
		SoundManager.playEffect(R.raw.buttonclick);
		   CCScene pScene;
		   pScene = LevelSetLayer.scene ();
		   pScene =CCFadeUpTransition.transition(0.5f, pScene);
		   CCDirector.sharedDirector().replaceScene(pScene);

	}
	public void onRate(Object sender){
		String url  = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		PickingMonkey.app.startActivity(i);
		
	}
	public void ontouch(Object sender){
	}
	public void onOption(Object sender){
		SoundManager.playEffect(R.raw.buttonclick);
		   CCScene pScene;
		   pScene = OptionLayer.scene ();
		   pScene =CCZoomFlipAngularTransition.transition(0.5f, pScene,0);
		   CCDirector.sharedDirector().replaceScene(pScene); 
	}
	
	/**
	 * Wraps a new MenuLayer in a fresh scene; each call builds new buttons and starts the menu
	 * music again.
	 */
	public static CCScene scene(){
		CCScene s = CCScene.node();		
		CCLayer layer = new MenuLayer();
		s.addChild(layer);
		return s;
	}
	
	/**
	 * Back on the main menu ends the activity instead of changing scene.
	 */
	void keyBackClicked(){
		CCDirector.sharedDirector().getActivity().finish();
	}
}
