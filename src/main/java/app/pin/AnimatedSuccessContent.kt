/*
 * Shows a success icon above a confirmation text, centred in the full available space, for display
 * once an update has succeeded.
 */
package app.pin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.R

/**
 * Typed as a lambda with an AnimatedVisibilityScope receiver, so it can be handed directly to
 * AnimatedVisibility as its content.
 */
internal val AnimatedSuccessContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // With a null contentDescription, accessibility services skip the icon, and the text below
        // carries the message.
        Image(
            painter = painterResource(R.drawable.ic_success),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text("Actualizacion exitosa")
    }
}
