// Stand-in for the Cocos2d-x script bridge. The script engine is not rebuilt: the script it is
// given is logged, so a run shows what the app evaluated.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
	public static final String TAG = "Cocos2dxJavascriptJavaBridge";

	/**
	 * Cocos2d-x's native one returns an int.
	 */
	public static void evalString(String value) {
		Log.i(TAG, value);
	}
}
