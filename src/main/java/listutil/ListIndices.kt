/*
 * Gives Java static access to Kotlin's lastIndex.
 */
package listutil

object ListIndices {
    /**
     * This is size minus one, so an empty list gives -1 without throwing.
     */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex
}
