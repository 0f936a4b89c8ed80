package net.pt106.android.searchapps.repository.model

/**
 * Search parameter fields, also used for one review row: label the title, apiTerm the author,
 * apiEntity the content, query the rating, and apiCountry to apiHeaderColor the drawable ids of
 * the five stars. All strings start empty and all ids start at zero.
 */
class SearchParams {
    var query = ""
    var category = ""
    var apiTerm = ""
    var apiEntity = ""
    var label = ""
    private var note = ""
    var apiCountry: Int = 0
    var apiLang: Int = 0
    var apiKey: Int = 0
    var apiVersionCode: Int = 0
    var apiHeaderColor: Int = 0
}
