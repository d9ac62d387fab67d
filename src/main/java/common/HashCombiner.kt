package common

object HashCombiner {
    /** prefix + text + suffix, e.g. ".name`" for a back-ticked column suffix. */
    @JvmStatic
    fun joinWithChar(suffix: Char, prefix: String, text: String): String = prefix + text + suffix
}
