package app.transforms

import android.content.Context
import android.content.SharedPreferences

/** The menus' preference store, opened when a power menu is built (the last chosen row can be kept there). */
class PowerMenuPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("power_menu", Context.MODE_PRIVATE)
}
