/*
 * Handles spinner selections on the printer screen, with kind 0 for the first spinner and any
 * other value for the second. The first spinner pushes its position into the view model's count.
 * The second spinner reads the chosen USB device from its adapter and stores that device's ids on
 * the activity, and clears them when nothing is selected.
 */
package app.listeners

import android.view.View
import android.widget.Adapter
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity

class CreatePrinterSpinnerListener(
    val activity: CreatePrinterActivity,
    val kind: Int          // 0=first, other=second
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        when (kind) {
            0 -> {
                activity.binding.firstSpinner.apply {
                    // Position 2 disables the spinner and dims it to 0.65 alpha; any other
                    // position re-enables it at full opacity.
                    isEnabled = pos != 2
                    alpha = if (pos == 2) 0.65f else 1f
                    if (pos == 2) setSelection(2)
                }
                activity.viewModel.count.value = pos
            }
            else -> {
                val adapter: Adapter? = parent?.adapter
                val arrayAdapter = adapter as? ArrayAdapter<*>
                // If the adapter is not an ArrayAdapter, or the item is not a UsbPrinterDevice,
                // usbAddress is left unchanged.
                if (arrayAdapter != null) {
                    val item = arrayAdapter.getItem(pos) as? UsbPrinterDevice
                    if (item != null) {
                        // The address is built as vendorId/productId, so vendor 10 and product 20
                        // give "10/20"; a null device stores null.
                        activity.usbAddress = item.device?.let { "${it.vendorId}/${it.productId}" }
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (kind) {
            0 -> activity.binding.firstSpinner.isEnabled = true
            else -> activity.usbAddress = null
        }
    }
}
