/*
 * Either starts the fragment's Bluetooth permission request or shows the Bluetooth permission
 * dialog, depending on a kind fixed by constructor argument order. Kind 0 takes a callback and
 * requests the owner's permission names. Kind 1 takes a Dismissible and shows PrinterConnector's
 * dialog.
 */
package app.flow

import androidx.fragment.app.Fragment
import permission.PermissionCallbacks as Dismissible
import app.navigation.args.AppHelpers

internal class BluetoothPrinterFactory private constructor(
    private val kind: Int,
    private val owner: PrinterConnector,
    private val fragment: Fragment,
) : Function1<Any?, Any?> {

    /**
     * Owner first gives kind 1; fragment first gives kind 0.
     */
    constructor(owner: PrinterConnector, fragment: Fragment) : this(1, owner, fragment)
    constructor(fragment: Fragment, owner: PrinterConnector) : this(0, owner, fragment)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = arg as Function0<Unit>
                val fragment = fragment
                // Without an activity, no request is made and null is returned.
                return if (fragment.getActivity() == null) {
                    null
                } else {
                    val owner = owner
                    val array = owner.lazyHelper.value as Array<String>
                    // The names are passed as a copy, and a new kind-1 instance is the handler
                    // that receives the Dismissible.
                    AppHelpers.fragmentPermissionRequester(
                        fragment,
                        array.copyOf(),
                        BluetoothPrinterFactory(owner, fragment) as (Any?) -> Unit,
                        PermissionDeniedAction3(owner, fragment, 0),
                        PermissionDeniedAction3(owner, fragment, 1),
                        GenericCallback(0, callback)
                    )
                }
            }
            else -> {
                val dismissible = arg as Dismissible
                val fragment = fragment
                val context = fragment.requireContext()
                PrinterConnector.showBluetoothPermissionDialog(context, dismissible)
                return Unit
            }
        }
    }
}
