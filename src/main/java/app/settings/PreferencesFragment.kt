/*
 * Shows the settings screen from the pref_main preference XML, starting at rootKey when one is
 * given.
 */
package app.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import app.media.MediaHelper
import com.dorsaren.makipos.R

class PreferencesFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_main, rootKey)
    }

    companion object {
        /**
         * This exposes helper to Java as a static field with no getter.
         */
        @JvmField
        val helper = MediaHelper(15)
    }
}
