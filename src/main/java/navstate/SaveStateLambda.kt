package navstate

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

/** Saves a nav controller's back stack into a Bundle. */
class SaveStateLambda private constructor() : (SaverScope, NavHostController) -> Bundle? {
    override fun invoke(scope: SaverScope, controller: NavHostController): Bundle? = controller.saveState()

    companion object {
        @JvmField
        val INSTANCE = SaveStateLambda()
    }
}
