/*
 * Lets the user pick a destination warehouse, type quantities for the session warehouse's
 * products, and send the rows above zero to the transfer summary screen. onActivityCreated empties
 * the session's request list, sets up the list adapter and the spinner, and queues two requests:
 * the products of the session warehouse and the warehouse list. showProducts hands product lists
 * to updateProductList, which either stores destination stock or replaces the rows and resets the
 * quantities array. The camera, the filter and a scan result act only when destinyWarehouseId is
 * above zero, and a summary screen that returns RESULT_OK resets every typed quantity through the
 * clean button.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.FilterProductActivity;
import com.dorsaren.makipos.app.ui.activity.ScannerActivity;
import com.dorsaren.makipos.app.ui.activity.SummaryTransferProduct;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Filter;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import app.api.ApiFactory;
import base.BaseFragment;
import app.callback.ApiResponseCallback;
import app.deals.ClickDispatcher;
import view.CustomerListener;
import view.BaseView;
import app.ui.holder.TaggedHolder;
import androidx.core.content.ContextCompat;
import app.storage.PrefsStore;
import app.density.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a transfer from the session's warehouse to a destination warehouse picked in the spinner.
 * Quantities are typed per row, and only rows above zero go to the summary screen. It implements
 * BaseView so the presenter can drive the refresh indicator.
 */
public class ProductRequestFragment extends BaseFragment implements BaseView {

    public ArrayAdapter warehouseAdapter;
    /**
     * Its target points at this fragment from onActivityCreated until onDestroyView, and the
     * loading call in onActivityCreated null-checks it first.
     */
    public ApiResponseCallback presenter;
    public MultiTypeAdapter adapter;
    public UserSession session;
    public CustomerListener listener;
    /**
     * -1 means no destination has been chosen yet; the guards test for a value above zero, so 0
     * also counts as none.
     */
    public int destinyWarehouseId = -1;
    public String warehouseName;

    /**
     * Holds the last product list that arrived with transferType 1; each shown product takes its
     * destination stock from the entry with the same id.
     */
    public List destinyStocks = new ArrayList();
    public final ArrayList products = new ArrayList();
    /**
     * Holds the type-1 products last shown; cleanTransfer sizes the quantities array from it.
     */
    public ArrayList filteredProducts = new ArrayList();
    /**
     * Rebuilt on each tap of next and emptied on resume, so the list sent to the summary holds
     * only rows from the latest tap.
     */
    public final ArrayList transferProducts = new ArrayList();

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txtMessageNotSelected)
    TextView mMessageNotSelected;
    @BindView(R.id.imgJapisale)
    View imgJapisale;
    @BindView(R.id.llaOpenDrawer)
    View llaOpenDrawer;
    @BindView(R.id.warehouseSpinner)
    Spinner mWarehouseSpinner;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.cleanContainer)
    View cleanContainer;
    @BindView(R.id.tviNext)
    View tviNext;
    @BindView(R.id.viewCar)
    FrameLayout mViewCar;
    @BindView(R.id.searchText)
    EditText mSearchField;
    @BindView(R.id.tviCountProduct)
    TextView tviCountProduct;
    @BindView(R.id.imgSearch)
    ImageView mImgSearch;
    @BindView(R.id.imgClear)
    ImageView mImgClear;

    /**
     * Opens the scanner when camera permission is already granted, otherwise asks for it with code
     * 231; onRequestPermissionsResult calls back here on a grant, and the scanner's answer comes
     * back under code 124 in onActivityResult.
     */
    public final void startScanner() {
        if (getActivity() == null) return;
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(getContext(), ScannerActivity.class);
            intent.putExtra("camera_from_request", 125);
            startActivityForResult(intent, 124);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 231);
        }
    }

    private static final int defaultPosition = 0;
    // Quantity typed in each row, in the same order as the adapter's items
    public String[] quantities;

    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        session = PrefsStore.getUserSession();
        // A request list kept from an earlier visit is dropped, and the emptied session is saved
        // before anything loads.
        session.getProductReqList().clear();
        PreferencesHelper.saveUserData(getActivity(), session);
        ArrayList items = new ArrayList();
        // The adapter starts with no rows; updateProductList later replaces its items.
        adapter = new MultiTypeAdapter(this, items);

        llaOpenDrawer.setOnClickListener(new ClickDispatcher(this, 26));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        // Warehouse selection spinner
        if (getContext() != null) {
            Context context = getContext();
            warehouseAdapter = new ArrayAdapter(context, 2131558819);
            mWarehouseSpinner.setOnItemSelectedListener(new SpinnerItemListener(this, 1));
            // A single placeholder entry keeps the spinner from being empty while the warehouse
            // list loads.
            warehouseAdapter.add("Cargando");
            mWarehouseSpinner.setAdapter(warehouseAdapter);
        }

        mSearchField.addTextChangedListener(new SearchTextWatcher(this, 3));

        presenter = new ApiResponseCallback(27);
        // Set before the loading call below, which reaches this fragment through presenter.target.
        presenter.target = this;
        swipeRefresh.setOnRefreshListener(new ReportZPrintCallback(this, 2));

        // Load the warehouses, then the products
        int warehouseId = session.getWarWarehousesId();
        // presenter.target was set to this just above, so this shows the refresh indicator on this
        // fragment.
        ProductRequestFragment progressView = (ProductRequestFragment) presenter.target;
        if (progressView != null) {
            progressView.showLoading();
        }
        ((retrofit2.Call) ApiFactory.getService().getProductsWarehouse(warehouseId)).enqueue(new TaggedHolder(1, 15, presenter));
        // Both requests are queued without waiting on each other, so their responses may arrive in
        // either order.
        ApiFactory.getService().listWarehouses().enqueue(new ApiResponseCallback(presenter, 26));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 124:
                // data is read only after a RESULT_OK check, and a scanned product fills the
                // search field with its code only once a destination is chosen.
                if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {
                    Product scannedProduct = (Product) data.getExtras().getSerializable("camera_product");
                    if (scannedProduct != null) {
                        if (destinyWarehouseId > 0) {
                            mSearchField.setText(scannedProduct.getCode());
                        }
                    }
                }
                break;
            case 876:
                if (resultCode == Activity.RESULT_OK) {
                    // The summary screen returned RESULT_OK, so a click on the clean button runs
                    // cleanTransfer and every row goes back to zero.
                    cleanContainer.performClick();
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        } else {
            // Fails at attach time when the host does not implement CustomerListener.
            throw new RuntimeException(StringUtils.concat(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558474, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment, whose views are being released.
        presenter.target = null;

        // Leaves the saved session with an empty filter and no categories.
        Filter filter = new Filter();
        filter.setFilters(new ArrayList());

        session.setFilter(filter);
        session.setCategories(new ArrayList());
        PreferencesHelper.saveUserData(getContext(), session);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 231: {
                // An empty grantResults, which Android gives when the request is interrupted, is
                // treated like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScanner();
                } else {
                    showMessage(getString(2131952496));
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen starts with an empty transfer list, and
        // openTransferProductSelected rebuilds it from quantities in any case.
        transferProducts.clear();
    }

    @OnClick(R.id.cleanContainer)
    public void cleanTransfer() {
        // Zeroes the stored transfer amount on every shown product, then replaces quantities with
        // an array of nulls, which drops every typed quantity.
        for (Product transferProduct : (ArrayList<Product>) adapter.items) {
            transferProduct.setItemToTransfer(0);
        }
        // Sized from filteredProducts, which updateProductList sets to the same list it gives
        // adapter.items.
        quantities = new String[filteredProducts.size()];
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tviNext)
    public void openTransferProductSelected() {

        // pos is the index into quantities, which matches adapter.items. For example, {null, "2",
        // "0", "1.5"} adds rows 1 and 3 with 2 and 1.5. Entries that do not parse as a float are skipped.
        transferProducts.clear();
        int pos = -1;
        // A null quantities array, as before any product list has loaded, is treated as having no
        // rows.
        for (String quantity : quantities != null ? quantities : new String[0]) {
            pos++;
            if (quantity != null && !quantity.equals("")) {
                float amount = ProductRequestQuantityWatcher.parseQuantity(quantity);
                if (amount > 0) {
                    Product requestProduct = (Product) adapter.items.get(pos);
                    requestProduct.setItemToTransfer(amount);
                    transferProducts.add(requestProduct);
                }
            }
        }

        // Origin is the session warehouse and destination the spinner choice; the summary screen
        // answers under code 876, which onActivityResult handles.
        if (!transferProducts.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("product_transfer", transferProducts);
            bundle.putInt("warehouse_origin", session.getWarWarehousesId());
            bundle.putInt("warehouse_destiny", destinyWarehouseId);
            bundle.putString("warehouse_name", warehouseName);

            Intent intent = new Intent(getActivity(), SummaryTransferProduct.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 876);
        } else {
            // No row was above zero, so a message is shown instead of opening an empty summary.
            showMessage(getString(2131952647));
        }
    }

    /** A warehouse's products arrived (app/ui/holder/TaggedHolder kind 15; size = the transferType below): see updateProductList. */
    public final void showProducts(int transferType, ArrayList productList) {
        updateProductList(transferType, productList);
    }

    /**
     * transferType 1 means productList holds destination stock: it is stored in destinyStocks and
     * copied onto the current rows by id. Any other value means a new product list: only type-1
     * products are kept, given destination stock and shown, and if none remain the list is hidden
     * and a message shown. For example, products A of type 1 and B of type 2 show only A, with the
     * stock of the destination entry that shares A's id.
     */
    public final void updateProductList(int transferType, ArrayList productList) {
        ArrayList updateList = new ArrayList();

        if (transferType == 1) {
            destinyStocks = productList;
            // With no rows yet, the stock is only stored here and is applied when a product list
            // arrives.
            if (adapter.getItemCount() > 0) {
                for (Product currentProduct : (ArrayList<Product>) adapter.items) {
                    for (Product destinyProduct : (List<Product>) destinyStocks) {
                        // The loop has no break, so with duplicate ids the last matching
                        // destination entry wins.
                        if (currentProduct.getId() == destinyProduct.getId()) {
                            currentProduct.setDestinyStock(destinyProduct.getStock());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

        } else {
            for (Product currentProduct : (ArrayList<Product>) productList) {
                if (currentProduct.getType() == 1) {
                    updateList.add(currentProduct);
                }
            }
            if (!updateList.isEmpty()) {
                for (Product currentProduct : (ArrayList<Product>) updateList) {
                    for (Product destinyProduct : (List<Product>) destinyStocks) {
                        if (currentProduct.getId() == destinyProduct.getId()) {
                            currentProduct.setDestinyStock(destinyProduct.getStock());
                        }
                    }
                }

                filteredProducts = updateList;
                mSearchField.setEnabled(true);
                ((ProductRequestFragment) adapter.fragment).quantities = new String[updateList.size()];
                adapter.items = updateList;
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();

                // Goes back to the first row, since the whole list was replaced.
                mRecyclerView.scrollToPosition(defaultPosition);
                mRecyclerView.setVisibility(View.VISIBLE);
                mMessageNotSelected.setVisibility(View.GONE);
                imgJapisale.setVisibility(View.GONE);

            } else {
                mRecyclerView.setVisibility(View.GONE);
                mMessageNotSelected.setText(getString(2131952538));
                mMessageNotSelected.setVisibility(View.VISIBLE);
                imgJapisale.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.openCamera)
    public void openCamera() {
        // Scanning needs a chosen destination; without one only a message is shown.
        if (destinyWarehouseId > 0) {
            startScanner();
        } else {
            showMessage(getString(2131951742));
        }
    }

    @OnClick(R.id.openFilter)
    public void openFilter() {
        if (destinyWarehouseId > 0) {
            startActivityForResult(new Intent(getActivity(), FilterProductActivity.class), 852);
        }
    }

    @OnClick(R.id.imgClear)
    public void clearSearch() {
        mSearchField.setText("");
        mImgClear.setVisibility(View.GONE);
        ((View) mImgClear.getParent()).findViewById(R.id.imgClearLabel).setVisibility(View.GONE);
        mImgSearch.setVisibility(View.VISIBLE);
    }
}
