package printing

import app.flow.TicketFormatter

/**
 * Spells the integer part of a ticket total in Spanish words, one size of number per helper,
 * for the "SON:" line of the sale ticket. Each helper takes the digits as text and returns the
 * words with a trailing space, so the caller can append "y NN/100". A zero group gives "".
 */
object PrintUtils {

    private val UNITS = arrayOf(
        "", "uno", "dos", "tres", "cuatro", "cinco", "seis", "siete", "ocho", "nueve"
    )
    private val TEENS = arrayOf(
        "diez", "once", "doce", "trece", "catorce", "quince",
        "dieciseis", "diecisiete", "dieciocho", "diecinueve"
    )
    private val TWENTIES = arrayOf(
        "veinte", "veintiuno", "veintidos", "veintitres", "veinticuatro",
        "veinticinco", "veintiseis", "veintisiete", "veintiocho", "veintinueve"
    )
    private val TENS = arrayOf(
        "", "", "", "treinta", "cuarenta", "cincuenta", "sesenta", "setenta", "ochenta", "noventa"
    )
    private val HUNDREDS = arrayOf(
        "", "ciento", "doscientos", "trescientos", "cuatrocientos", "quinientos",
        "seiscientos", "setecientos", "ochocientos", "novecientos"
    )

    /** 0 to 9: "7" gives "siete ". */
    @JvmStatic
    fun unitsToWords(digits: String): String {
        val n = digits.trim().toInt() % 10
        return if (n == 0) "" else UNITS[n] + " "
    }

    /** 0 to 99: "45" gives "cuarenta y cinco ". */
    @JvmStatic
    fun tensToWords(digits: String): String {
        val n = digits.trim().toInt() % 100
        return when {
            n < 10 -> unitsToWords(n.toString())
            n < 20 -> TEENS[n - 10] + " "
            n < 30 -> TWENTIES[n - 20] + " "
            n % 10 == 0 -> TENS[n / 10] + " "
            else -> TENS[n / 10] + " y " + UNITS[n % 10] + " "
        }
    }

    /** 0 to 999: "100" gives "cien ", "150" gives "ciento cincuenta ". */
    @JvmStatic
    fun hundredsToWords(digits: String): String {
        val n = digits.trim().toInt() % 1000
        if (n < 100) return tensToWords(n.toString())
        if (n == 100) return "cien "
        return HUNDREDS[n / 100] + " " + tensToWords((n % 100).toString())
    }

    /** 0 to 999999: "2500" gives "dos mil quinientos ", "1000" gives "mil ". */
    @JvmStatic
    fun thousandsToWords(digits: String): String {
        val n = digits.trim().toInt() % 1000000
        if (n < 1000) return hundredsToWords(n.toString())
        val thousands = n / 1000
        // "uno" is shortened before "mil": 21000 is "veintiun mil".
        val prefix = when (thousands) {
            1 -> ""
            else -> hundredsToWords(thousands.toString()).replace(Regex("uno $"), "un ")
        }
        return prefix + "mil " + hundredsToWords((n % 1000).toString())
    }

    /** The "SON:" line of the ticket, wrapped to the paper width; nothing when there are no words. */
    @JvmStatic
    fun formatAmountInWords(words: String?): String =
        if (words == null) "" else TicketFormatter.wrapText("SON: $words")
}
