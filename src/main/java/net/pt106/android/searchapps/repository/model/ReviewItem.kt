package net.pt106.android.searchapps.repository.model

/**
 * One review row: its title, author, content and rating text, and the drawable ids of the five
 * stars. All strings start empty and all ids start at zero.
 */
class ReviewItem {
    var rating = ""
    var category = ""
    var author = ""
    var content = ""
    var title = ""
    private var note = ""
    /**
     * Zero is not a valid resource id, so a star left at zero has no drawable set.
     */
    var firstStar: Int = 0
    var secondStar: Int = 0
    var thirdStar: Int = 0
    var fourthStar: Int = 0
    var fifthStar: Int = 0
}
