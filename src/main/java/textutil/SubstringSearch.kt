/*
 * Substring test where a null text never contains the query.
 */
package textutil

object SubstringSearch {
    @JvmStatic
    fun contains(text: CharSequence?, query: CharSequence, ignoreCase: Boolean): Boolean =
        text != null && text.contains(query, ignoreCase)
}
