/*
 * Exposes the company's white logo as LiveData, read once from stored user data when the view
 * model is created.
 */
package app.notification.util

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsaren.makipos.data.storage.PreferencesHelper

open class CompanyLogoViewModel(application: Application) : AndroidViewModel(application) {
    val logo = MutableLiveData<String?>().apply {
        // With no stored user data, the value is null and the apply block exits early.
        val userData = PreferencesHelper.getUserData(getApplication<Application>()) ?: let {
            value = null
            return@apply
        }

        val companySettings = userData.companySettings

        // Only the first company setting's logo is used, and a null or empty settings list gives
        // null.
        value = if (companySettings != null && companySettings.isNotEmpty()) {
            companySettings[0].whiteLogo
        } else {
            null
        }
    }
}
