/*
 * Robolectric tests for the ad entry points MainActivity exposes and the obvovex classes behind
 * them. Each test calls one entry point and then checks the views it adds, the screen it starts,
 * or what each ad service and the game logged under their tags. The Tapjoy points balance is
 * static, so it is reset after each test.
 */
package com.obvovex;

import static com.dalvedor.sniper.TestSupport.launchMain;
import static com.dalvedor.sniper.TestSupport.openedScreen;
import static com.dalvedor.sniper.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvedor.sniper.MainActivity;
import com.dalvedor.sniper.R;
import com.tapjoy.Tapjoy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@After
	public void noPoints() {
		Tapjoy.setPoints(0);
	}

	@Test
	public void showAdsActivityShowsAdMobBannerAndCloses() {
		MainActivity main = launchMain();
		// showAdsActivity leads AdsActivity down its AdMob branch: exactly one banner in myAdView,
		// no Chartboost interstitial, and a close button that finishes the screen.
		main.showAdsActivity();
		AdsActivity ads = openedScreen(main, AdsActivity.class);
		assertEquals(1, ((ViewGroup) ads.findViewById(R.id.myAdView)).getChildCount());
		assertFalse(logs("Chartboost").contains("interstitial"));
		ads.findViewById(R.id.closeButton).performClick();
		assertTrue(ads.isFinishing());
	}

	@Test
	public void showChartboostAdsShowsChartboostInstead() {
		MainActivity main = launchMain();
		// showChartboostAds takes AdsActivity's other branch: myAdView stays empty and a
		// Chartboost interstitial is logged.
		main.showChartboostAds();
		AdsActivity ads = openedScreen(main, AdsActivity.class);
		assertEquals(0, ((ViewGroup) ads.findViewById(R.id.myAdView)).getChildCount());
		assertTrue(logs("Chartboost").contains("interstitial"));
	}

	@Test
	public void showPopUpAdsLoadsLeadBolt() {
		// showPopUpAds reaches LeadBolt, which must log a single ad request.
		launchMain().showPopUpAds();
		assertEquals(Arrays.asList("ad"), logs("LeadBolt"));
	}

	@Test
	public void getTapJoyAdsShowsFeaturedApp() {
		// getTapJoyAds must lead to Tapjoy's featured app.
		launchMain().getTapJoyAds();
		assertTrue(logs("Tapjoy").contains("featured app"));
	}

	@Test
	public void showAdMobInterstitial() {
		MainActivity main = launchMain();
		assertFalse(logs("AdMob").contains("interstitial"));
		// No interstitial appears at launch; only this call logs one.
		main.showAdMobInterstitial();
		assertTrue(logs("AdMob").contains("interstitial"));
	}

	@Test
	public void openHeyZapStartsInterstitialAndBottomLeftBanner() {
		launchMain().OpenHeyZap();
		// Heyzap must be started first, then the interstitial, then a banner whose logged gravity
		// is the combined BOTTOM | LEFT value.
		assertEquals(Arrays.asList("start", "interstitial", "banner " + (Gravity.BOTTOM | Gravity.LEFT)), logs("Heyzap"));
	}

	@Test
	public void showChartboostShowsPopUpOnceSetUp() {
		MainActivity main = launchMain();
		assertFalse(logs("Chartboost").contains("interstitial"));
		// At launch Chartboost is set up but shows nothing; showChartboost must log the
		// interstitial.
		main.showChartboost();
		assertTrue(logs("Chartboost").contains("interstitial"));
	}

	@Test
	public void rewardCoinsGivesOnlyPointsThereAre() {
		TapJoyAds tapJoyAds = new TapJoyAds();
		// At a balance of 0, rewardCoins sends nothing to the game.
		tapJoyAds.rewardCoins();
		assertEquals(Collections.emptyList(), logs("Unity"));

		Tapjoy.setPoints(300);
		tapJoyAds.rewardCoins();
		assertEquals(Arrays.asList("GameSniper.AddPointsByPay(300)"), logs("Unity"));
		// The whole 300 is spent and sent as one AddPointsByPay message, leaving a balance of 0.
		assertEquals(0, Tapjoy.getPoints());
	}

	@Test
	public void showTapjoyScreenShowsPointsAndReachesTapjoy() {
		MainActivity main = launchMain();
		main.showTapjoy();
		EasyAppPublisher screen = openedScreen(main, EasyAppPublisher.class);
		TextView points = screen.findViewById(R.id.PointsTextView);
		assertEquals("Points: 0", points.getText().toString());
		// The label is re-read on GetPointsButton, and the press must change it from 0 to 40.
		Tapjoy.setPoints(40);
		screen.findViewById(R.id.GetPointsButton).performClick();
		assertEquals("Points: 40", points.getText().toString());

		// Each of the other four buttons must reach Tapjoy, and DisplayAd adds exactly one banner
		// to AdLinearLayout.
		for (int id : new int[] { R.id.OffersButton, R.id.GetFeaturedApp, R.id.GetDailyReward, R.id.DisplayAd }) {
			screen.findViewById(id).performClick();
		}
		assertTrue(logs("Tapjoy").containsAll(Arrays.asList("offers", "featured app", "daily reward", "banner")));
		assertEquals(1, ((ViewGroup) screen.findViewById(R.id.AdLinearLayout)).getChildCount());
	}

	@Test
	public void openTapContextShowsAdAndFinishes() {
		MainActivity main = launchMain();
		// OpenTapContext must start TapContextAdsActivity, which requests one ad and is already
		// finishing right after setup.
		main.OpenTapContext();
		TapContextAdsActivity screen = openedScreen(main, TapContextAdsActivity.class);
		assertEquals(Arrays.asList("ad"), logs("TapContext"));
		assertTrue(screen.isFinishing());
	}
}
