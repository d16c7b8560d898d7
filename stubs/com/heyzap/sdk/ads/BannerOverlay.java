// Stand-in for the Heyzap ad SDK: the banner is a plain solid-colour view at the given gravity.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerOverlay {
	public static void display(Activity activity, int gravity) {
		Log.i("Heyzap", "banner " + gravity);
		TextView banner = new TextView(activity);
		banner.setText("Heyzap");
		banner.setBackgroundColor(Color.rgb(255, 140, 0));
		activity.addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
	}
}
