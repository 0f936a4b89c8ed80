package kotlinx.coroutines.a

/**
 * Number of available processors as ([Runtime.availableProcessors])
 */
private val AVAILABLE_PROCESSORS: Int = Runtime.getRuntime().availableProcessors()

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
