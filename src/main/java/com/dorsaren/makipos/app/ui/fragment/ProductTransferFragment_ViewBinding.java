/*
 * Wires a ProductTransferFragment to its inflated layout. The constructor looks up each required
 * view in the source view, stores it in a fragment field, and gives five clickable views each a
 * ProductTransferClickListener built with the fragment and a distinct index. It also keeps those
 * five views in its own fields so that unbind can detach their listeners later. unbind clears
 * every field the constructor set and can run once; a second call is rejected because target is
 * already null.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;
import app.ui.listener.ProductTransferClickListener;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class ProductTransferFragment_ViewBinding implements Unbinder {

    /**
     * The fragment that receives the bindings; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public ProductTransferFragment target;

    /**
     * Views that carry click listeners, held here so unbind can remove the listeners this class
     * installed.
     */
    public View viewCleanTransfer;
    public View viewOpenTransferProductSelected;
    public View viewOpenFilter;
    public View viewHandleDisconnected;
    public View viewHandleConnected;

    /**
     * ViewBinding for this fragment.
     * @param target Target fragment for this ViewBinding.
     * @param source View on which bindings will be searched.
     **/
    public ProductTransferFragment_ViewBinding(ProductTransferFragment target, View source) {
        // Each lookup searches source by resource id, and the quoted description names the
        // fragment member being bound. Typed fields go through findRequiredView and then castView
        // to the field's widget class, while fields declared as plain View skip the cast.
        this.target = target;
        // View dependencies

        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.rviProduct, "field 'mRecyclerView'", RecyclerView.class);
        target.mTxtBadge = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_badge, "field 'mTxtBadge'"), R.id.txv_badge, "field 'mTxtBadge'", TextView.class);
        target.mOrderSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.osp_offices, "field 'mOrderSpinner'"), R.id.osp_offices, "field 'mOrderSpinner'", Spinner.class);
        target.mMessageNotSelected = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_message_not_selected, "field 'mMessageNotSelected'"), R.id.tvi_message_not_selected, "field 'mMessageNotSelected'", TextView.class);

        target.mLoadingView = ViewFinder.findRequiredView(source, R.id.pgb_loading, "field 'mLoadingView'");
        target.mCountProduct = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_count_product, "field 'mCountProduct'"), R.id.tvi_count_product, "field 'mCountProduct'", TextView.class);
        target.llaOpenDrawer = ViewFinder.findRequiredView(source, R.id.lla_open_drawer, "field 'llaOpenDrawer'");
        target.llaContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lla_container, "field 'llaContainer'"), R.id.lla_container, "field 'llaContainer'", LinearLayout.class);
        target.mViewCar = ViewFinder.findRequiredView(source, R.id.view_car,"field 'mViewCar'");

        target.mSearchField = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_search_product, "field 'mSearchField'"), R.id.et_search_product, "field 'mSearchField'", EditText.class);

        target.llaConnected = ViewFinder.findRequiredView(source, R.id.lla_connected, "field 'llaConnected'");
        target.llaDisconnected = ViewFinder.findRequiredView(source, R.id.lla_disconnected, "field 'llaDisconnected'");

        target.tviSizeTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_size_transfer, "field 'tviSizeTransfer'"), R.id.tvi_size_transfer, "field 'tviSizeTransfer'", TextView.class);


        // Each click binding reuses one local, records the view in its own field, and gives it a
        // ProductTransferClickListener with an index from 0 to 4 in the order bound. The quoted
        // strings pair those indexes with cleanTransfer, openTransferProductSelected, openFilter,
        // handleDisconnected and handleConnected.
        View view;
        view = ViewFinder.findRequiredView(source, R.id.btn_clean_transfer, "method 'cleanTransfer'");
        viewCleanTransfer = view;
        view.setOnClickListener(new ProductTransferClickListener(target, 0));

        view = ViewFinder.findRequiredView(source, R.id.btn_open_transfer_product_selected, "method 'openTransferProductSelected'");
        viewOpenTransferProductSelected = view;
        view.setOnClickListener(new ProductTransferClickListener(target, 1));

        view = ViewFinder.findRequiredView(source, R.id.lla_filter, "method 'openFilter'");
        viewOpenFilter = view;
        view.setOnClickListener(new ProductTransferClickListener(target, 2));

        // This binding and the next take their view ids as literal numbers instead of R constants;
        // their listeners get indexes 3 and 4.
        view = ViewFinder.findRequiredView(source, 2131362578, "method 'handleDisconnected'");
        viewHandleDisconnected = view;
        view.setOnClickListener(new ProductTransferClickListener(target, 3));

        view = ViewFinder.findRequiredView(source, 2131362575, "method 'handleConnected'");
        viewHandleConnected = view;
        view.setOnClickListener(new ProductTransferClickListener(target, 4));


    }


    /**
     * Clear all bindings.
     */
    @Override
    public final void unbind() {
        // Reads target into a local first, so the fragment's fields can still be cleared after
        // this.target is nulled.
        ProductTransferFragment target = this.target;
        // A null target means unbind already ran, so a repeated call is refused instead of
        // touching views again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets marks the binding as spent, even if a later step
        // throws.
        this.target = null;

        // View dependencies
        target.mRecyclerView = null;
        // Nulling these fields means the fragment no longer holds views from the layout being
        // released.
        target.mTxtBadge = null;
        target.mOrderSpinner = null;
        target.mMessageNotSelected = null;
        target.mLoadingView = null;
        target.mCountProduct = null;
        target.llaOpenDrawer = null;
        target.llaContainer = null;
        target.mViewCar = null;
        target.mSearchField = null;
        target.llaConnected = null;
        target.llaDisconnected = null;
        target.tviSizeTransfer = null;

        // View clicks
        viewCleanTransfer.setOnClickListener(null);
        viewCleanTransfer = null;
        // Each listener is removed before its stored view is dropped. Every listener was built
        // with the fragment, so leaving one attached would keep the fragment reachable from the
        // view.
        viewOpenTransferProductSelected.setOnClickListener(null);
        viewOpenTransferProductSelected = null;
        viewOpenFilter.setOnClickListener(null);
        viewOpenFilter = null;
        viewHandleDisconnected.setOnClickListener(null);
        viewHandleDisconnected = null;
        viewHandleConnected.setOnClickListener(null);
        viewHandleConnected = null;

    }

}
