/*
 * Connects the view fields of an InventoriesHolder to the views inside a row layout, and
 * disconnects them again. The constructor looks up each id inside the source view with ViewFinder,
 * passing a text that names the field. It casts the result to the declared type for the text and
 * swipe-layout fields, while the accepted marker and the three swipe parts stay plain Views. One
 * binding object serves one holder for one bind and unbind cycle.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import binding.ViewFinder;

public class RecountInventoryFragment$InventoriesAdapter$InventoriesHolder_ViewBinding implements Unbinder {

    public RecountInventoryFragment$InventoriesAdapter$InventoriesHolder target;

    /**
     * Source must be the inflated row root that contains every listed id; the holder's fields stay
     * null until this constructor has filled them.
     */
    public RecountInventoryFragment$InventoriesAdapter$InventoriesHolder_ViewBinding(RecountInventoryFragment$InventoriesAdapter$InventoriesHolder holder, View source) {
        target = holder;
        // The three TextView fields and the swipe layout need a typed result, so they go through a
        // typed lookup or an explicit cast. The four plain View fields are assigned straight from
        // the lookup.
        holder.textInventoryDate = ViewFinder.findRequiredViewAsType(source, R.id.textInventoryDate, "field 'textInventoryDate'", TextView.class);

        holder.textInventoryWarehouse = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textInventoryWarehouse, "field 'textInventoryWarehouse'"), R.id.textInventoryWarehouse, "field 'textInventoryWarehouse'", TextView.class);

        holder.textInventoryStatus = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textInventoryStatus, "field 'textInventoryStatus'"), R.id.textInventoryStatus, "field 'textInventoryStatus'", TextView.class);

        holder.rowSwipeContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rowSwipeContent, "field 'rowSwipeContent'"), R.id.rowSwipeContent, "field 'rowSwipeContent'", SwipeHorizontalMenuLayout.class);

        holder.mViewAccepted = ViewFinder.findRequiredView(source, R.id.mViewAccepted, "field 'mViewAccepted'");

        holder.smMenuViewRight = ViewFinder.findRequiredView(source, R.id.smMenuViewRight, "field 'smMenuViewRight'");

        holder.smMenuViewLeft = ViewFinder.findRequiredView(source, R.id.smMenuViewLeft, "field 'smMenuViewLeft'");

        holder.smContentView = ViewFinder.findRequiredView(source, R.id.smContentView, "field 'smContentView'");
    }


    @Override
    public final void unbind() {
        // Target is read into a local, checked, and set to null before the fields are cleared. A
        // second unbind therefore finds null and throws IllegalStateException instead of clearing
        // the fields again.
        RecountInventoryFragment$InventoriesAdapter$InventoriesHolder holder = target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        holder.textInventoryDate = null;
        holder.textInventoryWarehouse = null;
        holder.textInventoryStatus = null;
        holder.rowSwipeContent = null;
        holder.mViewAccepted = null;
        holder.smMenuViewRight = null;
        holder.smMenuViewLeft = null;
        holder.smContentView = null;
    }
}
