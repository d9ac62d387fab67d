/*
 * Two Scaffold slot bodies for the location tracking screen, held as plain Function objects that a
 * caller runs with its own Composer. LocationTopBar fills the top bar, and LocationRoutesContent
 * fills the body using the Scaffold's inner padding. Each one builds a @Composable lambda and runs
 * it at once. The callbacks and state are fixed when the object is built, so new values need a new
 * instance.
 */
package locationtracking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.delivery.ui.RoutesDeliveryState
import app.model.ErrorState
import app.model.SuccessState
import app.route.TrackingPermissionContent
import com.bumptech.glide.ComposeUtils

/**
 * Top bar of ComposeUtils.locationTrackingScreen (kind 4): "Rutas"; the back arrow closes the screen, and while
 * tracking is required "Detener localizacion" stops it.
 */
class LocationTopBar(
    private val kind: Int,
    private val onClose: Function0<*>?,
    private val onStopLocation: Function0<*>?,
    private val locationRequired: Boolean
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed word is not used; the lambda below is always run with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A null onClose or onStopLocation still shows its button, and a tap on it does nothing.
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { Text("Rutas") },
                navigationIcon = {
                    IconButton(onClick = { onClose?.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                },
                actions = {
                    if (locationRequired) {
                        // TextButton's default content colour is the theme's primary, and in a
                        // light theme the bar's default background is also primary, so onPrimary
                        // keeps the label readable.
                        TextButton(
                            onClick = { onStopLocation?.invoke() },
                            colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.onPrimary)
                        ) {
                            // this is the button's RowScope, passed on with the current Composer
                            // so the label lays out inside the button's row.
                            TrackingPermissionContent.stopLocationButton(this, currentComposer, 0)
                        }
                    }
                }
            )
        }
        // A @Composable () -> Unit lambda takes the Composer and a changed word as JVM arguments,
        // so this cast lets a non-composable invoke call it directly.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * Content of ComposeUtils.locationTrackingScreen (kind 16): the routes of [state] as cards (pulling reloads them with
 * [onStart], a tap passes the route to [onActivityAction]), a progress circle while they load, the error's message
 * when the load failed.
 */
class LocationRoutesContent(
    private val state: RoutesDeliveryState?,
    private val onStart: Function0<*>?,
    private val onActivityAction: Function1<*, *>?,
    private val kind: Int
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * padding is applied before fillMaxSize so the body stays clear of the bars.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // A null state, or a routes value that is neither success nor error, shows the progress
        // circle; an error with a null message shows an empty text.
        val content: @Composable () -> Unit = {
            val modifier = Modifier.padding(padding).fillMaxSize()
            when (val routes = state?.routes) {
                is SuccessState -> ComposeUtils.refreshableList(modifier, routes.value as List<*>?, onStart, onActivityAction, currentComposer, 0)
                is ErrorState -> Box(modifier, contentAlignment = Alignment.Center) { Text(routes.error.message ?: "") }
                else -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
