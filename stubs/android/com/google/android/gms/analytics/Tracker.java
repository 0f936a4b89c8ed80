// Stand-in for Google Analytics' Tracker: keeps the screen name and drops every hit.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private boolean exceptionReporting;
    private String screenName;

    /**
     * Only keeps the flag, unlike the real tracker, which installs an uncaught-exception handler
     * when it is true.
     */
    public void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
    }
}
