/*
 * Lists products from a per-user Realm database, filtered by search text, chosen categories and
 * feature codes, and keeps a cart count badge. onCreate loads the user session, empties its
 * product list, opens the Realm and wires the adapter and listeners. onResume and onActivityResult
 * both end in reloadProducts, which builds an async query with buildProductQuery, moves the change
 * listener onto the new results and feeds the session's product list to the adapter. The session
 * is shared state: openProductDetail saves the adapter's items into it, and onDestroy stores it
 * with an empty product list.
 */
package com.dorsaren.makipos.app.ui.activity;

import io.realm.Case;

import android.widget.Toast;
import app.flow.DialogFactory;
import app.flow.SelectionCallback;
import app.listeners.ProductsClickListener;
import app.storage.PrefsStore;
import base.BaseActivity;
import app.core.AppContext;
import view.BaseView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.RequirementEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.CategoryProduct;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ProductsActivity extends BaseActivity implements BaseView, SelectionCallback {
    /**
     * Starting value for the cart count in updateCartCount.
     */
    public static final int ZERO_VALUE = 0;

    @BindView(R.id.lla_open_drawer) View llaOpenDrawer;
    @BindView(R.id.rvi_products) RecyclerView rviProducts;
    @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.view_message) View viewMessage;

    @BindView(R.id.view_car_shop) View mViewCarShop;
    @BindView(R.id.tvi_count_car) TextView tviCountCar;
    @BindView(R.id.ete_search) EditText mEteSearch;
    @BindView(R.id.img_clear) ImageView mImgClear;
    @BindView(R.id.img_search) ImageView mImgSearch;
    @BindView(R.id.view_filter) View mViewFilter;

    /**
     * Feature codes taken from the session filter; buildProductQuery uses them only when at least
     * one category is chosen.
     */
    public List<String> filters = new ArrayList<>();
    /**
     * Chosen categories; their ids restrict the query, and an empty list selects the search-only
     * branch.
     */
    public List<CategoryProduct> categories = new ArrayList<>();

    public DialogFactory presenter;
    public Realm realm;
    public RealmProductAdapter productAdapter;
    public RequirementEntity requirement;
    /**
     * Results of the latest query; reloadProducts replaces it and detaches listeners from the old
     * results first.
     */
    public RealmResults products;
    public Dialog progressDialog;
    public UserSession session;

    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Sums product quantities into the badge. The count stays 0 when the list is empty or the
     * session has no price list; quantities 2 and 3 give "5".
     */
    public void updateCartCount(List<Product> productList) {
        int countProducts = ZERO_VALUE;
        if (!productList.isEmpty()){
            if (session.getPriceList() != null) {
                for (Product product : productList) {
                    countProducts += product.getQuantity();
                }
            }
        }

        tviCountCar.setText(String.valueOf(countProducts));
    }

    @Override public void showError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Reload data from realm
        if (resultCode == RESULT_OK && requestCode == 321){
            // Session, filters and categories are read again before reloading, so the new query
            // sees the changes made on the other screen.
            session = PrefsStore.getUserSession();
            filters = session.getFilter().getFilters();
            categories = session.getCategories();

            if (productAdapter != null) {
                // An empty product list in the session clears the adapter's items and redraws the
                // list, emptying the rows at once.
                if (session.getProductList().isEmpty()) {
                    ((List) productAdapter.items).clear();
                    productAdapter.notifyDataSetChanged();
                }
            }

            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.hideSoftInputFromWindow(mEteSearch.getWindowToken(), 0);

            // Runs last, after session, filters and categories are refreshed, because the query
            // reads them.
            reloadProducts();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_products);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Stays null when the intent carries no extras.
            requirement = (RequirementEntity) extras.getSerializable("requirement");
        }

        // The session must be loaded here because the rest of onCreate and onDestroy use it.
        session = PreferencesHelper.getUserData(this);

        //Clean Product List
        session.getProducts().clear();

        // The Realm is opened with a configuration built from the user id and warehouse id.
        int id = session.getId();
        int warWarehousesId = session.getWarWarehousesId();
        int initFlag = MainApplication.DEFAULT_FLAG;
        realm = Realm.e0(
                com.bumptech.glide.ComposeUtilsKt.createRealmConfig(id, warWarehousesId));
        //GridView
        if (getResources().getBoolean(R.bool.isTablet)) {
            rviProducts.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        } else {
            rviProducts.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }

        //Presenter
        presenter = new DialogFactory(this);

        //Adapter
        productAdapter = new RealmProductAdapter(products, true);
        productAdapter.items = new ArrayList<>();
        // The adapter keeps a reference back to this activity alongside its items list.
        productAdapter.activity = this;
        rviProducts.setAdapter(productAdapter);

        Executors.newSingleThreadExecutor();

        MainApplication application = AppContext.application;

        llaOpenDrawer.setOnClickListener(new ProductsClickListener(this, 0));

        refreshLayout.setOnRefreshListener(() -> {

        });

        mViewCarShop.setOnClickListener(new ProductsClickListener(this, 1));

        // The search field gets focus while the soft keyboard is hidden, so typing starts there
        // only when the user taps it.
        mEteSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(mEteSearch.getWindowToken(), 0);

        mEteSearch.addTextChangedListener(new SearchTextWatcher(this, 2));

        mImgClear.setOnClickListener(new DispatchingClickListener(this, 5));

        mViewFilter.setOnClickListener(new ProductsClickListener(this, 2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm is closed only when no transaction is open.
        if (realm != null && !realm.isInTransaction())
            realm.close();
        // The saved session keeps an empty product list once the screen is gone.
        session.setProducts(new ArrayList<>());
        PreferencesHelper.saveUserData(this, session);
    }

    public void openProductDetail(Product product) {

        //update the data
        if (productAdapter != null) {
            // The adapter's items are written into the stored session before navigating, so the
            // session holds the current list when the detail screen opens.
            session.setProducts((List<Product>) productAdapter.items);
            PreferencesHelper.saveUserData(this, session);
        }

        Bundle b = new Bundle();
        b.putString("requirement_detail", "is_requirement");
        // The detail screen receives these two string extras and the product itself as a
        // Serializable.
        b.putString("TYPE_FLOW_3132", "REQUEST");
        b.putSerializable("product_detail", product);
        navigateTo(DetailProductActivity.class, b, true);
    }

    @Override public void onResume() {
        super.onResume();
        // The session is read again on each resume, including the first one after onCreate, before
        // reloadProducts uses it.
        session = PreferencesHelper.getUserData(this);
        reloadProducts();
    }

    @Override public void onReset() {
        progressDialog.dismiss();
    }

    @Override public void onItemChosen(int number) {
        progressDialog.dismiss();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public RealmResults buildProductQuery() {
        String filterSearch = "";
        // With an empty search field, filterSearch stays the empty string for the contains
        // conditions below.
        if (mEteSearch.getText().length() > 0)
            filterSearch = mEteSearch.getText().toString();

        RealmResults realmResults;
        // Both branches keep active products only: the adapter binds no other.
        // With no categories chosen, the query uses only the search text. The feature filters are
        // applied only inside the category branch.
        if (!categories.isEmpty()) {
            // Category ids are copied into an Integer array for the in() condition on categoryId.
            Integer[] arrCategory = new Integer[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                arrCategory[i] = categories.get(i).getId();
            }

            RealmQuery<ProductRealm> query = realm.j0(ProductRealm.class);
            query.in("categoryId", arrCategory);
            // The grouped conditions form one OR: autoBarcode matches case-sensitively, code and
            // name ignore case, so "abc" matches a product named "ABC Shoe".
            query.beginGroup();

            query.contains("autoBarcode", filterSearch, Case.SENSITIVE);
            query.or();
            query.contains("code", filterSearch, Case.INSENSITIVE);
            query.or();
            query.contains("name", filterSearch, Case.INSENSITIVE);
            query.endGroup();

            if (!filters.isEmpty()) {
                String[] filterString = new String[filters.size()];
                for (int i = 0; i < filters.size(); i++) {
                    filterString[i] = filters.get(i);
                }

                query.beginGroup();
                // Each feature code adds its own equalTo inside the group with no or() between
                // them, so Realm joins them with AND and a product must match every code.
                for (int i = 0; i < filters.size(); i++) {
                    query.equalTo("features.code", filterString[i], Case.SENSITIVE);
                }
                query.endGroup();
            }
            query.equalTo("flagActive", 1);
            // findAllAsync returns at once; rows arrive later through the change listener that
            // reloadProducts attaches.
            realmResults = query.findAllAsync();
        } else {
            RealmQuery<ProductRealm> query = realm.j0(ProductRealm.class);
            query.beginGroup();
            query.contains("autoBarcode", filterSearch, Case.SENSITIVE);
            query.or();
            query.contains("code", filterSearch, Case.INSENSITIVE);
            query.or();
            query.contains("name", filterSearch, Case.INSENSITIVE);
            query.endGroup();
            query.equalTo("flagActive", 1);
            realmResults = query.findAllAsync();
        }

        return realmResults;
    }

    public void reloadProducts() {
        RealmResults realmResults = buildProductQuery();
        // Listeners leave the old results before the field is replaced, so only the newest query
        // reports changes.
        if (products != null)
            products.removeAllChangeListeners();
        products = realmResults;
        // The adapter's items and the cart badge both come from the session's product list, not
        // from the query.
        productAdapter.items = session.getProducts();
        updateCartCount(session.getProducts());
        realmResults.addChangeListener(new ProductsChangeListener(this));
    }
}
