package net.pt106.android.searchapps.repository.data

/**
 * Fixed identifiers of the app
 */
class SearchAppsConfig {
    /**
     * name and tag hold the same value.
     */
    val name: String = "SEARCHAPPS"
    val tag: String = "SEARCHAPPS"
}
