/*
 * Routes a click to a RegisterProductFragment action by a fixed code. Code 0 opens the camera, 1
 * clears the fields, 2 registers the product, and any other code opens the commerce popup.
 */
package app.ui.listener;

import android.view.View;

import click.ClickListenerBase;

import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;

public final class RegisterProductButtonListener extends ClickListenerBase {
   public final int action;
   public final RegisterProductFragment fragment;

   public RegisterProductButtonListener(RegisterProductFragment fragment, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onViewClick(View view) {
      switch(this.action) {
      case 0:
         this.fragment.openCamera();
         break;
      case 1:
         this.fragment.cleanFields();
         break;
      case 2:
         this.fragment.onRegisterProduct();
         break;
      default:
         // Only this action receives the clicked view.
         this.fragment.openPopupCommerce(view);
      }

   }
}
