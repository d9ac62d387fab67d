/*
 * Holds the views of one customer-debt row, binds them through ButterKnife and connects the two
 * row buttons to click listeners that share this holder and differ only by a mode value: 0 for the
 * amortization button and 1 for the quota button.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.dorsaren.makipos.R;

class AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder
        extends RecyclerView.ViewHolder {
    public final CustomerDebtAdapter adapter;
    @BindView(R.id.btnListAmortiz)
    MaterialButton btnListAmortiz;
    @BindView(R.id.btnListQuota)
    MaterialButton btnListQuota;
    @BindView(R.id.mNroDocument)
    TextView mNroDocument;
    @BindView(R.id.mTextCustomer)
    TextView mTextCustomer;
    @BindView(R.id.mTextDebt)
    TextView mTextDebt;

    public AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder(
            CustomerDebtAdapter debtAdapter, View view) {
        super(view);
        adapter = debtAdapter;
        // Binding must run before the listener setup below, because the button fields stay null
        // until it fills them.
        ButterKnife.bind((Object) this, view);
        btnListAmortiz.setOnClickListener(new CustomerDebtClickListener(this,0));
        btnListQuota.setOnClickListener(new CustomerDebtClickListener(this,1));
    }
}
