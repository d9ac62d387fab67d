/*
 * Report screen contract with its own loading pair and a message-less error, separate from
 * BaseView's showLoading, hideLoading and showError(String). Presenters choose which indicator to
 * toggle, and each result type arrives through its own typed call.
 */
package view;

import com.dorsaren.makipos.data.entity.SummaryReport;
import com.dorsaren.makipos.data.rest.entity.response.BankAccountResponse;
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse;
import com.dorsaren.makipos.data.rest.entity.response.ResumeResponse;
import com.dorsaren.makipos.data.rest.entity.response.TransactionSaleResponse;

public interface ReportView extends BaseView {
    void showReportLoading();
    void hideReportLoading();
    void showTransactionSale(TransactionSaleResponse transaction);
    void showCurrency(CurrencyResponse currencyResponse);
    void showResume(ResumeResponse resumeResponse);
    void showBankAccount(BankAccountResponse bankAccountResponse);
    void showSummary(SummaryReport summary);
    void showReportError();
    void refreshReport();
    void showReportEmpty();
    void clearReport();
}
