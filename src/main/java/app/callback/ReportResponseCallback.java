/*
 * Routes the reply of one treasury report request to the presenter's ReportView, with variant
 * choosing both the body type and the fallback. Variants 0 and 5 expect a SummaryReport, 1 a
 * CurrencyResponse, 2 and the default a TransactionSaleResponse, 3 a ResumeResponse and 4 a
 * BankAccountResponse. Each branch hides loading and then either shows the body or makes one
 * fallback call. Nothing reaches the view while presenter.view is null, so replies that arrive
 * after the view is cleared are dropped.
 */
package app.callback;

import com.dorsaren.makipos.data.entity.SummaryReport;
import com.dorsaren.makipos.data.rest.entity.response.BankAccountResponse;
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse;
import com.dorsaren.makipos.data.rest.entity.response.ResumeResponse;
import com.dorsaren.makipos.data.rest.entity.response.TransactionSaleResponse;

import retrofit2.Call;
import retrofit2.Response;
import app.net.ResponseCallback;
import presenter.TreasuryPresenter;
import view.BaseView;
import view.ReportView;

public final class ReportResponseCallback implements ResponseCallback {
  /**
   * Must match the request that was made, because a successful body is cast to the type this value
   * expects. A mismatch throws ClassCastException.
   */
  public final int variant;
  /**
   * Its view field is read on every reply and, when set, must be both a BaseView and a ReportView.
   */
  public final TreasuryPresenter presenter;

  public ReportResponseCallback(TreasuryPresenter presenter, int i) {
    this.variant = i;
    this.presenter = presenter;
  }

  @Override
  public final void onResponse(Call call, Response response) {
    // Each case reads presenter.view again before every call instead of caching it, so a view
    // cleared after hideLoading gets no second call.
    switch (variant) {
      case 0:
        TreasuryPresenter presenter = this.presenter;
        Object view = presenter.view;
        if (view != null) {
          ((BaseView) view).hideLoading();
        }
        // A successful reply passes the body as it is, so an empty body reaches showSummary, or
        // the matching show method in other variants, as null.
        if (response.isSuccessful()) {
          Object view2 = presenter.view;
          if (view2 != null) {
            ((ReportView) view2).showSummary((SummaryReport) response.body());
          }
        } else {
          // For an unsuccessful response, each variant makes one report call: 0 and 5 hide report
          // loading, 1 refreshes, 2 and the default clear, 3 shows the report error and 4 shows
          // empty.
          Object view3 = presenter.view;
          if (view3 != null) {
            ((ReportView) view3).hideReportLoading();
            return;
          }
        }
        return;
      case 1:
        TreasuryPresenter presenter2 = this.presenter;
        Object view4 = presenter2.view;
        if (view4 != null) {
          ((BaseView) view4).hideLoading();
        }
        if (response.isSuccessful()) {
          Object view5 = presenter2.view;
          if (view5 != null) {
            ((ReportView) view5).showCurrency((CurrencyResponse) response.body());
          }
        } else {
          Object view6 = presenter2.view;
          if (view6 != null) {
            ((ReportView) view6).refreshReport();
            return;
          }
        }
        return;
      case 2:
        TreasuryPresenter presenter3 = this.presenter;
        Object view7 = presenter3.view;
        if (view7 != null) {
          ((BaseView) view7).hideLoading();
        }
        // Only a 2xx reply shows the transactions; any other status falls to clearReport.
        if (response.isSuccessful()) {
          Object view8 = presenter3.view;
          if (view8 != null) {
            ((ReportView) view8).showTransactionSale((TransactionSaleResponse) response.body());
          }
        } else {
          Object view9 = presenter3.view;
          if (view9 != null) {
            ((ReportView) view9).clearReport();
            return;
          }
        }
        return;
      case 3:
        TreasuryPresenter presenter4 = this.presenter;
        Object view10 = presenter4.view;
        if (view10 != null) {
          ((BaseView) view10).hideLoading();
        }
        if (response.isSuccessful()) {
          Object view11 = presenter4.view;
          if (view11 != null) {
            ((ReportView) view11).showResume((ResumeResponse) response.body());
          }
        } else {
          // Here an HTTP error shows the report error, as a network failure for the same variant
          // does.
          Object view12 = presenter4.view;
          if (view12 != null) {
            ((ReportView) view12).showReportError();
            return;
          }
        }
        return;
      case 4:
        TreasuryPresenter presenter5 = this.presenter;
        Object view13 = presenter5.view;
        if (view13 != null) {
          ((BaseView) view13).hideLoading();
        }
        // An HTTP error shows the empty-report state rather than an error.
        if (response.isSuccessful()) {
          Object view14 = presenter5.view;
          if (view14 != null) {
            ((ReportView) view14).showBankAccount((BankAccountResponse) response.body());
          }
        } else {
          Object view15 = presenter5.view;
          if (view15 != null) {
            ((ReportView) view15).showReportEmpty();
            return;
          }
        }
        return;
      // Handled exactly like variant 0 in both methods.
      case 5:
        TreasuryPresenter presenter6 = this.presenter;
        Object view16 = presenter6.view;
        if (view16 != null) {
          ((BaseView) view16).hideLoading();
        }
        if (response.isSuccessful()) {
          Object view17 = presenter6.view;
          if (view17 != null) {
            ((ReportView) view17).showSummary((SummaryReport) response.body());
          }
        } else {
          Object view18 = presenter6.view;
          if (view18 != null) {
            ((ReportView) view18).hideReportLoading();
            return;
          }
        }
        return;
      // Handled like variant 2 in both methods, and any value above 5 or below 0 lands here as
      // well.
      default:
        TreasuryPresenter presenter7 = this.presenter;
        Object view19 = presenter7.view;
        if (view19 != null) {
          ((BaseView) view19).hideLoading();
        }
        if (response.isSuccessful()) {
          Object view20 = presenter7.view;
          if (view20 != null) {
            ((ReportView) view20).showTransactionSale((TransactionSaleResponse) response.body());
            return;
          }
        } else {
          Object view21 = presenter7.view;
          if (view21 != null) {
            ((ReportView) view21).clearReport();
            return;
          }
        }
        return;
    }
  }

  @Override
  public final void onFailure(Call call, Throwable th) {
    // On a network failure each variant hides loading and makes the same report call as for an
    // unsuccessful response. Variant 3 shows the report error in both cases.
    switch (variant) {
      // The throwable is ignored in every variant: no stack trace is printed and no error text
      // reaches the view. Both calls happen only when the view is non-null at the start.
      case 0:
        TreasuryPresenter presenter = this.presenter;
        Object view = presenter.view;
        if (view != null) {
          ((BaseView) view).hideLoading();
          ((ReportView) presenter.view).hideReportLoading();
        }
        return;
      case 1:
        TreasuryPresenter presenter2 = this.presenter;
        Object view2 = presenter2.view;
        if (view2 != null) {
          ((BaseView) view2).hideLoading();
          ((ReportView) presenter2.view).refreshReport();
        }
        return;
      case 2:
        TreasuryPresenter presenter3 = this.presenter;
        Object view3 = presenter3.view;
        if (view3 != null) {
          ((BaseView) view3).hideLoading();
          ((ReportView) presenter3.view).clearReport();
        }
        return;
      case 3:
        TreasuryPresenter presenter4 = this.presenter;
        Object view4 = presenter4.view;
        if (view4 != null) {
          ((BaseView) view4).hideLoading();
          ((ReportView) presenter4.view).showReportError();
        }
        return;
      case 4:
        TreasuryPresenter presenter5 = this.presenter;
        Object view5 = presenter5.view;
        if (view5 != null) {
          ((BaseView) view5).hideLoading();
          ((ReportView) presenter5.view).showReportEmpty();
        }
        return;
      case 5:
        TreasuryPresenter presenter6 = this.presenter;
        Object view6 = presenter6.view;
        if (view6 != null) {
          ((BaseView) view6).hideLoading();
          ((ReportView) presenter6.view).hideReportLoading();
        }
        return;
      default:
        TreasuryPresenter presenter7 = this.presenter;
        Object view7 = presenter7.view;
        if (view7 != null) {
          ((BaseView) view7).hideLoading();
          ((ReportView) presenter7.view).clearReport();
        }
        return;
    }
  }
}
