/*
 * Does the view binding for one transaction-history row holder. The constructor looks up five
 * required views in the row and writes them into the holder's fields. unbind clears those fields
 * and drops the holder reference, and it can run only once. All lookups are required, so a row
 * layout missing any of these ids fails while the row is being bound.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import binding.ViewFinder;

public class TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder_ViewBinding implements Unbinder {
    public TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder holder;

    public TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder_ViewBinding(TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder, View view) {
        this.holder = transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder;
        // Two lookup styles are used, and both give a typed TextView. The first finds and casts in
        // one call; the next three find first and then cast.
        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviDatePayment = ViewFinder.findRequiredViewAsType(view, R.id.tviDatePayment, "field 'tviDatePayment'", TextView.class);
        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviAmount = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tviAmount, "field 'tviAmount'"), R.id.tviAmount, "field 'tviAmount'", TextView.class);
        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviDocuments = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tviDocuments, "field 'tviDocuments'"), R.id.tviDocuments, "field 'tviDocuments'", TextView.class);
        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviTypePayments = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tviTypePayments, "field 'tviTypePayments'"), R.id.tviTypePayments, "field 'tviTypePayments'", TextView.class);
        // tviImage is declared as a plain View, so it is looked up with no cast.
        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviImage = ViewFinder.findRequiredView(view, R.id.tviImage, "field 'tviImage'");
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        // The holder is copied to a local before the guard, because the field is cleared before
        // the view fields are reset.
        TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder = this.holder;
        // A second unbind call throws instead of silently doing nothing.
        if (transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        // Resets every field set in the constructor, so the holder keeps no views after unbinding.
        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviDatePayment = null;
        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviAmount = null;
        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviDocuments = null;
        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviTypePayments = null;
        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviImage = null;
    }
}
