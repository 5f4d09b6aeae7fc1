/*
 * Shows a level-select grid of 20 buttons. Levels below G.g_nGameLevel show their number image and
 * the rest show a locked image, and each button carries a rating image from G.g_fLevelScore. All
 * level buttons share onSelect, which finds the level from the button's place in _levelBtns and
 * starts only unlocked levels.
 */
package com.ObteNo.Candybaby;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeDownTransition;
import org.cocos2d.transitions.CCFadeTransition;

public class LevelSetLayer extends KeyLayer {
	/**
	 * Holds every level button in level order, locked ones included, so a button's index is its
	 * level minus one.
	 */
	ArrayList<CCMenuItem> _levelBtns = new ArrayList<CCMenuItem>();
	

	
	LevelSetLayer(){

		CCMenuItem[] menus ;
		CCSprite bg;
		bg = CCSprite.sprite("image/levelselect/levelselect.png");
		bg.setPosition(G.WIN_W*0.5f,G.WIN_H*0.5f);
		addChild(bg,0);
		
		
		CCMenuItemImage menuItem;
		String str;
		
			for(int i = 0;i<20;i++){
				if(i<G.g_nGameLevel){
					str = String.format("image/levelselect/l%02d.png",i+1);
					}
				else{
					str = "image/levelselect/level_locked.png";
				}
			  menuItem = CCMenuItemImage.item(str, str, this,"onSelect");
			  // Four columns and five rows: level 6 (i=5) sits at x = 1*160+160 = 320 and y =
			  // 920-1*150 = 770 before dividing by g_Rate.
			  menuItem.setPosition((i%4 *160 +160)/G.g_Rate,(920-i/4*150)/G.g_Rate);		
			  _levelBtns.add(menuItem);
			  
			  CCSprite spr;
			  // A rating from 0 to 3 picks score0.png up to score3.png.
			  spr = CCSprite.sprite(String.format("image/levelselect/score%d.png", G.g_fLevelScore[i]));
			  spr.setPosition(85/G.g_Rate, 10/G.g_Rate);
			menuItem.addChild(spr);
			}
		
		menus = new CCMenuItem[_levelBtns.size()];
		for(int j = 0;j<_levelBtns.size();j++){
			menus[j] = _levelBtns.get(j);
		}
        CCMenu mainMenu = CCMenu.menu(menus);
        mainMenu.setPosition(0,0);
		bg.addChild(mainMenu);
		
		CCMenuItemImage  backItem = CCMenuItemImage.item("image/menu/back1.png", "image/menu/back2.png", this, "onBack");
		backItem.setPosition(380/G.g_Rate,190/G.g_Rate);
		backItem.setScale(0.8f);
		// Added after the array was built, so it is not in _levelBtns and goes to onBack instead
		// of onSelect.
		mainMenu.addChild(backItem);
		
		SoundManager.playEffect(R.raw.beenhere);
	}
	public void onSelect(Object sender){
		int index = _levelBtns.indexOf(sender);
		if(index<G.g_nGameLevel){
			SoundManager.playEffect(R.raw.buttonclick);
			   CCScene pScene;
			   pScene = GameLayer.scene(index+1);
			   pScene =CCFadeTransition.transition(0.5f, pScene);
			   CCDirector.sharedDirector().replaceScene(pScene);
		}
	}
	public void onBack(Object sender)
	{
		SoundManager.playEffect(R.raw.buttonclick);
		keyBackClicked();
	}
	void keyBackClicked()
	{
		   CCScene pScene;
		   pScene = MenuLayer.scene();
		   pScene =CCFadeDownTransition.transition(0.5f, pScene);
		   CCDirector.sharedDirector().replaceScene(pScene);
	}
	
	public static CCScene scene(){
		CCScene s = CCScene.node();		
		CCLayer layer = new LevelSetLayer();
		s.addChild(layer);
		return s;
	}
}
