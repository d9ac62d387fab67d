/*
 * Shows the popup anchored at the clicked view.
 */
package app.ui.listener;

import android.view.View;

import app.popup.PowerMenuPopup;

public final class ForwardingClickListener implements View.OnClickListener {
   public final int action;
   public final PowerMenuPopup popup;

   public ForwardingClickListener(PowerMenuPopup popup, int action) {
      this.action = action;
      this.popup = popup;
   }

   @Override
   public final void onClick(View view) {
      // Both branches make the same call, so the action value does not change the result.
      switch(this.action) {
      case 0:
         this.popup.show(view);
         break;
      default:
         this.popup.show(view);
      }

   }
}
