/*
 * Tells the product grid how many columns each item spans, based on the item's view type as
 * reported by the activity's featuresAdapter.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorsaren.makipos.app.ui.activity.FilterProductActivity;

public final class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;
    public final FilterProductActivity activity;

    public ProductSpanSizeLookup(FilterProductActivity activity, GridLayoutManager layoutManager) {
        super();
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    /**
     * For example, with a span count of 2, view types 0, 6 and 12 return 2, and type 3 returns 1.
     */
    @Override
    public final int getSpanSize(int position) {
        FilterProductActivity activity = this.activity;
        // View types that are multiples of 6 take the whole row
        return activity.featuresAdapter.getItemViewType(position) % 6 == 0 ? this.layoutManager.getSpanCount() : 1;
    }
}
