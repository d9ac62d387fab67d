/*
 * Logs the edited payment type and opens the drawer only when a type is set. A null value leaves
 * the drawer as it is.
 */
package app.ui.payment2

import android.util.Log
import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.data.entity.PaymentType
import kotlinx.coroutines.CoroutineScope

public class OpenPaymentDrawerSuspend(
    private val state: DrawerState,
    private val editedPaymentType: MutableState<PaymentType?>
) : suspend (CoroutineScope) -> Unit {
    /** The LaunchedEffect body: the scope is not read. */
    public override suspend fun invoke(scope: CoroutineScope) = invoke()

    public suspend operator fun invoke() {
        Log.d("PaymentDrawerState", "editedPaymentType: " + editedPaymentType.value)
        // DrawerState.open suspends while the drawer opens, so the caller resumes only after that.
        if (editedPaymentType.value != null) { state.open() } } }
