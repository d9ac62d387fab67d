/*
 * Awaits viewModel.search(), then reads the LookupResult from state, shows a toast and calls
 * onSuccess. A null state value or null data throws and is caught, as does data of another type,
 * so each is logged and shown in an alert dialog instead.
 */
package app.supplier

import android.widget.Toast

import android.app.AlertDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import app.flow.AppUtils
import ui.async.ResultState

internal class SaveSupplierLambda(
    private val viewModel: DocumentLookupViewModel,
    private val context: Context,
    private val onSuccess: Function0<Unit>,
    private val state: MutableState<ResultState<*>?>
) {
    public suspend fun run(): Unit {
        try {
            viewModel.search()
            val supplier: LookupResult = state.value!!.data!! as LookupResult
            var message: String
            // A null id selects the created message, and any id selects the updated one.
            if (supplier.id == null) {
                message = "Proveedor creado"
            } else {
                message = "Proveedor Actualizado"
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onSuccess.invoke()
        } catch (exception: Exception) {
            exception.printStackTrace()
            AlertDialog.Builder(context).setMessage(AppUtils.errorMessage(exception)).setPositiveButton("Entendido", null).show()
        }
    }
}
