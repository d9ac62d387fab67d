/*
 * Butter Knife view binding for TransferToDeliverDetailAdapter$TransferDetailViewHolder.
 * Construction resolves ten required views from the row and writes them into the holder, among
 * them the quantity EditText, the swipe content and right-menu views and a nested RecyclerView.
 * unbind releases them again. The holder's constructor calls ButterKnife.bind, and that call runs
 * this class to fill the fields before any listener is attached.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class TransferToDeliverDetailAdapter$TransferDetailViewHolder_ViewBinding
  implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value means the bindings are gone.
   */
  public TransferToDeliverDetailAdapter$TransferDetailViewHolder target;

  public TransferToDeliverDetailAdapter$TransferDetailViewHolder_ViewBinding(
    TransferToDeliverDetailAdapter$TransferDetailViewHolder target, View source) {
    this.target = target;

    target.tviProductCode = Utils.findRequiredViewAsType(source, R.id.tviProductCode, "field 'tviProductCode'", TextView.class);
    target.tviProductName = Utils.castView(Utils.findRequiredView(source, R.id.tviProductName, "field 'tviProductName'"), R.id.tviProductName, "field 'tviProductName'", TextView.class);
    target.tviSendQuantity = Utils.castView(Utils.findRequiredView(source, R.id.tviSendQuantity, "field 'tviSendQuantity'"), R.id.tviSendQuantity, "field 'tviSendQuantity'", TextView.class);
    target.eteQuantity = Utils.castView(Utils.findRequiredView(source, R.id.eteQuantity, "field 'eteQuantity'"), R.id.eteQuantity, "field 'eteQuantity'", EditText.class);
    target.tviSendQuantityAlready = Utils.castView(Utils.findRequiredView(source, R.id.tviSendQuantityAlready, "field 'tviSendQuantityAlready'"), R.id.tviSendQuantityAlready, "field 'tviSendQuantityAlready'", TextView.class);
    target.tviOriginDestinyQuantity = Utils.castView(Utils.findRequiredView(source, R.id.tviOriginDestinyQuantity, "field 'tviOriginDestinyQuantity'"), R.id.tviOriginDestinyQuantity, "field 'tviOriginDestinyQuantity'", TextView.class);
    target.llaObservation = Utils.findRequiredView(source, R.id.llaObservation, "field 'llaObservation'");
    target.smContentView = Utils.findRequiredView(source, R.id.smContentView, "field 'smContentView'");
    target.smMenuViewRight = Utils.findRequiredView(source, R.id.smMenuViewRight, "field 'smMenuViewRight'");
    // The nested list is cast to RecyclerView, so the layout's view with this id has to be a
    // RecyclerView.
    target.recyclerTransferDetail = Utils.castView(Utils.findRequiredView(source, R.id.recyclerTransferDetail, "field 'recyclerTransferDetail'"), R.id.recyclerTransferDetail, "field 'recyclerTransferDetail'", RecyclerView.class);
  }

  /**
   * A second call throws IllegalStateException. Otherwise it drops the target first and then nulls
   * all ten fields, in the same set the constructor filled.
   */
  @Override
  public final void unbind() {
    TransferToDeliverDetailAdapter$TransferDetailViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tviProductCode = null;
    target.tviProductName = null;
    target.tviSendQuantity = null;
    target.eteQuantity = null;
    target.tviSendQuantityAlready = null;
    target.tviOriginDestinyQuantity = null;
    target.llaObservation = null;
    target.smContentView = null;
    target.smMenuViewRight = null;
    target.recyclerTransferDetail = null;
  }
}
