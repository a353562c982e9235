/*
 * Runs a Marmalade LoaderActivity in full-screen immersive mode and records whether it is in the
 * foreground. onCreate first calls SavesRestoring.DoSmth and publishes the instance in singleton,
 * then runs the base setup. On KitKat and later it installs a listener that reapplies the
 * immersive flags whenever the fullscreen flag drops. onWindowFocusChanged reapplies the same
 * flags when focus returns. onResume and onPause update the shared MainApplication.isForeground
 * flag, and activity results go to the Google Play Games extension when its instance exists.
 */
package com.bratedex.google.robinsoncrusoemoviefree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.ideaworks3d.marmalade.s3egoogleplaygames.s3eGooglePlayGames;
import com.savegame.SavesRestoring;

public class MainActivity extends LoaderActivity
{
    private final String TAG = MainActivity.class.getName();
    /**
     * Assigned in onCreate before super.onCreate, so the instance is already reachable while
     * base-class setup runs; nothing here clears it.
     */
    public static MainActivity singleton = null;

    @SuppressLint("InlinedApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	SavesRestoring.DoSmth(this);
        Log.v(TAG, "onCreate called");
        singleton = this;
        super.onCreate(savedInstanceState);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                            @Override
                            public void onSystemUiVisibilityChange(int visibility) {
                                // Acts only when the fullscreen bit is clear, for example after
                                // the bars reappear.
                                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                                }
                            }
                        });
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        // Set before super.onResume so the flag already reads true while base resume code runs.
        MainApplication.isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        MainApplication.isForeground = false;
        super.onPause();
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        Log.v(TAG, "onActivityResult called: "+request+" "+result);
        // When s_Instance is null the result goes only to the superclass.
        if(s3eGooglePlayGames.s_Instance != null) {
            s3eGooglePlayGames.s_Instance.onActivityResult(request, result, data);
        }
        super.onActivityResult(request, result, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            // Applies only when focus is gained; losing focus leaves the current flags in place.
            if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {

        }
        super.onWindowFocusChanged(hasFocus);
    }
}
