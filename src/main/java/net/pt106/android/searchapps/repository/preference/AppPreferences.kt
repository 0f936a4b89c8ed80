/*
 * Reads and writes the app's settings in a private SharedPreferences file named by config.name,
 * giving each stored key a typed property. Getters fall back to fixed defaults when a key has
 * never been written. Setters save through apply(), which updates the in-memory values at once and
 * writes to disk in the background. AppDatabaseHelper reads showSummary for every list row it
 * builds.
 */
package net.pt106.android.searchapps.repository.preference

import android.content.Context
import android.content.SharedPreferences
import net.pt106.android.searchapps.repository.data.SearchAppsConfig

class AppPreferences(context: Context, config: SearchAppsConfig) {

    /**
     * These strings are the names stored on disk; renaming one leaves values saved earlier under
     * the old name unread.
     */
    enum class PrefKey(val key: String) {
        InitFlg("INIT_FLG"),
        SettingCountryCode("settingCountryCode"),
        LocalLanguage("localLanguage"),
        SettingResultCount("settingResultCount"),
        SettingFreePayAllFlg("settingFreePayAllFlg"),
        SettingCacheTime("settingCacheTime"),
        SettingShowSummary("SettingShowSummary")
    }

    private var preferences: SharedPreferences =
        context.getSharedPreferences(config.name, Context.MODE_PRIVATE)

    /**
     * Returns US both when the key is missing and when an empty string is stored. The setter
     * ignores empty values, so an empty string never replaces a saved code.
     */
    var countryCode: String
        get() {
            val countryCode: String? = preferences.getString(
                PrefKey.SettingCountryCode.key,
                "US"
            )
            if (countryCode != null) {
                if (countryCode.isNotEmpty()) return countryCode
            }

            return "US"
        }
        set(value) {
            if (value.isEmpty()) return
            preferences.edit().putString(PrefKey.SettingCountryCode.key, value).apply()
        }

    var localLanguage: String
        get() = preferences.getString(PrefKey.LocalLanguage.key, "ja")!!
        set(value) = preferences.edit().putString(
            PrefKey.LocalLanguage.key,
            value
        ).apply()

    var resultCount: String
        get() = preferences.getString(PrefKey.SettingResultCount.key, "2")!!
        set(value) = preferences.edit().putString(PrefKey.SettingResultCount.key, value).apply()

    var freePayAllFlg: String
        get() = preferences.getString(PrefKey.SettingFreePayAllFlg.key, "0")!!
        set(value) =
            preferences.edit().putString(PrefKey.SettingFreePayAllFlg.key, value).apply()

    var cacheTime: String
        get() = preferences.getString(PrefKey.SettingCacheTime.key, "2")!!
        set(value) =
            preferences.edit().putString(PrefKey.SettingCacheTime.key, value).apply()

    /**
     * Defaults to true, so list rows are marked to show their summary until this is set to false.
     */
    var showSummary: Boolean
        get() = preferences.getBoolean(PrefKey.SettingShowSummary.key, true)
        set(showSummary) =
            preferences.edit().putBoolean(PrefKey.SettingShowSummary.key, showSummary).apply()

    /**
     * Reads false until something stores true, so a fresh install reports false.
     */
    var initialized: Boolean
        get() {
            return preferences.getBoolean(PrefKey.InitFlg.key, false)
        }
        set(initialized) {
            preferences.edit().putBoolean(PrefKey.InitFlg.key, initialized).apply()
        }
}
