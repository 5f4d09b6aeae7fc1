// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMenu extends CCLayer {
	private CCMenuItem selectedItem_;

	/**
	 * Unlike cocos2d, whose menu starts at the window's centre, this stub leaves it at the origin.
	 */
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items)
			menu.addChild(item);
		menu.setIsTouchEnabled(true);
		return menu;
	}

	private CCMenuItem itemForTouch(MotionEvent event) {
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		for (CCNode child : getChildren()) {
			CGPoint low = child.convertToWorldSpace(0, 0);
			CGPoint high = child.convertToWorldSpace(child.getContentSize().width, child.getContentSize().height);
			if (child instanceof CCMenuItem && child.getVisible() && p.x >= low.x && p.x <= high.x && p.y >= low.y && p.y <= high.y)
				return (CCMenuItem) child;
		}
		return null;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		selectedItem_ = itemForTouch(event);
		return selectedItem_ != null;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		boolean activate = selectedItem_ != null && selectedItem_ == itemForTouch(event);
		if (activate)
			selectedItem_.activate();
		return activate;
	}
}
