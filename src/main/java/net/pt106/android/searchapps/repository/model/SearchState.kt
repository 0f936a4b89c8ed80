package net.pt106.android.searchapps.repository.model

/**
 * Mirrors the saved settings plus the current query fields, all kept as strings.
 */
class SearchState {
    var countryCode: String = ""
    var localLanguage: String = ""
    var resultCount: String = ""
    var freePayAllFlg: String = ""
    var showSummary: Boolean = false

    var query: String = ""
    var category: String = ""
    var sortOrder: String = ""
    var filter: String = ""
    var label: String = ""

    /**
     * Puts every field back to its declared default, so after a call no earlier setting or query
     * stays behind.
     */
    fun reset() {
        countryCode = ""
        localLanguage = ""
        resultCount = ""
        freePayAllFlg = ""
        showSummary = false

        query = ""
        category = ""
        sortOrder = ""
        filter = ""
        label = ""
    }
}
