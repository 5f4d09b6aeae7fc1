// Stand-in for the cocos2d engine (no drawing).
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition {
	public static CCScene transition_2(float t, CCScene s) {
		return s;
	}
}
