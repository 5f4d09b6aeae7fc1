// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private static final float FRAME = 1 / 60f;
	private View view_;
	private CGSize screenSize_;
	private CCScene runningScene_;
	private final Handler handler_ = new Handler(Looper.getMainLooper());
	private final Runnable loop_ = new Runnable() {
		public void run() {
			((CCNode) runningScene_).frame(FRAME);
			// Every frame gets a fixed 1/60 s, whatever time has passed; cocos2d measures dt
			// between frames.
			handler_.postDelayed(this, (long) (FRAME * 1000));
		}
	};

	public static CCDirector sharedDirector() {
		return director;
	}

	public Activity getActivity() {
		return (Activity) view_.getContext();
	}

	public void attachInView(View view) {
		view_ = view;
	}

	/** The game's own size; touches on the view are scaled to it. */
	public void setScreenSize(float width, float height) {
		screenSize_ = CGSize.make(width, height);
	}

	public CCScene getRunningScene() {
		return runningScene_;
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
		handler_.removeCallbacks(loop_);
		handler_.postDelayed(loop_, (long) (FRAME * 1000));
	}

	/**
	 * Swaps at once; cocos2d swaps on the next frame.
	 */
	public void replaceScene(CCScene scene) {
		if (runningScene_ != null)
			runningScene_.onExit();
		runningScene_ = scene;
		scene.onEnter();
	}

	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.ccp(p.x * screenSize_.width / view_.getWidth(),
				screenSize_.height - p.y * screenSize_.height / view_.getHeight());
	}
}
