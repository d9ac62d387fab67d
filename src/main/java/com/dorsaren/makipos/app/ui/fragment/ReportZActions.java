/*
 * Acts on a ReportZFragment's fields. It toggles the collapsible group and its no-data message,
 * and it starts a request for one payment type's transactions while marking that row as loading in
 * the amounts adapter. With a null fragment.report, the first method leaves the message unchanged
 * and the second does nothing.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;

import app.api.ApiFactory;
import app.callback.PaymentPageCallback;
import app.callback.ReportHolder;
import app.adapter.LoadState;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.adapter.ReportZAmountAdapter;
import com.dorsaren.makipos.data.entity.ReportEntity;
import com.dorsaren.makipos.data.rest.entity.raw.TransactionSaleRaw;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class ReportZActions {
    public final ReportZFragment fragment;

    public ReportZActions(ReportZFragment reportZFragment) {
        this.fragment = reportZFragment;
    }

    /**
     * The no-data message shows only when z is true, the amounts option is selected and the
     * report's type list is empty; with any other option it is hidden.
     */
    public final void updateCollapseVisibility( boolean z) {
        this.fragment.groupCollapse.setVisibility(z ? View.VISIBLE : View.GONE);
        if (this.fragment.report != null) {
            if (this.fragment.selectedOptionId == R.id.option_amounts) {
                this.fragment.noDataMessageType.setVisibility(z && this.fragment.report.getType().isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                this.fragment.noDataMessageType.setVisibility(View.GONE);
            }
        }
    }

    public final void loadPaymentTransactions( ReportEntity.TypePayment typePaymentEntity, int position) {
        if (this.fragment.report != null) {
            ReportHolder reportHolder = this.fragment.presenter;
            String currency = this.fragment.report.getCurrency();
            // The current day, formatted as year-month-day in Locale.US, serves as both start and
            // end date, so the request covers today only.
            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("typePaymentId", String.valueOf(typePaymentEntity.getId()));
            hashMap.put("startDate", format);
            hashMap.put("endDate", format);
            hashMap.put("employeeId", reportHolder.reportType);
            hashMap.put("warehouseId", reportHolder.requestId);
            ReportZFragment reportFragment = reportHolder.fragment;
            // The row at position is set to LOADING and redrawn before the request is queued, so
            // it shows the call as pending; PaymentPageCallback receives the same position and
            // payment type.
            if (reportFragment != null) {
                ReportZAmountAdapter amountAdapter = reportFragment.adapterCurrency;
                amountAdapter.loadStates.put(position, LoadState.LOADING);
                amountAdapter.notifyItemChanged(position);
            }
            TransactionSaleRaw transactionSaleRaw = new TransactionSaleRaw();
            transactionSaleRaw.setModuleIds(null);
            transactionSaleRaw.setTypePaymentIds(null);
            transactionSaleRaw.setTypeTransactionBankIds(null);
            ApiFactory.getSalesDateApi().postTransactionSale(currency, hashMap, transactionSaleRaw).enqueue(new PaymentPageCallback(reportHolder, position, typePaymentEntity));
            this.fragment.groupCollapse.setVisibility(View.GONE);
            this.fragment.noDataMessageType.setVisibility( View.GONE);
        }
    }
}
