/*
 * Shows a login form and reports the user's choice back to the caller through setResult, using
 * code 1001 and a "Login" extra of "LOGIN" or "CANCEL".
 */
package lv.INA.voicesms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class LoginDialogActivity extends Activity implements View.OnClickListener {
/**
 * Passed as the result code, so callers tell the outcome apart only by the extra.
 */
private static final int LOGIN_RESULT=1001;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mail_login_dialog);
		Button btnLogin=findViewById(R.id.btnLogin);
		Button btnCancel=findViewById(R.id.btnCancel);
		txtUsername=findViewById(R.id.txtUsername);
		txtPassword=findViewById(R.id.txtPassword);
		// register listener
		btnLogin.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
	}
	EditText txtUsername,txtPassword;
	@Override
	public void onClick(View v) {
		Intent answerIntent = new Intent();
		switch(v.getId()){
		case R.id.btnCancel:
			answerIntent.putExtra("Login", "CANCEL");
			setResult(LOGIN_RESULT,answerIntent);
			finish();
			break;
		case R.id.btnLogin:
			// Both fields must hold non-blank text after trimming; their content is not otherwise
			// checked or returned.
			if(txtUsername.getText().toString().trim().length()>0 && txtPassword.getText().toString().trim().length()>0){
				answerIntent.putExtra("Login", "LOGIN");
				setResult(LOGIN_RESULT,answerIntent);
				Toast.makeText(this, "Login Sucessfull", Toast.LENGTH_LONG).show();
				finish();
			}else{
				answerIntent.putExtra("Login", "CANCEL");
				Toast.makeText(this, "Please enter Username and Password", Toast.LENGTH_LONG).show();
			}
			// With blank input the activity stays open, but the CANCEL result is already set, so
			// backing out reports a cancel.
			setResult(LOGIN_RESULT,answerIntent);
			break;
		// Any other clicked view is treated as a cancel.
		default:
			answerIntent.putExtra("Login", "CANCEL");
			setResult(LOGIN_RESULT, answerIntent);
			finish();
		}
		
		
		
	}
	

}
