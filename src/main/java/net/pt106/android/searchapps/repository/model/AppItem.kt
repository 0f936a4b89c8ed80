package net.pt106.android.searchapps.repository.model

/**
 * One app row of a list: search results, a ranking, bookmarks or history. Texts default to
 * empty.
 */
class AppItem {
    var appId: String = ""
    var image: String = ""
    var title: String = ""
    var artist: String = ""
    var price: String = ""
    var releaseDate: String = ""
    var summary: String = ""
    var rank: String = ""
    var showSummary: Boolean = false
}
