package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;


/**
 * Same fourteen views as ProductDetailBaseBinding, except that iconView is a TextView here. No
 * model or setters are declared.
 */
public abstract class ReportDetailBaseBinding extends ViewDataBinding {
    /**
     * Arguments are positional and mostly TextView, so a misordered call still compiles but puts
     * views in the wrong fields.
     */
    public ReportDetailBaseBinding(DataBindingComponent bindingComponent,
        View root, TextView titleView, TextView subtitleView,
        TextView dateView, TextView iconView, ImageButton moreButton,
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

    public final TextView iconView;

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
}
