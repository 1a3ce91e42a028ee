/*
 * A start screen whose only action is the start button, which opens GMainActivity; this screen is
 * not finished and stays underneath.
 */
package my.world.photo.neon.name;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * The start screen: a tap on "start" opens the main screen.
 */
public class activity_start extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_start);
		findViewById(R.id.start).setOnClickListener(new StartClickListener());
	}

	class StartClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(activity_start.this, GMainActivity.class));
		}
	}
}
