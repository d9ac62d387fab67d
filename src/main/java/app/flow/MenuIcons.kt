package app.flow

/**
 * The drawable ids of the sidebar group icons that app.callbacks.DispatchFunction kind 9 picks by fragment number
 * (reading items first loads this table).
 */
object MenuIcons {
    @JvmField
    val items = intArrayOf(2131231016, 2131231047, 2131231013, 2131231144, 2131231102, 2131231015, 2131230932, 2131231110, 2131231078)
}
