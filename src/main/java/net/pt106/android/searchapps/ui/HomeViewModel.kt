package net.pt106.android.searchapps.ui

import androidx.lifecycle.ViewModel
import net.pt106.android.searchapps.notification.NotificationHelper
import net.pt106.android.searchapps.repository.preference.AppPreferences

/**
 * View model of MainActivity: on the first start it schedules the weekly reminder once.
 */
class HomeViewModel(
    private val preferences: AppPreferences,
    private val notificationHelper: NotificationHelper
) : ViewModel() {

    init {
        // The flag is set only after scheduling returns, so a throw leaves it false and the next
        // start schedules again.
        if (!preferences.initialized) {
            notificationHelper.scheduleWeeklyReminder()
            preferences.initialized = true
        }
    }
}
