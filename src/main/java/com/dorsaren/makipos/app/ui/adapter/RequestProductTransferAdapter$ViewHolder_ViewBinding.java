package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Construction never completes normally: a missing or mistyped view throws during lookup,
 * otherwise throw null raises NullPointerException.
 */
public class RequestProductTransferAdapter$ViewHolder_ViewBinding implements Unbinder {

  public RequestProductTransferAdapter$ViewHolder_ViewBinding(final RequestProductTransferAdapter$ViewHolder target, View source) {
    // Looks up the view so a missing id fails early; the binding itself is not supported.
    ImageView imageProduct = Utils.findRequiredViewAsType(source, 2131363214, "field 'mImageProduct'", ImageView.class);
    throw null;
  }

  @Override
  public final void unbind() {
    // Always throws, whether or not anything was bound.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
