package collections

/**
 * The standard library's collection-size helper under the name the purchase and price screens' callbacks use
 * (app.purchase2.MultiActionRef: the capacity of the list they rebuild).
 */
object CollectionUtils2 {

    /** The size of items when it is a collection, else defaultSize. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, defaultSize: Int): Int = if (items is Collection<*>) items.size else defaultSize
}
