/*
 * Asks the camera or the gallery for a picture and, when one comes back, cuts it into Neon's round
 * shape, stores it as Base64 PNG text and shows it. The two click listeners send their request
 * with its own code, and onActivityResult tells the answers apart by that code. Every cancelled,
 * empty or undecodable answer returns before anything is written.
 */
package my.world.photo.neon.name;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * Photo: a picture from the camera or the gallery is cut round as Neon draws it and stored as
 * "my_photo" in the "clock_position" preferences. A cancelled pick stores nothing.
 */
public class Neon_image extends Activity {
	/**
	 * Request codes that come back in onActivityResult; any other code leaves photo null.
	 */
	static final int CAMERA_REQUEST = 1;
	static final int GALLERY_REQUEST = 2;
	SharedPreferences my_clock;
	ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.select_image);
		my_clock = getApplicationContext().getSharedPreferences("clock_position", MODE_PRIVATE);
		imageView = findViewById(R.id.imageView1);
		findViewById(R.id.using_camera).setOnClickListener(new CameraClickListener());
		findViewById(R.id.using_gallery).setOnClickListener(new GalleryClickListener());
	}

	class CameraClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
		}
	}

	class GalleryClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivityForResult(new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancel arrives as RESULT_CANCELED, with or without an intent, and stops here.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		Bitmap photo = null;
		if (requestCode == CAMERA_REQUEST && data.getExtras() != null) {
			// The camera answers with a small bitmap in the "data" extra rather than a file.
			photo = (Bitmap) data.getExtras().get("data");
		} else if (requestCode == GALLERY_REQUEST && data.getData() != null) {
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				// decodeStream gives null for bytes that are no image, and the check below catches
				// that too.
				photo = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
			}
		}
		if (photo == null) {
			return;
		}
		// A throwaway Neon gives the same cut the wallpaper uses; PhotoBackgroundTest expects half
		// the screen width whether the source was 120 by 90 or 60 by 80.
		Bitmap rounded = new Neon(this).getRoundedShape(photo);
		SharedPreferences.Editor editor = my_clock.edit();
		editor.putString("my_photo", ronnie.BitMapToString(rounded));
		editor.commit();
		// The shown bitmap is the stored one, so its PNG encoding equals the stored text.
		imageView.setImageBitmap(rounded);
		Toast.makeText(getApplicationContext(), "Photo Change Successfully", Toast.LENGTH_SHORT)
				.show();
	}
}
