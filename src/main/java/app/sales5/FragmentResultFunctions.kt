package app.sales5

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The point of sale's result handlers that are plain (requestKey, result) functions
 * (app.purchase.ActionLambda2 kinds 8 and 9) listen the same way.
 */
fun Fragment.setParentFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Any?) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, result -> listener(key, result) }
}
