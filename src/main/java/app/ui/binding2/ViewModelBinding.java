/*
 * Abstract binding that exposes a CashClosingViewModel variable. Subclasses implement setViewModel
 * and pass the third constructor argument on as the base class's local field count.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import app.mellevik.CashClosingViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {

    public CashClosingViewModel viewModel;

    public abstract void setViewModel(CashClosingViewModel viewModel);

    public ViewModelBinding(androidx.databinding.DataBindingComponent component, View root, int localeId) {
        super(component, root, localeId);
    }
}
