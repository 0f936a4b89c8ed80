package net.pt106.android.searchapps

import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import net.pt106.android.commonmodule.BaseApplication
import net.pt106.android.searchapps.di.AppInjector

class MainApplication : BaseApplication() {

    /**
     * The dependency graph is built before Crashlytics starts, so injection is set up as soon as
     * the base class has finished its own onCreate.
     */
    override fun onCreate() {
        super.onCreate()
        AppInjector.init(this)
        Fabric.with(this, Crashlytics())
    }
}
