package com.dorsaren.makipos.app.barcode

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings2.BarcodeSettings
import app.settings2.SettingsLoader

/**
 * State of the code-reading settings (CodeReadActivity): the three switches are the codes a scan
 * is matched against (auto barcode, code, alternative code), stored as the JSON SettingsLoader reads.
 */
class BarcodeViewModel : ViewModel() {

    private val settings = SettingsLoader.loadSettings()

    @JvmField
    val firstSwitchOn = SwitchState(settings.isAutoBarcodeEnabled)

    @JvmField
    val secondSwitchOn = SwitchState(settings.isCodeEnabled)

    @JvmField
    val thirdSwitchOn = SwitchState(settings.isAlternateCodeEnabled)

    /** The button is shown while at least one code is enabled; with all off the binding shows its message. */
    @JvmField
    val buttonShown = MediatorLiveData(anyEnabled()).apply {
        for (state in listOf(firstSwitchOn, secondSwitchOn, thirdSwitchOn)) addSource(state) { value = anyEnabled() }
    }

    private fun anyEnabled() = firstSwitchOn.value == true || secondSwitchOn.value == true || thirdSwitchOn.value == true

    /** Saves the choice each time a switch changes, unless no code is left enabled. */
    private fun save() {
        if (!anyEnabled()) return
        val chosen = BarcodeSettings(firstSwitchOn.value == true, secondSwitchOn.value == true, thirdSwitchOn.value == true)
        SettingsLoader.appContext.getSharedPreferences("com.dorsaren.makipos.bodega", Context.MODE_PRIVATE).edit()
            .putString("com.dorsaren.makipos.bodega.app_settings", SettingsLoader.gson.toJson(chosen)).apply()
    }

    inner class SwitchState(initial: Boolean) : MutableLiveData<Boolean>(initial) {
        override fun setValue(value: Boolean?) {
            val changed = value != getValue()
            super.setValue(value)
            if (changed) save()
        }
    }
}
