/*
 * Abstract application base that hands Dagger's activity injector to Android and keeps a static
 * reference to the running application once it is created.
 */
package net.pt106.android.commonmodule

import android.app.Activity
import android.app.Application

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

abstract class BaseApplication : Application(), HasActivityInjector {

    companion object {
        lateinit var instance: BaseApplication
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun activityInjector(): AndroidInjector<Activity> {
        return dispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()
        // Set only after super.onCreate, so reading instance any earlier throws, since it is
        // lateinit.
        instance = this
    }
}
