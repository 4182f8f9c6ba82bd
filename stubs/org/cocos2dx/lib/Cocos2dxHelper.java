// Stand-in for the Cocos2d-x engine's helper: only the running activity.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
	/**
	 * Cocos2d-x returns the activity given to init; this reads the context that Cocos2dxActivity
	 * stored.
	 */
	public static Activity getActivity() {
		return (Activity) Cocos2dxActivity.getContext();
	}
}
