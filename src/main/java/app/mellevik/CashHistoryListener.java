/*
 * Handles two user actions on the cash closing screen through the same fragment's view model,
 * which holds the selected cash box. A pull-to-refresh reloads the view model data. run() adds a
 * detail MelleVikFragment for the selected box's closing to the parent fragment manager's back
 * stack, then reloads the data as well.
 */
package app.mellevik;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsaren.makipos.data.rest.entity.response.CashDeskClosing;
import com.dorsaren.makipos.data.rest.entity.response.TerminalCashBox;

import app.ui.listener.ActionCallback;

public final class CashHistoryListener implements ActionCallback, SwipeRefreshLayout.OnRefreshListener {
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
      FragmentManager fragmentManager = fragment.getParentFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.addToBackStack("CashHistoryDetail");
      // This is called before add() so that the slide animations apply to that add; the two zeros
      // leave the exit and pop-enter steps unanimated.
      transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.slide_up_enter, 0, 0, com.dorsaren.makipos.R.anim.slide_down_exit);
      TerminalCashBox cashBox = fragment.getViewModel().selectedCashBox.getValue();
      Integer closingId;
      CashDeskClosing closing;
      // A missing cash box or a missing closing gives a null id, and that null is still passed to
      // newInstance.
      if (cashBox != null && (closing = cashBox.getCashDeskClosing()) != null) {
         closingId = closing.getId();
      } else {
         closingId = null;
      }

      // Shows the detail of the current closing on top of the back stack
      transaction.add(2131362193, MelleVikFragment.newInstance(closingId, true, null), "CashHistoryDetail");
      transaction.commit();
      fragment.getViewModel().loadData();
   }
}
