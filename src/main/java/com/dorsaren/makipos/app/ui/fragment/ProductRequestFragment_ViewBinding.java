/*
 * Wires ProductRequestFragment to its layout: each field is looked up in the root view, cast where
 * needed and assigned, and each of the five clickable views gets a RequestFlowClickListener that
 * holds the fragment and a distinct index from 0 to 4. unbind undoes this by setting the
 * fragment's fields to null and removing every click listener. The description string given with
 * each lookup names the field and, for a clickable view, the fragment method it goes with.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import binding.ViewFinder;
import app.ui.listener.RequestFlowClickListener;

public class ProductRequestFragment_ViewBinding implements Unbinder {
    public ProductRequestFragment target;

    /**
     * Kept so unbind can remove the listeners; the openCamera and openFilter views have no field
     * on the fragment, so these fields are the binding's only references to them.
     */
    public View cleanContainerView;

    public View tviNextView;

    public View imgClearView;

    public View openCameraView;

    public View openFilterView;

    /**
     * Binding happens in the constructor, and the fields stay set until unbind.
     */
    public ProductRequestFragment_ViewBinding(final ProductRequestFragment target, View source) {
        this.target = target;

        target.mRecyclerView = (RecyclerView) ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mMessageNotSelected = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txtMessageNotSelected, "field 'mMessageNotSelected'"), R.id.txtMessageNotSelected, "field 'mMessageNotSelected'", TextView.class);
        target.imgJapisale = ViewFinder.findRequiredView(source, R.id.imgJapisale, "field 'imgJapisale'");
        target.llaOpenDrawer = ViewFinder.findRequiredView(source, R.id.llaOpenDrawer, "field 'llaOpenDrawer'");
        target.mWarehouseSpinner = (Spinner) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.warehouseSpinner, "field 'mWarehouseSpinner'"), R.id.warehouseSpinner, "field 'mWarehouseSpinner'", Spinner.class);
        target.swipeRefresh = (SwipeRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.refresh_layout, "field 'swipeRefresh'"), R.id.refresh_layout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        View view;
        view = ViewFinder.findRequiredView(source, R.id.cleanContainer, "field 'cleanContainer' and method 'cleanTransfer'");
        target.cleanContainer = (View) view;
        cleanContainerView = view;
        // Index 0 goes with the view described as running cleanTransfer; the indexes that follow
        // go with tviNext, imgClear, openCamera and openFilter, in that order.
        view.setOnClickListener(new RequestFlowClickListener(target, 0));

        view = ViewFinder.findRequiredView(source, R.id.tviNext, "field 'tviNext' and method 'openTransferProductSelected'");
        target.tviNext = (View) view;
        tviNextView = view;
        view.setOnClickListener(new RequestFlowClickListener(target, 1));

        target.mViewCar = (FrameLayout) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewCar, "field 'mViewCar'"), R.id.viewCar, "field 'mViewCar'", FrameLayout.class);
        target.mSearchField = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.searchText, "field 'mSearchField'"), R.id.searchText, "field 'mSearchField'", EditText.class);
        target.tviCountProduct = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviCountProduct, "field 'tviCountProduct'"), R.id.tviCountProduct, "field 'tviCountProduct'", TextView.class);
        target.mImgSearch = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imgSearch, "field 'mImgSearch'"), R.id.imgSearch, "field 'mImgSearch'", ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.imgClear, "field 'mImgClear' and method 'clearSearch'");
        // The same view is cast for the field and kept uncast for the listener.
        target.mImgClear = (ImageView) ViewFinder.castView(view, R.id.imgClear, "field 'mImgClear'", ImageView.class);
        imgClearView = view;
        view.setOnClickListener(new RequestFlowClickListener(target, 2));

        view = ViewFinder.findRequiredView(source, R.id.openCamera, "method 'openCamera'");
        openCameraView = view;
        view.setOnClickListener(new RequestFlowClickListener(target, 3));

        view = ViewFinder.findRequiredView(source, R.id.openFilter, "method 'openFilter'");
        openFilterView = view;
        view.setOnClickListener(new RequestFlowClickListener(target, 4));
    }

    @Override
    public void unbind() {
        ProductRequestFragment target = this.target;
        // Unbinding twice fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the view fields to null keeps the fragment from holding views it no longer
        // shows.
        target.mRecyclerView = null;
        target.mMessageNotSelected = null;
        target.imgJapisale = null;
        target.llaOpenDrawer = null;
        target.mWarehouseSpinner = null;
        target.swipeRefresh = null;
        target.cleanContainer = null;
        target.tviNext = null;
        target.mViewCar = null;
        target.mSearchField = null;
        target.tviCountProduct = null;
        target.mImgSearch = null;
        target.mImgClear = null;

        // Each listener holds the fragment, so it is removed before the view reference is dropped;
        // otherwise the views would keep the fragment reachable.
        cleanContainerView.setOnClickListener(null);
        cleanContainerView = null;
        tviNextView.setOnClickListener(null);
        tviNextView = null;
        imgClearView.setOnClickListener(null);
        imgClearView = null;
        openCameraView.setOnClickListener(null);
        openCameraView = null;
        openFilterView.setOnClickListener(null);
        openFilterView = null;
    }
}
