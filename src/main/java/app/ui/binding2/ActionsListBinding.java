package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mellevik.CashClosingViewModel;

/**
 * Base binding for a screen with two buttons and two lists tied to a CashClosingViewModel.
 * Subclasses pass in the already-inflated views, and viewModel may be null.
 */
public abstract class ActionsListBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public @Nullable CashClosingViewModel viewModel;

    public ActionsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Button primaryButton, Button secondaryButton, RecyclerView primaryList, RecyclerView secondaryList) {
        // The 1 is passed unchanged to ViewDataBinding.
        super(bindingComponent, rootView, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    /**
     * This method receives the specific ViewModel instance.
     */
    public abstract void setViewModel(@Nullable CashClosingViewModel viewModel);

    /** The cash-movements button MelleVikFragment opens (ORIGIN "CASH"); the first of the two buttons. */
    public Button getCashButton() {
        return primaryButton;
    }

    /** The bank-movements button MelleVikFragment opens; the second of the two buttons. */
    public Button getBankButton() {
        return secondaryButton;
    }
}
