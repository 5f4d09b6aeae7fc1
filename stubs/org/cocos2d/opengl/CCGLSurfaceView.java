// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}

	private static void collectLayers(CCNode node, ArrayList<CCLayer> layers) {
		if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled())
			layers.add((CCLayer) node);
		for (CCNode child : node.getChildren())
			collectLayers(child, layers);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		ArrayList<CCLayer> layers = new ArrayList<CCLayer>();
		collectLayers(CCDirector.sharedDirector().getRunningScene(), layers);
		for (CCLayer layer : layers) {
			// Only down and up are passed on; cocos2d also sends ccTouchesMoved and
			// ccTouchesCancelled.
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
				layer.ccTouchesBegan(event);
			else if (event.getActionMasked() == MotionEvent.ACTION_UP)
				layer.ccTouchesEnded(event);
		}
		return true;
	}
}
