package util

import app.flow.AppUtils
import app.flow.DocumentSupport
import app.flow.TextFormatUtils
import app.repository.CartType

/** The typed amount of a keypad or text field; text that is not a number counts as 0. */
fun String.toAmount(): Float = TextFormatUtils.parseFloatOrNull(this) ?: 0f

/** Two decimals, e.g. 12.5 gives "12.50". */
fun Float.formatAmount(): String = AppUtils.formatAmount(this)

/** The document code of the cart ("PED" for orders, "COT" for quotations), null for the others. */
fun CartType.documentTypeCode(): String? = DocumentSupport.documentCodeFor(this)

/** value rounded half up to the given number of decimals. */
fun roundToDecimals(decimals: Int, value: Float): Float = AppUtils.roundToScale(decimals, value)
