// Stand-in for the AirPush ad SDK: each request is written to the log under "AirPush".
package com.airpush;

import android.content.Context;
import android.util.Log;

public class AirPush {
	public static void startPushNotification(Context context) {
		Log.i("AirPush", "push notification");
	}

	public static void startIconAd(Context context) {
		Log.i("AirPush", "icon ad");
	}
}
