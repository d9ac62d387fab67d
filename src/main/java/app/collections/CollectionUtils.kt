package app.collections

/**
 * Standard-library collection helpers under the names their callers use (the shrinker had pulled
 * them out of the call sites), as collections.ListUtils holds the list ones.
 */
object CollectionUtils {

    /** A list holding item, or an empty list when item is null. */
    @JvmStatic
    fun <T : Any> listOfOptional(item: T?): List<T> = listOfNotNull(item)

    /** Thrown by an indexed loop whose index went past Int.MAX_VALUE. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
