/*
 * Drives the settings screen through Robolectric the way a user would: launch boots MainActivity,
 * checks that it asked for WallpaperSettings, and builds that screen from the same intent. Tests
 * then tap preference rows with tap, which finds the row's adapter position and clicks it, and
 * press dialog buttons with press, which runs the posted handlers and returns any view link
 * started. State is shared through statics (MainActivity's player and flag, both renderers' colour
 * ids, WallpaperSettings.store) and the screen's preference file, so the hooks reset the player
 * fields and the store around each test.
 */
package com.jaltevo.atomus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest
{
    /**
     * Set by launch, or built directly in one test; tap and press both read it, so it must be set
     * before either is called.
     */
    private WallpaperSettings settings;

    @Before
    public void noPlayerYet()
    {
        // Clearing the player lets the test that skips MainActivity see a null player; launch
        // replaces both fields.
        MainActivity.mPlayer = null;
        MainActivity.IsthatPlaying = false;
    }

    @After
    public void googleStore()
    {
        // store is static and some tests switch it, so restoring the default keeps later tests
        // expecting default-store links.
        WallpaperSettings.store = WallpaperSettings.Google;
    }

    /** Starts MainActivity and opens the screen that it asks for. */
    private void launch()
    {
        // The shadow player refuses a data source it was not told about, so the raw track's
        // resource URI is registered (1000 ms long, no prepare delay) before MediaPlayer.create
        // runs.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.jaltevo.atomus/" + R.raw.music),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup runs onCreate through onResume, so the startActivity call in onCreate is recorded
        // on the shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperSettings.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent opens the screen exactly as MainActivity asked for it.
        settings = Robolectric.buildActivity(WallpaperSettings.class, next).setup().get();
    }

    private static SharedPreferences prefs()
    {
        // Same file name and mode that MainActivity reads, so a value committed here is what
        // start-up and the screen see.
        return RuntimeEnvironment.getApplication().getSharedPreferences(WallpaperSettings.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Taps the screen's row with this key, as a user does, and returns the dialog it opens. */
    private AlertDialog tap(String key)
    {
        ListView list = settings.getListView();
        ListAdapter rows = list.getAdapter();
        Preference row = settings.findPreference(key);
        // Rows are matched by identity and the loop has no bound, so the key must belong to a row
        // shown on this screen.
        int position = 0;
        while (rows.getItem(position) != row)
        {
            position++;
        }
        // Clicking with the row's own view, position and id routes the tap through the list to the
        // preference's click handling, as a touch would.
        list.performItemClick(rows.getView(position, null, list), position, rows.getItemId(position));
        // This is whichever dialog was shown last, so it is read straight after the tap.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a dialog button and returns the link that it opened, or null. */
    private String press(AlertDialog dialog, int button)
    {
        dialog.getButton(button).performClick();
        // Button clicks are posted to the main looper, so it is drained before any started
        // activity can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each press sees only what its own button
        // started.
        Intent started = shadowOf(settings).getNextStartedActivity();
        if (started == null)
        {
            return null;
        }
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    @Test
    public void startPlaysLoopingMusicAndOpensSettingsBoundToWallpaperSet()
    {
        launch();
        assertTrue(MainActivity.IsthatPlaying);
        assertTrue(MainActivity.mPlayer.isPlaying());
        assertTrue(MainActivity.mPlayer.isLooping());
        assertEquals(WallpaperSettings.SHARED_PREFS_NAME, settings.getPreferenceManager().getSharedPreferencesName());
        // Eleven top-level rows are expected on the screen.
        assertEquals(11, settings.getPreferenceScreen().getPreferenceCount());
    }

    @Test
    public void startLeavesMusicOffWhenTheSwitchStoredOff()
    {
        // Committed before launch so that onCreate reads false instead of the default true.
        prefs().edit().putBoolean("MUSIC", false).commit();
        launch();
        assertFalse(MainActivity.IsthatPlaying);
        assertFalse(MainActivity.mPlayer.isPlaying());
    }

    @Test
    public void musicSwitchPausesStoresAndRestarts()
    {
        launch();
        // The switch starts on by default, so the first tap turns it off and the second turns it
        // back on.
        tap("MUSIC");
        assertFalse(MainActivity.mPlayer.isPlaying());
        assertFalse(MainActivity.IsthatPlaying);
        assertFalse(prefs().getBoolean("MUSIC", true));

        tap("MUSIC");
        assertTrue(MainActivity.mPlayer.isPlaying());
        assertTrue(MainActivity.IsthatPlaying);
        assertTrue(prefs().getBoolean("MUSIC", false));
    }

    @Test
    public void musicSwitchWithoutPlayerOnlyStoresTheValue()
    {
        // Built without MainActivity, so the player stays null from the Before hook.
        settings = Robolectric.buildActivity(WallpaperSettings.class).setup().get();
        tap("MUSIC");
        assertNull(MainActivity.mPlayer);
        assertFalse(prefs().getBoolean("MUSIC", true));
    }

    @Test
    public void colourChoiceShowsStoredIdAndHandsTheTappedOneToBothRenderers()
    {
        prefs().edit().putInt("COLORS", 2).commit();
        launch();
        AlertDialog dialog = tap("COLORS");
        ListView names = dialog.getListView();
        assertEquals(3, names.getCount());
        assertEquals("霓虹灯", names.getItemAtPosition(0));
        assertEquals("水晶", names.getItemAtPosition(1));
        assertEquals("自然", names.getItemAtPosition(2));
        // The stored id 2 is shown checked when the dialog opens.
        assertEquals(2, names.getCheckedItemPosition());

        for (int id = 0; id < 3; id++)
        {
            // With a null view, position and id are both the colour id; each click must write both
            // renderer statics and the stored value, e.g. id 1 gives colors 1 in both and COLORS
            // 1.
            names.performItemClick(null, id, id);
            assertEquals(id, GL2JNIView.Renderer.colors);
            assertEquals(id, GLES20Renderer.colors);
            assertEquals(id, prefs().getInt("COLORS", -1));
        }

        // The neutral button only closes the dialog and opens no link.
        assertNull(press(dialog, AlertDialog.BUTTON_NEUTRAL));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void followDialogCantBeCancelledAndSubscribeOpensTheChannel()
    {
        launch();
        AlertDialog dialog = tap("JALTEVO");
        // Back or an outside touch cannot dismiss this dialog; only its buttons can.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(press(dialog, AlertDialog.BUTTON_NEUTRAL));
        assertFalse(dialog.isShowing());

        assertEquals("https://www.youtube.com/c/NIMBUSSTUDIO?sub_confirmation=1",
                press(tap("JALTEVO"), AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void otherAppsDialogsOpenTheirListingForTheStore()
    {
        launch();
        String[][] listings = {
                {"ATOMUSHD", "http://market.android.com/details?id=com.jaltevo.bigbanghd"},
                {"TRIPLEA", "http://market.android.com/details?id=com.jaltevo.tripleafree"},
                {"LINEAR", "http://market.android.com/details?id=com.jaltevo.particleartfree"},
                {"LIGHTNING", "http://market.android.com/details?id=com.jaltevo.neoart"},
                {"FLASIA", "http://market.android.com/details?id=com.jaltevo.fluidartfree"}};
        for (String[] listing : listings)
        {
            // The key is the failure message, so a wrong link names its row.
            assertEquals(listing[0], listing[1], press(tap(listing[0]), AlertDialog.BUTTON_POSITIVE));
        }

        // The same row yields a different link once store is switched.
        WallpaperSettings.store = WallpaperSettings.Amazon;
        assertEquals("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.neoart",
                press(tap("LIGHTNING"), AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void musicCreditButtonsOpenTheirLinks()
    {
        launch();
        assertEquals("http://www.facebook.com/robinvalepage/", press(tap("ROBIN"), AlertDialog.BUTTON_POSITIVE));
        assertEquals("http://www.robinvale.example/", press(tap("ROBIN"), AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void reviewIsInEnglishForGoogleAndInKoreanForTstoreAndSamsung()
    {
        launch();
        AlertDialog dialog = tap("REVIEW");
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("If you like our app"));
        assertEquals("http://market.android.com/details?id=com.jaltevo.atomus", press(dialog, AlertDialog.BUTTON_POSITIVE));

        // Both store values must give the same message language.
        for (int store : new int[] {WallpaperSettings.Tstore, WallpaperSettings.Samsung})
        {
            WallpaperSettings.store = store;
            assertTrue(shadowOf(tap("REVIEW")).getMessage().toString().startsWith("이 앱이 마음에 드시면"));
        }
    }

    @Test
    public void appsOpensThePublishersList()
    {
        launch();
        assertEquals("http://market.android.com/search?q=pub:NimbusStudio", press(tap("APPS"), AlertDialog.BUTTON_POSITIVE));
    }
}
