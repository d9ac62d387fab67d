package navfactory

import android.content.Context
import androidx.navigation.NavHostController
import app.util2.AppHelpers

/** Creates a fresh nav controller for context. */
class ControllerFactory(private val context: Context, private val kind: Int) : () -> NavHostController {
    override fun invoke(): NavHostController = AppHelpers.createNavController(context)
}
