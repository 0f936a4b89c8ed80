/*
 * Sets up app-wide services once at process start. super.onCreate runs first. AppInjector.init
 * then builds the dependency graph and hooks activity callbacks before any activity exists.
 * Crashlytics is then started through Fabric. The notification channel is created only on API 26
 * and above, where channels exist.
 */
package net.pt106.android.searchapps

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import net.pt106.android.commonmodule.BaseApplication
import net.pt106.android.searchapps.di.AppInjector

class MainApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        AppInjector.init(this)
        Fabric.with(this, Crashlytics())
        // The channel that the reminder notification is posted to must exist before it is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(NotificationChannel(
                    getString(R.string.CHANNEL_ID_1), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
    }
}
