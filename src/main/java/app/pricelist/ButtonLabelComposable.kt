/*
 * Builds small composable lambdas for buttons and a status icon. Each picks its text or icon from
 * one boolean, so callers can pass the result straight into a content slot.
 */
package app.pricelist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close

// Label of the price list selection button
internal fun selectButtonLabel(selected: Boolean): @Composable RowScope.() -> Unit = {
    Text(if (selected) "Seleccionado" else "Seleccionar")
}

// Icon on a rounded background: green when active, theme colour otherwise
internal fun statusIcon(active: Boolean): @Composable AnimatedVisibilityScope.() -> Unit = {
    if (active) {
        // RoundedCornerShape(8) rounds the corners by 8 percent. Background comes before padding,
        // so the green fill also covers the 4 dp margin around the icon.
        Icon(
            Icons.Filled.Check,
            "",
            Modifier.background(Color(0xFF2EAD2A), RoundedCornerShape(8)).padding(4.dp),
            Color.White
        )
    } else {
        // Same layout as the active branch; only the icon and the theme's primary background
        // differ.
        Icon(
            Icons.Filled.Close,
            "",
            Modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(8)).padding(4.dp),
            Color.White
        )
    }
}

/**
 * Like the other label builders, the flag picks between two fixed strings, and the RowScope
 * receiver lets the lambda be used as button content.
 */
internal fun registerButtonLabel(isUpdate: Boolean): @Composable RowScope.() -> Unit = {
    Text(if (isUpdate) "Actualizar" else "Registrar")
}

internal fun acceptButtonLabel(isUpdate: Boolean): @Composable RowScope.() -> Unit = {
    Text(if (isUpdate) "Actualizar" else "Aceptar")
}

/**
 * True gives the upper-case pay label, false the collect label.
 */
internal fun paymentButtonLabel(isPayment: Boolean): @Composable RowScope.() -> Unit = {
    Text(if (isPayment) "PAGAR" else "COBRAR")
}
