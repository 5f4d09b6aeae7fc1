// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private CCAction other_;

	public static CCRepeatForever action(CCAction action) {
		CCRepeatForever repeat = new CCRepeatForever();
		repeat.other_ = action;
		return repeat;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		other_.start(aTarget);
	}

	@Override
	public void step(float dt) {
		other_.step(dt);
		if (other_.isDone())
			other_.start(target);
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
