/*
 * Holds the row views of one list item for CashBoxDetailAdapter. The constructor binds the
 * annotated view fields through ButterKnife, then attaches a DispatchingClickListener to the
 * content view, so a tap on the row reaches that listener along with this holder and the value 2.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

class DetailSalesCashBoxActivity$SaleAdapter$SaleCashViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION;
    public final CashBoxDetailAdapter adapter;
    @BindView(R.id.btn_delete) ImageView btn_delete;
    @BindView(R.id.llaContent) View llaContent;
    @BindView(R.id.rlaBackGroundColor) View rlaBackGroundColor;
    @BindView(R.id.mSwipeLayout) SwipeHorizontalMenuLayout mSwipeLayout;
    @BindView(R.id.tviName) TextView tviName;
    @BindView(R.id.tviQuantity) TextView tviQuantity;
    @BindView(R.id.tviSaleType) TextView tviSaleType;
    @BindView(R.id.tviTipoVenta) TextView tviTipoVenta;

    static {
        DEFAULT_POSITION = 0;
    }

    public DetailSalesCashBoxActivity$SaleAdapter$SaleCashViewHolder(CashBoxDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding has to run before the listener line below, because llaContent stays null until
        // ButterKnife fills it and setOnClickListener would then fail.
        ButterKnife.bind(this, itemView);
        llaContent.setOnClickListener(new DispatchingClickListener(this,
                2));
    }
}
