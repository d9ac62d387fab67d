/*
 * Lets the user request stock of one product, passed in the extras, from other warehouses.
 * onCreate binds the views, loads the stored session and creates a response callback that targets
 * this view. When a product is present it also shows the product's name, code and rounded stock
 * and enqueues a stock-by-warehouse request. requestProduct fills the adapter with every warehouse
 * except the user's own and resets a per-row quantity array. responseRequestProduct adds the
 * selected row's quantity to the requested total and then resets that row.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiFactory;
import base.BaseActivity;
import app.callback.ApiResponseCallback;
import app.callback.RequestProductCallback;
import app.deals.ClickDispatcher;
import app.flow.MultiTaskHandler;
import view.BaseView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.ProductRequestEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.rest.entity.response.ProductRequestResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;

public class RequestProductActivity extends BaseActivity implements BaseView {

    public static final int DEFAULT_VALUE = 0;

    public UserSession session;
    public Product product;
    public CashBoxDetailAdapter adapter;
    public ApiResponseCallback presenter;

    /**
     * quantities holds one quantity as text for each row of adapter.items, at the same index;
     * selectedIndex is -1 when no row is chosen.
     */
    public String[] quantities;
    public int selectedIndex = -1;

    @BindView(R.id.rviWarehouses)
    RecyclerView rviWarehouses;
    @BindView(R.id.mRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.textRequestCode)
    TextView textRequestCode;
    @BindView(R.id.tviStock)
    TextView tviStock;
    @BindView(R.id.tviRequest)
    TextView tviRequest;
    @BindView(R.id.viewMessage)
    View viewMessage;
    @BindView(R.id.llaBack)
    View llaBack;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_product);
        ButterKnife.bind(this);
        session = PreferencesHelper.getUserData(this);
        presenter = new ApiResponseCallback(17);
        presenter.target = this;
        /*Recibe datos del navigation*/
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            product = (Product) extras.getSerializable("product_request");
            if (product != null) {

                // For example, name "Rice" and code "A12" give "Rice", a line break, then "(A12)";
                // a null name gives an empty first line and a null code leaves out the second.
                String codeText = new StringBuilder(product.getName() != null ? product.getName() : "")
                        .append(product.getCode() != null ? "\n(" + product.getCode() + ")": "")
                        .toString();
                textRequestCode.setText(codeText);
                // Rounds the stock for display, so 12.6 is shown as 13.
                tviStock.setText(String.valueOf(Math.round(product.getStock())));
                ApiFactory.getProductsApi().getStockWarehouses(product.getCode())
                        .enqueue(new RequestProductCallback(presenter, 0));
                // Refresh is wired only when a product was passed.
                mRefreshLayout.setOnRefreshListener(new MultiTaskHandler(this, 19));
            }
        }
        /*CONFIGURACION DEL RECYCLERVIEW*/
        rviWarehouses.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CashBoxDetailAdapter(this);
        adapter.activity = this;
        rviWarehouses.setAdapter(adapter);

        llaBack.setOnClickListener(new ClickDispatcher(this, 15));
    }

    @Override
    public final void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showLoading() {
        // showLoading stops the refresh spinner and showRefreshing starts it; the method names are
        // the interface's.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public final Context getContext() {
        throw null;
    }
    /* Muestra la lista de almacenes con el stock de la request_product */
    public final void requestProduct(ProductRequestResponse requestResponse) {
        // A null response leaves the screen unchanged. An empty response, or one that holds only
        // the user's own warehouse, shows viewMessage instead of the list.
        if (requestResponse != null) {
            ArrayList<ProductRequestEntity> list = new ArrayList<>();
            if ( !requestResponse.isEmpty()) {
                for (ProductRequestEntity entity: requestResponse) {
                    if (entity.getWarehouseId() != session.getWarWarehousesId())
                        list.add(entity);
                }
                if (!list.isEmpty()) {
                    quantities = new String[list.size()];
                    // Every row starts at quantity "0", and j always equals i.
                    for (int i = 0, j = 0; i < list.size(); i++, j++) {
                        quantities[j] = "0";
                    }
                    // The adapter's list is replaced and redrawn in full.
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                    viewMessage.setVisibility(View.GONE);
                } else
                    viewMessage.setVisibility(View.VISIBLE);
            } else
                viewMessage.setVisibility(View.VISIBLE);
        }
    }

    public final void responseRequestProduct(Object object) {
        if (object != null) {
            // The total is parsed from the label's own text, so the label must hold a plain
            // integer or parsing throws. For example, a label of "5" with a selected quantity of
            // "3" becomes "8".
            int result = Integer.valueOf(tviRequest.getText().toString());
            if (quantities != null && quantities.length != 0 && selectedIndex != -1)
                result = result + Integer.valueOf(quantities[selectedIndex]);
            tviRequest.setText(String.valueOf(result));
            // Only the selected row is reset to "0" and redrawn, and the selection is then
            // cleared, so a later response without a new selection adds nothing.
            if (selectedIndex != -1) {
                quantities[selectedIndex] = "0";
                adapter.notifyItemChanged(selectedIndex); /*Notifica que se cambio un indice específico de la list*/
                selectedIndex = -1;
            }
            // Success is reported through the same short toast that showError uses for errors.
            showError(getString(R.string.request_shipping_success));
        }
    }
}
