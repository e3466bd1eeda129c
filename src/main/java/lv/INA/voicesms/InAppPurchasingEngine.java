/*
 * Wraps an in-app billing helper so the app can learn or set whether the ads-disable product is
 * owned, and records the answer in the shared Singleton flag In_appDisabledADS. billingInit must
 * run first: it stores the key and product id, keeps the Activity and starts helper setup, and on
 * success it queries inventory unless the flag is already set. buy then launches the purchase flow
 * through the same helper and Activity. The purchase listener sets the flag and shows a toast when
 * the bought product matches the stored id. The key, product id, helper and Activity live in
 * static fields, so every instance shares them.
 */
package lv.INA.voicesms;

import android.app.Activity;
import android.widget.Toast;

import lv.INA.InApp.billing.util.IabHelper;
import lv.INA.InApp.billing.util.IabResult;
import lv.INA.InApp.billing.util.Inventory;
import lv.INA.InApp.billing.util.Purchase;

public class InAppPurchasingEngine {
	// The helper object
	public static IabHelper mHelper;
	private static Activity context;
	private static Singleton singleton;
	private static final int RC_REQUEST = 10001;
	private static InAppPurchasingEngine m_Instance=null;
	private static String BASE64_PUBLIC_KEY;
	private static String SKU_ADS_DISABLE;

	
	/**
	 * Lazy creation checked twice around the class lock; the constructor also assigns m_Instance,
	 * so creating an object directly replaces the shared instance.
	 */
	public static InAppPurchasingEngine getInstance()
	{
	  if (m_Instance==null)
	    synchronized(InAppPurchasingEngine.class)
	    {
	      if (m_Instance==null)
	        m_Instance=new InAppPurchasingEngine();
	    }
	  return m_Instance;
	}

	public InAppPurchasingEngine()
	{
	  m_Instance=this;
	}
	/**
	 * Sets the same two statics as billingInit but creates no helper, so buy still needs
	 * billingInit to have run.
	 */
	public void setPurchasingKeys(String appPublicKey,String SKU_ID){
		BASE64_PUBLIC_KEY=appPublicKey;
		SKU_ADS_DISABLE=SKU_ID;
	}
	// инициализация
	public void billingInit(Activity cntx, String appPublicKey, String SKU_ID) {
		BASE64_PUBLIC_KEY=appPublicKey;
		SKU_ADS_DISABLE=SKU_ID;
		singleton=Singleton.getInstance();
		context=cntx;
		mHelper = new IabHelper(context, BASE64_PUBLIC_KEY);
		mHelper.enableDebugLogging(false);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (result.isSuccess()) {
					// Hooray, IAB is fully set up!
					if(!singleton.In_appDisabledADS){ 
						// Skipped when the flag is already set, since the inventory result can
						// only set it to true.
						mHelper.queryInventoryAsync(mGotInventoryListener);
					}
				}
			}
		});

	}
	//Метод для проверки дополнительных данных (пейлоад)
	boolean verifyDeveloperPayload(Purchase p) {
		String payload = p.getDeveloperPayload();

		return true;
	}
	// проверяем что имеется на счету пользователя мапп
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		private static final String TAG = "INA.QueryInventoryFinishedListener";
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			if (!result.isFailure()) {
				Purchase adsPurchase = inventory.getPurchase(SKU_ADS_DISABLE);
				if (adsPurchase != null && verifyDeveloperPayload(adsPurchase)) {
					singleton.In_appDisabledADS=true;
				}
			}
		}
	};

	// Запуск покупки указанного товара
	public void buy(String sku) {
		// The stored product id, not the sku argument, is sent as the payload.
		String payload = SKU_ADS_DISABLE;
		mHelper.launchPurchaseFlow(context, sku, RC_REQUEST,
				mPurchaseFinishedListener, payload);
	}

	// Слушатель который срабатывает когда происходит покупка отключения реламы
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (result.isFailure()) {

				return;
			} else if (verifyDeveloperPayload(purchase)) {

				// Purchases of any other product leave the flag unchanged and show no toast.
				if (purchase.getSku().equals(SKU_ADS_DISABLE)) {
				
					Toast toast = Toast.makeText(context,
							context.getString(R.string.TextPurchaseNoAdsDone),
							Toast.LENGTH_SHORT);
					toast.show();
					singleton.In_appDisabledADS=true;
					

				}

			}
		}
	};


}
