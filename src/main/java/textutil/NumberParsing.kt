package textutil

object NumberParsing {
    /** The number the text holds, or null when it is not one. */
    @JvmStatic
    fun parseOrNull(text: String): Double? = text.toDoubleOrNull()
}
