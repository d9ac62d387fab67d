/*
 * Reads two settings from the app's private shared preferences and maps them to a search limit and
 * a unit display mode, while its response callbacks do nothing.
 */
package app.media

import android.content.Context
import android.content.SharedPreferences
import app.core.AppContext
import retrofit2.Call
import retrofit2.Response
import app.net.ResponseCallback
import app.settings.UnitDisplayMode

/**
 * Shared implementation of many small callbacks; some of them behave
 * differently depending on [variant].
 */
open class MediaHelper(@JvmField val variant: Int) :
    ResponseCallback {

    open fun getSearchLimit(): Long {
        // A missing key gives 250; a stored value that isn't a whole number makes toLong throw
        // NumberFormatException.
        return (getPreferences(this).getString("limit_search_products", "250") ?: "250").toLong()
    }

    open fun getPrintUnitType(): UnitDisplayMode {
        val unitType = getPreferences(this).getString("print_unit_type", "code")
        // A missing key falls back to "code", giving CODE; any other stored string maps to NAME.
        return if (unitType == "code") UnitDisplayMode.CODE else UnitDisplayMode.NAME
    }

    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        // No-op
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // No-op
    }

    companion object {
        const val TAG = "ProfileInstaller"

        @JvmStatic
        fun getPreferences(helper: MediaHelper): SharedPreferences {
            val context = AppContext.get()
            // Package name plus "_preferences" matches the platform's default preferences file
            // name.
            val prefsName = context.packageName + "_preferences"
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }

    }
}
