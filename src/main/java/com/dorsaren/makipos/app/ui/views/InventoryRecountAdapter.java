/*
 * Shows parent inventories in a RecyclerView, one row per item with its id and a recount button,
 * and hands the shared MultiTaskHandler to each row's click listener. onCreateViewHolder inflates
 * and binds a row, and onBindViewHolder stores the current inventory on the holder so the listener
 * reads the right item when tapped.
 */
package com.dorsaren.makipos.app.ui.views;

import events.MultiTaskHandler;

import app.attributes.AttributeDiffCallback;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.data.entity.InventoryFatherEntity;

public final class InventoryRecountAdapter extends ListAdapter<InventoryFatherEntity,
    RecyclerView.ViewHolder> {

  public final MultiTaskHandler presenter;

  public InventoryRecountAdapter(MultiTaskHandler presenter) {
    super(new AttributeDiffCallback(10));
    this.presenter = presenter;
  }

  @Override
  public InventoryRecountDialog$ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    int holderViewType = InventoryRecountDialog$ViewHolder.VIEW_TYPE;
    View view = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558755, parent, false);
    InventoryRecountDialog$ViewHolder holder = new InventoryRecountDialog$ViewHolder(view);
    // ButterKnife must fill the holder's fields before the listener is attached; until then
    // recountButton is null.
    ButterKnife.bind(holder, view);
    holder.recountButton.setOnClickListener(new InventoryRecountClickListener(holder, presenter));
    return holder;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int pos) {
    InventoryFatherEntity pr = getItem(pos);
    InventoryRecountDialog$ViewHolder holder = (InventoryRecountDialog$ViewHolder) viewHolder;
    holder.inventory = pr;
    holder.recountDescription.setText("Inventario hijo: #" + pr.getId());
    // Commentary is hidden and cleared on every bind, so a recycled holder never shows text left
    // from an earlier item.
    holder.recountCommentary.setVisibility(View.GONE);
    holder.recountCommentary.setText("");
  }
}
