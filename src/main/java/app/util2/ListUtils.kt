package app.util2

/**
 * List helpers called from Java and Kotlin.
 */
object ListUtils {

    /**
     * The items joined by separator, each rendered through transform (toString when null); a null
     * prefix or postfix adds nothing. defaults is the caller's mask of omitted arguments.
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        defaults: Int
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
