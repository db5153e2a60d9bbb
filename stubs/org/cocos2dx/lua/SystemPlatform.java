// Stand-in for the game's Lua side (Cocos2d-x engine and scripts): logs what reached the game.
package org.cocos2dx.lua;

import android.util.Log;

public final class SystemPlatform {
	private static final String TAG = "SystemPlatform";

	public static void onWeixinAuth(int result, String code) {
		Log.i(TAG, "onWeixinAuth " + result + " " + code);
	}

	public static void onShared(int result) {
		Log.i(TAG, "onShared " + result);
	}
}
