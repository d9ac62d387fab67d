/*
 * Draws the fingerprint enrollment status for kind 0. That status is a centered, error-colored
 * message, either the caller's text or built-in instructions, with an optional spinner below it.
 * FingerprintStatusContent is a composable function value, so callers build it with kind, value
 * and showProgress and place it in any @Composable () -> Unit slot. Every other kind draws
 * nothing.
 */
package app.dispatch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * value and showProgress are read only by kind 0, where value is cast to a nullable String.
 */
class FingerprintStatusContent(
    val kind: Int,
    val value: Any?,
    val showProgress: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Either the given message or the default enrollment instructions
                val text = buildAnnotatedString {
                    // The error color wraps both branches, so the bold spans inside the default
                    // text keep the error color too.
                    withStyle(SpanStyle(color = MaterialTheme.colors.error)) {
                        // Throws ClassCastException if value is non-null and not a String; null
                        // selects the default instructions.
                        val message = value as String?
                        if (message != null) {
                            append(message)
                        } else {
                            // The default text asks the user to place a finger on the sensor three
                            // times until their name appears, with the count and the name phrase
                            // in bold.
                            append("Coloque un dedo sobre el sensor ")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append("3 veces ")
                            }
                            append("hasta que aparezca su ")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append("nombre en la pantalla")
                            }
                        }
                    }
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = text,
                        modifier = Modifier.padding(24.dp),
                        textAlign = TextAlign.Center,
                        style = LocalTextStyle.current.copy(fontSize = 18.sp)
                    )
                    // The spinner is centered under the text only while showProgress is true; the
                    // text shows either way.
                    if (showProgress) CircularProgressIndicator()
                }
            }

            // Any other kind (1), which only the unbuilt AnimatedVisibilityContent kind 0 builds, was moved to
            // UnbuiltKindsFingerprintStatusContent.
            else -> {}
        }
    }
}
