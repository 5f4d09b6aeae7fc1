// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCSprite extends CCNode {
	private CCSpriteFrame displayFrame_;

	public CCSprite() {
		anchorPoint_ = CGPoint.ccp(0.5f, 0.5f);
	}

	public static CCSprite sprite(String path) {
		CCSprite sprite = new CCSprite();
		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(path);
		sprite.init(texture, CGRect.make(0, 0, texture.getContentSize().width, texture.getContentSize().height));
		return sprite;
	}

	public void init(CCTexture2D texture, CGRect rect) {
		setDisplayFrame(CCSpriteFrame.frame(texture, rect, CGPoint.zero()));
	}

	public void init(CCSpriteFrame frame) {
		setDisplayFrame(frame);
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		displayFrame_ = frame;
		contentSize_ = frame.getRect().size;
	}

	public CCSpriteFrame displayedFrame() {
		return displayFrame_;
	}
}
