// Stand-in for the Google Play billing client's inventory of owned products (see IabHelper).
package lv.INA.InApp.billing.util;

import java.util.Map;

public class Inventory {
	private final Map<String, Purchase> mPurchaseMap;

	public Inventory(Map<String, Purchase> purchases) {
		mPurchaseMap = purchases;
	}

	public Purchase getPurchase(String sku) {
		return mPurchaseMap.get(sku);
	}
}
