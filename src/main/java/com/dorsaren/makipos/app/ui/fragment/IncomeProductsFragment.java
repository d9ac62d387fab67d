/*
 * Records incoming products for one chosen brand. onCreateView opens a Realm and lists its
 * ProdInvRealm records with typeInv 2 through IncomeProductAdapterRealm. It seeds the static
 * totalQuantity from their quantity sum and asks the products API for brands, which arrive through
 * showBrands into the spinner or through showBrandsError, which locks the screen. Products are
 * added from a typed code and quantity, from text passed to onTextEntered, or from a code that a
 * camera scan fills in, and each write runs as a realm transaction. next opens
 * SummaryInventoryActivity only when a brand is chosen and totalQuantity is above zero.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import app.deals.ClickDispatcher;
import app.flow.MultiTaskHandler;
import app.ui.focus.FocusChangeHandler;
import app.listeners.ProductQuantityTransaction;
import app.listeners.TextInputCallback;
import app.transfer.SpinnerItemSelectedListener;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.ScannerActivity;
import com.dorsaren.makipos.app.ui.activity.SummaryInventoryActivity;
import view.CustomerListener;
import view.BaseView;
import com.dorsaren.makipos.data.entity.BrandEntity;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.rest.entity.response.BrandResponse;

import base.BaseFragment;
import app.density.StringUtils;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;

public class IncomeProductsFragment extends BaseFragment implements BaseView, TextInputCallback {
    /**
     * Static, so every instance shares one value; onCreateView resets it from the stored records,
     * and next requires it to be above zero.
     */
    public static float totalQuantity;
    @BindView(R.id.btn_add_product)
    Button btnAddProduct;
    @BindView(R.id.btn_done)
    View btnDone;
    @BindView(R.id.ete_product)
    EditText eteProduct;
    @BindView(R.id.ete_quantity)
    EditText eteQuantity;
    @BindView(R.id.ivi_camera)
    View iviCamera;
    @BindView(R.id.lla_open_drawer)
    View llaOpenDrawer;
    @BindView(R.id.rlay_loading)
    View rlayLoading;
    @BindView(R.id.rvi_products)
    RecyclerView rviProducts;
    public Realm realm;
    @BindView(R.id.spinner_brands)
    Spinner spinnerBrands;
    public CustomerListener listener;
    public ApiResponseCallback presenter;
    public BrandResponse brands;
    public IncomeProductAdapterRealm productAdapter;
    public DashboardActivity dashboard;
    /**
     * -1 means no brand is chosen, and add, scan, text entry and done each refuse to act at that
     * value. openCameraScanner uses this value directly as an index into brands.
     */
    public int selectedBrandPosition = -1;

    @Override
    public final void hideLoading() {
        this.rlayLoading.setVisibility(View.GONE);
    }

    /**
     * Runs when brand loading fails: it shows the save error message and disables the camera, add
     * and done controls.
     */
    public final void lockControls() {
        showMessage(getString(R.string.message_save_errors));
        this.iviCamera.setEnabled(false);
        this.btnAddProduct.setEnabled(false);
        this.btnDone.setEnabled(false);
    }

    public final void openCameraScanner() {
        // Without a context neither the permission check nor the intent can be made, so the call
        // does nothing.
        if (getContext() != null) {
            // 0 is PackageManager.PERMISSION_GRANTED. With permission, the scanner opens with the
            // selected brand's id and request code 124, which onActivityResult matches. Without
            // it, permission is requested with code 231, and onRequestPermissionsResult calls this
            // method again once it is granted.
            if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") == 0) {
                Intent intent = new Intent(getContext(), ScannerActivity.class);
                intent.putExtra("brand_id", brands.get(selectedBrandPosition).getId());
                intent.putExtra("camera_scanner", 124);
                startActivityForResult(intent, 124);
                return;
            }
            requestPermissions(new String[]{"android.permission.CAMERA"}, 231);
        }
    }

    /**
     * Stores the response even when it is null. A null response does nothing more, an empty one
     * shows the empty records message, and any other fills the spinner.
     */
    public final void setBrands( BrandResponse brandResponse) {
        this.brands = brandResponse;
        if (brandResponse != null) {
            if (!brandResponse.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                // The prompt goes in first, so spinner position 0 is the prompt and position n
                // shows the name of brands entry n - 1; with two brands the spinner holds three
                // items.
                arrayList.add(getResources().getString(R.string.label_select_brand_message));
                Iterator<BrandEntity> it = this.brands.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().getName());
                }
                // Without a context the list is built but never shown, and no selection listener
                // is set.
                if (getContext() != null) {
                    ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, arrayList);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                    this.spinnerBrands.setAdapter(arrayAdapter);
                    this.spinnerBrands.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 3));
                    return;
                }
                return;
            }
            showMessage(getString(R.string.message_empty_records));
        }
    }

    @Override
    public final void onTextEntered(String text) {
        // With no brand chosen the brand prompt is shown before the text is looked at. Empty text
        // is then ignored silently, and any other text is written with a quantity of -1.0.
        if (this.selectedBrandPosition > -1) {
            if (text.length() > 0) {
                this.realm.executeTransaction(new ProductQuantityTransaction(this, text, -1.0f));
                return;
            }
            return;
        }
        showMessage(getString(R.string.label_select_brand_message));
    }

    @Override
    public final void showMessage( String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showLoading() {
        this.rlayLoading.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_add_product})
    public void addProduct() {
        String code = this.eteProduct.getText().toString();
        // The brand check comes first, so with no brand chosen the brand message shows even when
        // the quantity is empty.
        if (this.selectedBrandPosition > -1) {
            // Float.valueOf throws NumberFormatException for text that is not a number; such text
            // shows the quantity message instead. Both fields are cleared after a successful add.
            if (!this.eteQuantity.getText().toString().isEmpty()) {
                float floatValue;
                try {
                    floatValue = Float.valueOf(this.eteQuantity.getText().toString()).floatValue();
                } catch (NumberFormatException e) {
                    showMessage(getString(R.string.message_empty_quantity));
                    return;
                }
                // For a quantity text of 2.5 the transaction receives the code and 2.5f.
                this.realm.executeTransaction(new ProductQuantityTransaction(this, code, floatValue));
                this.eteQuantity.setText("");
                this.eteProduct.setText("");
                return;
            }
            showMessage(getString(R.string.message_empty_quantity));
            return;
        }
        showMessage(getString(R.string.label_select_brand_message));
    }

    @OnClick({R.id.ivi_camera})
    public void handleCamera() {
        if (this.selectedBrandPosition > -1) {
            openCameraScanner();
        } else {
            showMessage(getString(R.string.message_brand_invalid));
        }
    }

    @OnClick({R.id.btn_done})
    public void next() {
        // Checks run brand first, then total: with a brand chosen and totalQuantity 0 the empty
        // items message shows, while a total of 1.5 opens the summary with an empty Bundle.
        if (this.selectedBrandPosition <= -1) {
            showMessage(getString(R.string.message_brand_invalid));
        } else if (totalQuantity > 0.0f) {
            openActivity(SummaryInventoryActivity.class, new Bundle(), true);
        } else {
            showMessage(getString(R.string.message_empty_items));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request and result codes are tested first, so intent is only dereferenced for a 124
        // result equal to Activity.RESULT_OK.
        if (requestCode == 124 && resultCode == Activity.RESULT_OK && intent.getExtras() != null) {
            // Only the scanned Product's code is used, and it fills the product field; a quantity
            // must still be typed and Add pressed to save it. With no brand chosen the result is
            // dropped.
            Product product = (Product) intent.getExtras().getSerializable("camera_product");
            if (product != null && this.selectedBrandPosition > -1) {
                this.eteProduct.setText(product.getCode());
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CustomerListener) {
            this.listener = (CustomerListener) context;
            return;
        }
        // The host must implement CustomerListener or attaching fails.
        throw new RuntimeException(StringUtils.concat(context, " must implement OnFragmentInteractionListener"));
    }

    @Override
    public final View onCreateView( LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The realm has to exist first, because the record query and the adapter both use it.
        this.realm = com.bumptech.glide.ComposeUtilsKt.getRealm();
        View view = layoutInflater.inflate(R.layout.fragment_income_products, viewGroup, false);
        ButterKnife.bind(this, view);
        RealmQuery query = this.realm.j0(ProdInvRealm.class);
        query.equalTo("typeInv", 2);
        // Only records with typeInv 2 are listed and summed.
        RealmResults results = query.findAll();
        this.productAdapter = new IncomeProductAdapterRealm(results, this.realm);
        // floatValue() keeps any fraction, so a value of 2.75 is stored as 2.75.
        totalQuantity = results.sum("quantity").floatValue();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        // Reverse layout together with stack from end draws item 0 at the bottom and keeps the
        // list anchored to the bottom as rows are added.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        this.rviProducts.setLayoutManager(linearLayoutManager);
        this.rviProducts.setAdapter(this.productAdapter);
        // The observer is registered after the adapter is attached and is handed this fragment, so
        // it hears of changes to the adapter's data.
        this.productAdapter.registerAdapterDataObserver(new InventoryDataObserver(this, 0));
        this.llaOpenDrawer.setOnClickListener(new ClickDispatcher(this, 24));
        ApiResponseCallback apiResponseCallback = new ApiResponseCallback(12);
        this.presenter = apiResponseCallback;
        // target is set before the cast below reads it back as this fragment, which shows the
        // loading overlay before the brand request is queued.
        apiResponseCallback.target = this;
        this.eteQuantity.setOnFocusChangeListener(new FocusChangeHandler(this, 4));
        ApiResponseCallback presenter = this.presenter;
        ((IncomeProductsFragment) presenter.target).showLoading();
        // The brand request runs asynchronously, and its callback wraps the presenter.
        ApiFactory.getProductsApi().getBrands().enqueue(new ApiResponseCallback(presenter, 11));
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the realm opened in onCreateView when the fragment itself is destroyed.
        BaseRealm currentRealm = this.realm;
        if (currentRealm != null) {
            currentRealm.close();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the presenter's target detaches it from this fragment once its views are gone.
        this.presenter.target = null;
        BaseRealm currentRealm = this.realm;
        if (currentRealm != null) {
            currentRealm.close();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Undoes onAttach(Activity): it stops this fragment being the dashboard's search handler
        // and drops the listener reference.
        DashboardActivity dashboardActivity = this.dashboard;
        if (dashboardActivity != null) {
            dashboardActivity.searchHandler = null;
        }
        this.listener = null;
    }

    @Override
    public final void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request from openCameraScanner uses 231. An empty grantResults array
        // counts as denied and shows the camera access message, while a grant (0) retries opening
        // the scanner.
        if (requestCode == 231) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                openCameraScanner();
            } else {
                showMessage(getString(R.string.message_invalid_camera_access));
            }
        }
    }

    @OnClick({R.id.remove_products})
    public void removeProducts() {
        // Everything MultiTaskHandler changes runs inside one realm transaction.
        this.realm.executeTransaction(new MultiTaskHandler(this, 26));
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a DashboardActivity, and the
        // fragment stays that activity's searchHandler until onDetach.
        DashboardActivity dashboardActivity = (DashboardActivity) activity;
        this.dashboard = dashboardActivity;
        dashboardActivity.searchHandler = this;
    }

    /** ApiResponseCallback's names for the brand list answer: setBrands, and lockControls when it fails. */
    public final void showBrands(BrandResponse brandResponse) {
        setBrands(brandResponse);
    }

    /**
     * Called when the brand list cannot be loaded; it locks the entry controls.
     */
    public final void showBrandsError() {
        lockControls();
    }
}
