package app.callbacks3

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Toolbar menu clicks of a fragment; kind 7 hands the item to the fragment's own
 * onOptionsItemSelected, as the courier map screen does.
 */
class MenuItemListener(private val fragment: Fragment, private val kind: Int) :
    Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (kind) {
            7 -> fragment.onOptionsItemSelected(item)
            else -> false
        }
    }
}
