/*
 * Fills the login dialog from the -Dusername and -Dpassword system properties (each empty if
 * unset), clicks Login and prints the result code, the Login extra and the last toast. It then
 * runs billing set-up and a no_ads purchase, printing the shared ads flag after each, and ends by
 * exercising the Wait helpers.
 */
package lv.INA.voicesms;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

// The start: does the host's and the caller's part, run by
// mvn -q test -Dtest=Example -Dusername=NAME -Dpassword=PW
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		LoginDialogActivity activity = Robolectric.buildActivity(LoginDialogActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.txtUsername)).setText(System.getProperty("username", ""));
		((EditText) activity.findViewById(R.id.txtPassword)).setText(System.getProperty("password", ""));
		activity.findViewById(R.id.btnLogin).performClick();
		ShadowActivity shadow = shadowOf(activity);
		System.out.println("result code: " + shadow.getResultCode());
		System.out.println("Login: " + shadow.getResultIntent().getStringExtra("Login"));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

		InAppPurchasingEngine engine = InAppPurchasingEngine.getInstance();
		// Nothing here adds to paidSkus, so IabHelper reports nothing owned and fails every
		// purchase flow; InAppPurchasingEngineTest expects the flag to stay false in that case.
		engine.billingInit(activity, "BASE64_PUBLIC_KEY", "no_ads");
		System.out.println("ads disabled after billingInit: " + Singleton.getInstance().In_appDisabledADS);
		engine.buy("no_ads");
		System.out.println("ads disabled after buy: " + Singleton.getInstance().In_appDisabledADS);

		System.out.println("getWaitingFlag(1): " + Wait.getWaitingFlag(1));
		System.out.println("getWaitingFlag(): " + Wait.getWaitingFlag());
		Wait.manySec(2);
		System.out.println("getWaitingFlag() after manySec(2): " + Wait.getWaitingFlag());
	}
}
