/*
 * Connects ShoppingCartActivity to its layout. It looks up seventeen view fields by id and
 * attaches a ShoppingCartActionListener to two of those views. The calendar image uses selector 0,
 * and its description names handleCalendar. The change-price button uses selector 1, and its
 * description names changePrice. Those two views are also kept in this binding's own fields, so
 * that unbind can remove their listeners after it has nulled target and all seventeen activity
 * fields.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;
import butterknife.Unbinder;

import app.listeners.ShoppingCartActionListener;

public class ShoppingCartActivity_ViewBinding implements Unbinder {

    public ShoppingCartActivity target;

    public View calendarButton;
    public View changePriceButton;

    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
        this.target = target;

        // The first field uses the combined find-and-cast call. The fields that follow do the same
        // job in two steps, with findRequiredView followed by castView.
        target.btnNextFlow = (Button) ViewFinder.findRequiredViewAsType(source, 2131361972, "field 'btnNextFlow'", Button.class);
        // This view is assigned without a cast, so the llaBack field accepts a plain View. The
        // same holds for viewDate, snackbarView, rlayLoading, mViewSummarySubtotal and
        // commentaryButton.
        target.llaBack = ViewFinder.findRequiredView(source, 2131362733, "field 'llaBack'");
        target.rviShoppingCart = (RecyclerView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131363405, "field 'rviShoppingCart'"), 2131363405, "field 'rviShoppingCart'",
                RecyclerView.class
        );
        target.tviTotal = (TextView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131364034, "field 'tviTotal'"), 2131364034, "field 'tviTotal'", TextView.class
        );
        target.viewShopping = (ImageView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131364183, "field 'viewShopping'"), 2131364183, "field 'viewShopping'",
                ImageView.class
        );
        target.viewDate = ViewFinder.findRequiredView(source, 2131364168, "field 'viewDate'");
        target.textDate = (TextView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131363623, "field 'textDate'"), 2131363623, "field 'textDate'", TextView.class
        );
        // One lookup serves both the imgCalendar field and the click handler. The found view is
        // cast for the field and also kept in calendarButton, so that its listener can be removed
        // in unbind.
        calendarButton = ViewFinder.findRequiredView(source, 2131362572, "field 'imgCalendar' and method 'handleCalendar'");
        target.imgCalendar = (ImageView) ViewFinder.castView(calendarButton, 2131362572, "field 'imgCalendar'", ImageView.class);
        calendarButton.setOnClickListener(new ShoppingCartActionListener(target, 0));
        target.snackbarView = ViewFinder.findRequiredView(source, 2131362695, "field 'snackbarView'");
        target.mSymbol = (TextView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131362903, "field 'mSymbol'"), 2131362903, "field 'mSymbol'", TextView.class
        );
        target.rlayLoading = ViewFinder.findRequiredView(source, 2131363365, "field 'rlayLoading'");
        target.mViewSummarySubtotal = ViewFinder.findRequiredView(source, 2131362159, "field 'mViewSummarySubtotal'");
        target.mRviSummarySubtotal = (RecyclerView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131362900, "field 'mRviSummarySubtotal'"), 2131362900, "field 'mRviSummarySubtotal'",
                RecyclerView.class
        );
        // The change-price view follows the same pattern. It is looked up once, cast into
        // mChangePricecButton, and kept in changePriceButton for unbind.
        changePriceButton = ViewFinder.findRequiredView(source, 2131362871, "field 'mChangePricecButton' and method 'changePrice'");
        target.mChangePricecButton = (Button) ViewFinder.castView(changePriceButton, 2131362871, "field 'mChangePricecButton'", Button.class);
        changePriceButton.setOnClickListener(new ShoppingCartActionListener(target, 1));
        target.tviPrice = (TextView) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131363981, "field 'tviPrice'"), 2131363981, "field 'tviPrice'", TextView.class
        );
        target.buttonContainers = (LinearLayout) ViewFinder.castView(
                ViewFinder.findRequiredView(source, 2131362706, "field 'buttonContainers'"), 2131362706, "field 'buttonContainers'",
                LinearLayout.class
        );
        // commentaryButton is only bound as a field. No click listener is attached to it here.
        target.commentaryButton = ViewFinder.findRequiredView(source, 2131362130, "field 'commentaryButton'");
    }

    @Override
    public final void unbind() {
        ShoppingCartActivity local = target;
        // After the first unbind, target is null, so a repeated call throws IllegalStateException.
        if (local == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            local.btnNextFlow = null;
            local.llaBack = null;
            local.rviShoppingCart = null;
            local.tviTotal = null;
            local.viewShopping = null;
            local.viewDate = null;
            local.textDate = null;
            local.imgCalendar = null;
            local.snackbarView = null;
            local.mSymbol = null;
            local.rlayLoading = null;
            local.mViewSummarySubtotal = null;
            local.mRviSummarySubtotal = null;
            local.mChangePricecButton = null;
            local.tviPrice = null;
            local.buttonContainers = null;
            local.commentaryButton = null;

            // Listeners are removed after the activity fields are cleared. This still works
            // because calendarButton and changePriceButton are this binding's own fields and are
            // not touched by the nulling above.
            calendarButton.setOnClickListener(null);
            calendarButton = null;
            changePriceButton.setOnClickListener(null);
            changePriceButton = null;
        }
    }
}
