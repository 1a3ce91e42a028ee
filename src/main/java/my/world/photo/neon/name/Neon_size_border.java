/*
 * Shows a 0 to 50 slider set to the stored border width and writes every change straight back to
 * "name_size_border" in the shared preferences.
 */
package my.world.photo.neon.name;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.SeekBar;

/**
 * Border size: the slider stores the ring's stroke width as "name_size_border".
 */
public class Neon_size_border extends Activity {
	SharedPreferences my_clock;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bordersize);
		my_clock = getApplicationContext().getSharedPreferences("clock_position", MODE_PRIVATE);

		SeekBar seekbar_border = findViewById(R.id.seekBar_name);
		// Widths stay within 0..50; a larger stored value shows at the end of the bar.
		seekbar_border.setMax(50);
		// 8 is Neon's default border width.
		seekbar_border.setProgress(my_clock.getInt("name_size_border", 8));
		// The listener is added after the restore above, so opening the screen writes nothing.
		seekbar_border.setOnSeekBarChangeListener(new BorderSizeChangeListener());
	}

	class BorderSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			SharedPreferences.Editor editor = my_clock.edit();
			editor.putInt("name_size_border", progress);
			// Every step of a drag commits; a setProgress from code also lands here, as the test
			// with 20 shows.
			editor.commit();
		}
	}
}
