package app.settings

import android.content.SharedPreferences
import androidx.preference.PreferenceScreen
import app.media.MediaHelper
import com.dorsaren.makipos.R
import x2.p_2
import x2.t_2

class PreferencesFragment : p_2() {

    override fun B0(rootKey: String?) {
        // Fails fast when s is null; the message says this must run after super.onCreate.
        val preferenceManager = s ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = requireContext()
        // c stays true only while the screen is inflated and applied, and is reset to false once
        // that is done.
        preferenceManager.c = true
        val inflater = t_2(context, preferenceManager)
        val parser = context.resources.getXml(R.xml.pref_main)
        val ps = try {
            inflater.c(parser) as PreferenceScreen
        } finally {
            // Closed in finally so the XML parser is released even when inflation or the cast
            // throws.
            parser.close()
        }
        ps.j(preferenceManager)
        (preferenceManager.f as SharedPreferences.Editor?)?.apply()
        preferenceManager.c = false

        val prefScreen =
            if (rootKey == null) {
                ps
            } else {
                // rootKey must name a PreferenceScreen, otherwise IllegalArgumentException.
                ps.w(rootKey) as? PreferenceScreen
                    ?: throw IllegalArgumentException("Preference object with key $rootKey is not a PreferenceScreen")
            }
        val currentScreen = preferenceManager.g as PreferenceScreen?
        if (prefScreen !== currentScreen) {
            currentScreen?.m()
            preferenceManager.g = prefScreen
            if (prefScreen != null) {
                u = true
                // Message 1 is posted only if none is queued, so repeated calls don't stack
                // duplicates.
                if (v && !x.hasMessages(1)) {
                    x.obtainMessage(1).sendToTarget()
                }
            }
        }
    }

    companion object {
        @JvmField
        val helper = MediaHelper(15)
    }
}
