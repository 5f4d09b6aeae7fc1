// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.nodes;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	protected CGPoint position_ = CGPoint.zero();
	protected CGPoint anchorPoint_ = CGPoint.zero();
	protected CGSize contentSize_ = CGSize.make(0, 0);
	protected float rotation_, scale_ = 1;
	protected boolean visible_ = true;
	protected CCNode parent_;
	private int zOrder_;
	private final ArrayList<CCNode> children_ = new ArrayList<CCNode>();
	private final ArrayList<CCAction> actions_ = new ArrayList<CCAction>();
	private final ArrayList<String> schedules_ = new ArrayList<String>();

	/** Calls the target's public method of that name with these arguments. */
	public static void perform(Object target, String selector, Object... args) {
		for (Method m : target.getClass().getMethods())
			if (m.getName().equals(selector) && m.getParameterCount() == args.length)
				try {
					m.invoke(target, args);
					return;
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
		throw new IllegalArgumentException(selector);
	}

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	public void addChild(CCNode child, int z) {
		int i = 0;
		while (i < children_.size() && children_.get(i).zOrder_ <= z)
			i++;
		child.zOrder_ = z;
		child.parent_ = this;
		children_.add(i, child);
	}

	public ArrayList<CCNode> getChildren() {
		return children_;
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public void setPosition(float x, float y) {
		position_ = CGPoint.ccp(x, y);
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position_.x, position_.y);
	}

	public void setRotation(float r) {
		rotation_ = r;
	}

	public void setScale(float s) {
		scale_ = s;
	}

	public void setVisible(boolean v) {
		visible_ = v;
	}

	public boolean getVisible() {
		return visible_;
	}

	public CGSize getContentSize() {
		return contentSize_;
	}

	/** A point of this node's own space in the screen's, rotation aside. */
	public CGPoint convertToWorldSpace(float x, float y) {
		float wx = position_.x + (x - anchorPoint_.x * contentSize_.width) * scale_;
		float wy = position_.y + (y - anchorPoint_.y * contentSize_.height) * scale_;
		return parent_ == null ? CGPoint.ccp(wx, wy) : parent_.convertToWorldSpace(wx, wy);
	}

	public void runAction(CCAction action) {
		action.start(this);
		actions_.add(action);
	}

	public void stopAllActions() {
		actions_.clear();
	}

	/** The selector, a public method taking the frame's dt, is called each frame. */
	public void schedule(String selector) {
		// Stored by name and run from frame(); cocos2d's scheduler pauses a node's schedules
		// outside onEnter and onExit.
		schedules_.add(selector);
	}

	public void unschedule(String selector) {
		schedules_.remove(selector);
	}

	/**
	 * Only recurses; cocos2d's node also resumes its schedules and actions here and pauses them in
	 * onExit.
	 */
	public void onEnter() {
		for (CCNode child : new ArrayList<CCNode>(children_))
			child.onEnter();
	}

	public void onExit() {
		for (CCNode child : new ArrayList<CCNode>(children_))
			child.onExit();
	}

	/** One frame of the host's loop: this node's schedules and actions, then its children's. */
	void frame(float dt) {
		for (String selector : new ArrayList<String>(schedules_))
			perform(this, selector, dt);
		for (CCAction action : new ArrayList<CCAction>(actions_)) {
			action.step(dt);
			if (action.isDone())
				actions_.remove(action);
		}
		for (CCNode child : new ArrayList<CCNode>(children_))
			child.frame(dt);
	}
}
