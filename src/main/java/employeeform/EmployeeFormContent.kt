/*
 * Lays out the employee edit form inside the scaffold's padding: four single-line text fields,
 * five labelled switches, a password-change button, an admin-only PIN button and the update
 * button. Values come from the captured EmployeeDetailState, and each edit goes straight to its
 * callback. The form therefore keeps no state of its own beyond the scroll position, and shown
 * values change only when a new state rebuilds this lambda. The untyped callbacks are cast to
 * String or Boolean handlers by the two private helpers before use.
 */
package employeeform

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.ui.SwitchAction
import app.callbacks.DispatchFunction
import app.employee.EmployeeDetailState
import com.dorsaren.makipos.data.model.EmployeeRealm

/**
 * The employee form: name, last name, phone and code, the permission switches, the password
 * change, an administrator's authorization PIN, and the update button, enabled while [canUpdate].
 * Each change goes to its callback.
 */
class EmployeeFormContent(
    private val onUpdateEmployee: Function0<*>,
    private val canUpdate: Boolean,
    private val realm: EmployeeRealm?,
    private val uiState: EmployeeDetailState,
    private val onNameChange: Function1<*, *>,
    private val onLastNameChange: Function1<*, *>,
    private val onPhoneChange: Function1<*, *>,
    private val onCodeChange: Function1<*, *>,
    private val events: DispatchFunction?,
    private val context: Context,
    private val onSupervisorChange: Function1<*, *>,
    private val onCanChangePrice: Function1<*, *>,
    private val onSeeCostChange: Function1<*, *>,
    private val onMoveStockChange: Function1<*, *>,
    private val onFlagHideCashOutflow: Function1<*, *>
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * The cast is not checked at runtime. A callback that expects something other than a String
     * would fail only when it receives the typed value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun text(callback: Function1<*, *>) = callback as Function1<String, Any?>

    /**
     * Same as text, but for the switch callbacks, which receive the new checked value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun flag(callback: Function1<*, *>) = callback as Function1<Boolean, Any?>

    /**
     * Called with the scaffold's content padding. The changed argument is not used, and the body
     * is always invoked with flags 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The state is read once per invoke, so every field in one pass shows the same snapshot.
        val state = uiState
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                // Fields appear top to bottom in this order. The column applies the scaffold
                // padding, then 16.dp, then vertical scrolling.
                Field("Nombre", state.name, text(onNameChange))
                Field("Apellido", state.lastName, text(onLastNameChange))
                Field("Tel\u00e9fono", state.phone, text(onPhoneChange))
                Field("C\u00f3digo", state.code, text(onCodeChange))
                Flag("Supervisor", state.isSupervisor, flag(onSupervisorChange))
                Flag("Puede cambiar precios", state.canChangePrices, flag(onCanChangePrice))
                Flag("Puede ver costos", state.canSeeCost, flag(onSeeCostChange))
                Flag("Puede mover stock", state.moveStock, flag(onMoveStockChange))
                Flag("Ocultar salidas de caja", state.flagHideCashOutflow, flag(onFlagHideCashOutflow))
                // The employee's password change ([events]: the detail's way to "employees/{id}/password").
                TextButton(onClick = { events?.invoke(realm?.id) }) { Text("Cambiar contrase\u00f1a") }
                // An administrator's authorization PIN, offered to administrators only (SwitchAction kind 26 opens
                // PinActivity with the employee's code).
                if (realm?.flagAdmin == true) {
                    // realm?.flagAdmin == true is false for a null realm, so the button is hidden
                    // then. Each tap builds a fresh SwitchAction.
                    TextButton(onClick = { SwitchAction(26, context, realm).invoke() }) { Text("Pin de autorizaci\u00f3n") }
                }
                // The button is disabled while canUpdate is false. A click invokes
                // onUpdateEmployee and ignores its result.
                Button(
                    onClick = { onUpdateEmployee.invoke() },
                    enabled = canUpdate,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                ) { Text("Actualizar") }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * A controlled field: each keystroke passes the whole new text to onChange, but what is shown is
 * always value. Typing therefore appears only after the caller feeds the new text back.
 */
@Composable
private fun Field(label: String, value: String, onChange: (String) -> Any?) {
    OutlinedTextField(
        value = value,
        onValueChange = { onChange(it) },
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
    )
}

/**
 * The label takes weight 1f, filling the row and pushing the switch to the end. Toggling passes
 * the new checked value, but the switch shows checked until the caller changes it.
 */
@Composable
private fun Flag(label: String, checked: Boolean, onChange: (Boolean) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = { onChange(it) })
    }
}
