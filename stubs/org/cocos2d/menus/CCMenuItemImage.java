// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.menus;

import org.cocos2d.nodes.CCTextureCache;

public class CCMenuItemImage extends CCMenuItem {
	private CCMenuItemImage(String normal, String selected, Object target, String selector) {
		super(target, selector);
		contentSize_ = CCTextureCache.sharedTextureCache().addImage(normal).getContentSize();
		// The selected image loads but never shows, unlike cocos2d.
		CCTextureCache.sharedTextureCache().addImage(selected);
	}

	public static CCMenuItemImage item(String normal, String selected, Object target, String selector) {
		return new CCMenuItemImage(normal, selected, target, selector);
	}
}
