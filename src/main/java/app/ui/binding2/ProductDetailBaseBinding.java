package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.sales5.ProductCartShop;
import app.sales5.CartViewModel;

/**
 * Base for a detail row with fourteen views. Unlike SaleProductItemCompoundBinding, iconView here is an
 * ImageView.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    public ProductDetailBaseBinding(DataBindingComponent bindingComponent,
        View root, TextView titleView, TextView subtitleView,
        TextView dateView, ImageView iconView, ImageButton moreButton,
        TextView amountView, TextView taxView, TextView totalView,
        TextView discountView, TextView balanceView, TextView paidView,
        TextView dueView, TextView noteView, TextView statusView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.moreButton = moreButton;
        this.amountView = amountView;
        this.taxView = taxView;
        this.collapseView = totalView;
        this.attributesView = discountView;
        this.balanceView = balanceView;
        this.paidView = paidView;
        this.dueView = dueView;
        this.noteView = noteView;
        this.statusView = statusView;
    }

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView dateView;

    public final ImageView iconView;

    public final ImageButton moreButton;

    public final TextView amountView;

    public final TextView taxView;

    public final TextView collapseView;

    public final TextView attributesView;

    public final TextView balanceView;

    public final TextView paidView;

    public final TextView dueView;

    public final TextView noteView;

    public final TextView statusView;

    // The cart row's names (ProductItemBinding clears their tags in this constructor's parameter order; the
    // eighth view is its collapse toggle, the ninth its attributes).
    public TextView getUnitPriceView() {
        return titleView;
    }

    public TextView getWarehouseView() {
        return subtitleView;
    }

    public TextView getDiscountView() {
        return dateView;
    }

    public ImageView getProductImage() {
        return iconView;
    }

    public TextView getQuantityView() {
        return amountView;
    }

    public TextView getSeeMoreView() {
        return taxView;
    }

    public TextView getNameView() {
        return balanceView;
    }

    public TextView getUnitPriceLabel() {
        return paidView;
    }

    public TextView getTotalView() {
        return dueView;
    }

    public TextView getStockView() {
        return noteView;
    }

    public TextView getUnitView() {
        return statusView;
    }

    /** The unit label with its drop-down arrow, where ProductViewHolder anchors the unit menu. */
    public TextView getUnitPopMenu() {
        return statusView;
    }

    /** The bound cart line, as the row's click listeners name it. */
    public ProductCartShop getPrimaryData() {
        return product;
    }

    public void setPrimaryData(ProductCartShop primaryData) {
        product = primaryData;
    }

    /** The bound cart line and the cart view model, as ProductItemBinding reads them. */
    public ProductCartShop getItem() {
        return product;
    }

    public CartViewModel getReportItem() {
        return model;
    }

    /**
     * These four fields are mutable. Setters are declared only for expanded, selected and the view
     * model.
     */
    public ProductCartShop product;

    public CartViewModel model;

    public boolean expanded;

    public boolean selected;

    /**
     * Each subclass decides how these setters mark its bindings dirty.
     */
    public abstract void setExpanded(boolean paramBoolean);

    public abstract void setSelected(boolean paramBoolean);

    public abstract void setReportItem(CartViewModel paramSalesCartViewModel);

    public static final int defaultTag = 0;
}
