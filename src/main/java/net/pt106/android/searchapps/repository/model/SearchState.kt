package net.pt106.android.searchapps.repository.model

/**
 * The choices handed from one screen to the next: the picked app, category, ranking and search
 * term.
 */
class SearchState {
    var appId: String = ""
    var appTitle: String = ""
    var categoryId: String = ""
    var categoryName: String = ""
    var isGameCategory: Boolean = false

    var country: String = ""
    var feedType: String = ""
    var sortOrder: String = ""
    var device: String = ""
    var searchTerm: String = ""

    /**
     * Puts every field back to its declared default, so after a call no earlier setting or choice
     * stays behind.
     */
    fun reset() {
        appId = ""
        appTitle = ""
        categoryId = ""
        categoryName = ""
        isGameCategory = false

        country = ""
        feedType = ""
        sortOrder = ""
        device = ""
        searchTerm = ""
    }
}
