// Stand-in for Google Analytics (play-services-analytics is not served): only the members the
// app calls; nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private int localDispatchPeriod;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }

    /**
     * Ignores the resource id, unlike the real method, which builds the tracker from that XML
     * configuration.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
