/*
 * Shows items as reused TextView rows. setSelectedPosition records the index, marks each
 * PowerMenuItem as selected or not and asks the list to redraw, after which getView bolds the row
 * at that index.
 */
package app.popup

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

/** The menu's rows: one text row per item (a PowerMenuItem shows its title), the selected one in bold. */
class PowerMenuAdapter(val listView: ListView) : BaseAdapter() {
    val items: MutableList<Any?> = ArrayList()
    var enabled: Boolean = true
    /**
     * -1 means no row is selected, so nothing is bold until setSelectedPosition runs.
     */
    private var selectedRow: Int = -1
    var leftPadding: Int = dp(16)
    var topPadding: Int = dp(12)
    var rightPadding: Int = dp(16)
    var bottomPadding: Int = dp(12)

    /**
     * Converts with the list's display density and rounds to whole pixels: at density 2.0, 16
     * becomes 32.
     */
    private fun dp(value: Int): Int = Math.round(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), listView.resources.displayMetrics)
    )

    fun setSelectedPosition(position: Int) {
        selectedRow = position
        items.forEachIndexed { index, item -> (item as? PowerMenuItem)?.selected = index == position }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any? = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * One flag for every row: false disables all items together.
     */
    override fun isEnabled(position: Int): Boolean = enabled

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        val row = convertView as? TextView ?: TextView(parent.context)
        val item = items[position]
        row.text = if (item is PowerMenuItem) item.title else item?.toString()
        row.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        row.setTypeface(null, if (position == selectedRow) Typeface.BOLD else Typeface.NORMAL)
        return row
    }
}
