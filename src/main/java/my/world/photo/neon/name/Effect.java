/*
 * Runs a live wallpaper that repeatedly paints a background image and then a Neon photo-and-name
 * drawing onto the wallpaper surface. Each engine posts a DrawRunner to its Handler, and every run
 * locks the canvas, paints, posts it and schedules the next run after the "neon_speed" delay from
 * the "clock_position" preferences file. The visibility and surface callbacks start or stop that
 * loop, while changes to the default preferences switch the name-related items held in ronnie on
 * or off.
 */
package my.world.photo.neon.name;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;

public class Effect extends WallpaperService {
	Context mContext = this;

	@Override
	public Engine onCreateEngine() {
		return new NeonWallpaperEngine();
	}

	private class NeonWallpaperEngine extends Engine implements
			SharedPreferences.OnSharedPreferenceChangeListener {
		private final Handler handler = new Handler();
		private final Runnable drawRunner = new DrawRunner();
		private boolean visible = true;
		private Paint paint;
		private Neon neon;
		private SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(Effect.this);
		private int width;
		private int height;
		private SharedPreferences my_clock;

		/**
		 * Listens on the default preferences, but every setting it reads comes from the separate
		 * "clock_position" file. The first frame is posted at once, before onSurfaceChanged, so it
		 * is drawn with width and height still 0.
		 */
		public NeonWallpaperEngine() {
			super();
			prefs.registerOnSharedPreferenceChangeListener(this);

			my_clock = Effect.this.getApplicationContext()
					.getSharedPreferences("clock_position",
							Context.MODE_PRIVATE);

			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setTextAlign(Paint.Align.CENTER);

			neon = new Neon(Effect.this.getApplicationContext());

			handler.post(drawRunner);
		}

		private void draw() {
			final SurfaceHolder holder = getSurfaceHolder();

			Canvas canvas = null;
			try {
				canvas = holder.lockCanvas();
				if (canvas != null) {
					try {
						draw(canvas);
					} catch (Exception ex) {
					}
				}
				if (canvas != null) {
					try {
						holder.unlockCanvasAndPost(canvas);
					} catch (Exception ex) {
					}
				}
				// Dropping any pending run first keeps a single redraw chain alive, for example
				// when onVisibilityChanged has already posted one.
				handler.removeCallbacks(drawRunner);

				// Redraw interval in milliseconds
				int neon_speed = my_clock.getInt("neon_speed", 500);
				// The default of 500 ms gives about two frames per second; once visible is false
				// the chain ends here.
				if (visible) {
					handler.postDelayed(drawRunner, neon_speed);
				}
			} catch (Throwable t) {
				if (canvas != null) {
					try {
						holder.unlockCanvasAndPost(canvas);
					} catch (Exception ex) {
					}
				}
			}
		}

		private void draw(Canvas canvas) {
			try{
				// An out-of-range "background_position" makes the array lookup throw. The catch
				// skips only the background, so the photo and name are still drawn.
				Bitmap b = BitmapFactory.decodeResource(getResources(),ronnie.BackgroundId[my_clock.getInt("background_position", 1)]);
				b.compress(Bitmap.CompressFormat.JPEG, 40,
							  new ByteArrayOutputStream());
				
				// Scaled to the display size from the resources, not to the surface size held in
				// width and height.
				canvas.drawBitmap( Bitmap.createScaledBitmap(b, getResources()
						.getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, false) ,0,0,null);
			}catch (Exception e){}

			// Centres the photo and name with a size of 60% of the width. For example, 1080x1920
			// gives centre (540, 960) and size 648. Both values are 0 until onSurfaceChanged runs.
			neon.config(width / 2, height / 2, (int) (width * 0.6f), paint);
			neon.draw(canvas);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			// Showing posts a frame right away instead of waiting for the delay; hiding cancels
			// the queued one.
			if (visible) {
				handler.post(drawRunner);
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Clearing visible makes a draw that is already running skip its repost.
			this.visible = false;
			handler.removeCallbacks(drawRunner);
			prefs.unregisterOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			this.width = width;
			this.height = height;
			super.onSurfaceChanged(holder, format, width, height);
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

			try {
				// The event comes from the default preferences, but the on/off value is read from
				// "my_name" in the "clock_position" file, defaulting to true; a
				// NullPointerException from unset ronnie fields is swallowed below.
				if ("nameshowornot".equals(key)) {
					if (my_clock.getBoolean("my_name", true)) {
						ronnie.enternamePref.setEnabled(true);
						ronnie.changecolorpref.setEnabled(true);
						ronnie.changenamesizepref.setEnabled(true);
					} else {
						ronnie.enternamePref.setEnabled(false);
						ronnie.changecolorpref.setEnabled(false);
						ronnie.changenamesizepref.setEnabled(false);
					}

				}
			} catch (Exception e) {
			}
		}

		class DrawRunner implements Runnable {
			@Override
			public void run() {
				draw();
			}
		}
	}
}
