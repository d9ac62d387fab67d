package com.dorsaren.makipos.app.ui.activity

import android.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.callbacks.DialogClickListener
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.rest.entity.response.AuthenticateError
import app.adapter.ListState
import base.BaseActivity
import app.flow.DialogActionListener
import java.util.Locale
import kotlinx.coroutines.launch
import app.payment2.DialogDismissListener

open class LoginActivity : BaseActivity() {

    @JvmField
    var downloadDialog: DownloadDialog? = null

    /**
     * Function that checks the response status of the login
     * @param result [ListState] with the response of the login
     **/
    fun handleLoginResponse(result: ListState) {
        // A busy terminal needs explicit confirmation first, and the positive button receives the
        // same result so the login can continue from there.
        if(result.busy){
            AlertDialog.Builder(this)
                .setTitle("Advertencia")
                .setMessage("Esta terminal esta siendo usada actualmente por un usuario Web, si se ingresa con esta terminal el usuario Web seria expulsado. " +
                        "¿Desea ingresar de todas maneras?")
                .setPositiveButton("Si", DialogClickListener(5,this,result))
                .setNegativeButton("No", DialogActionListener(this, 11))
                .show()
        } else {
            val presenter = loginPresenter()
            // Runs in the presenter's viewModelScope, so the login is cancelled when that
            // ViewModel is cleared, not when this activity is destroyed.
            presenter.viewModelScope.launch {
                presenter.login(result.maxItems, result.key, result.cursor)
            }
        }
    }

    /**
     * Function that shows a dialog that notifies that the current user is already used in another device
     * @param error [AuthenticateError]
     **/
    fun showDeviceInUseDialog(error: AuthenticateError?) {
        var modelName = error?.infoData?.infoDevice?.model
        var modelBrand = error?.infoData?.infoDevice?.brand
        var message = "Este usuario esta siendo usado actualmente en otro dispositivo. " +
                "Es necesario cerrar la sesión en ese dispositivo para poder acceder a su cuenta"

        // The device-specific message is used only when both model and brand are present;
        // otherwise the generic text stays.
        if (modelName != null && modelBrand != null) {
            modelName = modelName.uppercase(Locale.getDefault())
            modelBrand = modelBrand.uppercase(Locale.getDefault())
            message =
                "Este usuario esta siendo usado actualmente en el disposito $modelName de la marca $modelBrand. " +
                        "Es necesario cerrar la sesión en ese dispositivo para poder acceder a su cuenta"
        }
        AlertDialog.Builder(this)
            .setMessage(message)
            .setNegativeButton("Entendido", DialogDismissListener(2))
            .show()
    }

    fun openNextScreen() {
        // An "identifier" extra opens the order details and finishes this screen, so Back does not
        // return to login.
        if(intent != null && intent.extras != null){
            if(intent.hasExtra("identifier")){
                OrderDetailsActivity.start(this, intent.extras!!.getString("identifier"))
                finish()
            } else {
                openActivity(DashboardActivity::class.java, null, false)
            }
        } else {
            openActivity(DashboardActivity::class.java, null, false)
        }
    }

    fun markDownloadStep(step: Int) {
        // Does nothing until downloadDialog is set. Even steps highlight a label and odd steps
        // show its check mark, so step 3 checks products. Other values are ignored.
        downloadDialog?.let {
            val view = it.dialog
            when(step){
                INITIAL_STEP -> it.textDownloadCompany.setTextColor(view.context.getColor(R.color.revert_mode_color))
                1 -> it.checkDownloadCompany.setBackgroundResource(R.drawable.check_mark)
                2 -> it.textDownloadProducts.setTextColor(view.context.getColor(R.color.revert_mode_color))
                3 -> it.checkDownloadProducts.setBackgroundResource(R.drawable.check_mark)
                4 -> it.textDownloadCustomers.setTextColor(view.context.getColor(R.color.revert_mode_color))
                5 -> it.checkDownloadCustomers.setBackgroundResource(R.drawable.check_mark)
            }
        }
    }

    companion object {
        const val INITIAL_STEP = 0
    }

}
