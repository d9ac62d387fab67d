/*
 * Holds the three text views of one transfer summary row: code, warehouse and units. The
 * constructor only stores the item view and does not bind the fields, so they stay null until
 * something binds this holder.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaren.makipos.R;

class DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textCode) TextView mTextCode;
    @BindView(R.id.textWarehouse) TextView mTextWarehouse;
    @BindView(R.id.textUnits) TextView mTotalUnits;

    public DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder(View itemView) {
        super(itemView);
    }
}
