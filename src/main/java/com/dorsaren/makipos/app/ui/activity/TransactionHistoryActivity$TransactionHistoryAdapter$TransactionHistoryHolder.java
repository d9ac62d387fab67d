/*
 * Holds the views of one transaction-history row and the list adapter that created it. ButterKnife
 * fills the five view fields, and the image view gets a click listener that refers back to this
 * holder.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.dorsaren.makipos.R;

class TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.tviAmount)
    TextView tviAmount;
    @BindView(R.id.tviDatePayment)
    TextView tviDatePayment;
    @BindView(R.id.tviDocuments)
    TextView tviDocuments;
    @BindView(R.id.tviTypePayments)
    TextView tviTypePayments;
    @BindView(R.id.tviImage)
    View tviImage;

    public final RecordListAdapter adapter;

    public TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder(
            RecordListAdapter adapter,
            View view) {
        super(view);
        this.adapter = adapter;
        // Must run before the next line, because tviImage stays null until binding assigns it.
        ButterKnife.bind(this, view);
        tviImage.setOnClickListener(new DispatchingClickListener(this, 11));
    }
}
