// Stand-in for the Heyzap ad SDK: each request is written to the log under "Heyzap".
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {
	public static void start(Activity activity) {
		Log.i("Heyzap", "start");
	}
}
