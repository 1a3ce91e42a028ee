/*
 * Shows a title-less splash screen whose panning view starts moving at once. When the panning
 * stops, the listener opens activity_start and calls finish, so pressing Back does not come back
 * to the splash.
 */
package my.world.photo.neon.name;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        // startPanning runs before the stop listener is set, so that listener has to be in place
        // before the first pan can stop.
        PanningView panningView = findViewById(R.id.panningView);
        panningView.startPanning();
        panningView.setOnPageStopListener(new PanningViewAttacher.IOnPageEndListener() {
            @Override
            public void onPageStoped() {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, activity_start.class));
                SplashActivity.this.finish();
            }
        });
    }
}
