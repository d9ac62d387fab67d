package app.address

import app.flow.MultiTaskHandler

/**
 * kind selects the action: 0 focuses the address field, and any other value restores the idle
 * listener that moveCameraTo detaches.
 */
class MapActionRunnable(
    private val fragment: AddressMapFragment,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Puts the cursor at the end of the address field and opens the keyboard
            0 -> {
                fragment.binding.mEteSpecificAddress.setSelection(fragment.binding.mEteSpecificAddress.text.length)
                fragment.binding.mEteSpecificAddress.requestFocus()
                fragment.toggleKeyboard(fragment.binding.mEteSpecificAddress, true)
            }
            // Re-attaches the camera idle listener after a programmatic camera move
            else -> {
                fragment.map?.setOnCameraIdleListener(MultiTaskHandler(fragment, 22))
            }
        }
    }
}
