/*
 * Wires the search row holder's four view fields to views found by ID inside the row, and clears
 * them again on unbind. The constructor looks each view up through ButterKnife's required-view
 * helpers, which throw when an ID is absent or the view has the wrong class. The row layout must
 * therefore contain all four IDs with matching widget types.
 */
package com.dorsaren.makipos.app.inventories.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchProductAdapter$SearchProductViewHolder_ViewBinding implements Unbinder {
    public SearchProductAdapter$SearchProductViewHolder target;

    public SearchProductAdapter$SearchProductViewHolder_ViewBinding(SearchProductAdapter$SearchProductViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType does the lookup and the cast in one call; the three lines after
        // it do the same in two steps.
        target.productCode = (TextView) Utils.findRequiredViewAsType(view, 2131363189, "field 'productCode'", TextView.class);
        target.productName = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363199, "field 'productName'"), 2131363199, "field 'productName'", TextView.class);
        target.productImage = (ImageView) Utils.castView(Utils.findRequiredView(view, 2131363198, "field 'productImage'"), 2131363198, "field 'productImage'", ImageView.class);
        target.productDate = (TextView) Utils.castView(Utils.findRequiredView(view, 2131363194, "field 'productDate'"), 2131363194, "field 'productDate'", TextView.class);
    }

    @Override
    public final void unbind() {
        SearchProductAdapter$SearchProductViewHolder target = this.target;
        // Unbind works once only: the first call nulls target before clearing the fields, so a
        // second call finds null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.productCode = null;
        target.productName = null;
        target.productImage = null;
        target.productDate = null;
    }
}
