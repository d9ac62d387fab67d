/*
 * Turns an Android dialog button click into one of two calls on the stored PermissionCallbacks,
 * chosen by the action code fixed when the listener is built; the clicked dialog and the button
 * index are ignored.
 */
package app.flow;

import android.content.DialogInterface;

import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity;

import permission.PermissionCallbacks;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
   /**
    * Picks the callback: codes 0, 2, 4, 7, 8 and 10 call cancel(), while 1, 3, 5, 6, 9 and any
    * other value call dismiss().
    */
   public final int action;
   public final PermissionCallbacks dialogHandler;

   /**
    * dialogHandler must be non-null, because onClick calls it without a check.
    */
   public ButtonClickListener(PermissionCallbacks dialogHandler, int action) {
      this.action = action;
      this.dialogHandler = dialogHandler;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      PermissionCallbacks handler = this.dialogHandler;
      switch(this.action) {
      case 0:
         handler.cancel();
         return;
      case 1:
         handler.dismiss();
         return;
      case 2:
         handler.cancel();
         return;
      case 3:
         handler.dismiss();
         return;
      case 4: {
         int flags = CreateLabelPrinterActivity.DEFAULT_FLAGS;
         handler.cancel();
         return;
      }
      case 5: {
         int flags = CreateLabelPrinterActivity.DEFAULT_FLAGS;
         handler.dismiss();
         return;
      }
      case 6:
         handler.dismiss();
         return;
      case 7:
         handler.cancel();
         return;
      case 8:
         handler.cancel();
         return;
      case 9:
         handler.dismiss();
         return;
      case 10:
         handler.cancel();
         return;
      default:
         handler.dismiss();
         return;
      }
   }
}
