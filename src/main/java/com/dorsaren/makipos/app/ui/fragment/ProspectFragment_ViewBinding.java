/*
 * Binds ProspectFragment's list, drawer row, count label, search field and icons, empty-state
 * view, refresh layout and floating create button from the inflated view. The create button is
 * stored in a fragment field and given an ActivityClickListener with index 18. It is also kept
 * here, so unbind can remove that listener. unbind nulls all nine fragment fields and can run
 * once; a second call throws.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewFinder;
import app.listeners.ActivityClickListener;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsaren.makipos.R;

public class ProspectFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null; a null target means the bindings were already cleared.
     */
    public ProspectFragment target;

    public View viewFabCreateClients;

    /**
     * ViewBinding for this fragment.
     * @param target Target fragment for this ViewBinding.
     * @param source View on which bindings will be searched.
     **/
    public ProspectFragment_ViewBinding(ProspectFragment target, View source) {
        this.target = target;
        // View dependencies

        target.rviClient = ViewFinder.findRequiredViewAsType(source, R.id.rv_clients, "field 'rviClient'", RecyclerView.class);
        // Fields declared as plain View are found without a cast; typed fields go through castView
        // to their widget class.
        target.llaOpenDrawer = ViewFinder.findRequiredView(source, R.id.lla_open_drawer, "field 'llaOpenDrawer'");
        target.tviSizeClient = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_size_client, "field 'tviSizeClient'"), R.id.tvi_size_client, "field 'tviSizeClient'", TextView.class);
        target.mEteSearch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.editext_search, "field 'mEteSearch'"), R.id.editext_search, "field 'mEteSearch'", EditText.class);
        target.mImgSearch = ViewFinder.findRequiredView(source, R.id.img_search, "field 'mImgSearch'");
        target.mImgClear = ViewFinder.findRequiredView(source, R.id.img_clear, "field 'mImgClear'");
        target.noDataMessage = ViewFinder.findRequiredView(source, R.id.view_no_data, "field 'noDataMessage'");
        target.refreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);

        View view;
        // A single lookup serves both the field and the click binding, as the combined description
        // string shows.
        view = ViewFinder.findRequiredView(source, R.id.fab_create_clients, "field 'fabCreateClients' and method 'handleCreateClients'");
        target.fabCreateClients = ViewFinder.castView(view, R.id.fab_create_clients, "field 'fabCreateClients'", FloatingActionButton.class);
        viewFabCreateClients = view;
        view.setOnClickListener(new ActivityClickListener(target, 18));

    }


    /**
     * Clear all bindings.
     */
    @Override
    public final void unbind() {
        // Copied to a local so the fields can be cleared after this.target is nulled.
        ProspectFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // View dependencies
        target.rviClient = null;
        // Nulling these means the fragment holds no views from the layout being released.
        target.llaOpenDrawer = null;
        target.tviSizeClient = null;
        target.mEteSearch = null;
        target.mImgSearch = null;
        target.mImgClear = null;
        target.noDataMessage = null;
        target.refreshLayout = null;
        target.fabCreateClients = null;

        // View clicks
        viewFabCreateClients.setOnClickListener(null);
        // The listener was detached just above; the stored view is dropped last.
        viewFabCreateClients = null;
    }

}
