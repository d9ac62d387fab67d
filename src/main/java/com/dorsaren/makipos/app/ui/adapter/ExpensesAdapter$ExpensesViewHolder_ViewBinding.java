/*
 * Fills the expense row holder's five view fields from the item view, by the ids its @BindView
 * annotations name, and nulls them on unbind. target holds the holder between bind and unbind.
 * Unbind clears target before touching the fields, so a repeated unbind throws
 * IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tubb.smrv.SwipeHorizontalMenuLayout;

import binding.ViewFinder;

public class ExpensesAdapter$ExpensesViewHolder_ViewBinding implements Unbinder {
  public ExpensesAdapter$ExpensesViewHolder target;

  public ExpensesAdapter$ExpensesViewHolder_ViewBinding(ExpensesAdapter$ExpensesViewHolder target, View source) {
    this.target = target;

    target.tviName = ViewFinder.findRequiredViewAsType(source, 2131363954, "field 'tviName'", TextView.class);
    target.tviPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363981, "field 'tviPrice'"), 2131363981, "field 'tviPrice'", TextView.class);
    target.btn_delete = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361997, "field 'btn_delete'"), 2131361997, "field 'btn_delete'", ImageView.class);
    // The swipe field is cast to SwipeHorizontalMenuLayout, so the view under this id must be of
    // that type.
    target.swipeHorizontal = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362738, "field 'swipeHorizontal'"), 2131362738, "field 'swipeHorizontal'", SwipeHorizontalMenuLayout.class);
    // llaContent stays a plain View and skips the cast.
    target.llaContent = ViewFinder.findRequiredView(source, 2131364169, "field 'llaContent'");
  }

  @Override
  public final void unbind() {
    ExpensesAdapter$ExpensesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviName = null;
    target.tviPrice = null;
    target.btn_delete = null;
    target.swipeHorizontal = null;
    target.llaContent = null;
  }
}
