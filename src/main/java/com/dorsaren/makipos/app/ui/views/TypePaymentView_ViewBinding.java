/*
 * ButterKnife Unbinder for TypePaymentView: the constructor looks up the name TextView by resource
 * id, and unbind reports bindings as cleared.
 */
package com.dorsaren.makipos.app.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TypePaymentView_ViewBinding implements Unbinder {

  public TypePaymentView_ViewBinding(TypePaymentView target, View source) {
    super();
    // Throws, naming 'namePayment', if the id is missing from source or the view is not a
    // TextView.
    TextView namePayment = (TextView) Utils.findRequiredViewAsType(source, 2131363957, "field 'namePayment'", TextView.class);
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
