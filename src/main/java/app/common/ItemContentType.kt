package app.common

/**
 * The content type of a lazy list built over [list] (the one LazyListScope.items(list) makes when no
 * content type is given): every row has the null type. [kind] tells the lists apart.
 */
class ItemContentType(val list: List<*>, val kind: Int) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
