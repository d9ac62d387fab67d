/*
 * Row-scoped composable content that shows the change-password button's fixed label.
 */
package ui.password

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val ChangePasswordButton: @Composable RowScope.() -> Unit = {
    Text("Cambiar contraseña")
}
