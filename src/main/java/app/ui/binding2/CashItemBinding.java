/*
 * Keeps the five text views of a cash-box row, together with the entity and view model the row
 * shows. Both entity and viewModel are public, mutable, and null until something assigns them.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.cashbox.CashBoxViewModel;

import com.dorsaren.makipos.data.entity.CashBoxListEntity;

/**
 * Abstract row binding for a CashBoxListEntity, with five text views. It declares 0 observed
 * fields. Subclasses supply setEntity.
 */
public abstract class CashItemBinding extends ViewDataBinding {

    public final static int BINDING_INDEX = 0;
    public final TextView nameView;
    public final TextView closedAtText;
    public final TextView employeeView;
    public final TextView dateOpenedText;
    public final TextView balanceView;
    /**
     * Stays null until setEntity in a subclass, or a caller, assigns it. No code in this class
     * reads it.
     */
    public CashBoxListEntity entity;
    public CashBoxViewModel viewModel;

    /**
     * The TextViews are taken by position: the first becomes nameView, the fourth dateOpenedText,
     * and so on, so the argument order must match.
     */
    public CashItemBinding(final DataBindingComponent bindingComponent, final View root, final TextView textView,
            final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5) {
        super(bindingComponent, root, 0);
        this.nameView = textView;
        this.closedAtText = textView2;
        this.employeeView = textView3;
        this.dateOpenedText = textView4;
        this.balanceView = textView5;
    }

    public abstract void setEntity(CashBoxListEntity cashBoxListEntity);

}
