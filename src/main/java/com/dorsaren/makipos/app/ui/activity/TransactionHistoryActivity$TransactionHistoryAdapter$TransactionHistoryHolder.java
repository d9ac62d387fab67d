package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Row holder for the history list; it keeps the adapter so the image click can reach it.
 */
class TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_FLAG = 0;
    @BindView
    TextView tviAmount;
    @BindView
    TextView tviDatePayment;
    @BindView
    TextView tviDocuments;
    @BindView
    TextView tviTypePayments;
    @BindView
    View tviImage;

    public final RecordListAdapter adapter;

    public TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder(
            RecordListAdapter adapter,
            View view) {
        super(view);
        this.adapter = adapter;
        // Views must be bound before tviImage gets its click listener, or tviImage is still null.
        ButterKnife.a(view, this);
        tviImage.setOnClickListener(new DispatchingClickListener(this, 11));
    }
}
