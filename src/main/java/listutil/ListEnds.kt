package listutil

object ListEnds {
    /** The last element; throws NoSuchElementException on an empty list. */
    @JvmStatic
    fun last(list: List<*>): Any? = list.last()
}
