/*
 * Checks the live wallpaper engine Effect under Robolectric. Each test saves settings into the
 * clock_position preferences, builds a fresh engine through startWallpaper, and reads what the
 * engine drew from the shadow of the one canvas its surface hands out. The main looper's clock
 * moves only when a test idles it, so timed redraws run only then. The counts in the canvas
 * history show how many frames were drawn.
 */
package my.world.photo.neon.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * This is the preference file the engine's drawing follows. Every test writes it before
	 * starting the engine, because the first draw already shows the saved values.
	 */
	private final SharedPreferences clock = app.getSharedPreferences("clock_position", Context.MODE_PRIVATE);
	private WallpaperService.Engine engine;

	/** Creates the engine as the system does, gives it a screen-sized surface and runs the first draw. */
	static ShadowLegacyCanvas startWallpaper(WallpaperService.Engine engine) {
		// No system attach runs here, so the engine's private mDrawingAllowed field is set to true
		// by reflection before the surface is changed.
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		SurfaceHolder holder = engine.getSurfaceHolder();
		DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, screen.widthPixels, screen.heightPixels);
		// The surface hands out one canvas for every lock, so this is the canvas the engine draws on.
		Canvas canvas = holder.lockCanvas();
		// Posting the canvas and idling the looper lets any draw the engine posted run before the
		// shadow is read.
		holder.unlockCanvasAndPost(canvas);
		shadowOf(Looper.getMainLooper()).idle();
		return (ShadowLegacyCanvas) Shadow.extract(canvas);
	}

	private ShadowLegacyCanvas startWallpaper() {
		// Kept in the field so a test can later call onVisibilityChanged on this same engine.
		engine = Robolectric.setupService(Effect.class).onCreateEngine();
		return startWallpaper(engine);
	}

	private static String font(Paint paint) {
		return shadowOf(paint.getTypeface()).getFontDescription().getFamilyName();
	}

	@Test
	public void drawsSavedBackgroundPhotoRingAndNameInSavedColourAndFont() {
		clock.edit().putInt("background_position", 2).putString("myname", "ANNA")
				.putInt("namecolor", Color.GREEN).putInt("ok_or_random", 1).putInt("font_style", 6)
				.putInt("namecolor_border", Color.BLUE).putInt("ok_or_random_border", 1)
				.putInt("name_size_border", 12).putInt("neon_speed", 1000).commit();
		ShadowLegacyCanvas canvas = startWallpaper();

		assertTrue(canvas.getDescription().startsWith("Bitmap for resource:my.world.photo.neon.name:drawable/bl3"));
		// The default photo, men, cut to half the 320x470 screen: drawn centred, its ring radius 80.
		assertTrue(canvas.getDescription().contains("at (80,118)"));
		assertEquals(80f, canvas.getDrawnCircle(0).radius, 0f);
		// The ring's paint is a blurred copy of paint3, which holds the saved border colour and size.
		assertEquals(0x4f0000ff, ronnie.paint3.getColor());
		assertEquals(12f, ronnie.paint3.getStrokeWidth(), 0f);
		// Each frame draws five texts and the name is the last of them. Index 4 is therefore the
		// first frame's name, and index 9 the second frame's name.
		assertEquals(5, canvas.getTextHistoryCount());
		Paint name = canvas.getDrawnTextEvent(4).paint;
		assertEquals("ANNA", canvas.getDrawnTextEvent(4).text);
		assertEquals(0x4f00ff00, name.getColor());
		assertTrue(font(name).endsWith("Sail-Regular.otf"));

		// The saved colour glows: the next frame is drawn at full strength.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(0xff00ff00, canvas.getDrawnTextEvent(9).paint.getColor());
	}

	@Test
	public void randomColourAndUnknownFontFallBackToDefaults() {
		clock.edit().putInt("ok_or_random", 2).putInt("font_style", 42).commit();
		Paint name = startWallpaper().getDrawnTextEvent(4).paint;
		// A random colour is drawn opaque, unlike the saved colour's 0x4f first frame. font_style
		// 42 matches no font, so AlexBrush is used; with no myname saved, the text is MY NAME.
		assertEquals(0xff, Color.alpha(name.getColor()));
		assertTrue(font(name).endsWith("AlexBrush-Regular.ttf"));
		assertEquals("MY NAME", startWallpaper().getDrawnTextEvent(4).text);
	}

	@Test
	public void storedPhotoIsDrawnInPlaceOfMen() {
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		clock.edit().putString("my_photo", ronnie.BitMapToString(photo)).commit();
		ShadowLegacyCanvas canvas = startWallpaper();
		// The 40x30 photo is drawn unscaled and centred on the 320x470 screen: (320-40)/2 = 140
		// and (470-30)/2 = 220. The ring radius is half its width, 40/2 = 20.
		assertTrue(canvas.getDescription().contains("at (140,220)"));
		assertEquals(20f, canvas.getDrawnCircle(0).radius, 0f);
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeCutsThePhotoToTheScreenAndPutsTheNameAbove() {
		ShadowLegacyCanvas canvas = startWallpaper();
		DisplayMetrics screen = app.getResources().getDisplayMetrics();
		// In landscape the ring radius is a quarter of the screen height and the name's baseline
		// is the height divided by 5.5. The radius check allows 1 pixel for the integer division.
		assertEquals(screen.heightPixels / 4, canvas.getDrawnCircle(0).radius, 1f);
		assertEquals(screen.heightPixels / 5.5f, canvas.getDrawnTextEvent(4).y, 0.01f);
	}

	@Test
	public void redrawFollowsNeonSpeedAndStopsWhileHidden() {
		clock.edit().putInt("neon_speed", 2000).commit();
		ShadowLegacyCanvas canvas = startWallpaper();
		// With neon_speed 2000 the first frame draws one circle and the next frame waits exactly
		// 2000 ms. After 1999 ms no second circle is drawn, and the last millisecond adds it.
		assertEquals(1, canvas.getCirclePaintHistoryCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
		assertEquals(1, canvas.getCirclePaintHistoryCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(2, canvas.getCirclePaintHistoryCount());

		// While hidden, the engine draws nothing for ten seconds. Shown again, it draws once
		// straight away, without the clock moving.
		engine.onVisibilityChanged(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(2, canvas.getCirclePaintHistoryCount());
		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, canvas.getCirclePaintHistoryCount());
	}

	@Test
	public void nameSwitchChangeEnablesOrDisablesNameOptions() {
		// The settings screen and an engine are both built before any preference changes, so the
		// ronnie preference fields read below are set.
		Robolectric.buildActivity(SettingsActivity.class).setup();
		Robolectric.setupService(Effect.class).onCreateEngine();
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);

		// Each time, both flags change together, in the clock file and in the default preferences,
		// and the three name options follow them.
		clock.edit().putBoolean("my_name", false).commit();
		settings.edit().putBoolean("nameshowornot", false).commit();
		assertFalse(ronnie.enternamePref.isEnabled());
		assertFalse(ronnie.changecolorpref.isEnabled());
		assertFalse(ronnie.changenamesizepref.isEnabled());

		clock.edit().putBoolean("my_name", true).commit();
		settings.edit().putBoolean("nameshowornot", true).commit();
		assertTrue(ronnie.enternamePref.isEnabled());
		assertTrue(ronnie.changecolorpref.isEnabled());
		assertTrue(ronnie.changenamesizepref.isEnabled());
	}
}
