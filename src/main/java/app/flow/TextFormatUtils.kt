/*
 * Formats and parses numbers for display. Money formatting picks whole-number or two-decimal
 * output from the company's cached currency code, always with US grouping and decimal symbols.
 * Parsers accept a comma as the decimal separator and return 0 or null instead of throwing. The
 * trailing one-line members delegate to the methods above.
 */
package app.flow

import android.text.SpannedString
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.storage.PrefsStore

object TextFormatUtils {

    private val symbols02 = DecimalFormatSymbols(Locale.US)
    val moneyFormat = DecimalFormat("#,##0.00", symbols02)
    val wholeNumberFormat = DecimalFormat("#,##0", symbols02)

    // Word-wraps the text so that no line exceeds maxLength, where possible.
    fun constructor(maxLength: Int, info: String): ArrayList<String> {
        // Pieces split on double spaces or newlines, with blanks dropped, are each wrapped
        // greedily word by word. Only the last wrapped line is measured, so maxLength 10 and
        // "hello big world" gives "hello big" (9 chars) then "world", since "hello big world" is
        // 15. A word longer than maxLength keeps its own line unbroken.
        val parts = info.split("  ", "\n").filter {
            val isBlank = it.isBlank()
            !isBlank
        }

        val sector1 = parts.map { currentLine ->
            val iterator = currentLine.trim().split(" ").iterator()
            if (!iterator.hasNext()) throw UnsupportedOperationException("Empty collection can't be reduced.")
            var acc = iterator.next()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val lastAcc = acc.split("\n").lastOrNull() ?: ""
                val potential = "$lastAcc $next"
                if (potential.length > maxLength) {
                    acc += "\n$next"
                } else {
                    acc += " $next"
                }
            }
            acc
        }

        val formatted = sector1.flatMapTo(ArrayList()) { it.split("\n") }

        return formatted
    }

    @JvmStatic
    fun costLabel(cost: String): SpannedString {
        return buildSpannedString {
            bold { append("Costo:").append(" ") }
            append(cost)
        }
    }

    fun parseIntSafe(str: String): Int {
        return try {
            // The comma becomes a dot, which toInt rejects, so "1,5" returns 0; only whole-number
            // text such as "12" parses.
            val replace = str.replace(",", ".")
            replace.toInt()
        } catch (e: Exception) { 0 }
    }

    fun parseFloatOrNull(str: String?): Float? {
        val f2 = str ?: return null
        // For example, "2,5" parses as 2.5f, while null or unparsable text returns null here and
        // 0f in parseFloatSafe.
        return try { (f2.replace(",", ".")).toFloat() } catch (e: Exception) { null }
    }

    @JvmStatic
    fun parseFloatSafe(str: String?): Float {
        val f2 = str ?: return 0f
        return try { (f2.replace(",", ".")).toFloat() } catch (e: Exception) { 0f }
    }

    fun formatMoney(value: Double): String {
        // The code is looked up once and cached. If the company or its currency is missing, it
        // stays null, so the lookup repeats on every call and two decimals are used.
        if (PrefsStore.cachedString == null) {
            val company = PrefsStore.getCompany()
            PrefsStore.cachedString = company?.currencyDefault?.code
        }
        val cachedString: String? = PrefsStore.cachedString
        val code = cachedString
        when (code) {
            "CLP", "COP" -> {
                // CLP and COP show grouped whole numbers, e.g. 1234.56 → "1,235"; other codes give
                // "1,234.56".
                return wholeNumberFormat.format(value)
            }

            else -> {
                if (value == 0.0) return "0.00"
                return moneyFormat.format(value)
            }
        }
    }

    @JvmStatic
    fun formatMoneyFloat(value: Float): String {
        if (PrefsStore.cachedString == null) {
            val company = PrefsStore.getCompany()
            PrefsStore.cachedString = company?.currencyDefault?.code
        }
        val code = PrefsStore.cachedString
        when (code) {
            "CLP", "COP" -> {
                return wholeNumberFormat.format(value)
            }

            else -> {
                if (value == 0f) return "0.00"
                return moneyFormat.format(value)
            }
        }
    }

    @JvmStatic
    fun formatQuantity(value: Float): String {
        // A positive fractional part selects two decimals, e.g. 2.5 → "2.50", while 3.0 → "3".
        // String.format uses the device's default locale for the separator.
        val pattern_ = if ((value % 1.0f).toFloat() > 0.0f) "%.2f" else "%.0f"
        return String.format(pattern_, value)
    }

    fun formatNumber(value: Float): String {
        // Fractional values keep the Float.toString form, e.g. 2.5 → "2.5", while whole ones drop
        // the ".0".
        return if ((value % 1.0f).toFloat() > 0.0f) {
            value.toString()
        } else {
            String.format("%.0f", value)
        }
    }

    fun stripAccents2(str: String?): String {
        return AppUtils.stripAccents(str)
    }

    fun wrapText(maxLength: Int, info: String): ArrayList<String> = constructor(maxLength, info)

    fun parse(str: String?): Float = parseFloatSafe(str)

    @JvmStatic
    fun parseOrNull(str: String?): Float? = parseFloatOrNull(str)

    fun toFloatOrNull(str: String?): Float? = parseFloatOrNull(str)

    @JvmStatic
    fun parseFloat(str: String?): Float? = parseFloatOrNull(str)

    fun formatPrice(value: Float): String = formatMoneyFloat(value)

    fun formatAmount(value: Float): String = formatMoneyFloat(value)

    fun formatAmount(value: Double): String = formatMoney(value)

    fun toAmount(value: Float): String = formatMoneyFloat(value)

    fun parseAmount(str: String?): Float = parseFloatSafe(str)

    fun formatDecimal(value: Float): String = formatNumber(value)

    fun formatCurrencyText(text: String): SpannedString = costLabel(text)

    fun formatWeight(value: Float): String = formatQuantity(value)

}
