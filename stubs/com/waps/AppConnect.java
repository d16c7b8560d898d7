// Stand-in for the Waps offer wall SDK. It opens no offers; the points balance starts at 0
// and only a test's own call to setPoints changes it.
package com.waps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppConnect {
	private static final String TAG = "Waps";
	private static AppConnect instance;
	private static int points = 0;

	public static AppConnect getInstance(String appId, String channel, Context context) {
		Log.i(TAG, "connect " + appId + " " + channel);
		return getInstance(context);
	}

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public static void setPoints(int total) {
		points = total;
	}

	public void setPushAudio(boolean on) {
		Log.i(TAG, "push audio " + on);
	}

	public void showOffers(Context context) {
		Log.i(TAG, "offers");
	}

	// Answers later on the main thread, as the SDK does.
	public void getPoints(final UpdatePointsNotifier notifier) {
		Log.i(TAG, "points");
		final int total = points;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				notifier.getUpdatePoints("points", total);
			}
		});
	}
}
