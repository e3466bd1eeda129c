/*
 * Checks the dialog's answer to its caller. Login with both fields non-blank finishes with LOGIN
 * and a success toast, a whitespace-only field keeps the dialog open with CANCEL and a prompt
 * toast, and Cancel finishes with CANCEL and no toast. Every answer carries result code 1001.
 */
package lv.INA.voicesms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogActivityTest {

	/**
	 * Builds a fresh activity per call, so one press's result and finishing state cannot carry
	 * into the next.
	 */
	private LoginDialogActivity press(String username, String password, int button) {
		LoginDialogActivity activity = Robolectric.buildActivity(LoginDialogActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.txtUsername)).setText(username);
		((EditText) activity.findViewById(R.id.txtPassword)).setText(password);
		activity.findViewById(button).performClick();
		return activity;
	}

	private void assertAnswer(LoginDialogActivity activity, boolean finishing, String login, String toast) {
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(finishing, activity.isFinishing());
		assertEquals(1001, shadow.getResultCode());
		assertEquals(login, shadow.getResultIntent().getStringExtra("Login"));
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginAnswersLoginOnlyWithBothFieldsFilledAndCancelAnswersCancel() {
		assertAnswer(press("anna", "secret", R.id.btnLogin), true, "LOGIN", "Login Sucessfull");
		assertAnswer(press(" ", "secret", R.id.btnLogin), false, "CANCEL", "Please enter Username and Password");
		LoginDialogActivity blank = press("anna", "   ", R.id.btnLogin);
		assertAnswer(blank, false, "CANCEL", "Please enter Username and Password");
		((EditText) blank.findViewById(R.id.txtPassword)).setText("secret");
		blank.findViewById(R.id.btnLogin).performClick();
		assertAnswer(blank, true, "LOGIN", "Login Sucessfull");
		// Clearing toasts makes the null check below mean Cancel showed none, instead of reading
		// the earlier success toast.
		ShadowToast.reset();
		assertAnswer(press("anna", "secret", R.id.btnCancel), true, "CANCEL", null);
	}
}
