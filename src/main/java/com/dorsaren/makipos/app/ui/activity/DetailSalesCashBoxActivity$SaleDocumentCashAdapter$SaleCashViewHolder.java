/*
 * Holds the row views of one list item for AmortizationAdapter. The constructor binds them through
 * ButterKnife and sends taps on the content view to an ActionClickListener built with this holder
 * and 0.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

class DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder extends RecyclerView.ViewHolder {
    public final AmortizationAdapter adapter;
    @BindView(R.id.llaContent) View llaContent;
    @BindView(R.id.rlaBackGroundColor) View rlaBackGroundColor;
    @BindView(R.id.mSwipeLayout) SwipeHorizontalMenuLayout mSwipeLayout;
    @BindView(R.id.tviName) TextView tviName;
    @BindView(R.id.tviQuantity) TextView tviQuantity;
    @BindView(R.id.tviSaleType) TextView tviSaleType;
    @BindView(R.id.tviTipoVenta) TextView tviTipoVenta;

    public DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder(AmortizationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding comes first because llaContent is null until ButterKnife sets it, and the
        // listener line would otherwise fail.
        ButterKnife.bind(this, itemView);
        llaContent.setOnClickListener(new ActionClickListener(this, 0));
    }
}
