// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMenuItem extends CCNode {
	private final Object target_;
	private final String selector_;

	protected CCMenuItem(Object target, String selector) {
		target_ = target;
		selector_ = selector;
		anchorPoint_ = CGPoint.ccp(0.5f, 0.5f);
	}

	/**
	 * There is no enabled check, unlike cocos2d's activate.
	 */
	public void activate() {
		perform(target_, selector_, this);
	}
}
