package net.pt106.android.searchapps.repository.model

/**
 * One app row as read from the bookmark or history table; every field is text and defaults to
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
    var updatedAt: String = ""
    var showSummary: Boolean = false
}
