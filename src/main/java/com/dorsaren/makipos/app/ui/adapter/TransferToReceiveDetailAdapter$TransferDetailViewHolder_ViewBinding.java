/*
 * Butter Knife view binding for TransferToReceiveDetailAdapter$TransferDetailViewHolder, covering
 * nine views. They are the product code and name, the send and already-sent quantities, the
 * origin/destiny quantity, the quantity EditText, the observation view, and the swipe content and
 * menu views. It is created by the holder's ButterKnife.bind call, fills those fields, and clears
 * them again in unbind.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class TransferToReceiveDetailAdapter$TransferDetailViewHolder_ViewBinding
  implements Unbinder {
  /**
   * Cleared by unbind; once it is null, any further unbind call throws.
   */
  public TransferToReceiveDetailAdapter$TransferDetailViewHolder target;

  public TransferToReceiveDetailAdapter$TransferDetailViewHolder_ViewBinding(
    TransferToReceiveDetailAdapter$TransferDetailViewHolder target, View source) {
    this.target = target;

    // A failed lookup names the field in its message, which ties a layout id to the holder field
    // it feeds.
    target.tviProductCode = Utils.findRequiredViewAsType(source, R.id.tviProductCode, "field 'tviProductCode'", TextView.class);
    target.tviProductName = Utils.castView(Utils.findRequiredView(source, R.id.tviProductName, "field 'tviProductName'"), R.id.tviProductName, "field 'tviProductName'", TextView.class);
    target.tviSendQuantity = Utils.castView(Utils.findRequiredView(source, R.id.tviSendQuantity, "field 'tviSendQuantity'"), R.id.tviSendQuantity, "field 'tviSendQuantity'", TextView.class);
    target.eteQuantity = Utils.castView(Utils.findRequiredView(source, R.id.eteQuantity, "field 'eteQuantity'"), R.id.eteQuantity, "field 'eteQuantity'", EditText.class);
    target.tviSendQuantityAlready = Utils.castView(Utils.findRequiredView(source, R.id.tviSendQuantityAlready, "field 'tviSendQuantityAlready'"), R.id.tviSendQuantityAlready, "field 'tviSendQuantityAlready'", TextView.class);
    target.tviOriginDestinyQuantity = Utils.castView(Utils.findRequiredView(source, R.id.tviOriginDestinyQuantity, "field 'tviOriginDestinyQuantity'"), R.id.tviOriginDestinyQuantity, "field 'tviOriginDestinyQuantity'", TextView.class);
    target.llaObservation = Utils.findRequiredView(source, R.id.llaObservation, "field 'llaObservation'");
    target.smContentView = Utils.findRequiredView(source, R.id.smContentView, "field 'smContentView'");
    target.smMenuViewRight = Utils.findRequiredView(source, R.id.smMenuViewRight, "field 'smMenuViewRight'");
  }

  /**
   * Nulls exactly the nine fields the constructor set. Keep both lists in step when a view is
   * added or removed.
   */
  @Override
  public final void unbind() {
    TransferToReceiveDetailAdapter$TransferDetailViewHolder target = this.target;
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
  }
}
