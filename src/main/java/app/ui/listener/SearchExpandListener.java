/*
 * Returning false from both callbacks suppresses expanding and collapsing the menu item's action
 * view.
 */
package app.ui.listener;

import android.view.MenuItem;

public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
   @Override
   public final boolean onMenuItemActionCollapse(MenuItem item) {
      return false;
   }

   @Override
   public final boolean onMenuItemActionExpand(MenuItem item) {
      return false;
   }
}
