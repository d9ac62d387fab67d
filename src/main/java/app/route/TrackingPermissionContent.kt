package app.route

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.font.TextWeight
import app.compose.material.Icon
import app.compose.material.LocalColorPalette
import app.compose.material.Text
import app.compose.style.TextAlignment
import app.ui.screens.SalesScreens

/**
 * Each instance renders one fixed label chosen by kind, and the companion holds the instances
 * used. Kinds 3 and 4 render identical text.
 */
class TrackingPermissionContent(private val kind: Int) {
    companion object {
        val backLabelButton                  = TrackingPermissionContent(1)
        val confirmLabelButton               = TrackingPermissionContent(0)
        val continueWithoutTrackingButton    = TrackingPermissionContent(6)
        val locationInfoText                 = TrackingPermissionContent(2)
        val requestPermissionsAltButton      = TrackingPermissionContent(4)
        val requestPermissionsButton         = TrackingPermissionContent(3)
        val startTrackingButton              = TrackingPermissionContent(5)
        val stopLocationButton               = TrackingPermissionContent(7)
        val viewButton                       = TrackingPermissionContent(8)
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Text("Si")
            1 -> Text("Regresar")
            // The location notice is capped at 300dp wide and padded below to separate it from the
            // buttons beneath.
            2 -> Text(
                "Se requiere tener activado la funcion de geolocalizacion en segundo plano para que la empresa pueda registrar las actividades de tu ruta",
                modifier = Modifier.padding(bottom = 16.dp).widthIn(max = 300.dp),
                fontWeight = TextWeight.emphasis,
                textAlign = TextAlignment(3)
            )
            3 -> Text("Solicitar permisos")
            4 -> Text("Solicitar permisos")
            5 -> Text("Iniciar seguimiento de ruta")
            6 -> Text("Continuar sin activar seguimiento")
            7 -> Text("Detener localizacion")
            else -> {
                Text("Ver")
                Icon(SalesScreens.keyboardArrowRight(), "", tint = LocalColorPalette.current.iconTint)
            }
        }
    }
}
