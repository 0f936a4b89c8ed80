/*
 * Holds Google Analytics and Firebase Analytics instances built from one context, with its fields
 * set up in declaration order at construction. Screen views and events both go out through a
 * single tracker configured from an XML resource.
 */
package net.pt106.android.commonmodule.helper

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics

import net.pt106.android.commonmodule.R

class AnalyticsTracker(context: Context) {
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private var tracker: GoogleAnalytics = GoogleAnalytics.getInstance(context).also {
        // The dispatch period is in seconds, so queued hits go out about every second.
        it.setLocalDispatchPeriod(1)
    }
    private var globalTracker: Tracker = tracker.newTracker(R.xml.analytics_global_config).also {
        it.enableExceptionReporting(true)
    }

    fun trackScreen(analyticsTitle: String) {
        // The screen name stays set on the tracker, so later hits from it, events included, carry
        // it too.
        globalTracker.setScreenName(analyticsTitle)
        globalTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * The event is sent through the same tracker as the screen views.
     */
    fun trackEvent(category: String, action: String, label: String) {
        globalTracker.send(HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build())
    }
}
