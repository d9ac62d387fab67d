/*
 * Binds a cart product row's name text and quantity field to its holder. The constructor stores
 * both views on the target, and unbind later sets them back to null. unbind clears its own target
 * reference before emptying the fields. Because of that, calling it a second time throws
 * IllegalStateException rather than working on an already released holder.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.dorsaren.makipos.R;

public class QuotationCartActivity$ItemViewHolder_ViewBinding implements Unbinder {
  public QuotationCartActivity.ItemViewHolder target;

  public QuotationCartActivity$ItemViewHolder_ViewBinding(QuotationCartActivity.ItemViewHolder target,
      View source) {
    this.target = target;

    target.textNameProduct = ViewFinder.findRequiredViewAsType(source, R.id.textNameProduct, "field 'textNameProduct'", TextView.class);
    target.eteQuantity = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteQuantity, "field 'eteQuantity'"), R.id.eteQuantity, "field 'eteQuantity'", EditText.class);
  }

  @Override
  public final void unbind() {
    QuotationCartActivity.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNameProduct = null;
    target.eteQuantity = null;
  }
}
