/*
 * Draws a centered confirmation message for the end of the returns flow, with a single button.
 * Both the button and the system back gesture lead to the caller's callback.
 */
package app.input.keyevent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object KeyEventComposables {
    /**
     * The returns flow's last route ("successReturn", app.returns.ReturnNavContent kind 0): the return is saved; the
     * button and the system back both leave through [onBack].
     */
    @JvmStatic
    @Composable
    fun handleBack(onBack: () -> Unit) {
        // While this composable is in composition, system back is taken over and calls onBack
        // instead of the default back behavior.
        BackHandler(onBack = onBack)
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Devolucion registrada", style = MaterialTheme.typography.h6)
            // This is the same callback as the back handler, so both ways out behave alike.
            Button(onClick = onBack, modifier = Modifier.padding(top = 16.dp)) { Text("Volver") }
        }
    }
}
