/*
 * Indexes into a list with a numeric argument only for the lookup's checks and discards the
 * element; variant is stored, but every branch performs the same lookup.
 */
package app.common

// Reads the item at the given index and always yields null.
public class ListIndexCallback(
    public val items: List<Any?>,
    public val variant: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 must be a Number within the list's range. A non-number or null throws on the cast, and an
     * out-of-range index throws from the list. Fractions truncate, so 2.9 reads items[2].
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> items[(p1 as Number).toInt()]
            1 -> items[(p1 as Number).toInt()]
            2 -> items[(p1 as Number).toInt()]
            3 -> items[(p1 as Number).toInt()]
            4 -> items[(p1 as Number).toInt()]
            5 -> items[(p1 as Number).toInt()]
            6 -> items[(p1 as Number).toInt()]
            7 -> items[(p1 as Number).toInt()]
            8 -> items[(p1 as Number).toInt()]
            9 -> items[(p1 as Number).toInt()]
            10 -> items[(p1 as Number).toInt()]
            11 -> items[(p1 as Number).toInt()]
            12 -> items[(p1 as Number).toInt()]
            13 -> items[(p1 as Number).toInt()]
            14 -> items[(p1 as Number).toInt()]
            15 -> items[(p1 as Number).toInt()]
            16 -> items[(p1 as Number).toInt()]
            17 -> items[(p1 as Number).toInt()]
            18 -> items[(p1 as Number).toInt()]
            19 -> items[(p1 as Number).toInt()]
            20 -> items[(p1 as Number).toInt()]
            21 -> items[(p1 as Number).toInt()]
            22 -> items[(p1 as Number).toInt()]
            23 -> items[(p1 as Number).toInt()]
            24 -> items[(p1 as Number).toInt()]
            25 -> items[(p1 as Number).toInt()]
            26 -> items[(p1 as Number).toInt()]
            27 -> items[(p1 as Number).toInt()]
            28 -> items[(p1 as Number).toInt()]
            else -> items[(p1 as Number).toInt()]
        }
        // This line is reached only when the lookup succeeded, so returning null means the index
        // was valid.
        return null
    }
}
