/*
 * Routes a click to one of five ProductTransferFragment actions, chosen by the fixed action code.
 * Code 0 clears the transfer, 1 opens the selected product, 2 opens the filter, 3 handles
 * disconnection, and any other code handles connection.
 */
package app.ui.listener;

import android.view.View;

import click.ClickListenerBase;

import com.dorsaren.makipos.app.ui.fragment.ProductTransferFragment;

public final class ProductTransferClickListener extends ClickListenerBase {
   public final int action;
   public final ProductTransferFragment fragment;

   public ProductTransferClickListener(ProductTransferFragment fragment, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onViewClick(View view) {
      switch(this.action) {
      case 0:
         this.fragment.cleanTransfer();
         break;
      case 1:
         this.fragment.openTransferProductSelected();
         break;
      case 2:
         this.fragment.openFilter();
         break;
      case 3:
         this.fragment.handleDisconnected();
         break;
      default:
         this.fragment.handleConnected();
      }

   }
}
