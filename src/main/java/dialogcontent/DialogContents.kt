package dialogcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Content of AppHelpers.inputDialog: a text field (focused when the dialog opens) with Cancelar,
 * which dismisses, and Aceptar, which passes the typed text to [onSubmit].
 */
class InputDialogContent(
    private val text: MutableState<Any?>,
    private val focusTarget: FocusRequester,
    private val onDismissRequest: Function0<*>,
    private val onSubmit: Function1<*, *>,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val submit = onSubmit as Function1<String, Any?>
        val content: @Composable () -> Unit = {
            Card {
                Column(Modifier.padding(16.dp)) {
                    OutlinedTextField(
                        value = text.value as String,
                        onValueChange = { text.value = it },
                        modifier = Modifier.fillMaxWidth().focusRequester(focusTarget),
                        singleLine = true
                    )
                    Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = { onDismissRequest.invoke() }) { Text("Cancelar") }
                        TextButton(onClick = { submit(text.value as String) }) { Text("Aceptar") }
                    }
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}

/** Launched once when the input dialog opens: moves the focus to its text field. */
class RequestFocusEffect(
    private val focusTarget: FocusRequester,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        focusTarget.requestFocus()
        return Unit
    }
}

/** onValueChange of the discount field (kind 6): stores the typed text in [state]. */
class StateUpdateLambda(private val kind: Int, private val state: MutableState<Any?>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        state.value = text
    }
}

/**
 * Tabs of the global discount dialog: Porcentaje (mode 1) and Monto (mode 2, a fixed amount); a tap
 * passes the tab's mode to [onModeChange].
 */
class TabsContent(
    private val mode: Int,
    private val kind: Int,
    private val onModeChange: Function1<*, *>?
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val change = onModeChange as Function1<Int, Any?>?
        val content: @Composable () -> Unit = {
            Tab(selected = mode == 1, onClick = { change?.invoke(1) }, text = { Text("Porcentaje") })
            Tab(selected = mode == 2, onClick = { change?.invoke(2) }, text = { Text("Monto") })
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
