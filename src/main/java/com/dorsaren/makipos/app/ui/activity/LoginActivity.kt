/*
 * Signs a user in, lets them pick a terminal, and shows progress while initial data downloads. If
 * user data is already stored, onCreate goes straight to the next screen. Otherwise a Compose form
 * is shown, and the presenter from the ViewModel factory gets this activity as its LoginView. The
 * presenter calls back into the show… and update… methods to list terminals, report blocked or
 * duplicate access or a session on another device, and report sync progress. A chosen terminal
 * goes through handleLoginResponse, and sync steps are drawn on a single DownloadDialog by
 * markDownloadStep.
 */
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
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import app.callback.LoginPresenter
import app.flow.DeviceContextProvider
import app.flow.DismissClickListener
import com.dorsaren.makipos.app.ui.adapter.TerminalSelectorAdapter
import com.dorsaren.makipos.data.storage.PreferencesHelper
import events.MultiTaskHandler
import ui.LoginView

open class LoginActivity : BaseActivity(), LoginView {

    @JvmField
    var downloadDialog: DownloadDialog? = null

    /** The login presenter; it keeps this screen as its view while the screen lives. */
    val loginViewModel: LoginPresenter by lazy {
        // The lazy delegate builds the presenter on first access. When stored user data sends
        // onCreate straight on, that access never happens. The factory passes this activity and a
        // DeviceContextProvider built on the application context.
        val factory = viewModelFactory {
            initializer { LoginPresenter(this@LoginActivity, DeviceContextProvider(applicationContext, 0)) }
        }
        ViewModelProvider(this, factory)[LoginPresenter::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored session skips the form: the app goes on as after a sign-in.
        if (PreferencesHelper.getUserData(this) != null) {
            openNextScreen()
            return
        }
        // A presenter kept over a configuration change still holds the former screen.
        loginViewModel.view = this
        // Each message the presenter posts becomes a long toast. It is observed against this
        // activity's lifecycle.
        loginViewModel.message.observe(this) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        setContent { LoginForm(loginViewModel) }
    }

    override fun showTerminals(items: List<ListState>) {
        // A single free terminal is taken at once; otherwise the user picks one from the list.
        if (items.size == 1 && items[0].enabled) {
            handleLoginResponse(items[0])
            return
        }
        // With an empty list, this dialog opens with no rows. With one disabled terminal, it opens
        // with that single row rather than taking it.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(1)
        val content: View = View.inflate(this, 2131558494, null)
        val closeButton: View = content.findViewById<TextView>(2131362041)
        val rv: RecyclerView = content.findViewById(2131363607)
        val adapter = TerminalSelectorAdapter(MultiTaskHandler(10, this, dialog))
        rv.adapter = adapter
        adapter.submitList(items)
        closeButton.setOnClickListener(DismissClickListener(dialog, 9))
        dialog.setContentView(content)
        // Closing the list without a choice reaches the presenter through this listener.
        dialog.setOnDismissListener(app.sales4.DialogDismissListener(this, 2))
        // Sizing is applied only when the dialog has a window. copyFrom keeps the other
        // attributes, and -2 is WRAP_CONTENT, so only the width is fixed, by a dimension resource.
        val window = dialog.window
        if (window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(window.attributes)
            layoutParams.width = resources.getDimensionPixelSize(2131165341)
            layoutParams.height = -2
            window.attributes = layoutParams
        }
        dialog.show()
    }

    override fun showNoAvailableTerminals() {
        AlertDialog.Builder(this)
            .setMessage("No hay terminales disponibles para este usuario")
            .setNegativeButton("Entendido", DialogDismissListener(3))
            .show()
    }

    /**
     * This hands off to showDeviceInUseDialog, which also accepts a null error.
     */
    override fun showPreviousConnection(error: AuthenticateError?) {
        showDeviceInUseDialog(error)
    }

    override fun showCompanyBlocked() {
        AlertDialog.Builder(this)
            .setMessage("El acceso de la empresa se encuentra bloqueado")
            .setNegativeButton("Entendido", DialogDismissListener(3))
            .show()
    }

    override fun showDeviceDuplicated() {
        AlertDialog.Builder(this)
            .setMessage("Este dispositivo ya se encuentra registrado")
            .setNegativeButton("Entendido", DialogDismissListener(3))
            .show()
    }

    /**
     * Repeated true calls keep the existing dialog and do not reset its marked steps. A false call
     * with no dialog only clears an already-null field.
     */
    override fun showSyncProgress(show: Boolean) {
        if (show) {
            if (downloadDialog == null) {
                downloadDialog = DownloadDialog(this)
                markDownloadStep(INITIAL_STEP)
            }
        } else {
            downloadDialog?.dialog?.dismiss()
            downloadDialog = null
        }
    }

    /**
     * Steps that arrive before showSyncProgress(true) are lost, because markDownloadStep ignores a
     * null dialog.
     */
    override fun updateSyncProgress(step: Int) {
        markDownloadStep(step)
    }

    /**
     * Function that checks the response status of the login
     * @param result [ListState] with the response of the login
     **/
    fun handleLoginResponse(result: ListState) {
        // A busy terminal needs confirmation first. The Si button's listener gets this activity
        // and the same result.
        if(result.busy){
            AlertDialog.Builder(this)
                .setTitle("Advertencia")
                .setMessage("Esta terminal esta siendo usada actualmente por un usuario Web, si se ingresa con esta terminal el usuario Web seria expulsado. " +
                        "¿Desea ingresar de todas maneras?")
                .setPositiveButton("Si", DialogClickListener(5,this,result))
                .setNegativeButton("No", DialogActionListener(this, 11))
                .show()
        } else {
            val presenter = loginViewModel
            // The call runs in the presenter's viewModelScope rather than the activity's. The
            // row's maxItems, key and cursor are passed unchanged.
            presenter.viewModelScope.launch {
                presenter.selectTerminal(result.maxItems, result.key, result.cursor)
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

        // The device-specific text needs both fields. If either is null, the generic message
        // stays. For example, model "a1" and brand "b2" are shown as "A1" and "B2" in the default
        // locale's uppercase.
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
        // Only an "identifier" extra leads to OrderDetailsActivity, and this activity then
        // finishes. Every other case, including no intent or no extras, opens DashboardActivity
        // through openActivity.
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
        downloadDialog?.let {
            val view = it.dialog
            // Even steps highlight a label and odd steps put a check mark beside it: 0 and 1 are
            // company, 2 and 3 products, 4 and 5 customers. For example, step 3 checks products.
            // Any other value changes nothing.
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
        /**
         * showSyncProgress marks this step as soon as it creates the dialog, so the company label
         * is highlighted from the start.
         */
        const val INITIAL_STEP = 0
    }

}
