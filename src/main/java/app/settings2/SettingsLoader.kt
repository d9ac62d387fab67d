/*
 * Reads barcode settings stored as JSON in private shared preferences, and falls back to all-true
 * defaults when nothing usable is stored.
 */
package app.settings2

import android.content.Context
import com.google.gson.Gson
import com.dorsaren.makipos.MainApplication

object SettingsLoader {
    val gson = Gson()
    /**
     * Must be assigned before loadSettings runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext : MainApplication

    @JvmStatic
    fun loadSettings(): BarcodeSettings {
        val prefs = appContext.getSharedPreferences(
            "com.dorsaren.makipos.bodega", Context.MODE_PRIVATE
        )

        val jsonStr = prefs.getString("com.dorsaren.makipos.bodega.app_settings", "")

        return try {
            // JSON that lacks the isCodeAlternative key skips parsing and yields defaults.
            if (jsonStr?.contains("isCodeAlternative") == false)
                BarcodeSettings(true, true, true)
            else gson.fromJson(jsonStr, BarcodeSettings::class.java)
        } catch (e: Throwable) {
            // A parse exception becomes null, so the elvis supplies defaults.
            null
        } ?: BarcodeSettings(true, true, true)

    }
}
