// Stand-in for the AdMob ad SDK: each request is written to the log under "AdMob";
// the banner is a plain solid-colour view.
package com.admob;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class AdMob {
	private static final String TAG = "AdMob";

	public static View banner(Context context) {
		Log.i(TAG, "banner");
		TextView banner = new TextView(context);
		banner.setText(TAG);
		banner.setBackgroundColor(Color.rgb(0, 130, 60));
		banner.setTextColor(Color.WHITE);
		return banner;
	}

	public static void showInterstitial(Activity activity) {
		Log.i(TAG, "interstitial");
	}
}
