/*
 * Binds the transfer-to-deliver detail screen's views to the activity's fields, and wires the
 * print button's click. The constructor looks up fourteen required views plus the print button.
 * The print view is both stored in a field and kept here for its listener. unbind nulls every
 * field it set and removes that listener, and it throws if called a second time. A layout missing
 * any of these ids fails while binding, not later on first use.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import app.listeners.ActivityClickListener;
import binding.ViewFinder;

public class TransferToDeliverDetailActivity_ViewBinding implements Unbinder {
    public TransferToDeliverDetailActivity target;
    public View view2131361974;

    public TransferToDeliverDetailActivity_ViewBinding(final TransferToDeliverDetailActivity transferToDeliverDetailActivity, View view) {
        this.target = transferToDeliverDetailActivity;
        // Text views are found and cast to TextView, so a view of another type under these ids
        // fails here.
        transferToDeliverDetailActivity.mTextToolbar = (TextView) ViewFinder.findRequiredViewAsType(view, R.id.text_toolbar, "field 'mTextToolbar'", TextView.class);
        // The back and cancel controls are kept as plain Views, so no cast is done and any view
        // type works.
        transferToDeliverDetailActivity.mBtnBack = ViewFinder.findRequiredView(view, R.id.btn_back, "field 'mBtnBack'");
        transferToDeliverDetailActivity.mBtnCancel = ViewFinder.findRequiredView(view, R.id.btn_cancel, "field 'mBtnCancel'");
        // The view with id btn_action is bound to the mBtnStart field and must be a Button.
        transferToDeliverDetailActivity.mBtnStart = (Button) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.btn_action, "field 'mBtnStart'"), R.id.btn_action, "field 'mBtnStart'", Button.class);
        transferToDeliverDetailActivity.mTextNumber = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.text_number, "field 'mTextNumber'"), R.id.text_number, "field 'mTextNumber'", TextView.class);
        transferToDeliverDetailActivity.mTextWarSourceName = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.text_war_source_name, "field 'mTextWarSourceName'"), R.id.text_war_source_name, "field 'mTextWarSourceName'", TextView.class);
        transferToDeliverDetailActivity.mTextRequest = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.text_request, "field 'mTextRequest'"), R.id.text_request, "field 'mTextRequest'", TextView.class);
        transferToDeliverDetailActivity.mTextStatus = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.text_status, "field 'mTextStatus'"), R.id.text_status, "field 'mTextStatus'", TextView.class);
        transferToDeliverDetailActivity.mTextWarOriginName = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.text_war_origin_name, "field 'mTextWarOriginName'"), R.id.text_war_origin_name, "field 'mTextWarOriginName'", TextView.class);
        transferToDeliverDetailActivity.mTextCreatedAt = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.text_created_at, "field 'mTextCreatedAt'"), R.id.text_created_at, "field 'mTextCreatedAt'", TextView.class);
        // The transfer_detail view becomes the detail RecyclerView.
        transferToDeliverDetailActivity.rviTransferDetail = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.transfer_detail, "field 'rviTransferDetail'"), R.id.transfer_detail, "field 'rviTransferDetail'", RecyclerView.class);
        // The loading overlay is a plain View with no cast.
        transferToDeliverDetailActivity.mViewLoading = ViewFinder.findRequiredView(view, R.id.view_loading, "field 'mViewLoading'");
        // The two header text views are bound last among the text fields.
        transferToDeliverDetailActivity.mTextHeaderRequest = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.text_header_request, "field 'mTextHeaderRequest'"), R.id.text_header_request, "field 'mTextHeaderRequest'", TextView.class);
        transferToDeliverDetailActivity.mTextHeaderSent = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.text_header_sent, "field 'mTextHeaderSent'"), R.id.text_header_sent, "field 'mTextHeaderSent'", TextView.class);
        // One lookup serves both the btnPrint field and the click target, and the view is stored
        // as a plain View.
        View viewFindRequiredView = ViewFinder.findRequiredView(view, R.id.btnPrint, "field 'btnPrint' and method 'printDetail'");
        transferToDeliverDetailActivity.btnPrint = viewFindRequiredView;
        this.view2131361974 = viewFindRequiredView;
        // Clicking the print view calls the activity through this listener.
        viewFindRequiredView.setOnClickListener(new ActivityClickListener(transferToDeliverDetailActivity, 8));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        TransferToDeliverDetailActivity transferToDeliverDetailActivity = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (transferToDeliverDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every field set in the constructor is reset, so the activity holds no views after
        // unbinding.
        transferToDeliverDetailActivity.mTextToolbar = null;
        transferToDeliverDetailActivity.mBtnBack = null;
        transferToDeliverDetailActivity.mBtnCancel = null;
        transferToDeliverDetailActivity.mBtnStart = null;
        transferToDeliverDetailActivity.mTextNumber = null;
        transferToDeliverDetailActivity.mTextWarSourceName = null;
        transferToDeliverDetailActivity.mTextRequest = null;
        transferToDeliverDetailActivity.mTextStatus = null;
        transferToDeliverDetailActivity.mTextWarOriginName = null;
        transferToDeliverDetailActivity.mTextCreatedAt = null;
        transferToDeliverDetailActivity.rviTransferDetail = null;
        transferToDeliverDetailActivity.mViewLoading = null;
        transferToDeliverDetailActivity.mTextHeaderRequest = null;
        transferToDeliverDetailActivity.mTextHeaderSent = null;
        transferToDeliverDetailActivity.btnPrint = null;
        // The listener is removed through the kept reference, because the btnPrint field was
        // already set to null just above.
        this.view2131361974.setOnClickListener(null);
        this.view2131361974 = null;
    }
}
