package app.util

/**
 * List helpers called from Java and Kotlin.
 */
object ListUtils {

    /** A one-item list. */
    @JvmStatic
    fun <T> singletonListOf(item: T): List<T> = listOf(item)

    /** A new mutable copy of items, in the same order. */
    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): ArrayList<T> = ArrayList(items)
}
