/*
 * Draws the route screen's permission state, centred in the padded area. It shows a message for
 * whichever location step is still missing, with a button that calls the same request callback for
 * every step. The two flags are checked in order: foreground location, then background location,
 * then a final prompt to start tracking. Two animated sections appear only after foreground
 * location is granted. A route card sits above the message, and a slot drawn from the scaffold
 * state shared with the caller sits below it.
 */
package app.route

import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.material.AppButton
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextAlign
import app.compose.routes.ReportCalls
import app.flow.ComposeSlotLambda

class PermissionStatePanel(
    private val locationGranted: Boolean,
    private val onRequestPermission: () -> Unit,
    private val backgroundGranted: Boolean,
    private val scaffoldState: MutableState<Any?>
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        val onRequestPermission = this.onRequestPermission
        val locationGranted = this.locationGranted
        val backgroundGranted = this.backgroundGranted
        val scaffoldState = this.scaffoldState

        Column(
            modifier = Modifier.padding(padding).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Its content comes from ReportCalls.composable for ROUTE_CARD and animates in once
            // foreground location is granted.
            AnimatedVisibility(visible = locationGranted, content = ReportCalls.composable(RouteComposables.ROUTE_CARD, 3))

            // Branches are tried top to bottom. With both flags false the foreground message wins,
            // even though background access is also missing.
            when {
                !locationGranted -> {
                    // TextAlignment(3) reads TextAlign.values()[2], which is Center by the
                    // helper's table below.
                    Text(
                        "Se requiere conceder permisos de ubicacion para continuar",
                        modifier = Modifier.width(300.dp),
                        textAlign = TextAlignment(3)
                    )
                    AppButton(onClick = onRequestPermission, content = RouteComposables.ROUTE_DETAIL)
                }

                // Reached only when foreground location is granted but background is not.
                !backgroundGranted -> {
                    Text(
                        "Se requiere conceder permisos de ubicacion en segundo plano para continuar",
                        modifier = Modifier.width(300.dp),
                        textAlign = TextAlignment(3)
                    )
                    AppButton(onClick = onRequestPermission, content = RouteComposables.ROUTE_STATUS)
                }

                else -> {
                    // Reached only when both permissions are granted. The button still calls
                    // onRequestPermission, so the caller decides what it does at this step.
                    Text(
                        "Se requiere activar el seguimiento de localizacion antes de comenzar",
                        modifier = Modifier.width(300.dp),
                        textAlign = TextAlignment(3)
                    )
                    AppButton(onClick = onRequestPermission, content = RouteComposables.ROUTE_ACTIONS)
                }
            }

            AnimatedVisibility(visible = locationGranted) {
                // Calls the slot lambda directly with the current composer and a changed mask of
                // 0, passing the AnimatedVisibility scope and the shared scaffold state.
                ComposeSlotLambda(5, scaffoldState)(this, currentComposer, 0)
            }
        }
    }
}

/** The text alignment by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
private fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
