/*
 * Shows a list of products chosen for a transfer between warehouses and sends them as a product
 * request. onCreate takes the products, both warehouse ids and a warehouse name from the intent
 * extras, totals the quantities to transfer and hands the list to a ProductTransferAdapter.
 * createTransferDocument builds a RequestProductRaw with one detail per product and queues it with
 * an ApiResponseCallback. refreshProducts leads to finishWithSuccess, which toasts a success
 * message and returns RESULT_OK to the caller. showProgress and showLoading show and hide a
 * loading overlay.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import app.content.ClickDispatcher;
import textinput.ClickAction;

import com.dorsaren.makipos.app.ui.adapter.ProductTransferAdapter;
import com.dorsaren.makipos.data.entity.ItemProductRequestEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.rest.entity.raw.RequestProductRaw;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import view.BaseView;

/**
 * Summary transfer
 */
public class SummaryTransferProduct extends BaseActivity implements BaseView {

    @BindView(2131363393)
    RecyclerView mRecyclerView;
    @BindView(2131363806)
    TextView textWarehouse;
    @BindView(2131363621)
    TextView textCountProduct;
    @BindView(2131364167)
    View viewClear;
    @BindView(2131363365)
    View rlayLoading;

    /**
     * Products taken from the intent. The same list object later becomes the adapter's items, so
     * the total label and the shown rows come from one list.
     */
    public List products;
    public final ProductTransferAdapter adapter;
    public UserSession userSession;
    /**
     * -1 marks a warehouse id missing from the extras. Only warehouseDestiny is checked before
     * sending.
     */
    public int warehouseOrigin, warehouseDestiny;

    public SummaryTransferProduct() {
        new ArrayList();
        // The adapter is built here with an empty items list, so it has a list before onCreate
        // assigns the real one.
        ProductTransferAdapter transferAdapter = new ProductTransferAdapter();
        transferAdapter.items = new ArrayList();
        adapter = transferAdapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558475);
        ButterKnife.bind(this);
        userSession = PreferencesHelper.getUserData(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            products = (List) bundle.getSerializable("product_transfer");
            warehouseOrigin = bundle.getInt("warehouse_origin", -1);
            warehouseDestiny = bundle.getInt("warehouse_destiny", -1);
            String warehouseName= bundle.getString("warehouse_name");
            if(warehouseName != null) {
                textWarehouse.setText(warehouseName);
            }
            if (products != null) {
                // The label shows the sum of getItemToTransfer over all products, not the number
                // of products: items of 3 and 2 show 5. An empty list shows 0, and a missing list
                // leaves the label as laid out.
                int count = 0;
                if (!products.isEmpty()) {
                    for (Product product : (List<Product>) products) {
                        count += product.getItemToTransfer();
                    }
                }
                textCountProduct.setText(String.valueOf(count));
            }
        }
        //listener
        viewClear.setOnClickListener(new ClickDispatcher(this, 7));
        //adapter
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // notifyDataSetChanged is needed because items is replaced after setAdapter.
        mRecyclerView.setAdapter(adapter);
        adapter.items = products;
        adapter.notifyDataSetChanged();
    }

    @OnClick(2131362733)
    public void back() {
        super.onBackPressed();
    }

    @OnClick(2131364185)
    public void createTransferDocument() {
        // A missing destination shows an error toast. An empty or missing product list returns
        // without any message.
        if(warehouseDestiny != -1) {
            if (products != null && !products.isEmpty()) {
                ClickAction action = new ClickAction(28, false);
                action.target = this;
                action.activity = this;
                RequestProductRaw raw = new RequestProductRaw();
                // The destination id is passed to setWarehouseOriginId and the origin id to
                // setWarehouseSourceId.
                raw.setWarehouseOriginId(warehouseDestiny);
                raw.setWarehouseSourceId(warehouseOrigin);
                raw.setSubsidiaryId(userSession.getComSubsidiariesId());
                ArrayList<ItemProductRequestEntity> details = new ArrayList<>();
                for (Product product : (List<Product>) products) {
                    // Each product becomes one request line carrying its id, name, brand and
                    // transfer quantity.
                    ItemProductRequestEntity entity = new ItemProductRequestEntity();
                    entity.setProductId(product.getId());
                    entity.setProductName(product.getName());
                    entity.setQuantity(product.getItemToTransfer());
                    entity.setBrandId(product.getBrandId());
                    details.add(entity);
                }
                ((SummaryTransferProduct) action.target).showProgress();
                raw.setDetails(details);
                ApiFactory.getRangeApi().requestProduct(raw).enqueue(new ApiResponseCallback(action, 24));
            }
        } else {
            showError(getString(2131952666));
        }
    }

    /** The product request was created (ApiResponseCallback type 24): see finishWithSuccess. */
    public final void refreshProducts() {
        finishWithSuccess();
    }

    public final void finishWithSuccess() {
        // setResult runs before onBackPressed finishes the activity, so the caller receives
        // RESULT_OK with no data intent.
        showError(getString(2131952293));
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public final void showProgress() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLoading() {
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public final Context getContext() {
        throw null;
    }
}
