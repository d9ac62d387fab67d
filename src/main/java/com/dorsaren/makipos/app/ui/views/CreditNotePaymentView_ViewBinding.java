/*
 * ButterKnife Unbinder for CreditNotePaymentView: the constructor looks up the amount TextView in
 * the source view by resource id, and unbind reports the bindings as already cleared.
 */
package com.dorsaren.makipos.app.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreditNotePaymentView_ViewBinding implements Unbinder {

  public CreditNotePaymentView_ViewBinding(CreditNotePaymentView target, View source) {
    super();
    // findRequiredViewAsType throws, naming 'amountPayment', if the id is absent from source or
    // the view is not a TextView.
    TextView amountPayment = (TextView) Utils.findRequiredViewAsType(source, 2131362331, "field 'amountPayment'", TextView.class);
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
