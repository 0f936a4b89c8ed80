package net.pt106.android.searchapps.repository.model

/**
 * Search request and paging fields; all strings start empty and all counts start at zero.
 */
class SearchParams {
    var query = ""
    var category = ""
    var sortOrder = ""
    private var description = ""
    var label = ""
    private var note = ""
    var pageIndex: Int = 0
    var pageSize: Int = 0
    var totalCount: Int = 0
    var startIndex: Int = 0
    var endIndex: Int = 0
}
