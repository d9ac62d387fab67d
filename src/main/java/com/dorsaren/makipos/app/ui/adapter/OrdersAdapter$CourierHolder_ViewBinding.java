/*
 * Connects a CourierHolder's annotated fields to views in its row and disconnects them later. The
 * constructor looks up each view by id in source with ViewFinder.findRequiredView, casts it with
 * castView where the field has a specific type, and gives the deposit and status-change views a
 * CourierHolderClickListener. unbind nulls every field and removes those two listeners, and may
 * run only once, because a second call finds target null and throws IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import app.adapter.CourierHolderClickListener;
import binding.ViewFinder;

public class OrdersAdapter$CourierHolder_ViewBinding implements Unbinder {
   /**
    * Holder being filled in; set to null by unbind, which is how a repeated unbind is detected.
    */
   public OrdersAdapter$CourierHolder target;

   /**
    * Kept here so unbind can remove this view's click listener after the holder's own field has
    * been cleared.
    */
   public View viewSeeDeposit;

   /**
    * The status-change view, kept for the same reason as viewSeeDeposit.
    */
   public View viewChangeStatus;

   public OrdersAdapter$CourierHolder_ViewBinding(final OrdersAdapter$CourierHolder target,
       View source) {
      this.target = target;

      // Reused for the two lookups that also get a click listener.
      View view;
      // A plain View field needs no cast. The description string names the field, and for
      // clickable views it also names the handler method.
      target.constraintLayoutOrders = ViewFinder.findRequiredView(source, 2131362172, "field 'constraintLayoutOrders'");
      target.tviCustomer = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363903, "field 'tviCustomer'"), 2131363903, "field 'tviCustomer'", TextView.class);
      target.tviOrderDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363966, "field 'tviOrderDate'"), 2131363966, "field 'tviOrderDate'", TextView.class);
      target.tviOrderNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363967, "field 'tviOrderNumber'"), 2131363967, "field 'tviOrderNumber'", TextView.class);
      target.tviTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364034, "field 'tviTotal'"), 2131364034, "field 'tviTotal'", TextView.class);
      target.constraintLayoutInformation = ViewFinder.findRequiredView(source, 2131362171, "field 'constraintLayoutInformation'");
      target.tviCommentary = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363896, "field 'tviCommentary'"), 2131363896, "field 'tviCommentary'", TextView.class);
      // One lookup serves both the seeDeposit field and its click; the description names
      // handlerDeposit and the listener is built with the argument 0.
      view = ViewFinder.findRequiredView(source, 2131363441, "field 'seeDeposit' and method 'handlerDeposit'");
      target.seeDeposit = ViewFinder.castView(view, 2131363441, "field 'seeDeposit'", TextView.class);
      viewSeeDeposit = view;
      view.setOnClickListener(new CourierHolderClickListener(target, 0));
      target.mImgDeliveryType = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362885, "field 'mImgDeliveryType'"), 2131362885, "field 'mImgDeliveryType'", ImageView.class);
      // The holder's constructor reads guideline19's layout params right after binding, so this
      // field must be filled before that read.
      target.guideline19 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362465, "field 'guideline19'"), 2131362465, "field 'guideline19'", Guideline.class);
      // Same pattern as seeDeposit: the description names handlerConfirmChangeStatus and the
      // listener is built with the argument 1.
      view = ViewFinder.findRequiredView(source, 2131362783, "field 'mBtnChangeStatus' and method 'handlerConfirmChangeStatus'");
      target.mBtnChangeStatus = ViewFinder.castView(view, 2131362783, "field 'mBtnChangeStatus'", TextView.class);
      viewChangeStatus = view;
      view.setOnClickListener(new CourierHolderClickListener(target, 1));
      target.tviResponsibleText = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364006, "field 'tviResponsibleText'"), 2131364006, "field 'tviResponsibleText'", TextView.class);
      target.tviResponsible = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364005, "field 'tviResponsible'"), 2131364005, "field 'tviResponsible'", TextView.class);
      target.tviChangeAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363886, "field 'tviChangeAmount'"), 2131363886, "field 'tviChangeAmount'", TextView.class);
      target.tviTurned = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364047, "field 'tviTurned'"), 2131364047, "field 'tviTurned'", TextView.class);
      target.lblTurned = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362666, "field 'lblTurned'"), 2131362666, "field 'lblTurned'", TextView.class);
      target.lblChangeAmount = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362663, "field 'lblChangeAmount'"), 2131362663, "field 'lblChangeAmount'", TextView.class);
      target.tviCustomerCommentaryText = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363905, "field 'tviCustomerCommentaryText'"), 2131363905, "field 'tviCustomerCommentaryText'", TextView.class);
      target.tviCustomerCommentary = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363904, "field 'tviCustomerCommentary'"), 2131363904, "field 'tviCustomerCommentary'", TextView.class);
      target.textMessageVoucher = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363637, "field 'textMessageVoucher'"), 2131363637, "field 'textMessageVoucher'", TextView.class);
      target.tviTypePayment = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364050, "field 'tviTypePayment'"), 2131364050, "field 'tviTypePayment'", TextView.class);
      target.tviPaymentState = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362891, "field 'tviPaymentState'"), 2131362891, "field 'tviPaymentState'", TextView.class);
      target.tviPaymentStateName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363975, "field 'tviPaymentStateName'"), 2131363975, "field 'tviPaymentStateName'", TextView.class);
      target.tvTypeOrder = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363872, "field 'tvTypeOrder'"), 2131363872, "field 'tvTypeOrder'", TextView.class);
      target.tviPickUpPointInfo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363979, "field 'tviPickUpPointInfo'"), 2131363979, "field 'tviPickUpPointInfo'", TextView.class);
      target.tviDeliveryPointInfo = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363918, "field 'tviDeliveryPointInfo'"), 2131363918, "field 'tviDeliveryPointInfo'", TextView.class);
      target.tviDeliveryManName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363917, "field 'tviDeliveryManName'"), 2131363917, "field 'tviDeliveryManName'", TextView.class);
      // The bottom actions container is a plain View, so no cast is needed.
      target.viewBottomActions = ViewFinder.findRequiredView(source, 2131364165, "field 'viewBottomActions'");
   }

   @Override
   public final void unbind() {
      // A local copy is used so the fields can still be cleared after this.target is set to null.
      OrdersAdapter$CourierHolder target = this.target;
      if(target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the fields, so a second unbind throws instead of running again.
      this.target = null;

      // Every field the constructor filled is set to null so the holder no longer refers to the
      // row's views.
      target.constraintLayoutOrders = null;
      target.tviCustomer = null;
      target.tviOrderDate = null;
      target.tviOrderNumber = null;
      target.tviTotal = null;
      target.constraintLayoutInformation = null;
      target.tviCommentary = null;
      target.seeDeposit = null;
      target.mImgDeliveryType = null;
      target.guideline19 = null;
      target.mBtnChangeStatus = null;
      target.tviResponsibleText = null;
      target.tviResponsible = null;
      target.tviChangeAmount = null;
      target.tviTurned = null;
      target.lblTurned = null;
      target.lblChangeAmount = null;
      target.tviCustomerCommentaryText = null;
      target.tviCustomerCommentary = null;
      target.textMessageVoucher = null;
      target.tviTypePayment = null;
      target.tviPaymentState = null;
      target.tviPaymentStateName = null;
      target.tvTypeOrder = null;
      target.tviPickUpPointInfo = null;
      target.tviDeliveryPointInfo = null;
      target.tviDeliveryManName = null;
      target.viewBottomActions = null;

      // Listeners are removed through the stored views, since the holder's matching fields are
      // already null at this point.
      viewSeeDeposit.setOnClickListener(null);
      viewSeeDeposit = null;
      viewChangeStatus.setOnClickListener(null);
      viewChangeStatus = null;
   }
}
