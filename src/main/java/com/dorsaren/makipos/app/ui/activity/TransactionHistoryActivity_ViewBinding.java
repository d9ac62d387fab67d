/*
 * Binds the transaction-history screen's views to the activity's fields and wires its two
 * clickable views. The constructor looks up the required views and attaches listeners to the print
 * button and the back control. unbind clears the fields and removes both listeners, and it can run
 * only once. The two clickable views are also kept in fields of this class, so their listeners can
 * be removed during unbind.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import app.listeners.TransactionHistoryClickListener;
import binding.ViewFinder;

public class TransactionHistoryActivity_ViewBinding implements Unbinder {
    public TransactionHistoryActivity target;
    public View view2131361974;
    public View view2131362571;

    public TransactionHistoryActivity_ViewBinding(final TransactionHistoryActivity transactionHistoryActivity, View view) {
        this.target = transactionHistoryActivity;

        // Each lookup is required, so a layout missing one of these ids fails during binding
        // instead of leaving a null field.
        transactionHistoryActivity.swipeRefresh = ViewFinder.findRequiredViewAsType(view, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        transactionHistoryActivity.rviTransactions = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rviTransactions, "field 'rviTransactions'"), R.id.rviTransactions, "field 'rviTransactions'", RecyclerView.class);
        transactionHistoryActivity.viewMessage = ViewFinder.findRequiredView(view, R.id.viewMessage, "field 'viewMessage'");
        transactionHistoryActivity.titleHistory = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.titleHistory, "field 'titleHistory'"), R.id.titleHistory, "field 'titleHistory'", TextView.class);

        // One view is both the btnPrint field and the click target, so it is found once and reused
        // for both.
        View viewFindRequiredView = ViewFinder.findRequiredView(view, R.id.btnPrint, "field 'btnPrint' and method 'handlePrintTicket'");
        transactionHistoryActivity.btnPrint = ViewFinder.castView(viewFindRequiredView, R.id.btnPrint, "field 'btnPrint'", ImageView.class);
        this.view2131361974 = viewFindRequiredView;
        // The two listeners wrap the same activity and differ only by the index passed, 0 for the
        // print button and 1 for the back control.
        viewFindRequiredView.setOnClickListener(new TransactionHistoryClickListener(transactionHistoryActivity, 0));

        View viewFindRequiredView2 = ViewFinder.findRequiredView(view, R.id.backActivity, "method 'backActivity'");
        this.view2131362571 = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new TransactionHistoryClickListener(transactionHistoryActivity, 1));
    }

    @Override
    public final void unbind() {
        TransactionHistoryActivity transactionHistoryActivity = this.target;
        // A second unbind call throws, because a null target means the bindings are already gone.
        if (transactionHistoryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        transactionHistoryActivity.swipeRefresh = null;
        transactionHistoryActivity.rviTransactions = null;
        transactionHistoryActivity.viewMessage = null;
        transactionHistoryActivity.titleHistory = null;
        transactionHistoryActivity.btnPrint = null;
        // The listeners are removed through the kept view references, since the activity fields
        // were just set to null.
        this.view2131361974.setOnClickListener(null);
        this.view2131361974 = null;
        this.view2131362571.setOnClickListener(null);
        this.view2131362571 = null;
    }
}
