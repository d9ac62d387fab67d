package app.mellevik;

import androidx.fragment.app.n0_2;

import com.dorsaren.makipos.data.rest.entity.response.CashDeskClosing;
import com.dorsaren.makipos.data.rest.entity.response.TerminalCashBox;

import callback.CurrencyListener;
import app.ui.listener.ActionCallback;
import ui.FontScaleInterpolator;

/**
 * Handles refresh and the open-history action of the cash close screen.
 */
public final class CashHistoryListener implements ActionCallback, CurrencyListener {
   public final MelleVikFragment fragment;

   public CashHistoryListener(MelleVikFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onRefresh() {
      this.fragment.getViewModel().loadData();
   }

   @Override
   public void run() {
      MelleVikFragment fragment = this.fragment;
      n0_2 fragmentManager = fragment.getParentFragmentManager();
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
      transaction.d("CashHistoryDetail");
      transaction.n(2130772036, 0, 0, 2130772035);
      // With no selected cash box, or a box without a closing, the detail opens with a null
      // closing id.
      TerminalCashBox cashBox = (TerminalCashBox)fragment.getViewModel().selectedCashBox.d();
      Integer closingId;
      CashDeskClosing closing;
      if (cashBox != null && (closing = cashBox.getCashDeskClosing()) != null) {
         closingId = closing.getId();
      } else {
         closingId = null;
      }

      // Shows the detail of the current closing on top of the back stack
      transaction.j(2131362193, FontScaleInterpolator.newInstance(closingId, true, null, 4), "CashHistoryDetail", 1);
      transaction.g();
      // Reloads the close screen's data after the detail transaction is committed.
      fragment.getViewModel().loadData();
   }
}
