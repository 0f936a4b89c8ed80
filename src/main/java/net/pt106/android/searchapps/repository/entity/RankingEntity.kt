/*
 * Maps the ranking feed for JSON parsing: feed, then entries, then labels and attributes.
 */
package net.pt106.android.searchapps.repository.entity

import com.google.gson.annotations.SerializedName

/**
 * Answer of the store's ranking feed.
 */
class RankingEntity(val feed: Feed?) {

    class Feed(val entry: List<Entry>?)

    class Entry(
        @SerializedName("im:name") val imName: Label?,
        @SerializedName("im:image") val imImage: List<Label>?,
        @SerializedName("im:artist") val imArtist: Label?,
        @SerializedName("im:price") val imPrice: Label?,
        @SerializedName("im:releaseDate") val imReleaseDate: ReleaseDate?,
        val summary: Label?,
        val id: Id?
    )

    class Label(val label: String?)

    /**
     * Its attributes reuse Label, so the second value is read as attributes.label.
     */
    class ReleaseDate(val label: String?, val attributes: Label?)

    class Id(val label: String?, val attributes: IdAttributes?)

    class IdAttributes(@SerializedName("im:id") val imId: String?)
}
