/*
 * Binds the order detail screen's views to the activity's fields, attaches the click handler for
 * the change-status button, and undoes both in unbind. The status button's view is also kept in
 * changeStatusView so that unbind can remove the listener it set. All other views are only
 * assigned here and later set to null. A missing id or a view of the wrong type makes construction
 * fail with the quoted description. Unbind may run only once.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.dorsaren.makipos.app.ui.views.OrderDetailView;

import app.listeners.ActivityClickListener;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  public OrderDetailsActivity target;

  /**
   * Holds the status button view from construction until unbind. It is the only view this binding
   * gives a listener.
   */
  public View changeStatusView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    target.rviOrderProduct = Utils.findRequiredViewAsType(source, 2131363390, "field 'rviOrderProduct'", RecyclerView.class);
    target.tviSymbol = Utils.castView(Utils.findRequiredView(source, 2131364025, "field 'tviSymbol'"), 2131364025, "field 'tviSymbol'", TextView.class);
    target.tviTotal = Utils.castView(Utils.findRequiredView(source, 2131364034, "field 'tviTotal'"), 2131364034, "field 'tviTotal'", TextView.class);
    target.eteTotalACobrar = Utils.castView(Utils.findRequiredView(source, 2131362380, "field 'eteTotalACobrar'"), 2131362380, "field 'eteTotalACobrar'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the error description names both.
    view = Utils.findRequiredView(source, 2131362783, "field 'mBtnChangeStatus' and method 'handleChangeStatus'");
    target.mBtnChangeStatus = Utils.castView(view, 2131362783, "field 'mBtnChangeStatus'", Button.class);
    changeStatusView = view;
    // Clicks go to an ActivityClickListener built with the activity and 3. PreviewTicketActivity's
    // binding builds the same class with 4 for its back view, so the number tells the actions
    // apart.
    view.setOnClickListener(new ActivityClickListener(target, 3));
    target.returnProductsView = Utils.findRequiredView(source, 2131363402, "field 'returnProductsView'");
    target.buttonReturnProducts = Utils.castView(Utils.findRequiredView(source, 2131362028, "field 'buttonReturnProducts'"), 2131362028, "field 'buttonReturnProducts'", MaterialButton.class);
    target.groupContainer = Utils.castView(Utils.findRequiredView(source, 2131362443, "field 'groupContainer'"), 2131362443, "field 'groupContainer'", Group.class);
    target.groupContainer2 = Utils.castView(Utils.findRequiredView(source, 2131362444, "field 'groupContainer2'"), 2131362444, "field 'groupContainer2'", Group.class);
    target.loadingView = Utils.findRequiredView(source, 2131362764, "field 'loadingView'");
    target.orderDetailView = Utils.castView(Utils.findRequiredView(source, 2131363104, "field 'orderDetailView'"), 2131363104, "field 'orderDetailView'", OrderDetailView.class);
    target.mBtnCancel = Utils.castView(Utils.findRequiredView(source, 2131362782, "field 'mBtnCancel'"), 2131362782, "field 'mBtnCancel'", Button.class);
  }

  @Override
  public final void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviOrderProduct = null;
    target.tviSymbol = null;
    target.tviTotal = null;
    target.eteTotalACobrar = null;
    target.mBtnChangeStatus = null;
    target.returnProductsView = null;
    target.buttonReturnProducts = null;
    target.groupContainer = null;
    target.groupContainer2 = null;
    target.loadingView = null;
    target.orderDetailView = null;
    target.mBtnCancel = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the unbound activity.
    changeStatusView.setOnClickListener(null);
    changeStatusView = null;
  }
}
