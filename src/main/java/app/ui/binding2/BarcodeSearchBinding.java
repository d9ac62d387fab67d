/*
 * Declares the views of a layout holding a CompoundBarcodeView scanner, an included
 * SearchRowBinding, a RecyclerView, a SearchView and a FloatingActionButton, for
 * BarcodeSearchBindingImpl to fill. The constructor takes the views in a fixed order and stores
 * them in final fields. A second set of mutable fields, filled by the implementation after
 * construction, exposes further views and gives some of the same views other names.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public abstract class BarcodeSearchBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final CompoundBarcodeView barcodeView;

    public final ImageButton torchButton;

    public final FrameLayout cameraContainer;

    public final TextView titleText;

    /**
     * A nested binding for the included layout rather than a plain view; the implementation
     * registers it with setContainedBinding and forwards invalidation, pending checks and
     * execution to it.
     */
    public final SearchRowBinding filterInput;

    public final ImageButton clearButton;

    public final ProgressBar progressBar;

    public final TextView emptyText;

    public final ImageButton searchButton;

    public final RecyclerView resultsList;

    public final FrameLayout resultsContainer;

    public final SearchView searchView;

    public final FloatingActionButton fab;

    /**
     * BarcodeSearchBindingImpl passes mapped slots to these parameters by position, so reordering
     * them breaks its casts.
     */
    public BarcodeSearchBinding(DataBindingComponent bindingComponent, View root, ImageButton backButton, CompoundBarcodeView barcodeView, ImageButton torchButton, FrameLayout cameraContainer, TextView titleText, SearchRowBinding filterInput, ImageButton clearButton, ProgressBar progressBar, TextView emptyText, ImageButton searchButton, RecyclerView resultsList, FrameLayout resultsContainer, SearchView searchView, FloatingActionButton fab) {
        // The third argument is the number of local observable field ids;
        // BarcodeSearchBindingImpl.onFieldChange reacts only to id 0.
        super(bindingComponent, root, 1);
        this.backButton = backButton;
        this.barcodeView = barcodeView;
        this.torchButton = torchButton;
        this.cameraContainer = cameraContainer;
        this.titleText = titleText;
        this.filterInput = filterInput;
        this.clearButton = clearButton;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.searchButton = searchButton;
        this.resultsList = resultsList;
        this.resultsContainer = resultsContainer;
        this.searchView = searchView;
        this.fab = fab;
    }

    /** Views that ProcessClickListener and ProcessObserver use; BarcodeSearchBindingImpl fills them from its slots. */
    public AppBarLayout appBarLayout;
    /**
     * Typed as plain View, so a caller needing a concrete type has to cast.
     */
    public View detailLayout;
    public View toolsLayout;
    public View totalLayout;

    /** The same views under the names ProcessClickListener and ProcessObserver use. */
    public SearchRowBinding searchLayout;
    public RecyclerView recyclerView;
    public TextView totalText;

    /** The search row (filterInput) under the name TextChangeWatcher kind 1 reads. */
    public SearchRowBinding getSearchBar() {
        return filterInput;
    }
}
