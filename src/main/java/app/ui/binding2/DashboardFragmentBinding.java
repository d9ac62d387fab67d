/*
 * Abstract binding for a screen with an item list and a toolbar. Subclasses supply itemModel and
 * the binding logic, and inflate creates a concrete instance from a layout resource.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.core.MainViewModel;

public abstract class DashboardFragmentBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    public final RecyclerView itemList;
    public final MaterialToolbar toolbar;

    public MainViewModel itemModel;

    public DashboardFragmentBinding(DataBindingComponent component, View view, RecyclerView itemList, MaterialToolbar toolbar) {
        // Reserves one observable local field slot, which a subclass can register and then react
        // to in onFieldChange.
        super(component, view, 1);
        this.itemList = itemList;
        this.toolbar = toolbar;
    }



    public static DashboardFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, 2131558521, parent, attachToParent);
    }
}
