package app.notify

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.callback.CustomerRegistrationPresenter
import app.customer.listeners.CustomerRegisterRunnable
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.CustomerEntity

/**
 * The registration screen's answer to a saved customer (CustomerTaskRunnable kind 1, on the main thread): a toast,
 * the form switched to editing the saved customer, and the customer id handed back as the screen's result (the
 * "FLOW" extra CustomerFragment reads for RESULT_OK). A new customer is then asked for a location. Nothing happens
 * once the view is gone.
 */
class SaveResultRunnable(
    private val presenter: CustomerRegistrationPresenter,
    private val result: CustomerEntity,
    private val isUpdate: Boolean
) : Runnable {
    override fun run() {
        val fragment = presenter.view ?: return
        val message = if (isUpdate) R.string.customer_updated else R.string.customer_saved
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
        fragment.customerId = result.id
        fragment.setEditMode(true)
        fragment.requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("FLOW", result.id))
        if (!isUpdate) {
            fragment.showAddressDialog = true
            CustomerRegisterRunnable(fragment, 0).run()
        }
    }
}
