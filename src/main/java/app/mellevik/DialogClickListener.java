package app.mellevik;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity;

/**
 * Runs one of three fragment actions when a dialog button is pressed, chosen by the actionId fixed
 * at construction. The pressed button index is ignored, so every button of that dialog triggers
 * the same action.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int actionId;
   public final MelleVikFragment host;

   public DialogClickListener(MelleVikFragment host, int actionId) {
      this.actionId = actionId;
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.actionId) {
         case 0:
            this.host.printReport();
            break;
         case 1:
            MelleVikFragment fragment = this.host;
            Context context = fragment.requireContext();
            fragment.startActivity(new Intent(context, SaleManagerActivity.class));
            break;
         // Any actionId other than 0 or 1 opens the treasure sheet.
         default:
            this.host.showTreasureSheet();
      }
   }
}
