// Stand-in for the TapContext ad SDK: the ad request is written to the log under "TapContext".
package com.tapcontext;

import android.app.Activity;
import android.util.Log;

public class TapContext {
	public static void showAd(Activity activity) {
		Log.i("TapContext", "ad");
	}
}
