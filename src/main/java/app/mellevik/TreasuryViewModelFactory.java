/*
 * Supplies the view model provider with a CashClosingViewModel built from the repository, the
 * application and the two optional ids given at construction.
 */
package app.mellevik;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.flow.PrinterConnector;

public final class TreasuryViewModelFactory implements ViewModelProvider.Factory {
   public final Integer cashDeskId;
   public final Application application;
   public final PrinterConnector repository;
   public final Integer sessionId;

   public TreasuryViewModelFactory(PrinterConnector repository, Application application, Integer cashDeskId, Integer sessionId) {
      this.cashDeskId = cashDeskId;
      this.application = application;
      this.repository = repository;
      this.sessionId = sessionId;
   }

   @Override
   public final <T extends ViewModel> T create(Class<T> modelClass) {
      Application application = this.application;
      // Every requested class gets a CashClosingViewModel through an unchecked cast, so callers
      // must ask for that class.
      return (T) new CashClosingViewModel(this.repository, application, this.cashDeskId, this.sessionId);
   }
}
