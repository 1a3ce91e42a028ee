/*
 * Builds the settings screen from the prefs XML, shows an interstitial ad as soon as one loads,
 * and connects each option to a listener. The option Preference objects are stored in static
 * fields of ronnie, which the inner listeners also use, so onCreate has to fill them in before any
 * listener runs. Two booleans in the "clock_position" SharedPreferences file decide whether the
 * name options and the photo options start enabled. NameShowChangeListener saves the name flag and
 * switches the four name options on or off right away, while every click listener opens its own
 * editor activity.
 */
package my.world.photo.neon.name;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Each key has to match a key in the prefs XML; findPreference returns null for an unknown key,
 * and the setOn...Listener call on the next line would then throw.
 */
public class SettingsActivity extends PreferenceActivity {
    public static final String DISPLAY_BACKGROUND = "changebackground";
    public static final String DISPLAY_BORDER = "photobordercolor";
    public static final String DISPLAY_BORDER_SIZE = "changebordersize";
    public static final String DISPLAY_Change_NAME_Color = "changenamecolor";
    public static final String DISPLAY_Change_NAME_Size = "changenamesize";
    public static final String DISPLAY_Change_NAME_Style = "changenamestyle";
    public static final String DISPLAY_Enter_NAME = "entername";
    public static final String DISPLAY_NAME = "nameshowornot";
    public static final String DISPLAY_SELECT_IMAGE = "selectphoto";
    /**
     * Created in onCreate and shown only from the ad listener below.
     */
    private InterstitialAd interstitial;
    Preference displayMyNamePref;
    Preference nameshowornotPref;
    Preference neonshowornotPref;
    Preference photoshowornotPref;
    /**
     * One instance made when the activity is built; onCreate attaches it to the name on/off
     * preference.
     */
    private Preference.OnPreferenceChangeListener prefChangeListener = new NameShowChangeListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findPreference calls, because the Preference objects only exist
        // after the XML is inflated.
        addPreferencesFromResource(R.xml.prefs);
        // The whole ad setup sits inside the try, so a failure while building or loading the ad is
        // swallowed and the settings screen still opens, just with no ad.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            this.interstitial = new InterstitialAd(this);
            this.interstitial.setAdUnitId(ronnie.INTRESTITIAL_AD_PUB_ID);
            this.interstitial.loadAd(adRequest);
            this.interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shows the ad only when the ad reports that it is ready; a failed load goes
                    // to the empty onAdFailedToLoad and nothing is shown.
                    if (SettingsActivity.this.interstitial.isLoaded()) {
                        SettingsActivity.this.interstitial.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
            });
        } catch (Exception e) {
        }
        this.nameshowornotPref = findPreference(DISPLAY_NAME);
        this.nameshowornotPref.setOnPreferenceChangeListener(this.prefChangeListener);
        // These land in static fields of ronnie, so each new settings screen replaces the
        // Preference objects that earlier instances stored.
        ronnie.enternamePref = findPreference(DISPLAY_Enter_NAME);
        ronnie.enternamePref.setOnPreferenceClickListener(new EnterNameClickListener());
        ronnie.changecolorpref = findPreference(DISPLAY_Change_NAME_Color);
        ronnie.changecolorpref.setOnPreferenceClickListener(new ChangeNameColorClickListener());
        ronnie.changenamesizepref = findPreference(DISPLAY_Change_NAME_Size);
        ronnie.changenamesizepref.setOnPreferenceClickListener(new ChangeNameSizeClickListener());
        ronnie.changenamestylepref = findPreference(DISPLAY_Change_NAME_Style);
        ronnie.changenamestylepref.setOnPreferenceClickListener(new ChangeNameStyleClickListener());
        ronnie.selectimage = findPreference(DISPLAY_SELECT_IMAGE);
        ronnie.selectimage.setOnPreferenceClickListener(new SelectImageClickListener());
        ronnie.bordercolor = findPreference(DISPLAY_BORDER);
        ronnie.bordercolor.setOnPreferenceClickListener(new BorderColorClickListener());
        ronnie.bordersize = findPreference(DISPLAY_BORDER_SIZE);
        ronnie.bordersize.setOnPreferenceClickListener(new BorderSizeClickListener());
        ronnie.changebackground = findPreference(DISPLAY_BACKGROUND);
        ronnie.changebackground.setOnPreferenceClickListener(new ChangeBackgroundClickListener());
        // Both flags default to true, so on a first run with nothing saved, every option starts
        // enabled.
        SharedPreferences my_clock = getApplicationContext().getSharedPreferences("clock_position", MODE_PRIVATE);
        // "my_name" is the flag NameShowChangeListener writes, so reopening the screen brings back
        // the enabled state the user last picked.
        if (my_clock.getBoolean("my_name", true)) {
            ronnie.enternamePref.setEnabled(true);
            ronnie.changecolorpref.setEnabled(true);
            ronnie.changenamesizepref.setEnabled(true);
            ronnie.changenamestylepref.setEnabled(true);
        } else {
            ronnie.enternamePref.setEnabled(false);
            ronnie.changecolorpref.setEnabled(false);
            ronnie.changenamesizepref.setEnabled(false);
            ronnie.changenamestylepref.setEnabled(false);
        }
        // When the photo flag is true, the early return skips the three disable calls below; this
        // flag is read here but never written in this class.
        if (my_clock.getBoolean("my_Photo_Show_ornot", true)) {
            ronnie.selectimage.setEnabled(true);
            ronnie.bordercolor.setEnabled(true);
            ronnie.bordersize.setEnabled(true);
            return;
        }
        ronnie.selectimage.setEnabled(false);
        ronnie.bordercolor.setEnabled(false);
        ronnie.bordersize.setEnabled(false);
    }

    class NameShowChangeListener implements Preference.OnPreferenceChangeListener {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Returning false rejects the change, so the stored value and the enabled state stay
            // as they were for any other key.
            if (!SettingsActivity.DISPLAY_NAME.equals(preference.getKey())) {
                return false;
            }
            // The cast expects a two-state preference that reports a Boolean; any other value type
            // would throw ClassCastException here.
            boolean isOn = (Boolean) newValue;
            SharedPreferences my_clock = SettingsActivity.this.getApplicationContext().getSharedPreferences("clock_position", MODE_PRIVATE);
            SharedPreferences.Editor editor = my_clock.edit();
            editor.putBoolean("my_name", isOn);
            // commit writes the flag synchronously before the options are toggled, so a later
            // onCreate reads the new value.
            editor.commit();
            if (isOn) {
                ronnie.enternamePref.setEnabled(true);
                ronnie.changecolorpref.setEnabled(true);
                ronnie.changenamesizepref.setEnabled(true);
                ronnie.changenamestylepref.setEnabled(true);
            } else {
                ronnie.enternamePref.setEnabled(false);
                ronnie.changecolorpref.setEnabled(false);
                ronnie.changenamesizepref.setEnabled(false);
                ronnie.changenamestylepref.setEnabled(false);
            }
            // Returning true accepts the change, so the framework also saves the new value under
            // the preference's own key.
            return true;
        }
    }

    /**
     * Click listeners fire only for enabled options, so the flags above decide which editors can
     * be opened.
     */
    class EnterNameClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, Neon_namechng.class));
            // Returning false marks the click as not consumed, so the framework's default click
            // handling for the preference still runs after the activity starts.
            return false;
        }
    }

    class ChangeNameColorClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, Neon_color_name.class));
            return false;
        }
    }

    class ChangeNameSizeClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, Neon_sizename_chng.class));
            return false;
        }
    }

    class ChangeNameStyleClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, Neon_stylename_chng.class));
            return false;
        }
    }

    class SelectImageClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, Neon_image.class));
            return false;
        }
    }

    class BorderColorClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, Neon_boder.class));
            return false;
        }
    }

    class BorderSizeClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, Neon_size_border.class));
            return false;
        }
    }

    class ChangeBackgroundClickListener implements Preference.OnPreferenceClickListener {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, Neon_Back.class));
            return false;
        }
    }
}
