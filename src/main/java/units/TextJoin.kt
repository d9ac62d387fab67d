/*
 * Joins any values end to end with no separator; a null part becomes "null".
 */
package units

object TextJoin {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
