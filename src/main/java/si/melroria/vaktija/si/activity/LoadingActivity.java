/*
 * Splash screen that shows its layout for three seconds, then opens MainActivity and closes
 * itself. The delayed task is posted to a Handler created in onCreate, so the dialog and the
 * activity start run on the UI thread.
 */
package si.melroria.vaktija.si.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import si.melroria.vaktija.si.R;

public class LoadingActivity extends Activity {
	
	private ProgressDialog myDialog = null;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_loading);
		
		
		 new Handler().postDelayed(new Runnable(){
		          @Override
				public void run() {
					// The user left the splash screen before the delay ended.
					if(isFinishing()) return;
					    try {						    	
						    myDialog = ProgressDialog.show(LoadingActivity.this, "","Loading", true);
							Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
							startActivity(intent);
							myDialog.dismiss();
							// Finishing takes the splash off the back stack, so Back from the main
							// screen does not return here.
							finish();
					    } catch (Exception e) {
					    }
		          }
		 }, 3000); 
		 

	}

}
