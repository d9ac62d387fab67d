package menus

import android.view.MenuItem

/**
 * Refuses both expanding and collapsing the item's (empty) action view, so that tapping a checkable item of a popup menu
 * does not close the menu (RegisterProductFragment's commerce list, events.MultiTaskHandler kind 18).
 */
class NoOpExpandListener : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean = false

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean = false
}
