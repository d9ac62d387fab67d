/*
 * Routes radio-group checks to one of three screens, choosing the screen by the kind number given
 * at construction and casting the untyped target to match it. For the printer screen, one checked
 * id lists USB devices in a spinner and hides the main layout, while any other id shows that
 * layout and toggles single fields. For the product filter, it stores a numeric filter type on the
 * activity. Courier ids are matched but change nothing.
 */
package app.listeners

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import app.courier.model.CourierItem as CourierStatus
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.CourierSummaryFragment
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import com.dorsaren.makipos.app.ui.activity.FilterProductActivity

class CheckedChangeHandler(
    val target: Any,
    val kind: Int            // 0=CreatePrinter, 1=FilterProduct, other=CourierSummary
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Kind and target are not checked against each other when the handler is built, so a
        // mismatched pair throws ClassCastException on the first check.
        when (kind) {
            0 -> onCreatePrinter(target as CreatePrinterActivity, checkedId)
            1 -> onFilterProduct(target as FilterProductActivity, checkedId)
            else -> onCourierSummary(target as CourierSummaryFragment, checkedId)
        }
    }

    private fun onCreatePrinter(activity: CreatePrinterActivity, id: Int) {
        if (id == 2131363238) {
            // ─── USB list ───────────────────────────────
            val devices = CallbackDispatcher(activity.getSystemService(android.content.Context.USB_SERVICE) as android.hardware.usb.UsbManager?, 7).listUsbDevices().orEmpty()
            val adapter = ArrayAdapter<UsbPrinterDevice>(activity, R.layout.simple_list_item_1)
            adapter.addAll(devices.map { UsbPrinterDevice(it.device) })
            activity.binding.secondSpinner.apply {
                this.adapter = adapter
                // With zero devices, both the spinner and the title are GONE; with one or more
                // devices, both are VISIBLE.
                visibility = if (devices.isEmpty()) View.GONE else View.VISIBLE
            }
            activity.binding.titleText.visibility = if (devices.isEmpty()) View.GONE else View.VISIBLE
            activity.binding.rootLayout.visibility = View.GONE
        } else {
            activity.binding.secondSpinner.visibility = View.GONE
            activity.binding.rootLayout.visibility = View.VISIBLE

            // One id shows the search input and another shows the title and logo; any other id
            // hides all three.
            activity.binding.searchInput.visibility = if (id == 2131363236) View.VISIBLE else View.GONE
            activity.binding.titleText.visibility = if (id == 2131363235) View.VISIBLE else View.GONE
            activity.binding.logoImage.visibility = if (id == 2131363235) View.VISIBLE else View.GONE
            (activity.binding.logoImage.parent as View).findViewById<View>(R.id.btnEyeView_label).visibility = activity.binding.logoImage.visibility
        }
    }

    private fun onFilterProduct(activity: FilterProductActivity, id: Int) {
        when (id) {
            R.id.rb1 -> {
                // Buttons rb1 to rb4 map to filter values 1 to 4; an unmatched id leaves the
                // earlier value in place.
                activity.selectedTypeFilter = 1
                Log.d("Filter Produtc", "stock min")
            }
            R.id.rb2 -> {
                activity.selectedTypeFilter = 2
                Log.d("Filter Produtc", "sin stock")
            }
            R.id.rb3 -> {
                activity.selectedTypeFilter = 3
                Log.d("Filter Produtc", "mas vendidos")
            }
            R.id.rb4 -> {
                activity.selectedTypeFilter = 4
                Log.d("Filter Produtc", "mas vendidos")
            }
        }
    }

    private fun onCourierSummary(fragment: CourierSummaryFragment, id: Int) {
        // Only resolves the view model and the status values; nothing is applied
        when (id) {
            R.id.rb_delivered -> {
                fragment.viewModel
                CourierStatus.values()
            }
            R.id.rb_pending -> {
                fragment.viewModel
                CourierStatus.values()
            }
        }
    }

}
