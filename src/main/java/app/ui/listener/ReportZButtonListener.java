/*
 * Routes a click on the Z report screen: code 0 prints the Z report, and any other code opens the
 * drawer.
 */
package app.ui.listener;

import android.view.View;

import click.ClickListenerBase;

import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;

public final class ReportZButtonListener extends ClickListenerBase {
   public final int action;
   public final ReportZFragment fragment;

   public ReportZButtonListener(ReportZFragment fragment, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onViewClick(View view) {
      switch(this.action) {
      case 0:
         this.fragment.printReportZ();
         break;
      default:
         this.fragment.openDrawer();
      }

   }
}
