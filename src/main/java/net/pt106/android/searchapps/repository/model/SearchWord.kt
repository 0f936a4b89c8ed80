package net.pt106.android.searchapps.repository.model

/**
 * A saved search term (only word is filled from the search_word table), or a settings row that
 * shows word, stands for code and is pinned when it is the current choice.
 */
class SearchWord {
    var word: String = ""
    var code: String = ""
    var isPinned: Boolean = false
}
