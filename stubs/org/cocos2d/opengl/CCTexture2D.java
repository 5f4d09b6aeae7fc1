// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.opengl;

import org.cocos2d.types.CGSize;

public class CCTexture2D {
	private final CGSize size_;

	public CCTexture2D(float width, float height) {
		size_ = CGSize.make(width, height);
	}

	public CGSize getContentSize() {
		return size_;
	}
}
