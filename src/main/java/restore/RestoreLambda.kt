package restore

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import app.util2.AppHelpers

/** Restores a saved nav controller: a new controller for context, given the saved back stack. */
class RestoreLambda(private val context: Context, private val kind: Int) : (Bundle) -> NavHostController {
    override fun invoke(state: Bundle): NavHostController {
        val controller = AppHelpers.createNavController(context)
        controller.restoreState(state)
        return controller
    }
}
