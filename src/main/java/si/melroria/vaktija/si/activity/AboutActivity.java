/*
 * Shows the about layout full-screen without a title bar; it has no other behavior.
 */
package si.melroria.vaktija.si.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import si.melroria.vaktija.si.R;

/**
 * About screen, opened from MainActivity's info icon.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about);
	}

}
