package collections

/**
 * Standard-library collection helpers under the names their callers use (the shrinker had pulled
 * them out of the call sites).
 */
object ListUtils {

    /** A new ArrayList holding items in their order. */
    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    /** A fixed-size list of the given items. */
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.asList()

    /** The first item; throws NoSuchElementException when the list is empty. */
    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()

    /** The first item, or null when the list is empty. */
    @JvmStatic
    fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()

    /** The items as a new list, in their iteration order (a map's keys, a set). */
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /** A new list: items followed by item. */
    @JvmStatic
    fun <T> plus(items: Collection<T>, item: T): List<T> = items + item
}
