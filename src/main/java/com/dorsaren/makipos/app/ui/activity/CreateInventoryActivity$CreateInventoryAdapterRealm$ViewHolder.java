/*
 * Holds the views of one product row and wires their listeners when the holder is built. Each
 * listener object receives this holder and a fixed integer (0, 11, 0 and 2), and the adapter stays
 * reachable through the public final adapter field. The views are bound first, so that the long
 * press, the remove tap, the editor action and the focus change of the row location field all
 * reach listener objects that share this holder.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.deals.ClickDispatcher;
import app.listeners.EditorActionListener;
import app.ui.focus.FocusChangeHandler;
import com.dorsaren.makipos.R;

public class CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder extends RecyclerView.ViewHolder {
    public final RealmProductAdapter adapter;
    @BindView(R.id.llaContent)
    View llaContent;
    @BindView(R.id.tviCode)
    TextView tviCode;
    @BindView(R.id.tviQuantity)
    TextView tviQuantity;
    @BindView(R.id.eteRowLocation)
    EditText eteRowLocation;
    @BindView(R.id.imgRemove)
    View imgRemove;
    @BindView(R.id.tviStock)
    TextView tviStock;

    public CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder(RealmProductAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Binding must come before the listener calls below, because the annotated fields stay
        // null until it runs.
        ButterKnife.bind(this, view);
        llaContent.setOnLongClickListener(new ItemLongClickListener(this, 0));
        imgRemove.setOnClickListener(new ClickDispatcher(this, 11));
        eteRowLocation.setOnEditorActionListener(new EditorActionListener(this, 0));
        eteRowLocation.setOnFocusChangeListener(new FocusChangeHandler(this, 2));
    }
}
