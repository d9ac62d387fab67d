/*
 * Holds the selection icon and name views for one row of the inventor chooser, and its constructor
 * binds nothing, so both fields stay null until the companion binding class fills them.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

class InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INT = 0;

    @BindView(2131362648)
    ImageView iviSelectInventor;
    @BindView(2131363943)
    TextView tviInventorName;

    public InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder(View view) {
        super(view);
    }
}
