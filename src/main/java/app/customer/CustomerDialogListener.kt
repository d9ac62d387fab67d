package app.customer

import android.content.DialogInterface
import com.dorsaren.makipos.data.entity.CustomerEntity

/**
 * Buttons of the customer's route dialog (UiLambdaDispatcher kind 11), chosen by [kind]: 8 "Crear Pedido" and 9 "CheckIn"
 * each hand the customer to their own callback.
 */
class CustomerDialogListener(
    val kind: Int,
    val callback: (CustomerEntity) -> Unit,
    val customer: CustomerEntity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            8, 9 -> callback(customer)
        }
    }
}
