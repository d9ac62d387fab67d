/*
 * Handles the register product screen's navigation and feature buttons. Code 0 leaves the screen,
 * codes 1 and 2 open feature activity 1 or 2, and any other code opens feature 3.
 */
package app.ui.listener;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;

public final class RegisterProductClickListener implements View.OnClickListener {
   public final int action;
   public final RegisterProductFragment fragment;

   public RegisterProductClickListener(RegisterProductFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         RegisterProductFragment host = this.fragment;
         // A createFlow other than -1 goes back through the activity. A createFlow of -1 closes
         // the dashboard drawer instead, which requires listener to be a DashboardActivity.
         if (host.createFlow != -1) {
            if (host.getActivity() != null) {
               host.getActivity().onBackPressed();
            }
         } else {
            ((DashboardActivity)host.listener).closeDrawer();
         }
         break;
      case 1:
         this.fragment.openFeatureActivity(1);
         break;
      case 2:
         this.fragment.openFeatureActivity(2);
         break;
      default:
         this.fragment.openFeatureActivity(3);
      }

   }
}
