/*
 * Row holder for the recount list: ButterKnife fills the three view fields by resource id, and the
 * adapter sets inventory on each bind so the click listener can read it.
 */
package com.dorsaren.makipos.app.ui.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaren.makipos.data.entity.InventoryFatherEntity;

class InventoryRecountDialog$ViewHolder extends RecyclerView.ViewHolder {

  public static final int VIEW_TYPE = 0;
  @BindView(2131363242)
  View recountButton;
  @BindView(2131363243)
  TextView recountCommentary;
  @BindView(2131363244)
  TextView recountDescription;
  public InventoryFatherEntity inventory;

  public InventoryRecountDialog$ViewHolder(View view) {
    super(view);
  }
}
