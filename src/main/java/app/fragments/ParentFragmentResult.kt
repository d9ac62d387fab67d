package app.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Hands [result] to the listeners of [requestKey] on this fragment's parent fragment manager.
 */
fun Fragment.setParentFragmentResult(requestKey: String, result: Bundle) {
    parentFragmentManager.setFragmentResult(requestKey, result)
}
