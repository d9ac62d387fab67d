package app.image

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.drawing.compose.ComposeHost

/**
 * This keyer ensures the URIs of Android resources are handled correctly when the night mode changes.
 */
public class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: ComposeHost): String {
        // Resource URIs get the night-mode bits appended, e.g. "$data-32" in night mode, so day
        // and night variants get separate keys.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val currentNightMode = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK 

            "$data-$currentNightMode"
        } else {
            // Other schemes key on the URI alone, since they don't depend on the night mode.
            data.toString()
        }
    }
}
