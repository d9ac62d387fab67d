/*
 * Connects a SaleAdapter$ViewHolder to its row layout. The constructor looks up each required view
 * by id, casts the typed ones, and stores them on the holder. For the five buttons it also keeps
 * the view in a field of its own and installs a SaleActionClickListener with a distinct index.
 * unbind reverses all of this once: it nulls every holder field, detaches the five listeners, and
 * throws if called again.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.adapter.SaleActionClickListener;
import binding.ViewFinder;

public class SaleAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * A null target marks bindings as already released, and unbind uses this to reject a second
    * call.
    */
   public SaleAdapter$ViewHolder target;
   /**
    * These five views are kept only so unbind can remove their click listeners.
    */
   public View sendEmailView;
   public View viewProductsView;
   public View deleteSaleView;
   public View payView;
   public View conversionView;

   public SaleAdapter$ViewHolder_ViewBinding(SaleAdapter$ViewHolder target, View source) {
      this.target = target;
      // viewSaleCancel and constraintLayoutInformation are declared as plain View, so they are
      // stored without castView.
      target.viewSaleCancel = ViewFinder.findRequiredView(source, 2131364190, "field 'viewSaleCancel'");
      target.constraintLayoutInformation = ViewFinder.findRequiredView(source, 2131362171, "field 'constraintLayoutInformation'");
      // Typed fields go through castView with the expected class, so a layout view of another type
      // is caught here instead of at first use.
      target.tviName = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363954, "field 'tviName'"), 2131363954, "field 'tviName'", TextView.class);
      target.tviSaleType = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364011, "field 'tviSaleType'"), 2131364011, "field 'tviSaleType'", TextView.class);
      target.tviQuantity = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363995, "field 'tviQuantity'"), 2131363995, "field 'tviQuantity'", TextView.class);
      target.tviTipoVenta = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364031, "field 'tviTipoVenta'"), 2131364031, "field 'tviTipoVenta'", TextView.class);
      target.tviCustomer = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362919, "field 'tviCustomer'"), 2131362919, "field 'tviCustomer'", TextView.class);
      // One lookup serves both the field and the handler: the same view is cast into
      // mBtnSendEmail, kept in sendEmailView and given the listener.
      View clickView = ViewFinder.findRequiredView(source, 2131362857, "field 'mBtnSendEmail' and method 'onSendEmail'");
      target.mBtnSendEmail = (TextView)ViewFinder.castView(clickView, 2131362857, "field 'mBtnSendEmail'", TextView.class);
      this.sendEmailView = clickView;
      // The indexes run 0 to 4 in the order send email, view products, delete, pay, conversion,
      // matching the method named in each lookup's description.
      clickView.setOnClickListener(new SaleActionClickListener(target, 0));
      clickView = ViewFinder.findRequiredView(source, 2131362868, "field 'mBtnViewProducts' and method 'onOpenDetail'");
      target.mBtnViewProducts = (TextView)ViewFinder.castView(clickView, 2131362868, "field 'mBtnViewProducts'", TextView.class);
      this.viewProductsView = clickView;
      clickView.setOnClickListener(new SaleActionClickListener(target, 1));
      clickView = ViewFinder.findRequiredView(source, 2131362860, "field 'mBtnDeleteSale' and method 'onDeleteSale'");
      target.mBtnDeleteSale = (TextView)ViewFinder.castView(clickView, 2131362860, "field 'mBtnDeleteSale'", TextView.class);
      this.deleteSaleView = clickView;
      clickView.setOnClickListener(new SaleActionClickListener(target, 2));
      clickView = ViewFinder.findRequiredView(source, 2131362921, "field 'mTextPay' and method 'onOpenAmortization'");
      target.mTextPay = (TextView)ViewFinder.castView(clickView, 2131362921, "field 'mTextPay'", TextView.class);
      this.payView = clickView;
      clickView.setOnClickListener(new SaleActionClickListener(target, 3));
      target.mTextAmount = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362909, "field 'mTextAmount'"), 2131362909, "field 'mTextAmount'", TextView.class);
      target.mTextComment = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362913, "field 'mTextComment'"), 2131362913, "field 'mTextComment'", TextView.class);
      target.mTextStatePayment = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362925, "field 'mTextStatePayment'"), 2131362925, "field 'mTextStatePayment'", TextView.class);
      target.mTextStateSales = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362926, "field 'mTextStateSales'"), 2131362926, "field 'mTextStateSales'", TextView.class);
      target.mTextPayment = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362922, "field 'mTextPayment'"), 2131362922, "field 'mTextPayment'", TextView.class);
      target.mTextDate = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362915, "field 'mTextDate'"), 2131362915, "field 'mTextDate'", TextView.class);
      target.mTextDue = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363794, "field 'mTextDue'"), 2131363794, "field 'mTextDue'", TextView.class);
      target.mTextDocuments = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362916, "field 'mTextDocuments'"), 2131362916, "field 'mTextDocuments'", TextView.class);
      target.mImgStateSales = (ImageView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362887, "field 'mImgStateSales'"), 2131362887, "field 'mImgStateSales'", ImageView.class);
      // mBtnConversion is cast to ImageView, unlike the other four click targets, which are
      // TextViews.
      clickView = ViewFinder.findRequiredView(source, 2131362785, "field 'mBtnConversion' and method 'onConversionQuotation'");
      target.mBtnConversion = (ImageView)ViewFinder.castView(clickView, 2131362785, "field 'mBtnConversion'", ImageView.class);
      this.conversionView = clickView;
      clickView.setOnClickListener(new SaleActionClickListener(target, 4));
      target.iviDispatchState = (ImageView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362631, "field 'iviDispatchState'"), 2131362631, "field 'iviDispatchState'", ImageView.class);
      target.iviPaymentState = (ImageView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362642, "field 'iviPaymentState'"), 2131362642, "field 'iviPaymentState'", ImageView.class);
      target.mImgStatePayment = (ImageView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362886, "field 'mImgStatePayment'"), 2131362886, "field 'mImgStatePayment'", ImageView.class);
      target.amountPaid = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362910, "field 'amountPaid'"), 2131362910, "field 'amountPaid'", TextView.class);
   }

   @Override
   public final void unbind() {
      SaleAdapter$ViewHolder holder = this.target;
      if (holder != null) {
         // The target is cleared first, so any repeat call falls into the exception branch.
         this.target = null;
         holder.viewSaleCancel = null;
         holder.constraintLayoutInformation = null;
         holder.tviName = null;
         holder.tviSaleType = null;
         holder.tviQuantity = null;
         holder.tviTipoVenta = null;
         holder.tviCustomer = null;
         holder.mBtnSendEmail = null;
         holder.mBtnViewProducts = null;
         holder.mBtnDeleteSale = null;
         holder.mTextPay = null;
         holder.mTextAmount = null;
         holder.mTextComment = null;
         holder.mTextStatePayment = null;
         holder.mTextStateSales = null;
         holder.mTextPayment = null;
         holder.mTextDate = null;
         holder.mTextDue = null;
         holder.mTextDocuments = null;
         holder.mImgStateSales = null;
         holder.mBtnConversion = null;
         holder.iviDispatchState = null;
         holder.iviPaymentState = null;
         holder.mImgStatePayment = null;
         holder.amountPaid = null;
         // Removing the listeners means taps on these views no longer reach the holder's handlers
         // once the binding is released.
         this.sendEmailView.setOnClickListener(null);
         this.sendEmailView = null;
         this.viewProductsView.setOnClickListener(null);
         this.viewProductsView = null;
         this.deleteSaleView.setOnClickListener(null);
         this.deleteSaleView = null;
         this.payView.setOnClickListener(null);
         this.payView = null;
         this.conversionView.setOnClickListener(null);
         this.conversionView = null;
      } else {
         // Reached when unbind runs a second time on the same binding.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
