/*
 * Binds and releases the recount row's views. The constructor finds each required view in source
 * and stores it on the target holder; unbind nulls those fields so the holder drops its references
 * to the row's views.
 */
package com.dorsaren.makipos.app.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InventoryRecountDialog$ViewHolder_ViewBinding implements Unbinder {

  public InventoryRecountDialog$ViewHolder holder;

  public InventoryRecountDialog$ViewHolder_ViewBinding(InventoryRecountDialog$ViewHolder target,
      View source) {
    super();
    this.holder = target;
    target.recountButton = Utils.findRequiredView(source, 2131363242, "field \'recountButton\'");
    // castView checks that the found view is a TextView and fails with the field name otherwise.
    target.recountCommentary = (TextView) Utils.castView(Utils.findRequiredView(source, 2131363243, "field \'recountCommentary\'"), 2131363243, "field \'recountCommentary\'", TextView.class);
    target.recountDescription = (TextView) Utils.castView(Utils.findRequiredView(source, 2131363244, "field \'recountDescription\'"), 2131363244, "field \'recountDescription\'", TextView.class);
  }

  @Override
  public final void unbind() {
    InventoryRecountDialog$ViewHolder target = this.holder;
    // holder is set to null by the first unbind, so any second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      target.recountButton = null;
      target.recountCommentary = null;
      target.recountDescription = null;
    }
  }
}
