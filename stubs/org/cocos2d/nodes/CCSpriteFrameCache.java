// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.nodes;

import java.util.HashMap;

public class CCSpriteFrameCache {
	private static final CCSpriteFrameCache cache = new CCSpriteFrameCache();
	private final HashMap<String, CCSpriteFrame> frames_ = new HashMap<String, CCSpriteFrame>();

	public static CCSpriteFrameCache sharedSpriteFrameCache() {
		return cache;
	}

	public void addSpriteFrame(CCSpriteFrame frame, String name) {
		frames_.put(name, frame);
	}

	public CCSpriteFrame spriteFrameByName(String name) {
		return frames_.get(name);
	}
}
