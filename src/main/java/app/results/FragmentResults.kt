package app.results

import android.os.Bundle
import androidx.fragment.app.Fragment

/** fragment-ktx's Fragment.setFragmentResult under the name the shrunk callers use (app.listeners.SwitchLambda kinds 18, 28). */
object FragmentResults {

    /** Hands result to the listener registered under requestKey on the fragment's parent FragmentManager. */
    @JvmStatic
    fun setParentFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }
}
