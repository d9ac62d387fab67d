/*
 * Declares the view fields and the DraftViewModel slot used by the draft products binding; the
 * subclass supplies the views and reads viewModel when it binds. It passes 1 to the superclass as
 * the count of observed fields, matching the single LiveData the subclass registers as field 0.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.drafts.DraftViewModel;

public abstract class DraftProductFragmentBindingBase extends ViewDataBinding {

    public final static int BINDING_INDEX = 0;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final Toolbar toolbar;
    public DraftViewModel viewModel;

    public DraftProductFragmentBindingBase(final DataBindingComponent bindingComponent, final View root, final RecyclerView recyclerView, final TextView textView, final Toolbar toolbar) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.emptyView = textView;
        this.toolbar = toolbar;
    }
}
