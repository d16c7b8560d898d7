/*
 * Robolectric tests for the IabList store screen that MainActivity opens. They cover the product
 * list and the back key, the install prompt when the payment plugin package is absent, and the
 * payment request Intent sent when it is present. They also cover how the returned result becomes
 * coins sent to the game, or nothing.
 */
package com.iab;

import static com.dalvedor.sniper.TestSupport.click;
import static com.dalvedor.sniper.TestSupport.latestDialog;
import static com.dalvedor.sniper.TestSupport.launchMain;
import static com.dalvedor.sniper.TestSupport.logs;
import static com.dalvedor.sniper.TestSupport.openedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvedor.sniper.MainActivity;
import com.dalvedor.sniper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class IabListTest {

	/**
	 * Opens the store the way the game does, through MainActivity.OpenIabList, then builds the
	 * started IabList from that Intent.
	 */
	private IabList openStore() {
		MainActivity main = launchMain();
		main.OpenIabList();
		return openedScreen(main, IabList.class);
	}

	/**
	 * Registering a package named com.ray3dgame.payment is all these tests do to make the store
	 * treat the payment plugin as installed.
	 */
	private void installPaymentPlugin(Activity activity) {
		PackageInfo plugin = new PackageInfo();
		plugin.packageName = "com.ray3dgame.payment";
		shadowOf(activity.getPackageManager()).installPackage(plugin);
	}

	private Intent tap(IabList store, int position) {
		// Clicks a row, then reads the next started activity, which is null when the tap opened no
		// screen.
		shadowOf((ListView) store.findViewById(R.id.ProductListView)).performItemClick(position);
		return shadowOf(store).getNextStartedActivity();
	}

	private Intent paymentResult(String productId) {
		// Builds the result data the plugin returns, which holds only the PID extra naming the
		// bought product.
		return new Intent().putExtra("PID", productId);
	}

	@Test
	public void storeListsProductsAndBackClosesIt() {
		IabList store = openStore();
		assertEquals(store.getString(R.string.app_name), ((TextView) store.findViewById(R.id.AlipayTitleItemName)).getText().toString());
		ListView list = store.findViewById(R.id.ProductListView);
		// Seven products are expected; row 1, rendered through ProductListAdapter.getView, is the
		// 20000-coin pack at $2.99.
		assertEquals(7, list.getAdapter().getCount());
		View item = list.getAdapter().getView(1, null, list);
		assertEquals("20000 coins", ((TextView) item.findViewById(R.id.subject)).getText().toString());
		assertEquals("$2.99", ((TextView) item.findViewById(R.id.price)).getText().toString());

		// A back key-down must finish the store.
		store.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(store.isFinishing());
	}

	@Test
	public void tapWithoutPluginOffersItsInstall() {
		IabList store = openStore();
		// Without the plugin no payment screen starts. A dialog appears instead, and its positive
		// button opens the plugin's market page.
		assertEquals(null, tap(store, 1));
		click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		Intent market = shadowOf(store).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.ray3dgame.payment", market.getDataString());
	}

	@Test
	public void paidRequestAddsItsCoinsAndCloses() {
		IabList store = openStore();
		installPaymentPlugin(store);
		Intent request = tap(store, 1);
		assertEquals("com.ray3dgame.request.payment", request.getAction());
		assertEquals("com.ray3dgame.payment", request.getPackage());
		// Row 1 sends product id c20000 with its name, a description built from name and price,
		// and the game's package and display name.
		assertEquals("c20000", request.getStringExtra("PID"));
		assertEquals("20000 coins", request.getStringExtra("PNAME"));
		assertEquals("Buy 20000 coins will cost you $2.99", request.getStringExtra("PDESC"));
		assertEquals("com.dalvedor.sniper", request.getStringExtra("FROMPACKAGENAME"));
		assertEquals(store.getString(R.string.app_name), request.getStringExtra("GAMENAME"));

		// An OK result naming c20000 credits 20000 coins to GameSniper and closes the store.
		shadowOf(store).receiveResult(request, Activity.RESULT_OK, paymentResult("c20000"));
		assertEquals(Arrays.asList("GameSniper.AddPointsByPay(20000)"), logs("Unity"));
		assertTrue(store.isFinishing());
	}

	@Test
	public void cancelledPaysNothingAndUnknownIdPaysTheTappedProduct() {
		IabList store = openStore();
		installPaymentPlugin(store);
		Intent request = tap(store, 2);
		// A cancelled result with no data credits nothing and leaves the store open.
		shadowOf(store).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertEquals(Collections.emptyList(), logs("Unity"));
		assertFalse(store.isFinishing());

		// An OK result whose PID matches no product still pays for the tapped row 2, the
		// 50000-coin pack, and then closes the store.
		shadowOf(store).receiveResult(request, Activity.RESULT_OK, paymentResult("unknown"));
		assertEquals(Arrays.asList("GameSniper.AddPointsByPay(50000)"), logs("Unity"));
		assertTrue(store.isFinishing());
	}
}
