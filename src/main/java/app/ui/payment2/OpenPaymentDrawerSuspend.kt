package app.ui.payment2

import android.util.Log
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.data.entity.PaymentType

public class OpenPaymentDrawerSuspend(
    private val state: DrawerState,
    private val editedPaymentType: MutableState<PaymentType?>
) {
    public suspend operator fun invoke() {
        Log.d("PaymentDrawerState", "editedPaymentType: " + editedPaymentType.value)
        // Opens the drawer only while a payment type is being edited; with null it just logs.
        if (editedPaymentType.value != null) { state.open() } } }
