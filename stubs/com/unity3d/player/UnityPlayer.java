// Stand-in for the Unity engine: a message to the game's scripts is written to the log under "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	/**
	 * Only logs here; Unity delivers this to the named object.
	 */
	public static void UnitySendMessage(String object, String method, String arg) {
		Log.i("Unity", object + "." + method + "(" + arg + ")");
	}
}
