package app.text

/** kotlin.text's split under the name the shrunk callers use (app.listeners.SwitchLambda: a map link's "lat,lng"). */
object StringExtensions {

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
}
