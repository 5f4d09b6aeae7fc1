package com.ObteNo.Candybaby;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

/**
 * The starting activity: puts the engine's view on screen, loads the saved progress and settings
 * and shows the main menu; the back key goes to the layer that is shown.
 */
public class PickingMonkey extends Activity{
	public static PickingMonkey app;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		app = this;
		CCGLSurfaceView view = new CCGLSurfaceView(this);
		setContentView(view);
		CCDirector.sharedDirector().attachInView(view);
		CCDirector.sharedDirector().setScreenSize(G.WIN_W, G.WIN_H);
		G.loadGameInfo();
		CCDirector.sharedDirector().runWithScene(MenuLayer.scene());
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			G.keyLayer.keyBackClicked();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy(){
		SoundManager.stopBackgroundMusic();
		super.onDestroy();
	}
}
