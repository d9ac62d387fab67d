/*
 * Shows the products of one inventory type, read live from Realm, with their count and stock
 * total, and lets the user pick a brand, save the list or clear it. onCreate sets inventoryType
 * and the Realm. onCreateView binds the views and builds the product list from that Realm.
 * onActivityCreated then creates the InventoryCallback presenter, asks the products API for brands
 * and wires the listeners, so it needs the views to be bound already. The static totalValue is
 * shared by every instance, and updateTotals puts it on screen with the item count. onDestroy
 * detaches the presenter and the Realm's change listeners.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.app.ui.adapter.ProductTransferAdapter;
import com.dorsaren.makipos.data.entity.BrandEntity;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import view.CustomerListener;
import view.BaseView;
import app.adapter.ProductImageAdapter;
import app.api.ApiFactory;
import app.callback.InventoryFragmentCallback;
import app.flow.AppUtils;
import app.flow.DialogFactory;
import app.flow.MultiTaskHandler;
import app.flow.RecyclerTouchListener;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.log.RealmLog;
import app.ui.listener.InventoryCallback;
import app.ui.listener.InventoryClickListener;
import app.ui.listener.InventorySaveCallback;
import app.density.StringUtils;

import java.util.ArrayList;

public class InventoryFragment extends BaseFragment implements BaseView {

    public Realm realm;
    public CustomerListener listener;
    public ProductImageAdapter productAdapter;
    public InventoryCallback presenter;
    /**
     * Read by onCreateView and showConfirmationDialog, and each of them only compares it with 2.
     */
    public int inventoryType;
    /**
     * The brands the user can choose from. updateBrandView picks one of three layouts from its
     * size, and with exactly one entry that entry becomes selectedBrand.
     */
    public final ArrayList<BrandEntity> brands = new ArrayList<>();
    public ProductTransferAdapter brandAdapter;
    public int currentPage = 1;
    public BrandEntity selectedBrand;
    /**
     * Static, so a value written by one instance is seen by the next. onCreateView sets it from
     * the stock sum, and updateBrandView resets it to 0 before running its transaction.
     */
    public static float totalValue = 0;
    @BindView(2131363393)
    RecyclerView rviProduct;
    @BindView(2131362754)
    View llaOpenDrawer;
    @BindView(2131362626)
    View mButtonSave;
    @BindView(2131362176)
    RelativeLayout llaContainer;
    @BindView(2131362042)
    View carContainer;
    @BindView(2131362628)
    View mClearData;
    @BindView(2131363948)
    View mMessage;
    @BindView(2131363828)
    TextView mTitle;
    @BindView(2131362733)
    View llaBack;
    @BindView(2131362374)
    EditText searchView;
    @BindView(2131362743)
    View llaDisconnected;
    @BindView(2131362737)
    View llaConnected;
    @BindView(2131364020)
    TextView tviSizeProduct;
    @BindView(2131364038)
    TextView tviTotalProduct;
    @BindView(2131363376)
    RecyclerView rviBrand;
    @BindView(2131362735)
    View llaBrands;
    @BindView(2131362745)
    View llaEntryProducts;
    @BindView(2131362734)
    View llaBarProduct;
    @BindView(2131363949)
    View tviMessageBrand;

    /**
     * InventoryFragment_ViewBinding attaches this to the view with this id. It only hides the
     * connected banner.
     */
    @OnClick(2131362575)
    public void handleConnected() {
        llaConnected.setVisibility(View.GONE);
    }

    @OnClick(2131362578)
    public void handleDisconnected() {
        llaDisconnected.setVisibility(View.GONE);
    }

    /**
     * Both loading hooks have empty bodies, so calling showLoading, hideLoading or clearListener
     * changes nothing on screen.
     */
    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
    }

    /**
     * Errors and plain messages share this long toast. showToast and the empty-list case of
     * showConfirmationDialog both go through it.
     */
    @Override
    public final void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The argument is the ordinal of the two-constant inventory type, stored unboxed as
            // ordinal + 1 (1 or 2), so a key outside 0..1 throws. Without arguments inventoryType
            // stays 0, which every later check treats like any type other than 2.
            int key = getArguments().getInt("INVENTORY_TYPE");
            inventoryType = new int[]{1, 2}[key];
        }
        // Set here, before onCreateView, because the product query and the adapter both use this
        // Realm.
        realm = com.bumptech.glide.ComposeUtilsKt.getRealm();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558563, container, false);
        ButterKnife.bind(this, view);
        RealmQuery<ProdInvRealm> queryProductRealm = realm.j0(ProdInvRealm.class);
        // The stored typeInv is the opposite of inventoryType. Type 2 reads rows with typeInv 1,
        // while type 1, or 0 when there were no arguments, reads rows with typeInv 2.
        queryProductRealm.equalTo("typeInv", (inventoryType == 2 ? 1 : 2));
        RealmResults<ProdInvRealm> prodInvResult = queryProductRealm.findAll();
        productAdapter = new ProductImageAdapter(prodInvResult, getContext(), realm);
        rviProduct.setAdapter(productAdapter);
        // The stockd sum is cut to an int before it is stored as a float. A sum of 12.7 becomes
        // 12, so the rounding in updateTotals has no fraction left to round.
        totalValue = prodInvResult.sum("stockd").intValue();
        // The observer is built with this fragment and receives the adapter's change notifications
        // for the live results.
        productAdapter.registerAdapterDataObserver(new InventoryDataObserver(this, 1));
        getContext();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        // Reverse layout puts the first result at the bottom and later results above it.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        rviProduct.setLayoutManager(mLayoutManager);
        mTitle.setText(getString((inventoryType == 2 ?
                2131952120 : 2131951943)).toUpperCase());
        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CustomerListener, or attaching fails with a
        // RuntimeException.
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        } else {
            throw new RuntimeException(StringUtils.concat(context,
                    " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs only after onCreateView, so the bound views used below already
        // exist.
        initView();
        PreferencesHelper.getUserData(getContext());
        // The presenter holds a back-reference to this fragment. It is set before the brands
        // request is enqueued, and onDestroy clears it.
        presenter = new InventoryCallback();
        presenter.fragment = this;
        // The brands request is enqueued, not run inline. Its reply goes to
        // InventoryFragmentCallback with the presenter and code 2.
        ApiFactory.getProductsApi().getBrands().enqueue(new InventoryFragmentCallback(presenter, 2));
        // One InventoryClickListener class serves three views, told apart by index: 0 for the
        // drawer opener, 1 for save and 2 for clear.
        llaOpenDrawer.setOnClickListener(new InventoryClickListener(this, 0));
        searchView.requestFocus();
        Log.v("InventoryFragment", "valor : "+searchView.getText().toString());
        // Search reacts to the keyboard's editor action, not to each keystroke.
        searchView.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        mButtonSave.setOnClickListener(new InventoryClickListener(this, 1));
        mClearData.setOnClickListener(new InventoryClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference so it no longer holds this destroyed fragment.
        presenter.fragment = null;
        BaseRealm baseRealm = this.realm;
        // Only change listeners are removed, and the Realm stays open. On a closed Realm the
        // warning is logged and the removal still runs.
        if (baseRealm != null) {
            if (baseRealm.isClosed()) {
                RealmLog.warn("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.",
                        baseRealm.t.c);
            }
            baseRealm.v.realmNotifier.removeChangeListeners(baseRealm);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With a network nothing changes, so each banner keeps its earlier visibility. Only the
        // offline case switches to the disconnected banner.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            llaConnected.setVisibility(View.GONE);
            llaDisconnected.setVisibility(View.VISIBLE);
        }
    }

    public final void showConfirmationDialog() {
        // An empty list shows an error toast instead, so the save dialog never opens with no
        // products.
        if (productAdapter.getItemCount() == 0) {
            showError(getString(2131951951));
        } else {
            // InventorySaveCallback receives the dialog's result. The message text depends on
            // whether inventoryType is 2.
            DialogFactory dialogFactory = new DialogFactory(new InventorySaveCallback(this));
            final String textMessage = (inventoryType == 2 ?
                    getString(2131952669) : getString(2131951944));
            getString(2131952121);
            dialogFactory.showMessageDialog(textMessage,
                    getContext(), 0, true).show();
        }
    }

    public final void updateTotals() {
        // The count comes from the adapter and the total from the static totalValue. Math.round
        // turns 12.5 into 13.
        tviSizeProduct.setText(productAdapter.getItemCount() + " artículos");
        tviTotalProduct.setText(String.valueOf(Math.round(totalValue)));
        // With no items the empty message replaces the list, and the list comes back once an item
        // exists.
        if (productAdapter.getItemCount() == 0) {
            mMessage.setVisibility(View.VISIBLE);
            rviProduct.setVisibility(View.GONE);
        } else {
            mMessage.setVisibility(View.GONE);
            rviProduct.setVisibility(View.VISIBLE);
        }
    }

    public final void updateBrandView() {
        // totalValue is reset and the transaction is run before updateTotals. The count shown is
        // therefore the one left after the transaction, and the total is 0 unless the transaction
        // changes it.
        showError(getString(2131952717));
        totalValue = 0.0f;
        realm.executeTransaction(new MultiTaskHandler(this, 27));
        updateTotals();
        final int sizeBrand = brands.size();
        switch (sizeBrand) {
        // With no brands, a message replaces the brand list, and saving, clearing and searching
        // are turned off.
        case 0:
            tviMessageBrand.setVisibility(View.VISIBLE);
            llaBarProduct.setVisibility(View.GONE);
            llaEntryProducts.setVisibility(View.GONE);
            llaBrands.setVisibility(View.VISIBLE);
            rviBrand.setVisibility(View.GONE);
            mButtonSave.setEnabled(false);
            mClearData.setVisibility(View.GONE);
            searchView.setEnabled(false);
            break;
        // A single brand is chosen without asking and product entry is shown. Save, clear and
        // search are not touched here, so they keep their earlier state.
        case 1:
            selectedBrand = brands.get(0);
            llaBarProduct.setVisibility(View.VISIBLE);
            llaEntryProducts.setVisibility(View.VISIBLE);
            llaBrands.setVisibility(View.GONE);
            break;
        // With two or more brands, the list is shown for the user to pick from, with save, clear
        // and search off. A touch on a row goes to ReportZPrintCallback with index 1.
        default:
            llaBarProduct.setVisibility(View.GONE);
            llaEntryProducts.setVisibility(View.GONE);
            llaBrands.setVisibility(View.VISIBLE);
            brandAdapter = new ProductTransferAdapter(brands);
            mButtonSave.setEnabled(false);
            mClearData.setVisibility(View.GONE);
            searchView.setEnabled(false);
            rviBrand.setAdapter(brandAdapter);
            getContext();
            rviBrand.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            mTitle.setText(getString(2131951704).toUpperCase());
            // The count comes from the adapter's items, cast to a raw ArrayList.
            tviSizeProduct.setText(((ArrayList) brandAdapter.items).size() + " " + getString(2131951703));
            rviBrand.addOnItemTouchListener(new RecyclerTouchListener(getContext(),
                    rviBrand, new ReportZPrintCallback(this, 1)));
            break;
        }
    }

    /**
     * InventoryFragmentCallback's names: clearListener ends the save request that InventorySaveCallback
     * started with showProgress, showToast shows its message as showError does.
     */
    public final void clearListener() {
        hideLoading();
    }

    public final void showToast(String message) {
        showError(message);
    }
}
