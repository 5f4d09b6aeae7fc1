// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction {
	private CCAction[] actions_;
	private int current_;

	public static CCSequence actions(CCAction... actions) {
		CCSequence sequence = new CCSequence();
		sequence.actions_ = actions;
		return sequence;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		current_ = 0;
		actions_[0].start(aTarget);
	}

	@Override
	public void step(float dt) {
		actions_[current_].step(dt);
		while (actions_[current_].isDone() && current_ < actions_.length - 1) {
			actions_[++current_].start(target);
			actions_[current_].step(0);
		}
	}

	@Override
	public boolean isDone() {
		return current_ == actions_.length - 1 && actions_[current_].isDone();
	}
}
