package common

import androidx.core.util.Pair
import app.ui.listener.OrderListFragment
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Confirmed range of the orders' date picker (OrderListClickListener action 3): the fragment takes
 * the new range and reloads.
 */
class DateRangeSelectedListener(private val fragment: OrderListFragment, private val kind: Int) :
    MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {

    override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
        fragment.updateDateRange(selection)
    }
}
