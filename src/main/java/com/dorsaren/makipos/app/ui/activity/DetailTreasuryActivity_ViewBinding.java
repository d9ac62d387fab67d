/*
 * Connects DetailTreasuryActivity to its layout: it stores eight views in the activity's fields
 * and wires the back and filter buttons to click listeners built on the activity. The two button
 * views are also kept in fields of this object, because unbind must reach them again to remove
 * their listeners. unbind then nulls every field it set, and a second unbind throws.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewFinder;
import app.listeners.DetailTreasuryClickListener;
import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class DetailTreasuryActivity_ViewBinding implements Unbinder {
  public DetailTreasuryActivity target;

  /**
   * The back button view, held only so that unbind can remove its click listener.
   */
  public View backView;

  public View filterView;

  /**
   * ButterKnife.bind(this) in onCreate creates this with the activity's root view as source.
   */
  public DetailTreasuryActivity_ViewBinding(final DetailTreasuryActivity target, View source) {
    this.target = target;

    View view;
    // contentCurrency needs no cast, since the field is a plain View.
    target.contentCurrency = ViewFinder.findRequiredView(source, R.id.contentCurrency, "field 'contentCurrency'");
    target.swipeRefresh = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.titleTreasury = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title_treasury, "field 'titleTreasury'"), R.id.title_treasury, "field 'titleTreasury'", TextView.class);
    target.rviListSummary = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rviListSummary, "field 'rviListSummary'"), R.id.rviListSummary, "field 'rviListSummary'", RecyclerView.class);
    target.textMessage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textMessage, "field 'textMessage'"), R.id.textMessage, "field 'textMessage'", TextView.class);
    target.textAmountTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textAmountTotal, "field 'textAmountTotal'"), R.id.textAmountTotal, "field 'textAmountTotal'", TextView.class);
    target.mSpCurrency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spCurrency, "field 'mSpCurrency'"), R.id.spCurrency, "field 'mSpCurrency'", Spinner.class);
    target.txtTypeFlowTransaction = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cmpTxtTypeFlowTransaction, "field 'txtTypeFlowTransaction'"), R.id.cmpTxtTypeFlowTransaction, "field 'txtTypeFlowTransaction'", TextView.class);
    // The description texts name the activity method each button stands for: handleBackActivity
    // here and handleFilterActivity below. Their listeners are built with the activity and 0 or 1
    // respectively.
    view = ViewFinder.findRequiredView(source, R.id.back_button, "method 'handleBackActivity'");
    backView = view;
    view.setOnClickListener(new DetailTreasuryClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.filter_button, "method 'handleFilterActivity'");
    filterView = view;
    view.setOnClickListener(new DetailTreasuryClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    DetailTreasuryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.contentCurrency = null;
    target.swipeRefresh = null;
    target.titleTreasury = null;
    target.rviListSummary = null;
    target.textMessage = null;
    target.textAmountTotal = null;
    target.mSpCurrency = null;
    target.txtTypeFlowTransaction = null;

    // Each listener was built with the activity; removing them stops the button views from still
    // referring to it.
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
