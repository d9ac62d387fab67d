/*
 * String.endsWith with caller-chosen case sensitivity, as a static call.
 */
package textutil

object SuffixChecks {
    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
