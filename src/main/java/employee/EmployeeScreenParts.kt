/*
 * Holds two pieces of the employee detail screen. EmployeeTopBar composes a TopAppBar with a fixed
 * title and a back icon. EmployeeStatusEffect is a coroutine body that reads a State once per run
 * and turns a success or error value into a snackbar message. The effect does not suspend: it
 * launches the snackbar in the given scope and returns Unit at once, so the wait inside
 * showSnackbar happens in that child coroutine.
 */
package employee

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.model.ErrorState
import app.model.SuccessState
import app.navigation.PopBackStackAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Top bar of the employee detail: the title and a back arrow that runs the navigator. */
class EmployeeTopBar(private val navigator: PopBackStackAction?, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Only bits 1–3 of changed are forwarded. With a null navigator the back arrow still shows,
     * but tapping it does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { Text("Empleado") },
                navigationIcon = {
                    IconButton(onClick = { navigator?.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Atr\u00e1s")
                    }
                }
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}

/**
 * Runs each time the update status changes: a finished update or a failed one is told in the
 * scaffold's snackbar.
 */
class EmployeeStatusEffect(
    private val scaffoldState: ScaffoldState,
    private val status: State<Any?>,
    private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The status is read once per run. Any value other than SuccessState or ErrorState, including
     * null, yields no message and launches nothing.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // An ErrorState whose error has a null message falls back to the fixed text in the next
        // branch.
        val message = when (val value = status.value) {
            is SuccessState -> "Informaci\u00f3n actualizada"
            is ErrorState -> value.error.message ?: "No se pudo actualizar la informaci\u00f3n"
            else -> null
        }
        if (message != null) {
            scope.launch { scaffoldState.snackbarHostState.showSnackbar(message) }
        }
        return Unit
    }
}
