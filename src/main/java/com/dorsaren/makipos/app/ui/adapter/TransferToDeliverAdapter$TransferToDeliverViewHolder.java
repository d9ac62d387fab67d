/*
 * Row holder for a transfer to deliver. It declares Butter Knife @BindView fields for the name,
 * applicant, date, destination warehouse, action and per-unit quantity views, plus the
 * TransfersEntity it shows. Its constructor does not bind the views itself.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaren.makipos.data.entity.TransfersEntity;

class TransferToDeliverAdapter$TransferToDeliverViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    @BindView(2131364046)
    TextView tviTransferName;
    @BindView(2131363879)
    TextView tviApplicantName;
    @BindView(2131363912)
    TextView tviDateHour;
    @BindView(2131362685)
    View linearLayout;
    @BindView(2131362139)
    View constrainlayout;
    @BindView(2131364012)
    TextView tviSeeDetail;
    @BindView(2131363883)
    TextView tviCancel;
    @BindView(2131364063)
    TextView tviWarehouseDestiny;
    @BindView(2131362758)
    LinearLayout llaQuantityByUnit;

    /**
     * Not assigned anywhere in this class.
     */
    public TransfersEntity transfer;


    public TransferToDeliverAdapter$TransferToDeliverViewHolder(View itemView) {
        super(itemView);
    }
}
