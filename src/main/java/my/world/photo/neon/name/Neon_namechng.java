/*
 * Lets the user edit a display name and store it under "myname" in the "clock_position"
 * preferences. onCreate sets up a full-screen layout, a banner ad and an interstitial that shows
 * itself once loaded, then fills the text box from the stored name. Tapping OK stores the trimmed
 * text and sets saved. Until then, the back key opens a confirm dialog: Yes finishes the activity
 * and No only closes the dialog.
 */
package my.world.photo.neon.name;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Neon_namechng extends Activity {
	/**
	 * Opened in onCreate; the sibling screens open the same preferences file, and this one uses
	 * only the key "myname".
	 */
	SharedPreferences my_clock;
	Button ok;
	EditText mEdit;
	/**
	 * Set on the first OK tap and never cleared, so after one save the back key leaves without
	 * asking, even if the text is edited again.
	 */
	Boolean saved = false;
	private InterstitialAd interstitial;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.myname);
		my_clock = getApplicationContext().getSharedPreferences("clock_position", MODE_PRIVATE);

						// Any exception from the ad setup is swallowed, so the text box and button
						// below are still wired up.
						try
						{
						AdView adView = new AdView(this);
						adView.setAdSize(AdSize.SMART_BANNER);
						adView.setAdUnitId(ronnie.BANNER_AD_PUB_ID);
				        
						RelativeLayout layout = findViewById(R.id.adView);
						layout.addView(adView);
				   
				        AdRequest adRequest = new AdRequest.Builder().build();
				        adView.loadAd(adRequest);
				        
						   	interstitial = new InterstitialAd(this);
					        interstitial.setAdUnitId(ronnie.INTRESTITIAL_AD_PUB_ID);
					        
					        interstitial.loadAd(adRequest);
					                
					        interstitial.setAdListener(new AdListener()
					        {
					        	// Runs when the interstitial finishes loading, so the ad appears
					        	// over this screen without any tap.
					        	public void onAdLoaded() 
					        	{
					        		if (interstitial.isLoaded()) 
					        		{
					        			interstitial.show();
					              
					        		}
					        	}
					        	
					        	public void onAdFailedToLoad(int error)
					        	{
					        		
					        	}
					        });
						}catch(Exception e)
						{}
	
					       		
		ok = findViewById(R.id.ok);
		mEdit = findViewById(R.id.editTextname);	
		// Shows "MY NAME" when nothing has been saved yet.
		mEdit.setText(my_clock.getString("myname", "MY NAME"));
		ok.setOnClickListener(new SaveNameClickListener());
	}
	
	class SaveNameClickListener implements View.OnClickListener
	{
		public void onClick(View v) 
		{	
			saved=true;						
			SharedPreferences.Editor editor = my_clock.edit();
			// Trimmed, so input of only spaces counts as empty.
			String name = mEdit.getText().toString().trim();
			
			if (name.length()==0)
			{
				// name is empty here, so this just yields "My Name"; for example, "   " is stored
				// as "My Name".
				name = name + "My Name";
				
			}

			editor.putString("myname", name);
			editor.commit();
			Toast.makeText(getApplicationContext(),
								"Name Add Successfully",
								Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Only the back key before any save is intercepted; other keys, and back after a save, get
		// the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (saved==false) ) 
		{
			Exitdialog_message("Do you want to back without save ?");
			// Stay until the user answers the dialog
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	 public void Exitdialog_message(String msg)
	  {
	     // Yes finishes the activity and drops the unsaved text; No only dismisses the dialog and
	     // leaves the user on this screen.
	     final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	     alertDialog.setTitle(getResources().getString(R.string.app_name));
	     alertDialog.setMessage(msg);
	     alertDialog.setButton("Yes", new ExitYesClickListener(alertDialog));
	     alertDialog.setButton2("No", new ExitNoClickListener(alertDialog));
	     alertDialog.show();
	  }
	 
	  class ExitYesClickListener implements android.content.DialogInterface.OnClickListener
	  {
	    private final AlertDialog alertDialog;
	    ExitYesClickListener(AlertDialog alertDialog){
	      this.alertDialog = alertDialog;
	    }

	    public void onClick(DialogInterface dialog, int which) 
	    {
	    	alertDialog.dismiss();
	        finish();
	    }
	  }
	  
	  class ExitNoClickListener implements android.content.DialogInterface.OnClickListener
	  {
	    private final AlertDialog alertDialog;
	    ExitNoClickListener(AlertDialog alertDialog){
	      this.alertDialog = alertDialog;
	    }

	    public void onClick(DialogInterface dialog, int which) 
	    {
	    	alertDialog.dismiss();
	    }
	  }
}
