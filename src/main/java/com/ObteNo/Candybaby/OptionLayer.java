/*
 * Builds the options screen from a background, a three-item menu and two "off" marks, then hands
 * control to the menu: each item names a public one-argument method here, which the menu calls by
 * that name when the item is tapped. The music and sound handlers flip a 0/1 flag in G and then
 * share changed(), which redraws the marks, saves the settings and plays a click, in that order.
 * The back button and the device back key both end in keyBackClicked(), which swaps in the main
 * menu with a zoom-flip transition.
 */
package com.ObteNo.Candybaby;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCZoomFlipAngularTransition;

/**
 * Options screen: music and sound on and off, each with a mark that shows while it is off; every
 * change is saved at once.
 */
public class OptionLayer extends KeyLayer{
	CCSprite _musicOff;
	CCSprite _soundOff;

	OptionLayer(){
		CCSprite bg;
		bg = CCSprite.sprite("image/option/option.png");
		bg.setPosition(G.WIN_W*0.5f,G.WIN_H*0.5f);
		addChild(bg,0);

		// The last argument must match a public method of this class that takes one Object,
		// because the menu finds its handler by that name.
		CCMenuItemImage  musicItem = CCMenuItemImage.item("image/option/music1.png", "image/option/music2.png", this, "onMusic");
		musicItem.setPosition(G.WIN_W*0.45f,G.WIN_H*0.6f);
		CCMenuItemImage  soundItem = CCMenuItemImage.item("image/option/sound1.png", "image/option/sound2.png", this, "onSound");
		soundItem.setPosition(G.WIN_W*0.45f,G.WIN_H*0.45f);
		CCMenuItemImage  backItem = CCMenuItemImage.item("image/menu/back1.png", "image/menu/back2.png", this, "onBack");
		backItem.setPosition(G.WIN_W*0.5f,G.WIN_H*0.2f);
		CCMenu mainMenu = CCMenu.menu(musicItem,soundItem,backItem);
		mainMenu.setPosition(0,0);
		addChild(mainMenu,1);

		_musicOff = CCSprite.sprite("image/option/off.png");
		// Each mark sits on its item's row (0.6 for music, 0.45 for sound) at the right-hand side,
		// so it reads as that item's state.
		_musicOff.setPosition(G.WIN_W*0.8f,G.WIN_H*0.6f);
		addChild(_musicOff,2);
		_soundOff = CCSprite.sprite("image/option/off.png");
		_soundOff.setPosition(G.WIN_W*0.8f,G.WIN_H*0.45f);
		addChild(_soundOff,2);
		// Called once here so the marks match the flags already loaded into G before the screen
		// opens.
		showMarks();
	}
	void showMarks(){
		// Any value other than 1 counts as off and shows the mark, the same test SoundManager uses
		// before playing.
		_musicOff.setVisible(G.g_nMusicFlag != 1);
		_soundOff.setVisible(G.g_nSoundFlag != 1);
	}
	public void onMusic(Object sender){
		// 1 - flag toggles between 0 and 1 (1 gives 0, 0 gives 1); the flag must be set before the
		// play call below, which returns at once unless it is 1.
		G.g_nMusicFlag = 1 - G.g_nMusicFlag;
		if(G.g_nMusicFlag == 1)
			SoundManager.playBackgroundMusic(R.raw.menu);
		else
			SoundManager.stopBackgroundMusic();
		changed();
	}
	public void onSound(Object sender){
		G.g_nSoundFlag = 1 - G.g_nSoundFlag;
		changed();
	}
	void changed(){
		showMarks();
		G.saveGameInfo();
		// The click comes after the flag flip: turning sound off is silent, because playEffect
		// then sees a flag other than 1, and turning it on clicks.
		SoundManager.playEffect(R.raw.buttonclick);
	}
	public void onBack(Object sender){
		// The click plays first, then the same path as the hardware back key.
		SoundManager.playEffect(R.raw.buttonclick);
		keyBackClicked();
	}
	void keyBackClicked(){
		   CCScene pScene;
		   pScene = MenuLayer.scene();
		   pScene =CCZoomFlipAngularTransition.transition(0.5f, pScene,0);
		   CCDirector.sharedDirector().replaceScene(pScene);
	}

	public static CCScene scene(){
		CCScene s = CCScene.node();
		CCLayer layer = new OptionLayer();
		s.addChild(layer);
		return s;
	}
}
