/*
 * Holds the process-wide isForeground flag that MainActivity toggles on resume and pause.
 */
package com.bratedex.google.robinsoncrusoemoviefree;

import android.app.Application;

public class MainApplication extends Application {

    public static boolean isForeground = false;

}
