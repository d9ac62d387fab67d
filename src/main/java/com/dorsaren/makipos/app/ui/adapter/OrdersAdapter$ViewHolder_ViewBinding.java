/*
 * Connects an orders-list ViewHolder's annotated fields to views in its row and disconnects them
 * later. The constructor finds each view by id in source with ViewFinder.findRequiredView, casts
 * typed fields with castView, and gives eight views an OrderClickListener built with the holder
 * and an argument from 0 to 7. unbind clears every field and every listener and may run only once;
 * a second call throws IllegalStateException because target is already null.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.chip.Chip;
import app.adapter.OrderClickListener;
import binding.ViewFinder;
import com.dorsaren.makipos.app.ui.views.OrderDetailView;

public class OrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder being filled in; set to null by unbind, so a second unbind can be detected.
    */
   public OrdersAdapter$ViewHolder target;

   /**
    * Each stored view below is kept only so unbind can remove its click listener after the
    * holder's field is gone.
    */
   public View viewDeliveryType;

   public View viewSeeProducts;

   public View viewConvertSaleDocument;

   public View viewChangeStatus;

   public View viewSeeDeposit;

   public View viewEdit;

   public View viewCallButton;

   /**
    * Stored only here: the edit-comment view has no matching field in the holder.
    */
   public View viewEditComment;

   /**
    * Field order does not matter to the holder, since it reads none of these views in its
    * constructor except the row container and the state chip.
    */
   public OrdersAdapter$ViewHolder_ViewBinding(final OrdersAdapter$ViewHolder target, View source) {
      this.target = target;

      View view;
      target.constraintLayoutOrders = ViewFinder.findRequiredView(source, 2131362172, "field 'constraintLayoutOrders'");
      target.tviCustomer = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363903, "field 'tviCustomer'"), 2131363903, "field 'tviCustomer'", TextView.class);
      target.tviOrderDate = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363966, "field 'tviOrderDate'"), 2131363966, "field 'tviOrderDate'", TextView.class);
      target.tviOrderNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363967, "field 'tviOrderNumber'"), 2131363967, "field 'tviOrderNumber'", TextView.class);
      target.tviTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364034, "field 'tviTotal'"), 2131364034, "field 'tviTotal'", TextView.class);
      target.mTextCanceled = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362912, "field 'mTextCanceled'"), 2131362912, "field 'mTextCanceled'", TextView.class);
      // The delivery-type image doubles as the map button; its description names handlerSeeMap and
      // the listener gets the argument 0.
      view = ViewFinder.findRequiredView(source, 2131362885, "field 'mImgDeliveryType' and method 'handlerSeeMap'");
      target.mImgDeliveryType = ViewFinder.castView(view, 2131362885, "field 'mImgDeliveryType'", ImageView.class);
      viewDeliveryType = view;
      view.setOnClickListener(new OrderClickListener(target, 0));
      view = ViewFinder.findRequiredView(source, 2131361983, "field 'btnSeeProducts' and method 'handleSeeProducts'");
      target.btnSeeProducts = ViewFinder.castView(view, 2131361983, "field 'btnSeeProducts'", Button.class);
      viewSeeProducts = view;
      view.setOnClickListener(new OrderClickListener(target, 1));
      view = ViewFinder.findRequiredView(source, 2131361955, "field 'btnConvertSaleDocument' and method 'handleConversionDocument'");
      target.btnConvertSaleDocument = ViewFinder.castView(view, 2131361955, "field 'btnConvertSaleDocument'", Button.class);
      viewConvertSaleDocument = view;
      view.setOnClickListener(new OrderClickListener(target, 2));
      // No listener is set here; bind puts a new DocumentClickListener on this view each time a
      // row is bound.
      target.convertedTag = ViewFinder.findRequiredView(source, 2131362208, "field 'convertedTag'");
      view = ViewFinder.findRequiredView(source, 2131362783, "field 'mBtnChangeStatus' and method 'handlerConfirmChangeStatus'");
      target.mBtnChangeStatus = ViewFinder.castView(view, 2131362783, "field 'mBtnChangeStatus'", Button.class);
      viewChangeStatus = view;
      view.setOnClickListener(new OrderClickListener(target, 3));
      view = ViewFinder.findRequiredView(source, 2131363441, "field 'seeDeposit' and method 'handlerDeposit'");
      target.seeDeposit = ViewFinder.castView(view, 2131363441, "field 'seeDeposit'", Button.class);
      viewSeeDeposit = view;
      view.setOnClickListener(new OrderClickListener(target, 4));
      view = ViewFinder.findRequiredView(source, 2131362787, "field 'btnEdit' and method 'handleEditOrder'");
      target.btnEdit = ViewFinder.castView(view, 2131362787, "field 'btnEdit'", Button.class);
      viewEdit = view;
      view.setOnClickListener(new OrderClickListener(target, 5));
      // The call button's listener gets the argument 6, and its description names onCallButton.
      view = ViewFinder.findRequiredView(source, 2131362037, "field 'mCallButton' and method 'onCallButton'");
      target.mCallButton = ViewFinder.castView(view, 2131362037, "field 'mCallButton'", ImageButton.class);
      viewCallButton = view;
      view.setOnClickListener(new OrderClickListener(target, 6));
      target.chipOrderState = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362088, "field 'chipOrderState'"), 2131362088, "field 'chipOrderState'", Chip.class);
      target.constraintLayoutInformation = ViewFinder.findRequiredView(source, 2131362394, "field 'constraintLayoutInformation'");
      target.orderDetailView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363104, "field 'orderDetailView'"), 2131363104, "field 'orderDetailView'", OrderDetailView.class);
      target.tviWeight = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364069, "field 'tviWeight'"), 2131364069, "field 'tviWeight'", TextView.class);
      target.tviTypePayment = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364050, "field 'tviTypePayment'"), 2131364050, "field 'tviTypePayment'", TextView.class);
      // Looked up only for its click, whose description names onEditComment; the listener gets the
      // argument 7.
      view = ViewFinder.findRequiredView(source, 2131362302, "method 'onEditComment'");
      viewEditComment = view;
      view.setOnClickListener(new OrderClickListener(target, 7));
   }

   @Override
   public final void unbind() {
      // A local copy lets the fields be cleared after this.target is set to null.
      OrdersAdapter$ViewHolder target = this.target;
      if(target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared first, so a second unbind throws instead of clearing fields again.
      this.target = null;

      target.constraintLayoutOrders = null;
      target.tviCustomer = null;
      target.tviOrderDate = null;
      target.tviOrderNumber = null;
      target.tviTotal = null;
      target.mTextCanceled = null;
      target.mImgDeliveryType = null;
      target.btnSeeProducts = null;
      target.btnConvertSaleDocument = null;
      target.convertedTag = null;
      target.mBtnChangeStatus = null;
      target.seeDeposit = null;
      target.btnEdit = null;
      target.mCallButton = null;
      target.chipOrderState = null;
      target.constraintLayoutInformation = null;
      target.orderDetailView = null;
      target.tviWeight = null;
      target.tviTypePayment = null;

      // All eight listeners are removed through the stored views, since the holder's own fields
      // are already null here and one of them never had a field.
      viewDeliveryType.setOnClickListener(null);
      viewDeliveryType = null;
      viewSeeProducts.setOnClickListener(null);
      viewSeeProducts = null;
      viewConvertSaleDocument.setOnClickListener(null);
      viewConvertSaleDocument = null;
      viewChangeStatus.setOnClickListener(null);
      viewChangeStatus = null;
      viewSeeDeposit.setOnClickListener(null);
      viewSeeDeposit = null;
      viewEdit.setOnClickListener(null);
      viewEdit = null;
      viewCallButton.setOnClickListener(null);
      viewCallButton = null;
      viewEditComment.setOnClickListener(null);
      viewEditComment = null;
   }
}
