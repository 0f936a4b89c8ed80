package net.pt106.android.searchapps.repository.model

/**
 * A saved search term; only word is filled from the search_word table.
 */
class SearchWord {
    var word: String = ""
    var updatedAt: String = ""
    var isPinned: Boolean = false
}
