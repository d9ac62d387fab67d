/*
 * Wires the views of a transaction-success screen into fields of SuccessTransactionActivity and
 * releases them again. The constructor looks up each view by resource id under the given root view
 * and stores it in the activity. Fields that need a specific widget class, such as TextView,
 * LinearLayout, EditText, RecyclerView, Toolbar or Button, pass that class along, while fields
 * declared as plain View skip the cast. unbind undoes the work and can succeed only once per
 * binding, after which every field the constructor set is null again. ButterKnife's bind looks up
 * a class with this _ViewBinding name for the activity, so the activity's view fields hold views
 * only between that call and unbind.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

public class SuccessTransactionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. A null value marks a binding that was
     * already cleared.
     */
    public SuccessTransactionActivity target;

    /**
     * Every lookup is required, so each id here must exist under source. The string passed with
     * each id names the field being filled. Views passed through castView are given the class that
     * the field's declaration needs; the others are kept as plain View.
     */
    public SuccessTransactionActivity_ViewBinding(SuccessTransactionActivity activity, View source) {
        this.target = activity;
        activity.butSend          = ViewFinder.findRequiredView(source, 2131362015, "field 'butSend'");
        activity.tvitotaldscto    = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364073, "field 'tvitotaldscto'"), 2131364073, "field 'tvitotaldscto'", TextView.class);
        activity.tviVuelto        = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364060, "field 'tviVuelto'"),       2131364060, "field 'tviVuelto'",       TextView.class);
        activity.tviMontoRecibido = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363953, "field 'tviMontoRecibido'"), 2131363953, "field 'tviMontoRecibido'", TextView.class);
        activity.tviTotalcobrar   = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364044, "field 'tviTotalcobrar'"),  2131364044, "field 'tviTotalcobrar'",  TextView.class);
        activity.tvidscto         = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364072, "field 'tvidscto'"),        2131364072, "field 'tvidscto'",        TextView.class);
        activity.llaDscto         = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362744, "field 'llaDscto'"),        2131362744, "field 'llaDscto'",        LinearLayout.class);
        activity.eteEmailSend     = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362341, "field 'eteEmailSend'"),    2131362341, "field 'eteEmailSend'",    EditText.class);
        activity.rviProduct       = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363398, "field 'rviProduct'"),      2131363398, "field 'rviProduct'",      RecyclerView.class);
        // rlayLoading, llaChange and llaAmountReceived are stored as plain View, so only View
        // methods are available on them without a further cast.
        activity.rlayLoading           = ViewFinder.findRequiredView(source, 2131363365, "field 'rlayLoading'");
        activity.llaChange             = ViewFinder.findRequiredView(source, 2131362736, "field 'llaChange'");
        activity.llaAmountReceived     = ViewFinder.findRequiredView(source, 2131362732, "field 'llaAmountReceived'");
        activity.mSymbolPay            = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362906, "field 'mSymbolPay'"),        2131362906, "field 'mSymbolPay'",        TextView.class);
        activity.mSymbolAmount         = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362904, "field 'mSymbolAmount'"),     2131362904, "field 'mSymbolAmount'",     TextView.class);
        activity.mSymbolDiscount       = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362905, "field 'mSymbolDiscount'"),   2131362905, "field 'mSymbolDiscount'",   TextView.class);
        activity.mSymbolTurned         = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362908, "field 'mSymbolTurned'"),     2131362908, "field 'mSymbolTurned'",     TextView.class);
        activity.llaSaleSummary        = ViewFinder.findRequiredView(source, 2131362687, "field 'llaSaleSummary'");
        activity.viewEditEmail         = ViewFinder.findRequiredView(source, 2131363275, "field 'viewEditEmail'");
        activity.snackBarView          = ViewFinder.findRequiredView(source, 2131362715, "field 'snackBarView'");
        activity.loadingDocument       = ViewFinder.findRequiredView(source, 2131362765, "field 'loadingDocument'");
        activity.tviService            = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364015, "field 'tviService'"),         2131364015, "field 'tviService'",         TextView.class);
        activity.llaService            = ViewFinder.findRequiredView(source, 2131362760, "field 'llaService'");
        activity.mSymbolService        = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362907, "field 'mSymbolService'"),     2131362907, "field 'mSymbolService'",     TextView.class);
        activity.toolbar               = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363845, "field 'toolbar'"),            2131363845, "field 'toolbar'",            Toolbar.class);
        activity.linkButtonAmortization = ViewFinder.findRequiredView(source, 2131362726, "field 'linkButtonAmortization'");
        activity.buttonViewVoucher      = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363805, "field 'buttonViewVoucher'"), 2131363805, "field 'buttonViewVoucher'", Button.class);
    }

    @Override
    public final void unbind() {
        // target is cleared before the fields, so a second call finds null and throws
        // IllegalStateException instead of working on an already released activity.
        SuccessTransactionActivity activity = this.target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Each field set by the constructor is nulled here, so the activity keeps no references to
        // the views of a layout that is gone. A field added to the constructor needs a matching
        // line in this list.
        activity.butSend            = null;
        activity.tvitotaldscto      = null;
        activity.tviVuelto          = null;
        activity.tviMontoRecibido   = null;
        activity.tviTotalcobrar     = null;
        activity.tvidscto           = null;
        activity.llaDscto           = null;
        activity.eteEmailSend       = null;
        activity.rviProduct         = null;
        activity.rlayLoading        = null;
        activity.llaChange          = null;
        activity.llaAmountReceived  = null;
        activity.mSymbolPay         = null;
        activity.mSymbolAmount      = null;
        activity.mSymbolDiscount    = null;
        activity.mSymbolTurned      = null;
        activity.llaSaleSummary     = null;
        activity.viewEditEmail      = null;
        activity.snackBarView       = null;
        activity.loadingDocument    = null;
        activity.tviService         = null;
        activity.llaService         = null;
        activity.mSymbolService     = null;
        activity.toolbar            = null;
        activity.linkButtonAmortization = null;
        activity.buttonViewVoucher  = null;
    }
}
