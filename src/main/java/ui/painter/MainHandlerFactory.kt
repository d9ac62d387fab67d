/*
 * Function object that returns a new main-looper Handler on each call.
 */
package ui.painter

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
