package app.flow

import java.util.Locale

/** An amount with two decimals and a dot separator, as the printed ticket lines show it (e.g. 12.5 gives "12.50"). */
fun Float.formatTwoDecimals(): String = String.format(Locale.US, "%.2f", this)

/** The typed text as a number, or null while it does not parse as one (an empty or half-typed field). */
fun String.asDecimalOrNull(): Double? = trim().toDoubleOrNull()
