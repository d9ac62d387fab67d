/*
 * Handles clicks on OrderListFragment's views, and the action number fixed at construction decides
 * what a click does. The possible actions are closing the dashboard drawer, going back, clearing
 * the search text, opening a date-range picker, or opening the payment filter sheet.
 */
package app.ui.listener

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import common.DateRangeSelectedListener
import app.dialog.ComposeSheetFragment

class OrderListClickListener(val fragment: OrderListFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            //0: NAVIGATION ON CLICK
            0 -> {
                (fragment.listener as DashboardActivity).closeDrawer()
            }
            //1: NAVIGATION ON CLICK
            1 -> {
                // This is the navigation handler used when the fragment has no host listener, so
                // going back means popping the parent manager's back stack.
                fragment.parentFragmentManager.popBackStack()
            }
            //2: LEFT ICON
            2 -> {
                // Setting the text notifies the search field's TextChangeWatcher like any typed
                // edit, so clearing also drives the search.
                fragment.binding.searchInput.setText("")
            }
            //3: ACTION BUTTON
            3 -> {
                val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                dateRangePicker.setTitleText("Seleccionar Fechas")

                // First day of the current month up to today
                val minDate = MaterialDatePicker.thisMonthInUtcMilliseconds()
                val maxDate = MaterialDatePicker.todayInUtcMilliseconds()

                // The validator rejects days later than today's point, so no future range can be
                // picked.
                val constraintsBuilder =
                    CalendarConstraints.Builder()
                        .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

                dateRangePicker.setCalendarConstraints(constraintsBuilder.build())
                dateRangePicker.setSelection(Pair(minDate, maxDate))

                // A stored range replaces the month-to-today default, so the picker reopens on the
                // range in use. The fragment stores one as soon as its view is created.
                fragment.dateRange?.let {
                    dateRangePicker.setSelection(it)
                }

                val picker: MaterialDatePicker<Pair<Long, Long>> = dateRangePicker.build()

                // Confirming hands the chosen pair to DateRangeSelectedListener kind 3 for this
                // fragment; cancelling leaves the current range untouched.
                val listener = DateRangeSelectedListener(fragment, 3)
                picker.addOnPositiveButtonClickListener(listener)
                picker.show(fragment.parentFragmentManager, "MATERIAL_DATE_PICKER")
            }
            //4: MENU BUTTON
            else -> {
                // Any action other than 0 to 3 lands here. The current payment filter ids are
                // handed to the sheet; before any filter is applied they are the fragment
                // defaults: an empty origin, -1 and 0.
                val originId = fragment.originId
                val employeeId: Int = fragment.employeeId
                val paymentId = fragment.paymentId
                val bundle = bundleOf("EMPLOYEE_ID" to employeeId, "ORIGIN_ID" to originId, "PAYMENT_ID" to paymentId)
                val sheet: ComposeSheetFragment = ComposeSheetFragment()
                sheet.arguments = bundle

                sheet.show(fragment.getParentFragmentManager(), "FILTER_ORDER")
            }
        }
    }
}
