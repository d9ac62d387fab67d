package text

/**
 * String.replace under the name the navigation callbacks use (app.purchase2.MultiActionRef: filling the
 * {placeholders} of a route).
 */
object StringReplacer {

    /** text with every oldValue replaced by newValue. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
