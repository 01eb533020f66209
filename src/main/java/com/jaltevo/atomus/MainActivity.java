package com.jaltevo.atomus;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

/**
 * The app's start: creates the looping background music that the settings screen's MUSIC switch
 * starts and pauses, plays it when MUSIC is on, then opens the settings screen.
 */
public class MainActivity extends Activity
{
    public static MediaPlayer mPlayer;
    public static boolean IsthatPlaying;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mPlayer = MediaPlayer.create(this, R.raw.music);
        mPlayer.setLooping(true);
        // MUSIC is on until the checkbox stores otherwise, as its default in settings.xml.
        if (getSharedPreferences(WallpaperSettings.SHARED_PREFS_NAME, MODE_PRIVATE).getBoolean("MUSIC", true))
        {
            mPlayer.start();
            IsthatPlaying = true;
        }
        startActivity(new Intent(this, WallpaperSettings.class));
    }
}
