/*
 * Binds the views of TransferToReceiveDetailActivity. The constructor looks each view up by id in
 * source, stores it in the target's fields and hooks the print button to an ActivityClickListener.
 * unbind undoes this once, clearing the target's fields and the print listener; a second call
 * throws.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

import app.listeners.ActivityClickListener;

public class TransferToReceiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null value is how a repeated unbind is
   * detected.
   */
  public TransferToReceiveDetailActivity target;

  /**
   * The print button is kept here so unbind can still reach it after target.btnPrint is nulled.
   */
  public View printView;

  public TransferToReceiveDetailActivity_ViewBinding(final TransferToReceiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, and the quoted description names the field in the error raised
    // when the view is missing from source.
    target.mTextToolbar = Utils.findRequiredViewAsType(source, R.id.lo_text_toolbar, "field 'mTextToolbar'", TextView.class);
    target.mBtnBack = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack'");
    target.mBtnCancel = Utils.findRequiredView(source, 2131362856, "field 'mBtnCancel'");
    target.mBtnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'mBtnStart'", Button.class);
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'mTextNumber'", TextView.class);
    target.mTextWarSourceName = Utils.findRequiredViewAsType(source, R.id.text_war_source_name, "field 'mTextWarSourceName'", TextView.class);
    target.mTextRequest = Utils.findRequiredViewAsType(source, R.id.text_request, "field 'mTextRequest'", TextView.class);
    target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'mTextStatus'", TextView.class);
    target.mTextWarOriginName = Utils.findRequiredViewAsType(source, R.id.text_war_origin_name, "field 'mTextWarOriginName'", TextView.class);
    target.mTextCreatedAt = Utils.findRequiredViewAsType(source, R.id.text_created_at, "field 'mTextCreatedAt'", TextView.class);
    target.rviTransferDetail = Utils.findRequiredViewAsType(source, R.id.rviTransferDetail, "field 'rviTransferDetail'", RecyclerView.class);
    target.mTextHeaderQuantitySent = Utils.findRequiredViewAsType(source, R.id.text_header_quantity_sent, "field 'mTextHeaderQuantitySent'", TextView.class);
    target.mTextHeaderQuantityDevolution = Utils.findRequiredViewAsType(source, R.id.text_header_quantity_devolution, "field 'mTextHeaderQuantityDevolution'", TextView.class);
    target.mViewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'mViewLoading'");
    // One lookup feeds the target field, this binding's own copy and the click listener.
    view = Utils.findRequiredView(source, R.id.btnPrint, "field 'btnPrint' and method 'printDetail'");
    target.btnPrint = view;
    printView = view;
    // The listener holds the target activity, which is why unbind must remove it.
    view.setOnClickListener(new ActivityClickListener(target, 9));
  }

  @Override
  public void unbind() {
    TransferToReceiveDetailActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields, so any later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mTextToolbar = null;
    target.mBtnBack = null;
    target.mBtnCancel = null;
    target.mBtnStart = null;
    target.mTextNumber = null;
    target.mTextWarSourceName = null;
    target.mTextRequest = null;
    target.mTextStatus = null;
    target.mTextWarOriginName = null;
    target.mTextCreatedAt = null;
    target.rviTransferDetail = null;
    target.mTextHeaderQuantitySent = null;
    target.mTextHeaderQuantityDevolution = null;
    target.mViewLoading = null;
    target.btnPrint = null;

    // Removing the listener drops the view's reference to the listener, and through it the
    // reference to the target.
    printView.setOnClickListener(null);
    printView = null;
  }
}
