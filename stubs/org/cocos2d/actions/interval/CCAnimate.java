// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCAnimate extends CCAction {
	private CCAnimation animation_;
	private float elapsed_;

	public static CCAnimate action(CCAnimation animation) {
		CCAnimate animate = new CCAnimate();
		animate.animation_ = animation;
		return animate;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		elapsed_ = 0;
	}

	@Override
	public void step(float dt) {
		elapsed_ += dt;
		int last = animation_.frames().size() - 1;
		((CCSprite) target).setDisplayFrame(animation_.frames().get(Math.min((int) (elapsed_ / animation_.delay()), last)));
	}

	/**
	 * Done only ends the frame run; nothing here puts back the sprite's earlier frame, unlike
	 * cocos2d, whose default animate restores the original frame when it stops.
	 */
	@Override
	public boolean isDone() {
		return elapsed_ >= animation_.frames().size() * animation_.delay();
	}
}
