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
 * Base for a detail row with fourteen views. Unlike ReportDetailBaseBinding, iconView here is an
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
        this.totalView = totalView;
        this.discountView = discountView;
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

    public final TextView totalView;

    public final TextView discountView;

    public final TextView balanceView;

    public final TextView paidView;

    public final TextView dueView;

    public final TextView noteView;

    public final TextView statusView;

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
