/*
 * Binds the four views of a notification detail row into its holder, and releases them. The
 * constructor resolves tvi_code, tvi_stock and both quantity inputs from the row's root view, and
 * unbind nulls the same fields.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder_ViewBinding implements Unbinder {
  public NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder target;

  public NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder_ViewBinding(NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder target,
      View source) {
    this.target = target;

    // tviCode uses the combined find-and-cast call; the other three do the lookup and the cast as
    // two separate calls.
    target.tviCode = ViewFinder.findRequiredViewAsType(source, R.id.tvi_code, "field 'tviCode'", TextView.class);
    target.tviStock = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_stock, "field 'tviStock'"), R.id.tvi_stock, "field 'tviStock'", TextView.class);
    target.eteQuantityRejected = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ete_quantity_rejected, "field 'eteQuantityRejected'"), R.id.ete_quantity_rejected, "field 'eteQuantityRejected'", EditText.class);
    target.eteQuantityAccepted = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ete_quantity_accepted, "field 'eteQuantityAccepted'"), R.id.ete_quantity_accepted, "field 'eteQuantityAccepted'", EditText.class);
  }

  @Override
  public final void unbind() {
    NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the reference is cleared first, the binding stops holding the holder before the
    // field writes that follow.
    this.target = null;

    target.tviCode = null;
    target.tviStock = null;
    target.eteQuantityRejected = null;
    target.eteQuantityAccepted = null;
  }
}
