/*
 * Wires Dagger injection into the app lifecycle so no screen has to call it itself. init builds
 * the component, injects the application, then registers ActivityCallbacks. Each created activity
 * goes through handleActivity, which injects it if it implements HasSupportFragmentInjector. For a
 * FragmentActivity, it also attaches FragmentCallbacks, which inject fragments marked with
 * ViewModelMarker when they are created. init must run before any activity is created, or that
 * activity is never handled.
 */
package net.pt106.android.searchapps.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import net.pt106.android.commonmodule.viewmodel.ViewModelMarker
import net.pt106.android.searchapps.MainApplication

internal object AppInjector {

    /**
     * The graph is built and the application injected before callbacks are registered, so no
     * activity can be handled before the graph exists.
     */
    fun init(mainApplication: MainApplication) {
        DaggerAppComponent.builder().application(mainApplication).build().inject(mainApplication)
        mainApplication.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    // Injects the activity and registers fragment injection on its fragment manager
    private fun handleActivity(activity: Activity) {
        if (activity is HasSupportFragmentInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // Passing true also delivers callbacks for child fragments nested inside other
            // fragments.
            activity.supportFragmentManager
                    .registerFragmentLifecycleCallbacks(FragmentCallbacks(), true)
        }
    }

    private class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppInjector.handleActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    private class FragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(
                fm: FragmentManager,
                f: Fragment,
                savedInstanceState: Bundle?
        ) {
            if (f is ViewModelMarker) {
                AndroidSupportInjection.inject(f)
            }
        }
    }
}
