package app.drawing.compose

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The name some callers use for the string, hash and transaction routines of RenderHelpers. The
 * bodies are the same as there, kept here so these callers do not need its drawing routines.
 */
object RenderHelpersKt {
    /** Same as RenderHelpers.mixFloatHash: the float's bit pattern is added, then multiplied. */
    @JvmStatic
    fun combineFloatHash(hash: Int, value: Float, multiplier: Int): Int =
        (java.lang.Float.floatToIntBits(value) + hash) * multiplier

    @JvmStatic
    fun concatStrings(first: String?, second: Any?): String = first + second

    /** Same as RenderHelpers.appendTwoStrings. */
    @JvmStatic
    fun appendStrings(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()

    /** Same as RenderHelpers.newTransaction: manager is only null-checked; the transaction is built on target. */
    @JvmStatic
    fun createTransaction(manager: FragmentManager?, message: String, target: FragmentManager): FragmentTransaction {
        if (manager == null) throw NullPointerException(message)
        return target.beginTransaction()
    }
}
