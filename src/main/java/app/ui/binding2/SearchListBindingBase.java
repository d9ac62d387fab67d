/*
 * Declares the views of a searchable list screen: a text input layout around an auto-complete
 * field, a status label, a recycler view inside a swipe-refresh container, and a toolbar. It has
 * no data variables, and getToolbarView hands the toolbar to callers.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchListBindingBase extends ViewDataBinding {

    /**
     * No observable fields, so nothing in this binding reacts to live data or observable changes.
     */
    public static final int BINDING_COUNT=0;
    public final TextInputLayout inputLayout;
    public final TextView statusText;
    public final AppCompatAutoCompleteTextView autoComplete;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    public SearchListBindingBase(DataBindingComponent bindingComponent, View root, TextInputLayout inputLayout, TextView statusText, AppCompatAutoCompleteTextView autoComplete, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        super(bindingComponent, root, BINDING_COUNT);
        this.inputLayout=inputLayout;
        this.statusText=statusText;
        this.autoComplete=autoComplete;
        this.recyclerView=recyclerView;
        this.swipeRefresh=swipeRefresh;
        this.toolbar=toolbar;
    }

    /** The toolbar, as CashBoxListFragment names it. */
    public Toolbar getToolbarView() {
        // Same object as the public toolbar field, fixed at construction.
        return toolbar;
    }
}
