/*
 * Row holder for one product in a transfer to receive. After ButterKnife.bind fills its views, a
 * tap on llaObservation goes to HolderClickListener with type 5. That type opens the transfer
 * dialog for the item at this holder's adapter position, and quantity edits go to a
 * TransferToReceiveQuantityWatcher.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

class TransferToReceiveDetailAdapter$TransferDetailViewHolder extends RecyclerView.ViewHolder {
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
    /**
     * HolderClickListener reads this adapter's items and detailActivity.
     */
    public final TransferDetailAdapter adapter;


    public TransferToReceiveDetailAdapter$TransferDetailViewHolder(TransferDetailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
        llaObservation.setOnClickListener(new HolderClickListener(this, 5));
        eteQuantity.addTextChangedListener(new TransferToReceiveQuantityWatcher(this));
    }
}
