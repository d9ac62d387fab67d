/*
 * Holds one warehouse row of the product request list. It binds the row's name, stock, quantity
 * field and request button, attaches the supplied text watcher to the quantity field and sends
 * button clicks to a dispatcher built around this holder. The adapter and the watcher are kept as
 * final fields.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.FieldTextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;

class RequestProductActivity$RequestProductAdapter$RequestProductViewHolder extends RecyclerView.ViewHolder {
        public final CashBoxDetailAdapter adapter;
        public final FieldTextWatcher textWatcher;

        @BindView(R.id.tviNameWarehouse)
        TextView tviNameWarehouse;
        @BindView(R.id.tviWarehouseStock)
        TextView tviWarehouseStock;
        @BindView(R.id.eteSales)
        EditText eteSales;
        @BindView(R.id.btnRequest)
        View btnRequest;

        public RequestProductActivity$RequestProductAdapter$RequestProductViewHolder(CashBoxDetailAdapter adapter,
                                        View view,
                                        FieldTextWatcher textWatcher) {
            super(view);
            this.adapter = adapter;
            // Binding must come before the listener setup below, because eteSales and btnRequest
            // are null until then.
            ButterKnife.bind(this, view);
            this.textWatcher = textWatcher;
            eteSales.addTextChangedListener(textWatcher);
            btnRequest.setOnClickListener(new DispatchingClickListener(this, 8));
        }
    }
