package app.popup

import android.content.Context

/**
 * The settings a screen fills before building its PowerMenuPopup: besides the popup's own (rows, animation, radius,
 * shadow, paddings) the rows' text and background colours, the window size and the background click behaviour the
 * transfer and requirement screens set.
 */
class PowerMenuBuilder(context: Context) : PowerMenuSettings(context) {
    @JvmField var textColor: Int = 0
    @JvmField var selectedTextColor: Int = 0
    @JvmField var backgroundColor: Int = 0
    @JvmField var selectedBackgroundColor: Int = 0
    @JvmField var height: Int = 0
    @JvmField var width: Int = 0
    @JvmField var clickBackgroundBehavior: Int = 0
    @JvmField var radius: Float = 0f
    @JvmField var clickPadding: Float = 0f
}
