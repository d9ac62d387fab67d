/*
 * Handles a tap on a recount row. It builds a RecountedProduct for each child detail of the row's
 * inventory, passes the list to InventoryRecountSync with the inventory and warehouse ids,
 * launches InventoryProcessActivity for the same inventory, and then dismisses the dialog held in
 * the handler's payload.
 */
package com.dorsaren.makipos.app.ui.views;

import events.MultiTaskHandler;

import app.inventory.InventoryRecountSync;
import app.inventory.RecountedProduct;

import app.inventory.ui.InventoryListFragment;
import app.inventory.ui.RetryCallbackImpl;

import android.app.Dialog;
import android.view.View;

import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity;
import app.convert.ProductConverter;
import com.dorsaren.makipos.data.entity.InventoryChildEntity;
import com.dorsaren.makipos.data.entity.InventoryFatherEntity;

import java.util.ArrayList;
import java.util.List;

public final class InventoryRecountClickListener implements View.OnClickListener {

  public final InventoryRecountDialog$ViewHolder holder;
  public final MultiTaskHandler presenter;

  public InventoryRecountClickListener(InventoryRecountDialog$ViewHolder holder,
      MultiTaskHandler presenter) {
    this.holder = holder;
    this.presenter = presenter;
  }

  @Override
  public void onClick(View v) {
    InventoryFatherEntity inventory = holder.inventory;
    // The handler's owner is cast to RetryCallbackImpl to reach its fragment, which launch
    // receives; any other owner type throws ClassCastException.
    InventoryListFragment listFragment = ((RetryCallbackImpl) this.presenter.owner).owner;
    ArrayList<RecountedProduct> products = new ArrayList<>();
    for (InventoryChildEntity invChild: inventory.getDetails()) {
      // Brand and stock from the child row are written onto its product before conversion, so the
      // converted product carries the child's values.
      invChild.getProduct().setBrandId(invChild.getBrandId());
      invChild.getProduct().setStock(invChild.getStock());

      // A null location is replaced by an empty string.
      products.add(
          new RecountedProduct(ProductConverter.toProduct(invChild.getProduct()),
              invChild.getLocation() != null ? invChild.getLocation() : ""));
    }

    InventoryRecountSync recountSync = new InventoryRecountSync();
    recountSync.syncRecount(products, inventory.getId(), inventory.getWarehouseId());

    // Dismissal comes only after the sync call and the launch have been issued.
    InventoryProcessActivity.launch(inventory.getId(), inventory.getWarehouseId(), listFragment);

    ((Dialog) this.presenter.payload).dismiss();
  }

}
