// Kinds of FingerprintStatusContent that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.dispatch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ButtonContentLambdas
import app.callbacks.CallbackAction

// The else kind (1) of app.dispatch.FingerprintStatusContent: built only by app.address.ui.AnimatedVisibilityContent kind 0,
// which nothing builds; app.callbacks.CallbackAction and app.actions.ButtonContentLambdas exist nowhere.
class UnbuiltKindsFingerprintStatusContent(
    val kind: Int,
    val value: Any?,
    val showProgress: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            else -> {
                Box(contentAlignment = Alignment.Center) {
                    // Null throws here. Otherwise only the function arity is checked, so a wrong
                    // parameter type fails when the callback runs.
                    @Suppress("UNCHECKED_CAST")
                    val callback = value as (Any?) -> Unit
                    val onClick = remember(callback) { CallbackAction(17, callback) }
                    // Here showProgress drives enabled, so the button is clickable only while it
                    // is true.
                    Button(
                        onClick = onClick,
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .width(250.dp),
                        enabled = showProgress,
                        content = ButtonContentLambdas.lambda
                    )
                }
            }
        }
    }
}
