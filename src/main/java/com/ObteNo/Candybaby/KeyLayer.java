package com.ObteNo.Candybaby;

import org.cocos2d.layers.CCLayer;

/**
 * Base for layers that handle the back key; the default does nothing.
 */
public abstract class KeyLayer extends CCLayer{
	
	/**
	 * The layer that is shown takes the back key.
	 */
	@Override
	public void onEnter(){
		super.onEnter();
		G.keyLayer = this;
	}
	void keyBackClicked(){
	}
}
