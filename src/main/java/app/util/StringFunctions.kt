package app.util

/** first followed by second's text ("null" for a null), as string templates join them. */
fun concatStrings(first: String?, second: Any?): String = first + second

/** text (a CharSequence) split at each of delimiters. */
fun splitBy(text: Any?, delimiters: Array<String>): List<String> = (text as CharSequence).split(*delimiters)
