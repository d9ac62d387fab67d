package app.ui.payment2

import androidx.compose.material.DrawerState
import app.actions2.StateSetterFunction
import com.dorsaren.makipos.data.entity.PaymentType
import kotlinx.coroutines.CoroutineScope

data class PaymentDrawerState(
    val coroutineScope: CoroutineScope,
    val editedPaymentType: PaymentType?,
    val editDrawerKey: Long,
    @JvmField
    val drawerState: DrawerState,
    val onSetEditPayment: StateSetterFunction
) {
    /**
     * Only forwards to onSetEditPayment; this instance's editedPaymentType is a val and does not
     * change.
     */
    fun selectPaymentType(typePayment: PaymentType) {
        this.onSetEditPayment(typePayment)
    }

    /** The payment the edit drawer opens with (null closes the edit); forwards like selectPaymentType. */
    fun setEditPayment(typePayment: PaymentType?) {
        this.onSetEditPayment(typePayment)
    }
}
