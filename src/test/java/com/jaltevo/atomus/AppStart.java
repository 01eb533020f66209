package com.jaltevo.atomus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app under Robolectric as its host (not a test: run it by name, see README). It does
 * the host's part: tells the media player stand-in about the track, launches the launcher
 * activity, starts the activity that it asks for, then prints the settings rows and the music.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.music),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = start(launch);
        WallpaperSettings settings = (WallpaperSettings) start(shadowOf(main).getNextStartedActivity());
        PreferenceScreen rows = settings.getPreferenceScreen();
        for (int i = 0; i < rows.getPreferenceCount(); i++)
        {
            Preference row = rows.getPreference(i);
            System.out.println(row.getKey() + "\t" + row.getTitle());
        }
        System.out.println("music playing: " + MainActivity.mPlayer.isPlaying());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException
    {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
