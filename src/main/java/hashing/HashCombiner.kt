package hashing

/**
 * The steps of a generated hashCode: each folds one field into the running hash and multiplies by
 * the given factor, as (acc + field.hashCode()) * multiplier.
 */
object HashCombiner {

    @JvmStatic
    fun combineStringHash(value: String, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

    @JvmStatic
    fun combineLongHash(acc: Int, multiplier: Int, value: Long): Int = (acc + value.hashCode()) * multiplier
}

fun combineFloatHash(acc: Int, value: Float, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

fun combineListHash(acc: Int, multiplier: Int, value: List<*>): Int = (acc + value.hashCode()) * multiplier
