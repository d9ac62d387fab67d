package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/**
 * Listens, while this fragment is started, for the results its parent fragment manager receives under [requestKey].
 */
fun Fragment.setParentFragmentResultListener(requestKey: String, listener: FragmentResultListener) {
    parentFragmentManager.setFragmentResultListener(requestKey, this, listener)
}
