package app.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The number texts of the discount editor (SaleComposables): values typed and shown with a point as the
 * decimal separator.
 */
object Numbers {

    /** Up to two decimals, without trailing zeros: 12.5 gives "12.5", 13 gives "13". */
    @JvmStatic
    fun format(value: Float): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value.toDouble())

    /** A money amount with two decimals: 19.9 gives "19.90". */
    @JvmStatic
    fun formatMoney(value: Float): String = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(value.toDouble())

    /** The typed text as a number; empty or unreadable text counts as 0. */
    @JvmStatic
    fun parse(text: String): Float = text.trim().toFloatOrNull() ?: 0f
}
