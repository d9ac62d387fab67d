package app.ui.binding2;

import android.view.View;

import V1.BindingUtils;
import app.mellevik.CashClosingViewModel;

/**
 * Base for bindings driven by a CashClosingViewModel; subclasses implement setViewModel.
 */
public abstract class ViewModelBinding extends BindingUtils {

    public CashClosingViewModel viewModel;

    public abstract void setViewModel(CashClosingViewModel viewModel);

    public ViewModelBinding(Object component, View root, int localeId) {
        super(component, root, localeId);
    }
}
