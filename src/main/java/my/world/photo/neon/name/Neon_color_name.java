/*
 * Lets the user pick a colour on the ColorPicker and save it, or save random mode, under two keys
 * given to the constructor, then closes. onCreate opens the shared preferences and finds the
 * picker. The two click listeners only read what onCreate set, so they rely on it having run.
 */
package my.world.photo.neon.name;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

/**
 * Name colour: "button" stores the picked colour with mode 1 (that colour), "random_neon" stores
 * mode 2 (a random colour on every draw), both in the "clock_position" preferences that Neon reads.
 */
public class Neon_color_name extends Activity {
	/**
	 * colorKey and modeKey are the only things that differ between this screen and Neon_boder.
	 */
	private final String colorKey;
	private final String modeKey;
	SharedPreferences my_clock;
	ColorPicker colorPicker;

	/**
	 * The platform creates an activity through a public no-argument constructor; this one selects
	 * the name's keys.
	 */
	public Neon_color_name() {
		this("namecolor", "ok_or_random");
	}

	Neon_color_name(String colorKey, String modeKey) {
		this.colorKey = colorKey;
		this.modeKey = modeKey;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_clr);
		my_clock = getApplicationContext().getSharedPreferences("clock_position", MODE_PRIVATE);
		colorPicker = findViewById(R.id.colorPicker);
		findViewById(R.id.button).setOnClickListener(new OkClickListener());
		findViewById(R.id.random_neon).setOnClickListener(new RandomClickListener());
	}

	class OkClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			SharedPreferences.Editor editor = my_clock.edit();
			editor.putInt(colorKey, colorPicker.getColor());
			editor.putInt(modeKey, 1);
			// commit writes synchronously, so the values are already stored when finish closes the
			// screen.
			editor.commit();
			Toast.makeText(getApplicationContext(), "Color Change Successfully",
					Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	class RandomClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			SharedPreferences.Editor editor = my_clock.edit();
			// Only the mode is written; the last picked colour stays stored, as SettingsTest
			// checks.
			editor.putInt(modeKey, 2);
			editor.commit();
			Toast.makeText(getApplicationContext(), "Random Color Set Successfully",
					Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}
