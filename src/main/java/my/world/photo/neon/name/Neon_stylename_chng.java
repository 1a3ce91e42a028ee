/*
 * Offers ten sample text views, each drawn in its own font from the app's assets, and stores the
 * chosen one as an index under "font_style" in the shared "clock_position" preferences. onCreate
 * sets up the full-screen layout with the same banner and self-showing interstitial as the sibling
 * screens, then colours, fonts and wires the ten views. Tapping view n stores n (from 1 to 10),
 * commits it and shows a toast. Taps on views 1, 3, 5 and 8 also try to show the interstitial
 * first.
 */
package my.world.photo.neon.name;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Neon_stylename_chng extends Activity {
	SharedPreferences my_clock;
	private InterstitialAd interstitial;
	/**
	 * The number in each name matches the font_style value that a tap on that view stores.
	 */
	TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.textstyle);
		my_clock = getApplicationContext().getSharedPreferences("clock_position", MODE_PRIVATE);
		
				
						// Ad setup errors are swallowed so the sample views below still get set
						// up; interstitial may then stay null.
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
					        	// Shows the interstitial as soon as it loads, without any tap.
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
	

		// Each id must exist in the textstyle layout, otherwise findViewById returns null and the
		// calls below throw.
		tv1=findViewById(R.id.textview1);
		tv2=findViewById(R.id.textview2);
		tv3=findViewById(R.id.textview3);
		tv4=findViewById(R.id.textview4);
		tv5=findViewById(R.id.textview5);
		tv6=findViewById(R.id.textview6);
		tv7=findViewById(R.id.textview7);
		tv8=findViewById(R.id.textview8);
		tv9=findViewById(R.id.textview9);
		tv10=findViewById(R.id.textview10);
		
		// The same packed ARGB colour int goes on all ten views, so only the font tells them
		// apart.
		tv1.setTextColor(-13172871);
		tv2.setTextColor(-13172871);
		tv3.setTextColor(-13172871);
		tv4.setTextColor(-13172871);
		tv5.setTextColor(-13172871);
		tv6.setTextColor(-13172871);
		tv7.setTextColor(-13172871);
		tv8.setTextColor(-13172871);
		tv9.setTextColor(-13172871);
		tv10.setTextColor(-13172871);
		
		// Each view loads its typeface from assets by file name. The order here fixes which font
		// each font_style value stands for; for example, value 4 means the font set on tv4.
		tv1.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "AlexBrush-Regular.ttf"));
		tv2.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "BLESD___.otf"));
		tv3.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "gaban-outline-italic-FFP.ttf"));
		tv4.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "GreatVibes-Regular.otf"));
		tv5.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Love & Trust (Hearted).ttf"));
		tv6.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Sail-Regular.otf"));
		tv7.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Parisienne-Regular.ttf"));
		tv8.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Arizonia-Regular.ttf"));
		tv9.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Smell The Roses.ttf"));
		tv10.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(), "Tabardo-font-FFP.otf"));
		
		// Listener n stores font_style n, so renumbering views or listeners changes the meaning of
		// values already stored.
		tv1.setOnClickListener(new TextStyle1ClickListener());
		tv2.setOnClickListener(new TextStyle2ClickListener());
		tv3.setOnClickListener(new TextStyle3ClickListener());
		tv4.setOnClickListener(new TextStyle4ClickListener());
		tv5.setOnClickListener(new TextStyle5ClickListener());
		tv6.setOnClickListener(new TextStyle6ClickListener());
		tv7.setOnClickListener(new TextStyle7ClickListener());
		tv8.setOnClickListener(new TextStyle8ClickListener());
		tv9.setOnClickListener(new TextStyle9ClickListener());
		
		// Written inline rather than as a named class, but it does the same as listeners 2, 4, 6,
		// 7 and 9: it stores 10 with no interstitial attempt.
		tv10.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				SharedPreferences.Editor editor = my_clock.edit();					
				editor.putInt("font_style", 10);
				editor.commit();
				Toast.makeText(getApplicationContext(),
						"Style Change Successfully",
						Toast.LENGTH_LONG).show();
			}
		});
		
	}
	
	class TextStyle1ClickListener implements View.OnClickListener
	{
		public void onClick(View v) 
		{	
			// Called before the write, so the choice is stored whether or not an ad is shown.
			showInterstitial();
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("font_style", 1);
			// commit writes synchronously, so the new value is stored before the toast appears.
			editor.commit();
			Toast.makeText(getApplicationContext(),
					"Style Change Successfully",
					Toast.LENGTH_LONG).show();
		}
	}
	
	class TextStyle2ClickListener implements View.OnClickListener
	{
		public void onClick(View v) 
		{	
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("font_style", 2);
			editor.commit();
			Toast.makeText(getApplicationContext(),
					"Style Change Successfully",
					Toast.LENGTH_LONG).show();
		}
	}
	
	class TextStyle3ClickListener implements View.OnClickListener
	{
		public void onClick(View v) 
		{	
			// One of the four listeners (1, 3, 5 and 8) that try to show an ad before saving.
			showInterstitial();
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("font_style", 3);
			editor.commit();
			Toast.makeText(getApplicationContext(),
					"Style Change Successfully",
					Toast.LENGTH_LONG).show();
		}
	}
	
	class TextStyle4ClickListener implements View.OnClickListener
	{
		public void onClick(View v) 
		{	
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("font_style", 4);
			editor.commit();
			Toast.makeText(getApplicationContext(),
					"Style Change Successfully",
					Toast.LENGTH_LONG).show();
		}
	}
	
	class TextStyle5ClickListener implements View.OnClickListener
	{
		public void onClick(View v) 
		{	
			showInterstitial();
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("font_style", 5);
			editor.commit();
			Toast.makeText(getApplicationContext(),
					"Style Change Successfully",
					Toast.LENGTH_LONG).show();
		}
	}
	
	class TextStyle6ClickListener implements View.OnClickListener
	{
		public void onClick(View v) 
		{	
			// No ad attempt here; the tap only writes the value and shows the toast.
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("font_style", 6);
			editor.commit();
			Toast.makeText(getApplicationContext(),
					"Style Change Successfully",
					Toast.LENGTH_LONG).show();
		}
	}
	
	class TextStyle7ClickListener implements View.OnClickListener
	{
		public void onClick(View v) 
		{	
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("font_style", 7);
			editor.commit();
			Toast.makeText(getApplicationContext(),
					"Style Change Successfully",
					Toast.LENGTH_LONG).show();
		}
	}
	
	class TextStyle8ClickListener implements View.OnClickListener
	{
		public void onClick(View v) 
		{	
			// Last of the four listeners that try to show an ad; the write below runs either way.
			showInterstitial();
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("font_style", 8);
			editor.commit();
			Toast.makeText(getApplicationContext(),
					"Style Change Successfully",
					Toast.LENGTH_LONG).show();
		}
	}
	
	class TextStyle9ClickListener implements View.OnClickListener
	{
		public void onClick(View v) 
		{	
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("font_style", 9);
			editor.commit();
			Toast.makeText(getApplicationContext(),
					"Style Change Successfully",
					Toast.LENGTH_LONG).show();
		}
	}
	
	public void showInterstitial()
	{
		// interstitial is null when ad setup threw before it was created. If the ad has not loaded
		// yet, this does nothing and the tap still saves its style.
		if (interstitial != null && interstitial.isLoaded()) 
		{
			interstitial.show();
      
		}
	}

}
