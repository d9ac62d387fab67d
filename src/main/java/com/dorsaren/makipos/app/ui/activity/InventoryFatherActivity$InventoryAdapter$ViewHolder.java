/*
 * Holds the views of one row in the inventor list and gives its remove icon a click action. The
 * constructor binds the name and remove views, then attaches a DocumentClickListener in mode 13
 * that carries this holder and the row view.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.flow.DocumentClickListener;

public class InventoryFatherActivity$InventoryAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INT = 0;

    @BindView(2131363943)
    TextView tviInventorName;
    @BindView(2131362645)
    View iviRemoveInventor;

    /**
     * Final and set once in the constructor, so the remove action can reach the adapter through
     * this holder.
     */
    public final InventoryEmployeeAdapter adapter;

    public InventoryFatherActivity$InventoryAdapter$ViewHolder(InventoryEmployeeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Binding must run before the listener is attached, because iviRemoveInventor is null
        // until then.
        ButterKnife.bind(this, view);

        iviRemoveInventor.setOnClickListener(new DocumentClickListener(
                13,
                this,
                view
        ));
    }
}
