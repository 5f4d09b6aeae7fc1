// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition {
	public static CCScene transition(float t, CCScene s) {
		return s;
	}
}
