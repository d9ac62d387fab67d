package app.mellevik;

import android.app.Application;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.B0_2;

import app.flow.PrinterConnector;

/**
 * Supplies CashClosingViewModel instances built from the repository, the application and the two
 * ids.
 */
public final class TreasuryViewModelFactory extends q0_2 {
   public final Integer cashDeskId;
   public final Application application;
   public final PrinterConnector repository;
   public final Integer sessionId;

   public TreasuryViewModelFactory(PrinterConnector repository, Application application, Integer cashDeskId, Integer sessionId) {
      super(2);
      this.cashDeskId = cashDeskId;
      this.application = application;
      this.repository = repository;
      this.sessionId = sessionId;
   }

   @Override
   public final B0_2 create(Class modelClass) {
      Application application = this.application;
      return new CashClosingViewModel(this.repository, application, this.cashDeskId, this.sessionId);
   }
}
