/*
 * A Tapjoy screen that shows the current points balance. The activity is itself the click listener
 * for five buttons, and each one leads to a Tapjoy action: re-reading points, offers, the featured
 * app, the daily reward, or an inline banner.
 */
package com.obvovex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvedor.sniper.R;
import com.tapjoy.Tapjoy;

public class EasyAppPublisher extends Activity implements OnClickListener {
	private TapJoyAds tapJoyAds = new TapJoyAds();
	private TextView pointsTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.easy_app_publisher);
		pointsTextView = findViewById(R.id.PointsTextView);
		// Every id must exist in easy_app_publisher; otherwise findViewById returns null and
		// setting the listener throws.
		int[] buttons = { R.id.GetPointsButton, R.id.OffersButton, R.id.GetFeaturedApp, R.id.GetDailyReward, R.id.DisplayAd };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}
		// The label starts from the balance read at creation.
		showPoints();
	}

	private void showPoints() {
		pointsTextView.setText("Points: " + Tapjoy.getPoints());
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.GetPointsButton:
			showPoints();
			break;
		case R.id.OffersButton:
			Tapjoy.showOffers();
			break;
		case R.id.GetFeaturedApp:
			tapJoyAds.getFeaturedApp();
			break;
		case R.id.GetDailyReward:
			Tapjoy.showDailyReward();
			break;
		// Each press adds another banner to AdLinearLayout, and earlier banners stay.
		case R.id.DisplayAd:
			((LinearLayout) findViewById(R.id.AdLinearLayout)).addView(Tapjoy.banner(this));
			break;
		}
	}
}
