/*
 * Binds the quotation detail screen's views into a DetailQuotationActivity and wires the printer
 * icon's click, then undoes both on unbind. The constructor looks up each view by id, casting
 * where the field is a TextView or RecyclerView. It keeps its own reference to the printer icon so
 * unbind() can remove that listener after the activity's fields have been cleared.
 */
package com.dorsaren.makipos.app.ui.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import app.listeners.ActivityClickListener;
import butterknife.internal.Utils;

/**
 * View binding for the quotation detail screen.
 */
public class DetailQuotationActivity_ViewBinding implements Unbinder {
    public DetailQuotationActivity target;
    /**
     * Held separately because target.imgPrinter is set to null before the click listener is
     * removed.
     */
    public View imgPrinterView;

    public DetailQuotationActivity_ViewBinding(DetailQuotationActivity target, View source) {
        this.target = target;

        target.llaBack = Utils.findRequiredView(source, R.id.llaBack, "field 'llaBack'");
        target.tviCodeCot = Utils.castView(Utils.findRequiredView(source, R.id.tviCodeCot, "field 'tviCodeCot'"), R.id.tviCodeCot, "field 'tviCodeCot'", TextView.class);

        // The description names both the field and handlePrinterTicket, so a missing id is
        // reported for both.
        View imgPrinterClick = Utils.findRequiredView(source, R.id.imgPrinter, "field 'imgPrinter' and method 'handlePrinterTicket'");
        target.imgPrinter = imgPrinterClick;
        imgPrinterView = imgPrinterClick;
        // The printer icon's click is routed through ActivityClickListener with code 1 and the
        // bound activity.
        imgPrinterClick.setOnClickListener(new ActivityClickListener(target, 1));

        target.tviTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tviTotalAmount, "field 'tviTotalAmount'"), R.id.tviTotalAmount, "field 'tviTotalAmount'", TextView.class);
        target.rviQuotations = Utils.castView(Utils.findRequiredView(source, R.id.rviQuotations, "field 'rviQuotations'"), R.id.rviQuotations, "field 'rviQuotations'", RecyclerView.class);
        target.tviClientName = Utils.castView(Utils.findRequiredView(source, R.id.tviClientName, "field 'tviClientName'"), R.id.tviClientName, "field 'tviClientName'", TextView.class);
        target.tviIdentity = Utils.castView(Utils.findRequiredView(source, R.id.tviIdentity, "field 'tviIdentity'"), R.id.tviIdentity, "field 'tviIdentity'", TextView.class);
        target.tviExpiratedAt = Utils.castView(Utils.findRequiredView(source, R.id.tviExpiratedAt, "field 'tviExpiratedAt'"), R.id.tviExpiratedAt, "field 'tviExpiratedAt'", TextView.class);
        target.butShare = Utils.castView(Utils.findRequiredView(source, R.id.butShare, "field 'butShare'"), R.id.butShare, "field 'butShare'", TextView.class);
    }

    @Override
    public final void unbind() {
        DetailQuotationActivity target = this.target;
        if (target == null) {
            // Calling unbind twice throws here, so it must run exactly once per binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llaBack = null;
        target.tviCodeCot = null;
        target.imgPrinter = null;
        target.tviTotalAmount = null;
        target.rviQuotations = null;
        target.tviClientName = null;
        target.tviIdentity = null;
        target.tviExpiratedAt = null;
        target.butShare = null;

        // Removing the listener drops its reference to the activity, which would otherwise stay
        // reachable from the view.
        imgPrinterView.setOnClickListener(null);
        imgPrinterView = null;
    }
}
