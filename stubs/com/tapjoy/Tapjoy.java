// Stand-in for the Tapjoy ad SDK: each request is written to the log under "Tapjoy";
// the banner is a plain solid-colour view. The points balance starts at 0 and only a
// test's own call to setPoints gives points.
package com.tapjoy;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class Tapjoy {
	private static final String TAG = "Tapjoy";
	private static int points = 0;

	public static void connect(Context context) {
		Log.i(TAG, "connect");
	}

	public static void setPoints(int total) {
		points = total;
	}

	public static int getPoints() {
		Log.i(TAG, "points " + points);
		return points;
	}

	public static void spendPoints(int amount) {
		Log.i(TAG, "spend " + amount);
		points -= amount;
	}

	public static void showFeaturedApp() {
		Log.i(TAG, "featured app");
	}

	public static void showOffers() {
		Log.i(TAG, "offers");
	}

	public static void showDailyReward() {
		Log.i(TAG, "daily reward");
	}

	public static View banner(Context context) {
		Log.i(TAG, "banner");
		TextView banner = new TextView(context);
		banner.setText(TAG);
		banner.setBackgroundColor(Color.rgb(30, 90, 200));
		banner.setTextColor(Color.WHITE);
		return banner;
	}

	public static void onResume() {
		Log.i(TAG, "onResume");
	}

	public static void onPause() {
		Log.i(TAG, "onPause");
	}

	public static void onDestroy() {
		Log.i(TAG, "onDestroy");
	}
}
