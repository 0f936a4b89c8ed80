package net.pt106.android.commonmodule.util

/**
 * Wrapper for [java.lang.System.getProperty] for security manager compatibility
 */
fun systemProp(
    propertyName: String
): String? =
    try {
        // Returns null when the property is unset.
        System.getProperty(propertyName)
    } catch (e: SecurityException) {
        // A security manager may forbid reading properties; callers then see the same null as for
        // an unset property.
        null
    }
