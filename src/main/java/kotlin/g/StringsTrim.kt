package kotlin.g

/**
 * Returns the range of valid indices for this char sequence.
 */
val CharSequence.indices: IntRange
    get() = IntRange(0, length - 1)

/**
 * Returns a subsequence of this char sequence with leading and trailing whitespace removed.
 */
fun CharSequence.trim(): CharSequence {
    // Scans inward from both ends; the start is fixed first, then the end moves back until a
    // non-whitespace char.
    var startIndex = 0
    var endIndex = length - 1
    var startFound = false

    while (startIndex <= endIndex) {
        val index = if (!startFound) startIndex else endIndex
        val match = this[index].isWhitespace()

        if (!startFound) {
            if (!match)
                startFound = true
            else
                startIndex += 1
        } else {
            if (!match)
                break
            else
                endIndex -= 1
        }
    }

    // An all-whitespace or empty input leaves startIndex past endIndex, giving an empty
    // subsequence.
    return subSequence(startIndex, endIndex + 1)
}
