/*
 * Butter Knife view binding for TransferToDeliverAdapter$TransferToDeliverViewHolder. The
 * constructor looks up each of the nine views by its R.id in the source view and stores it on the
 * holder, cast to the field's type. unbind reverses this by nulling those fields. Each instance is
 * used once: after unbind the target is gone, and a second unbind throws.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class TransferToDeliverAdapter$TransferToDeliverViewHolder_ViewBinding
  implements Unbinder {
  /**
   * Non-null while bound. It becomes null after unbind, and that is the state the unbind check
   * detects.
   */
  public TransferToDeliverAdapter$TransferToDeliverViewHolder target;

  public TransferToDeliverAdapter$TransferToDeliverViewHolder_ViewBinding(
    TransferToDeliverAdapter$TransferToDeliverViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class fails here, with the
    // quoted field name in the message, rather than later when the field is used.
    target.tviTransferName = Utils.findRequiredViewAsType(source, R.id.tviTransferName, "field 'tviTransferName'", TextView.class);
    target.tviWarehouseDestiny = Utils.castView(Utils.findRequiredView(source, R.id.tviWarehouseDestiny, "field 'tviWarehouseDestiny'"), R.id.tviWarehouseDestiny, "field 'tviWarehouseDestiny'", TextView.class);
    target.tviApplicantName = Utils.castView(Utils.findRequiredView(source, R.id.tviApplicantName, "field 'tviApplicantName'"), R.id.tviApplicantName, "field 'tviApplicantName'", TextView.class);
    target.tviDateHour = Utils.castView(Utils.findRequiredView(source, R.id.tviDateHour, "field 'tviDateHour'"), R.id.tviDateHour, "field 'tviDateHour'", TextView.class);
    // constrainlayout and linearLayout are typed as plain View, so they need no cast.
    target.constrainlayout = Utils.findRequiredView(source, R.id.constrainlayout, "field 'constrainlayout'");
    target.linearLayout = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.llaQuantityByUnit = Utils.castView(Utils.findRequiredView(source, R.id.llaQuantityByUnit, "field 'llaQuantityByUnit'"), R.id.llaQuantityByUnit, "field 'llaQuantityByUnit'", LinearLayout.class);
    target.tviSeeDetail = Utils.castView(Utils.findRequiredView(source, R.id.tviSeeDetail, "field 'tviSeeDetail'"), R.id.tviSeeDetail, "field 'tviSeeDetail'", TextView.class);
    target.tviCancel = Utils.castView(Utils.findRequiredView(source, R.id.tviCancel, "field 'tviCancel'"), R.id.tviCancel, "field 'tviCancel'", TextView.class);
  }

  @Override
  public final void unbind() {
    TransferToDeliverAdapter$TransferToDeliverViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a repeated call fails the null check instead
    // of nulling them again.
    this.target = null;

    target.tviTransferName = null;
    target.tviWarehouseDestiny = null;
    target.tviApplicantName = null;
    target.tviDateHour = null;
    target.constrainlayout = null;
    target.linearLayout = null;
    target.llaQuantityByUnit = null;
    target.tviSeeDetail = null;
    target.tviCancel = null;
  }
}
