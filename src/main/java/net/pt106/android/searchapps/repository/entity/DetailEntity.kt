/*
 * Holds the store's answer to search and lookup calls: a result count and a list of app records.
 */
package net.pt106.android.searchapps.repository.entity

/**
 * Answer of the store's search and lookup calls.
 */
class DetailEntity(val resultCount: Int?, val results: List<Result>?) {

    /**
     * Every property is nullable, so a key that is missing from the answer gives null, and readers
     * must handle that for each value. fileSizeBytes is text, not a number.
     */
    class Result(
        val trackId: Long?,
        val trackName: String?,
        val artistName: String?,
        val sellerName: String?,
        val sellerUrl: String?,
        val trackViewUrl: String?,
        val artworkUrl60: String?,
        val screenshotUrls: List<String>?,
        val formattedPrice: String?,
        val description: String?,
        val releaseNotes: String?,
        val releaseDate: String?,
        val version: String?,
        val fileSizeBytes: String?,
        val trackContentRating: String?,
        val averageUserRating: Float?,
        val userRatingCount: Int?,
        val averageUserRatingForCurrentVersion: Float?,
        val userRatingCountForCurrentVersion: Int?
    )
}
