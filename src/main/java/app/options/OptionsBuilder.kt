package app.options

/**
 * Collects the options, by key, that a category loader (com.bumptech.glide.CategoryLoader) is built with.
 */
class OptionsBuilder {
    val values: MutableMap<String, Any> = HashMap()
}
