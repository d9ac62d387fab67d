/*
 * Row holder for one product in a transfer to deliver. Its constructor binds the annotated views
 * through ButterKnife.bind and only then attaches an ObservationClickListener to llaObservation
 * and a TransferDeliverQuantityWatcher to eteQuantity. That order matters because both fields stay
 * null until they are bound. Through the adapter field, the holder and the watcher that receives
 * it can reach the owning adapter.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

class TransferToDeliverDetailAdapter$TransferDetailViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    @BindView(2131363992)
    TextView tviProductCode;
    @BindView(2131363993)
    TextView tviProductName;
    @BindView(2131364013)
    TextView tviSendQuantity;
    @BindView(2131362366)
    EditText eteQuantity;
    @BindView(2131364014)
    TextView tviSendQuantityAlready;
    @BindView(2131363970)
    TextView tviOriginDestinyQuantity;
    @BindView(2131362753)
    View llaObservation;
    @BindView(2131363472)
    View smContentView;
    @BindView(2131363475)
    View smMenuViewRight;
    @BindView(2131363550)
    RecyclerView recyclerTransferDetail;
    public final TransferToDeliverDetailAdapter adapter;


    public TransferToDeliverDetailAdapter$TransferDetailViewHolder(TransferToDeliverDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        llaObservation.setOnClickListener(new ObservationClickListener());
        eteQuantity.addTextChangedListener(new TransferDeliverQuantityWatcher(this));
    }
}
