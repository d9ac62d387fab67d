/*
 * Customer row holder. After ButterKnife fills its views, it forces mBtnWhatsapp, mBtnCall and
 * seeButton visible. It then gives those three controls and the whole row their own
 * CustomerClickListener, with action codes 0 to 3, so one listener class can tell the four taps
 * apart.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.CustomerClickListener;

public class CustomersAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363954) TextView tviName;
    @BindView(2131363981) TextView tviPrice;
    @BindView(2131364007) TextView tviRuc;
    @BindView(2131362877) ImageView customerIcon;
    @BindView(2131362902) View seeButton;
    @BindView(2131362936) ImageButton mBtnWhatsapp;
    @BindView(2131362870) ImageButton mBtnCall;

    public final CustomerRealmAdapter adapter;

    public CustomersAdapter$ViewHolder(CustomerRealmAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding has to run before the visibility and listener calls below, because those fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this, itemView);
        mBtnWhatsapp.setVisibility(View.VISIBLE);
        mBtnCall.setVisibility(View.VISIBLE);
        seeButton.setVisibility(View.VISIBLE);
        mBtnWhatsapp.setOnClickListener(new CustomerClickListener(this, DEFAULT_INDEX));
        mBtnCall.setOnClickListener(new CustomerClickListener(this, 1));
        seeButton.setOnClickListener(new CustomerClickListener(this, 2));
        itemView.setOnClickListener(new CustomerClickListener(this, 3));
    }

    /**
     * DEFAULT_INDEX is the action code 0, which goes to the mBtnWhatsapp listener.
     */
    public static final int DEFAULT_INDEX = 0;
}
