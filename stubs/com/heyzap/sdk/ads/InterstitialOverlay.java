// Stand-in for the Heyzap ad SDK: the interstitial request is written to the log under "Heyzap".
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialOverlay {
	public static void display(Activity activity) {
		Log.i("Heyzap", "interstitial");
	}
}
