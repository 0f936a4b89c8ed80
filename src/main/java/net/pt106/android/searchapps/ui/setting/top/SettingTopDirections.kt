/*
 * Supplies the NavDirections for the three moves out of the settings top screen. Each is an
 * ActionOnlyNavDirections that carries only its action id from R and passes no arguments.
 */
package net.pt106.android.searchapps.ui.setting.top

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.pt106.android.searchapps.R

class SettingTopDirections {

    companion object {

        fun toSettingResultCountsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toSettingResultCountsFragment)
        }

        fun toSettingCashTimeFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toSettingCashTimeFragment)
        }

        fun toSettingPrivacyPolicyFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toSettingPrivacyPolicyFragment)
        }
    }
}
