package app.popup

import android.view.View
import android.widget.AdapterView

/** The menu list's row click: hands the row's position and item to the popup's listener. */
class PowerMenuClickListener(private val popup: PowerMenuPopup, private val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        popup.touchListener.onStateSelected(position, popup.adapter.getItem(position))
    }
}
