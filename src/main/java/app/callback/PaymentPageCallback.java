/*
 * Handles one page of payment transactions for the Z report screen. It writes the result into the
 * fragment's currency adapter, marks the adapter row at the given position as loaded or failed,
 * and then asks the adapter to redraw that row. Nothing happens when the holder's fragment is
 * null, so callbacks arriving after it is cleared are dropped.
 */
package app.callback;

import com.dorsaren.makipos.app.ui.adapter.ReportZAmountAdapter;
import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;
import com.dorsaren.makipos.data.entity.ReportEntity;

import app.adapter.LoadState;
import okhttp3.Response;

import java.util.List;

public final class PaymentPageCallback implements retrofit2.Callback {
    public final ReportHolder holder;
    // adapter position whose load state is updated
    public final int page;
    public final ReportEntity.TypePayment paymentType;

    public PaymentPageCallback(ReportHolder reportHolder, int i, ReportEntity.TypePayment typePayment) {
        this.holder = reportHolder;
        this.page = i;
        this.paymentType = typePayment;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        ReportHolder reportHolder = holder;
        ReportZFragment reportZFragment = reportHolder.fragment;
        if (reportZFragment != null) {
            Response httpResponse = response.raw();
            // Success is judged on the raw OkHttp response status.
            boolean isSuccessful = httpResponse.isSuccessful();
            int i = page;
            if (isSuccessful) {
                ReportZFragment reportZFragment2 = reportHolder.fragment;
                List list = (List) response.body();
                ReportZAmountAdapter reportZAmountAdapter = reportZFragment2.adapterCurrency;
                // The list is stored only when the payment type is present in the adapter's
                // payments, but the row is marked LOADED either way.
                if (reportZAmountAdapter.payments.indexOf(paymentType) != -1) {
                    reportZAmountAdapter.transactionsByPayment.put(paymentType, list);
                }
                reportZAmountAdapter.loadStates.put(i, LoadState.LOADED);
                reportZAmountAdapter.notifyItemChanged(i);
                return;
            } else if (httpResponse.code() == 401) {
                reportHolder.fragment.logout();
                return;
            } else {
                ReportZFragment reportZFragment3 = reportHolder.fragment;
                LoadState loadState = LoadState.FAILED;
                ReportZAmountAdapter reportZAmountAdapter2 = reportZFragment3.adapterCurrency;
                reportZAmountAdapter2.loadStates.put(i, loadState);
                reportZAmountAdapter2.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable th) {
        // Any thrown failure marks the row FAILED, the same as a non-401 error status.
        th.printStackTrace();
        ReportZFragment reportZFragment = holder.fragment;
        if (reportZFragment != null) {
            LoadState loadState = LoadState.FAILED;
            ReportZAmountAdapter reportZAmountAdapter = reportZFragment.adapterCurrency;
            reportZAmountAdapter.loadStates.put(page, loadState);
            reportZAmountAdapter.notifyItemChanged(page);
        }
    }
}
