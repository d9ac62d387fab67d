package provider

/** The value of the moment that OptionLabelMapper kind 18 hands on: the current time in milliseconds. */
object ValueProvider {
    @JvmStatic
    fun current(): Long = System.currentTimeMillis()
}
