/*
 * Maps the customer reviews feed: feed, then entries, each with a title, an author, content and a
 * rating.
 */
package net.pt106.android.searchapps.repository.entity

import com.google.gson.annotations.SerializedName

/**
 * Answer of the store's customer reviews feed.
 */
class ReviewEntity(val feed: Feed?) {

    class Feed(val entry: List<Entry>?)

    class Entry(
        val title: Label?,
        val author: Author?,
        val content: Label?,
        @SerializedName("im:rating") val imRating: Label?
    )

    class Author(val name: Label?)

    class Label(val label: String?)
}
