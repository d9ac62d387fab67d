/*
 * Holds the views of one label row in the ticket label list and wires that row's hide button. The
 * constructor keeps the adapter it receives, binds the annotated fields through ButterKnife, and
 * then attaches an ActionClickListener built from this holder and 9. Binding has to come before
 * setOnClickListener, because hideButton stays null until ButterKnife fills it.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Vista de una etiqueta de ticket.
 */
class SettingTicketActivity$LabelAdapter$LabelViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    @BindView(2131362074) ImageView checkLabel;
    @BindView(2131362516) ImageButton hideButton;
    @BindView(2131363440) TextView sectionTitle;
    @BindView(2131363634) TextView textLabel;
    @BindView(2131363832) Group titleGroup;

    public final CashBoxDetailAdapter adapter;

    /**
     * Establece los listeners de los botones.
     *
     * @param viewObserver MultiViewAdapter
     * @param itemView     vista de la etiqueta
     */
    SettingTicketActivity$LabelAdapter$LabelViewHolder(CashBoxDetailAdapter viewObserver, View itemView) {
        super(itemView);
        adapter = viewObserver;
        ButterKnife.bind(this, itemView);
        hideButton.setOnClickListener(new ActionClickListener(this, 9));
    }
}
