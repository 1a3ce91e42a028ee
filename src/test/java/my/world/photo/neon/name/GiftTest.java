/*
 * Robolectric tests of the gift list screen. One runs a local HTTP server that answers the list
 * request, then checks the posted body, the grid size and the store intent that an item's dialog
 * starts. The other removes the network and checks for the toast and an empty grid. stopServer
 * runs after each test so the server's port is freed.
 */
package my.world.photo.neon.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {
	private HttpServer server;
	private String askedBy;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void gridIsFilledFromTheServerAndYesOpensTheStorePage() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below to point
		// ronnie.AD_GIFT at this server.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/app_list", exchange -> {
			// Runs on the server's thread and records the request body for the assertion.
			askedBy = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// Two entries, so the grid should hold two items; index 1 is the one clicked later.
			byte[] body = ("{\"success\":1,\"app_list\":["
					+ "{\"app_name\":\"Clock\",\"package_name\":\"a.clock\",\"icon_url\":\"http://localhost/none.png\"},"
					+ "{\"app_name\":\"Notes\",\"package_name\":\"b.notes\",\"icon_url\":\"http://localhost/none.png\"}]}")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		ronnie.AD_GIFT = "http://localhost:" + server.getAddress().getPort() + "/app_list";

		MyGift gift = Robolectric.buildActivity(MyGift.class).setup().get();
		GridView grid = gift.findViewById(R.id.giftgride);
		// The list loads off the main thread. This waits up to 100 rounds of 50 ms, about five
		// seconds, and runs queued main-thread work each round until the adapter appears.
		for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The screen posts its own package name as pid.
		assertEquals("pid=my.world.photo.neon.name", askedBy);
		assertEquals(2, grid.getAdapter().getCount());

		// Position 1 is Notes, so confirming must open that package's store page.
		grid.performItemClick(null, 1, 1);
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the click's posted work before looking for the started activity.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(gift).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=b.notes", store.getDataString());
	}

	@Test
	public void withoutNetworkItToastsAndShowsNoGrid() {
		Context app = RuntimeEnvironment.getApplication();
		// With no active network the screen should give up before any request, so this test needs
		// no server.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MyGift gift = Robolectric.buildActivity(MyGift.class).setup().get();
		assertEquals("Please Check Internet Connection..!!", ShadowToast.getTextOfLatestToast());
		assertNull(((GridView) gift.findViewById(R.id.giftgride)).getAdapter());
	}
}
