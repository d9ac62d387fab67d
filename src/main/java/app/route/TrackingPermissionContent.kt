/*
 * Supplies fixed slot contents for the tracking permission screens, one per kind. Each is a lambda
 * that takes a scope, a composer and a changed mask, so it fits slots such as button content. The
 * companion holds one named instance for each kind from 0 to 8, and invoking an instance renders
 * the matching label or paragraph.
 */
package app.route

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight

class TrackingPermissionContent(private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Instances hold only kind, so one shared instance per kind is reused, and JvmField exposes
     * each as a static field to Java callers.
     */
    companion object {
        @JvmField
        val backLabelButton                  = TrackingPermissionContent(1)
        @JvmField
        val confirmLabelButton               = TrackingPermissionContent(0)
        @JvmField
        val continueWithoutTrackingButton    = TrackingPermissionContent(6)
        @JvmField
        val locationInfoText                 = TrackingPermissionContent(2)
        @JvmField
        val requestPermissionsAltButton      = TrackingPermissionContent(4)
        @JvmField
        val requestPermissionsButton         = TrackingPermissionContent(3)
        @JvmField
        val startTrackingButton              = TrackingPermissionContent(5)
        @JvmField
        val stopLocationButton               = TrackingPermissionContent(7)
        @JvmField
        val viewButton                       = TrackingPermissionContent(8)
    }

    /** The slot content (a button's RowScope or AnimatedVisibility's scope, not read). */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Wraps the label in a composable lambda and calls it with the given composer and a mask
        // of 0. Both scope and the incoming changed value are ignored.
        val content: @Composable () -> Unit = { label() }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun label() {
        when (kind) {
            0 -> Text("Si")
            1 -> Text("Regresar")
            // Kind 2 is an information paragraph rather than a button label: bold, centred, at
            // most 300dp wide, with 16dp below it.
            2 -> Text(
                "Se requiere tener activado la funcion de geolocalizacion en segundo plano para que la empresa pueda registrar las actividades de tu ruta",
                modifier = Modifier.padding(bottom = 16.dp).widthIn(max = 300.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            3 -> Text("Solicitar permisos")
            // Kind 4 renders the same text as kind 3.
            4 -> Text("Solicitar permisos")
            5 -> Text("Iniciar seguimiento de ruta")
            6 -> Text("Continuar sin activar seguimiento")
            7 -> Text("Detener localizacion")
            else -> {
                // Any kind outside 0 to 7, which here means viewButton's 8, shows "Ver" followed
                // by a right-arrow icon. The icon has an empty description and is tinted with the
                // current content colour.
                Text("Ver")
                Icon(Icons.Filled.KeyboardArrowRight, "", tint = LocalContentColor.current)
            }
        }
    }
}
