/*
 * In every mode, listed or not, the number is truncated to an Int and that element of the list is
 * read, so an index out of range throws, and null is returned.
 */
package app.actions2

class ListIndexAction(
    private val list: List<*>,
    private val mode: Int,
) : Function1<Number, Unit?> {

    override operator fun invoke(p1: Number): Unit? = when (mode) {
        0 -> p1.toInt().let {
            list[it]
            null
        }
        1 -> p1.toInt().let {
            list[it]
            null
        }
        2 -> p1.toInt().let {
            list[it]
            null
        }
        3 -> p1.toInt().let {
            list[it]
            null
        }
        else -> p1.toInt().let {
            list[it]
            null
        }
    }

}
