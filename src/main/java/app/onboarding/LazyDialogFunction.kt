/*
 * Builds values on demand for OnBoardingFragment's lazies; kind 0 backs loadingDialog, so that
 * dialog is created only when first read.
 */
package app.onboarding

import android.app.ProgressDialog

class LazyDialogFunction(
    val fragment: OnBoardingFragment,
    val kind: Int
) : () -> Any? {
    // kind 0 builds the loading dialog; any other kind opens the photo picker
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return ProgressDialog(fragment.requireContext()).apply {
                    setTitle("Cargando")
                    setMessage("Se esta cargando datos")
                    setCancelable(false)
                }
            }
            else -> {
                // photoLauncher is lateinit and assigned in onCreateView, so invoking this kind
                // earlier throws.
                fragment.photoLauncher.showImageSourcePicker()
                return Unit
            }
        }
    }
}
