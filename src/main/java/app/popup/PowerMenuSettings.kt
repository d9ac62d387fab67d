package app.popup

import android.content.Context

/**
 * What a power menu is built from (PowerMenuPopup's constructor): its rows, the window animation code, the card's corner
 * radius and elevation, and the rows' paddings (-2 keeps the adapter's own).
 */
open class PowerMenuSettings(@JvmField val context: Context) {
    @JvmField val items: MutableList<Any?> = ArrayList()
    @JvmField var animation: Int = 0
    @JvmField var menuRadius: Float = 0f
    @JvmField var menuShadow: Float = 0f
    @JvmField var leftPadding: Int = -2
    @JvmField var topPadding: Int = -2
    @JvmField var rightPadding: Int = -2
    @JvmField var bottomPadding: Int = -2
}
