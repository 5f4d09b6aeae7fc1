// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCSpriteFrame {
	private CCTexture2D texture_;
	private CGRect rect_;

	/**
	 * The offset is dropped; cocos2d's frame keeps it.
	 */
	public static CCSpriteFrame frame(CCTexture2D texture, CGRect rect, CGPoint offset) {
		CCSpriteFrame frame = new CCSpriteFrame();
		frame.texture_ = texture;
		frame.rect_ = rect;
		return frame;
	}

	public CCTexture2D getTexture() {
		return texture_;
	}

	public CGRect getRect() {
		return rect_;
	}
}
