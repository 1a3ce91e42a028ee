/*
 * Lets the user pick a background from a gallery and stores the chosen index under
 * "background_position" in the "clock_position" preferences. Tapping an item previews it on the
 * root layout and saves it at once. The wall button saves it again, marks the choice confirmed and
 * shows a toast. Until that confirmation, the back key opens a dialog: Yes closes the activity and
 * No only dismisses the dialog.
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
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class Neon_Back extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.backgroung);
		my_clock = getApplicationContext().getSharedPreferences(
				"clock_position", MODE_PRIVATE);
		mainbg = findViewById(R.id.mainbg);

		final Gallery gallery = findViewById(R.id.gallery1);
		gallery.setSpacing(10);
		gallery.setAdapter(new Gallery_adp(this));
		gallery.setOnItemClickListener(new ItemClickListener());
		findViewById(R.id.btnwall)
				.setOnClickListener(new ButtonClickListener());
	}

	RelativeLayout mainbg;
	SharedPreferences my_clock;
	/**
	 * Index into ronnie.BackgroundId of the last tapped item.
	 */
	int background_position = 0;
	/**
	 * Only the wall button sets this; once it is true, the back key leaves without asking.
	 */
	boolean confirmed = false;

	class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position,
				long id) {
			// The position is used directly as an index into ronnie.BackgroundId, so the gallery's
			// items are expected in the same order as that array.
			mainbg.setBackgroundResource(ronnie.BackgroundId[position]);
			
			background_position = position;
			SharedPreferences.Editor editor = my_clock.edit();
			editor.putInt("background_position", background_position);
			// commit writes synchronously, so the choice is stored even if the user then leaves
			// through the dialog.
			editor.commit();

			
		}

	}

	class ButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			// Marks the choice as confirmed so the back key no longer asks. background_position stays 0
			// until an item is tapped, so confirming without a tap stores the first background.
			confirmed = true;

			SharedPreferences.Editor editor = my_clock.edit();
			editor.putInt("background_position", background_position);
			editor.commit();

			Toast.makeText(getApplicationContext(),
					"Background Change Successfully", Toast.LENGTH_SHORT)
					.show();

		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys, and the back key after confirming, get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && confirmed == false) {
			Exitdialog_message("Do you want to back without change color ?");
			// the dialog decides whether to leave
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds a two-button dialog titled with the app name.
	 */
	public void Exitdialog_message(String string) {

		final AlertDialog alertDialog;
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(getResources().getString(R.string.app_name));
		alertDialog.setMessage(string);

		alertDialog.setButton("Yes", new PositiveClickListener(alertDialog));

		alertDialog.setButton2("No", new NegativeClickListener(alertDialog));

		alertDialog.show();
	}

	class PositiveClickListener implements DialogInterface.OnClickListener {

		private final AlertDialog alertDialog;

		PositiveClickListener(AlertDialog alertDialog) {
			this.alertDialog = alertDialog;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Closes the dialog and then the activity. Any background saved by an earlier tap
			// stays stored.
			alertDialog.dismiss();
			finish();

		}

	}

	class NegativeClickListener implements DialogInterface.OnClickListener {

		private final AlertDialog alertDialog;

		NegativeClickListener(AlertDialog alertDialog) {
			this.alertDialog = alertDialog;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Only closes the dialog; the activity stays open and still unconfirmed.
			alertDialog.dismiss();

		}

	}
}
