/*
 * Holds the views of one proforma row and attaches a ProformaClickListener, built with this
 * holder, to the row's content view.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

class ProformaAdapter$ProformaViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363890)
        TextView tviClient;
        @BindView(2131363963)
        TextView tviNumDocument;
        @BindView(2131363996)
        TextView tviQuantityQuotation;
        @BindView(2131362738)
        View llaContent;
        public final ProformaAdapter adapter;

        public ProformaAdapter$ProformaViewHolder(ProformaAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Must come before setOnClickListener, because llaContent and the other annotated
            // fields stay null until this binding fills them.
            ButterKnife.bind(this, itemView);
            llaContent.setOnClickListener(new ProformaClickListener(this));

        }

    }
