/*
 * Checks that the engine drives the shared no-ads flag from what IabHelper reports. Billing set-up
 * sets the flag only when the inventory lists the sku, and buying sets it, with a confirmation
 * toast, only for a paid purchase of no_ads.
 */
package lv.INA.voicesms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import lv.INA.InApp.billing.util.IabHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchasingEngineTest {
	private static final String SKU = "no_ads";
	private Activity activity;
	private InAppPurchasingEngine engine;

	@Before
	public void setUp() {
		// The flag and paidSkus are static and the engine comes from getInstance, so all of them
		// outlive a test; without this reset one test's purchase would leak into the next.
		Singleton.getInstance().In_appDisabledADS = false;
		IabHelper.paidSkus.clear();
		activity = Robolectric.buildActivity(LoginDialogActivity.class).setup().get();
		engine = InAppPurchasingEngine.getInstance();
	}

	@Test
	public void billingInitRestoresTheFlagOnlyWhenTheStoreOwnsTheSku() {
		engine.billingInit(activity, "key", SKU);
		assertFalse(Singleton.getInstance().In_appDisabledADS);

		IabHelper.paidSkus.add(SKU);
		engine.billingInit(activity, "key", SKU);
		assertTrue(Singleton.getInstance().In_appDisabledADS);
	}

	@Test
	public void buyTurnsAdsOffOnlyForAPaidPurchaseOfTheNoAdsSku() {
		engine.billingInit(activity, "key", SKU);
		engine.buy(SKU);
		assertFalse(Singleton.getInstance().In_appDisabledADS);
		assertNull(ShadowToast.getLatestToast());

		// A paid purchase of a sku other than no_ads must still leave the flag false and show no
		// toast.
		IabHelper.paidSkus.add("other");
		engine.buy("other");
		assertFalse(Singleton.getInstance().In_appDisabledADS);
		assertNull(ShadowToast.getLatestToast());

		IabHelper.paidSkus.add(SKU);
		engine.buy(SKU);
		assertTrue(Singleton.getInstance().In_appDisabledADS);
		assertEquals(activity.getString(R.string.TextPurchaseNoAdsDone), ShadowToast.getTextOfLatestToast());
	}
}
