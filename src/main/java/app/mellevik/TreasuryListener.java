/*
 * Reacts to chart slice selections and list choices on the treasury screen. A chart selection maps
 * the slice value back to one of the fetched summary totals and opens DetailTreasuryActivity with
 * its movement type, signed amount and currency. A list choice ignores the position and starts a
 * terminal request coroutine on the view model, or posts an ErrorState when no user session or
 * stored terminal is available. All data is read through the fragment's view model.
 */
package app.mellevik;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Bundle;


import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.data.Entry;

import com.dorsaren.makipos.app.ui.activity.DetailTreasuryActivity;
import com.dorsaren.makipos.data.entity.Currency;
import com.dorsaren.makipos.data.entity.SummaryReport;
import com.dorsaren.makipos.data.rest.entity.response.Terminal;

import coroutines.CoroutineLauncher;
import app.flow.SelectionCallback;
import app.storage.PrefsStore;

public final class TreasuryListener implements SelectionCallback, OnChartValueSelectedListener {
   public final MelleVikFragment fragment;

   public TreasuryListener(MelleVikFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onValueSelected(Entry entry) {
      MelleVikFragment fragment = this.fragment;
      SummaryReport report = fragment.getViewModel().uiState.getValue();
      if (report != null) {
         Currency currency = fragment.getViewModel().currency;
         if (currency != null) {
            float totalIncome = report.getTotalIncome();
            float totalExpense = report.getTotalExpense();
            float lastBalance = report.getLastBalance();
            float otherEmployeesBalance = report.getOtherEmployeesBalance();
            if (entry != null) {
               float value = entry.getY();
               float amount;
               int movementType;
               // The entry's Y is compared exactly with each total's absolute value in this order,
               // so the first equal total wins: with income 500 and expense -500, a value of 500
               // opens type 1 with amount 500. The amount passed on keeps the total's sign.
               if (value == Math.abs(totalIncome)) {
                  amount = totalIncome;
                  movementType = 1;
               } else if (value == Math.abs(totalExpense)) {
                  movementType = 2;
                  amount = totalExpense;
               } else if (value == Math.abs(lastBalance)) {
                  // The opening balance has no detail
                  return;
               } else {
                  if (value == Math.abs(otherEmployeesBalance)) {
                     // Cash of other employees has no detail
                     return;
                  }

                  // A value that matches no total still opens the detail, with type -1 and amount
                  // 0.
                  movementType = -1;
                  amount = 0.0F;
               }

               Bundle extras = new Bundle();
               extras.putInt("type_movement", movementType);
               extras.putFloat("amount_movement", amount);
               extras.putInt("flow_treasury_bank", 1);
               extras.putSerializable("currency", currency);
               Intent intent = new Intent(fragment.requireContext(), DetailTreasuryActivity.class);
               intent.putExtras(extras);
               fragment.startActivity(intent);
            }
         }
      }
   }

   @Override
   public void onNothingSelected() {
   }

   @Override
   public void onReset() {
   }

   @Override
   public void onItemChosen(int position) {
      CashClosingViewModel viewModel = this.fragment.getViewModel();
      Terminal terminal = PrefsStore.getTerminal();
      // The position is not used. A user session and a stored terminal are both needed to launch
      // the request in the view model's scope, so the request ends when that scope is cleared.
      if (viewModel.userSession != null && terminal != null) {
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new TerminalRequestLambda(viewModel, terminal, null), 3);
      } else {
         ErrorState error = new ErrorState(new Exception());
         viewModel.events.setValue(error);
      }

   }
}
