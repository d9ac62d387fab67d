/*
 * Builds a coroutine block that acts once on the current ui state. An ErrorState shows a snackbar
 * with AppUtils.errorMessage for its error. A SuccessState shows a long toast and then calls
 * onPasswordChangeSuccess. Any other value, null included, does nothing.
 */
package ui.password

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import app.model.ErrorState
import app.model.NodeBase
import app.model.SuccessState
import app.flow.AppUtils

fun ChangePasswordEffect(
    scaffoldState: ScaffoldState,
    context: Context,
    onPasswordChangeSuccess: Function0<Unit>,
    uiState: MutableState<*>
): suspend CoroutineScope.() -> Unit = {
    val value = uiState.value as NodeBase?
    if (value is ErrorState) {
        scaffoldState.snackbarHostState.showSnackbar(AppUtils.errorMessage(value.error))
    } else if (value is SuccessState) {
        Toast.makeText(context, "Cambio de contrasena exitosa", Toast.LENGTH_LONG).show()
        onPasswordChangeSuccess()
    }
}
