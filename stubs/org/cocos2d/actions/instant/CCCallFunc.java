// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCAction {
	private Object callTarget_;
	private String selector_;
	private boolean done_;

	public static CCCallFunc action(Object target, String selector) {
		CCCallFunc call = new CCCallFunc();
		call.callTarget_ = target;
		call.selector_ = selector;
		return call;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		done_ = false;
	}

	@Override
	public void step(float dt) {
		if (!done_) {
			done_ = true;
			CCNode.perform(callTarget_, selector_);
		}
	}

	/**
	 * Reports not done until stepped once, unlike cocos2d, where an instant action such as this
	 * always reports done.
	 */
	@Override
	public boolean isDone() {
		return done_;
	}
}
