package ui

/** The receiver as the only element of a read-only list. */
fun <T> T.singletonListOf(): List<T> = listOf(this)
