// Stand-in for the Chartboost ad SDK: each request is written to the log under "Chartboost".
// It shows nothing, so it never takes a back press.
package com.chartboost;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	private static final String TAG = "Chartboost";

	public static void setUp(Activity activity) {
		Log.i(TAG, "set up");
	}

	public static void showInterstitial(Activity activity) {
		Log.i(TAG, "interstitial");
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public static boolean onBackPressed(Activity activity) {
		Log.i(TAG, "onBackPressed");
		return false;
	}
}
