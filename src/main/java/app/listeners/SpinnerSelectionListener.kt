/*
 * Spinner selection handler; type 0 only reads the selected item, and other types store the
 * position in PrinterHelper.selectedIndex. Both skip position 0, and clearing the selection does
 * nothing.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import app.flow.PrinterHelper

class SpinnerSelectionListener(type: Int) : AdapterView.OnItemSelectedListener {
    val type = type

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                if (position != 0) {
                    parent!!.getItemAtPosition(position)
                }
            }
            else -> {
                // Picking position 0 after 3 leaves selectedIndex at 3.
                if (position != 0) {
                    PrinterHelper.selectedIndex = position
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
