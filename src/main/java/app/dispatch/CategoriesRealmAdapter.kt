package app.dispatch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The label of FingerprintContent kind 0's button under the "reader not connected" message: the button
 * retries the connection (EmployeeScreenLambda passes resetRegistration). Text GUESS.
 */
object CategoriesRealmAdapter {
    val lambda: @Composable RowScope.() -> Unit = { Text("Reintentar") }
}
