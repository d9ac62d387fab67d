/*
 * Holds a sale product row's fourteen views as public final fields, each assigned once in the
 * constructor.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;


/**
 * Fourteen views, named as SaleProductItemCompoundBindingImpl uses them: it clears their tags in the constructor's parameter
 * order. No model or setters are declared.
 */
public abstract class SaleProductItemCompoundBinding extends ViewDataBinding {
    public SaleProductItemCompoundBinding(DataBindingComponent bindingComponent,
        View root, TextView titleView, TextView subtitleView,
        TextView dateView, TextView iconView, ImageButton moreButton,
        TextView amountView, TextView taxView, TextView totalView,
        TextView discountView, TextView balanceView, TextView paidView,
        TextView dueView, TextView noteView, TextView statusView) {
        // 0 local fields, so no LiveData or observable can be registered on this binding.
        super(bindingComponent, root, 0);
        // Fields are assigned by position, not by name. The first view argument (titleView) goes
        // to iconView, the sixth (amountView) to titleView, and the fourth, a TextView, to
        // discountView. Code that reads these fields follows this mapping, not the parameter
        // names.
        this.iconView = titleView;
        this.balanceView = subtitleView;
        this.dateView = dateView;
        this.discountView = iconView;
        // The only ImageButton, the fifth view argument, becomes editButton.
        this.editButton = moreButton;
        this.titleView = amountView;
        this.statusView = taxView;
        this.totalView = totalView;
        this.codeView = discountView;
        this.quantityView = balanceView;
        this.subtitleView = paidView;
        this.priceView = dueView;
        this.stockView = noteView;
        this.noteView = statusView;
    }

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView dateView;

    public final TextView iconView;

    public final ImageButton editButton;

    public final TextView codeView;

    public final TextView quantityView;

    public final TextView totalView;

    public final TextView discountView;

    public final TextView balanceView;

    public final TextView priceView;

    public final TextView stockView;

    public final TextView noteView;

    public final TextView statusView;
}
