// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
	private final ArrayList<CCSpriteFrame> frames_ = new ArrayList<CCSpriteFrame>();
	private float delay_;

	/**
	 * The name is ignored here, unlike cocos2d, where the animation keeps it.
	 */
	public static CCAnimation animation(String name, float delay) {
		CCAnimation animation = new CCAnimation();
		animation.delay_ = delay;
		return animation;
	}

	public void addFrame(CCSpriteFrame frame) {
		frames_.add(frame);
	}

	public ArrayList<CCSpriteFrame> frames() {
		return frames_;
	}

	public float delay() {
		return delay_;
	}
}
