/*
 * Starts AirPush's push-notification ad, then its icon ad, for an activity.
 */
package com.obvovex;

import android.app.Activity;

import com.airpush.AirPush;

public class AirPushAds {

	public void loadNotificationAndIcon(Activity activity)
	{
		AirPush.startPushNotification(activity);
		AirPush.startIconAd(activity);
	}
}
