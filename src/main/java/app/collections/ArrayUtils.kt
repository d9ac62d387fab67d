package app.collections

/** Standard-library array helpers under the names their callers use. */
object ArrayUtils {

    /** A fixed-size list view of items. */
    @JvmStatic
    fun <T> asList(items: Array<T>): List<T> = items.asList()
}
