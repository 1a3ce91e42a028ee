/*
 * Lets the user tune three settings with seek bars, and writes each one to the shared
 * "clock_position" preferences as soon as its value changes. onCreate sets up a full-screen layout
 * with the same banner and self-showing interstitial as the other screens. It then restores each
 * bar from its stored value before attaching its listener, so the restore itself writes nothing.
 * Name size and neon size store the raw progress. The speed bar maps progress into ten buckets and
 * stores a delay under "neon_speed" plus the bucket's top under "neon_speed_1", and the bar is
 * restored from the latter.
 */
package my.world.photo.neon.name;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Neon_sizename_chng extends Activity 
{
	SharedPreferences my_clock;
	private InterstitialAd interstitial;
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.namesize);
		my_clock = getApplicationContext().getSharedPreferences("clock_position", MODE_PRIVATE);
		
		// Failures in ad setup are swallowed so the seek bars below still get wired up;
		// interstitial may then stay null, which showInterstitial checks.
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
 
		SeekBar seekbar_name = findViewById(R.id.seekBar_name);
		SeekBar seekbar_neon = findViewById(R.id.seekBar_neon);
		SeekBar seekbar_neonspeed = findViewById(R.id.seekBar_neon_speed);
		
		seekbar_name.setProgress(my_clock.getInt("name_size", 10));
		seekbar_name.setMax(100);
		// Attached after setProgress and setMax, so restoring the stored value does not trigger a
		// write.
		seekbar_name.setOnSeekBarChangeListener(new NameSizeChangeListener());
		
		// Restored while the default maximum is still in force; setMax(5) then clamps any larger
		// value down to 5.
		seekbar_neon.setProgress(my_clock.getInt("neon_size", 2));
		seekbar_neon.setMax(5);
		seekbar_neon.setOnSeekBarChangeListener(new NeonSizeChangeListener());
		
		seekbar_neonspeed.setProgress(my_clock.getInt("neon_speed_1", 50));
		seekbar_neonspeed.setMax(100);
		seekbar_neonspeed.setOnSeekBarChangeListener(new NeonSpeedChangeListener());
		
	}
	
	class NameSizeChangeListener implements SeekBar.OnSeekBarChangeListener{
		 
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	    
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}
	     
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) 
		{	
			// Runs on every progress change, including each step while dragging, so name_size
			// always holds the last position, from 0 to 100.
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("name_size", progress);
			editor.commit();
		}
	}
	
	public void showInterstitial()
	{
		// interstitial is null when ad setup threw before it was created; an ad that has not
		// finished loading is skipped rather than waited for.
		if (interstitial != null && interstitial.isLoaded()) 
		{
			interstitial.show();
      
		}
	}
	
	class NeonSizeChangeListener implements SeekBar.OnSeekBarChangeListener{
		 
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	    
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}
	     
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) 
		{	
			SharedPreferences.Editor editor = my_clock.edit();					
			editor.putInt("neon_size", progress);
			editor.commit();
		}
	}
	
	class NeonSpeedChangeListener implements SeekBar.OnSeekBarChangeListener{
		 
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	    
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}
	     
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) 
		{	
			// Progress is snapped to ten-wide buckets: 1–10 stores 2000 and 91–100 stores 200, and
			// higher positions store smaller values. For example, dragging to 37 falls in 31–40
			// and stores neon_speed 800 and neon_speed_1 40, so reopening the screen places the
			// bar at 40. Progress 0 matches no branch, and nothing is written.
			if (progress>=1 && progress<=10)
			{
				// Only this bucket and 31–40 try to show the interstitial. The call runs on every
				// change inside the bucket, so dragging through it calls it several times, but an
				// ad is shown only when one is loaded.
				showInterstitial();
				SharedPreferences.Editor editor = my_clock.edit();					
				editor.putInt("neon_speed", 2000);
				editor.putInt("neon_speed_1", 10);
				editor.commit();
			}
			else if (progress>=11 && progress<=20)
			{
				SharedPreferences.Editor editor = my_clock.edit();					
				editor.putInt("neon_speed", 1500);
				editor.putInt("neon_speed_1", 20);
				editor.commit();
			}
			else if (progress>=21 && progress<=30)
			{
				SharedPreferences.Editor editor = my_clock.edit();					
				editor.putInt("neon_speed", 1000);
				editor.putInt("neon_speed_1", 30);
				editor.commit();
			}
			else if (progress>=31 && progress<=40)
			{
				showInterstitial();
				SharedPreferences.Editor editor = my_clock.edit();					
				editor.putInt("neon_speed", 800);
				editor.putInt("neon_speed_1", 40);
				editor.commit();
			}
			else if (progress>=41 && progress<=50)
			{
				SharedPreferences.Editor editor = my_clock.edit();					
				editor.putInt("neon_speed", 600);
				editor.putInt("neon_speed_1", 50);
				editor.commit();
			}
			else if (progress>=51 && progress<=60)
			{
				SharedPreferences.Editor editor = my_clock.edit();					
				editor.putInt("neon_speed", 500);
				editor.putInt("neon_speed_1", 60);
				editor.commit();
			}
			else if (progress>=61 && progress<=70)
			{
				SharedPreferences.Editor editor = my_clock.edit();					
				editor.putInt("neon_speed", 400);
				editor.putInt("neon_speed_1", 70);
				editor.commit();
			}
			else if (progress>=71 && progress<=80)
			{
				SharedPreferences.Editor editor = my_clock.edit();					
				editor.putInt("neon_speed", 300);
				editor.putInt("neon_speed_1", 80);
				editor.commit();
			}
			else if (progress>=81 && progress<=90)
			{
				SharedPreferences.Editor editor = my_clock.edit();					
				editor.putInt("neon_speed", 250);
				editor.putInt("neon_speed_1", 90);
				editor.commit();
			}
			else if (progress>=91 && progress<=100)
			{
				SharedPreferences.Editor editor = my_clock.edit();					
				// Every position from 91 to 100 restores to 100.
				editor.putInt("neon_speed", 200);
				editor.putInt("neon_speed_1", 100);
				editor.commit();
			}
			
		}
	} 
	

}
