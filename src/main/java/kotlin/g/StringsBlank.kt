package kotlin.g

/**
 * Returns `true` if this string is empty or consists solely of whitespace characters.
 */
inline fun CharSequence.isBlank(): Boolean = length == 0 || indices.all { this[it].isWhitespace() }
