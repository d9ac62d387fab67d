package app.flow

/**
 * A source of images that can ask the user where to take the image from.
 */
interface ContentMode {
    fun showImageSourcePicker()
}
