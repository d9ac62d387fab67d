/*
 * Builds and validates a quick product-creation form. onCreateView binds the views and sets up the
 * product-type, tax and image widgets from the stored session and company settings. It then maps
 * the category, unit and brand spinners to endpoint names and calls loadSpinnerData to request
 * each list. The fragment sets itself as presenter.fragment so responses can reach it, and
 * onDestroyView clears that reference and cancels the calls held in pendingItems.
 * onRegisterProduct reads selectedIds using the spinnerHolders keys, counts field errors, and only
 * when none remain asks for confirmation before passing a ProductFastRaw to ProductSaveListener.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import util.PickerState;
import app.flow.LazyViewModel;
import app.flow.FilterLabels;
import flow.SpacingItemDecoration;
import app.transfer.SpinnerItemSelectedListener;
import app.printing.ActivityResultHandler;
import androidx.activity.result.ActivityResultLauncher;
import app.adapter.ImagesRecyclerAdapter;
import app.ui.listener.RegisterProductClickListener;
import app.ui.listener.SpinnerBinding;
import app.ui.holder.TaggedHolder;
import app.callback.CommerceLoadTask;
import app.callback.ProductStockRepository;
import events.MultiTaskHandler;
import view.CustomerListener;
import view.BaseView;
import android.view.Menu;
import retrofit2.Call;
import app.api.ApiFactory;
import app.storage.PrefsStore;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.app.courier.entities.SACommerce;
import com.dorsaren.makipos.app.ui.activity.RegisterProductFeatureActivity;
import com.dorsaren.makipos.data.entity.CatalogSunatEntity;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.CompanySetting;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.ProductFastRaw;
import com.dorsaren.makipos.data.rest.entity.response.RegisterSpinnerResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Form for creating a product quickly. Spinner data comes through ProductStockRepository, which
 * calls back into this fragment while repo.fragment points at it. BaseView drives the loading
 * overlay.
 */
public class RegisterProductFragment extends LazyViewModel implements BaseView {

    @BindView(2131362625)
    View iviCamera;
    @BindView(2131363357)
    View rlaTaxes;
    @BindView(2131362627)
    View iviCategory;
    @BindView(2131362650)
    View iviUnity;
    @BindView(2131362624)
    View iviBrand;
    @BindView(2131363888)
    View tviClean;
    @BindView(2131364002)
    View tviRegister;
    @BindView(2131362643)
    ImageView iviPicture;
    @BindView(2131362070)
    CheckBox checkCode;
    @BindView(2131362132)
    View commercePopupButton;
    @BindView(2131363365)
    View rlayLoading;
    @BindView(2131363424)
    ScrollView scrollView;
    @BindView(2131363502)
    Spinner spinnerTaxes;
    @BindView(2131363504)
    Spinner spinnerTypeProduct;
    @BindView(2131362334)
    EditText eteCode;
    @BindView(2131362356)
    EditText eteName;
    @BindView(2131362354)
    EditText eteLocation;
    @BindView(2131362363)
    EditText etePrice;
    @BindView(2131363497)
    Spinner spinnerCategory;
    @BindView(2131363505)
    Spinner spinnerUnit;
    @BindView(2131363495)
    Spinner spinnerBrand;
    @BindView(2131363342)
    RelativeLayout rlaBrand;
    @BindView(2131362898)
    RecyclerView mRecyclerImages;
    @BindView(2131363359)
    View rlaTypeProduct;
    @BindView(2131362754)
    ImageView llaOpenDrawer;
    @BindView(2131362377)
    EditText eteStock;

    public CustomerListener listener;
    public ProductStockRepository presenter;
    /**
     * Spinner key (1 category, 2 unit, 3 brand) to the path appended to
     * ApiFactory.productsBaseUrl; filled in onCreateView before loadSpinnerData walks it.
     */
    public final SparseArray spinnerEndpoints = new SparseArray();
    /**
     * Keyed by boxed Integer spinner key; loadSpinnerData clears it and puts a fresh empty
     * ArrayAdapter per key while a context is available.
     */
    public final HashMap spinnerAdapters = new HashMap();
    /**
     * Spinner key to SpinnerBinding; the label feeds error toasts, and the key set drives the
     * validation loop in onRegisterProduct.
     */
    public final HashMap spinnerHolders = new HashMap();
    /**
     * Selected id per spinner key; SparseIntArray.get returns 0 for a missing key, which
     * onRegisterProduct treats as "send no value" rather than as an error.
     */
    public final SparseIntArray selectedIds = new SparseIntArray();
    /**
     * Created on the fragment's thread; used to re-enable the register button 1500 ms after a
     * missing-spinner warning.
     */
    public final Handler handler = new Handler();
    public PickerState cameraHelper;
    public UserSession session;
    public CatalogSunatEntity selectedTax;
    public Realm realm;
    /**
     * Null until set from the permissions in onCreateView or by the type selector;
     * onRegisterProduct stops while it is null.
     */
    public Integer productType;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; results go to ActivityResultHandler.
     */
    public final ActivityResultLauncher featureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 8));
    public int initialCategoryId = -1;
    public int initialBrandId = -1;
    /**
     * Read from the "create_product" argument in onCreate and left at -1 when absent; 12 shows
     * eteLocation, and any value other than -1 swaps the drawer icon.
     */
    public int createFlow = -1;
    /**
     * Commerces the product will be assigned to; a subset of commerces, or the single loaded
     * commerce.
     */
    public final ArrayList selectedCommerces = new ArrayList();
    /**
     * Full list from the last non-single-item updateCommerces call; when it is non-empty, at least
     * one selection is required to register.
     */
    public final ArrayList commerces = new ArrayList();

    @Override
    public void showLoading() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlayLoading.setVisibility(View.GONE);
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public final void showLoadError(int i) {
        // Boxed key lookup; a key with no binding produces no toast.
        SpinnerBinding binding = (SpinnerBinding) this.spinnerHolders.get(i);
        if (binding != null) {
            showToast("Error al cargar ".concat(binding.label));
        }
    }

    public final void openFeatureActivity(int i) {
        Intent intent = new Intent(getContext(), RegisterProductFeatureActivity.class);
        // The flow integer travels as the "FLOW" extra, and the result returns through
        // featureLauncher.
        intent.putExtra("FLOW", i);
        this.featureLauncher.launch(intent);
    }

    /**
     * The flag is inverted: true hides the image carousel and false shows it.
     */
    public final void setImagesVisible(boolean maximize) {
        mRecyclerImages.setVisibility(maximize ? View.GONE : View.VISIBLE);
    }

    @OnClick({2131363888})
    public void cleanFields() {
        eteCode.setText("");
        eteName.setText("");
        etePrice.setText("");
        // Position 0 of each spinner is its first entry, the "Impuestos" prompt for taxes.
        // eteLocation and selectedIds are not touched here.
        eteStock.getText().clear();
        spinnerCategory.setSelection(0);
        spinnerUnit.setSelection(0);
        spinnerBrand.setSelection(0);
        spinnerTaxes.setSelection(0);
        iviPicture.setVisibility(View.GONE);
        // The selection is cleared only when a commerce list exists; a single auto-selected
        // commerce stays selected.
        if (!commerces.isEmpty()) {
            selectedCommerces.clear();
        }
    }

    /**
     * Requests every spinner list and then the commerce list. Each call is added to
     * repo.pendingItems so onDestroyView can cancel it, and is enqueued with a TaggedHolder
     * carrying the spinner key so the response can be routed back to the right spinner.
     */
    public final void loadSpinnerData() {
        String url;
        // Nothing can be requested before onCreateView creates the presenter.
        if (presenter == null) return;
        // Dropping old adapters keeps a reload from mixing stale entries with new ones.
        spinnerAdapters.clear();
        for (int i = 0; i < spinnerEndpoints.size(); i++) {
            int keyAt = spinnerEndpoints.keyAt(i);
            String urlName = (String) spinnerEndpoints.valueAt(i);
            ProductStockRepository repo = presenter;
            repo.getClass();
            url = ApiFactory.productsBaseUrl + urlName;
            Call<RegisterSpinnerResponse> call = ApiFactory.getService().getRegisterSpinner(url);
            repo.pendingItems.add(call);
            ((Call) call).enqueue(new TaggedHolder(keyAt, 14, repo));
            // Without a context, no adapter is stored for that key, but the request is still sent.
            if (getContext() != null) {
                ArrayAdapter adapter = new ArrayAdapter(getContext(), 2131558832);
                spinnerAdapters.put(Integer.valueOf(keyAt), adapter);
            }
        }
        ProductStockRepository repo = presenter;
        repo.getClass();
        CommerceLoadTask loadTask = new CommerceLoadTask(repo, 0);
        // Commerces load on the repository's executor rather than through Retrofit enqueue.
        repo.executor.execute(loadTask);
    }

    /**
     * Exactly one commerce is auto-selected and the popup is hidden. Several are stored with the
     * selection cleared, and the popup is shown. An empty list only hides the popup, leaving
     * commerces as it was. For example, [A] gives selectedCommerces [A], while [A, B] gives
     * commerces [A, B] and selectedCommerces [].
     */
    public final void updateCommerces(List list) {
        if (list.size() != 1) {
            if (!list.isEmpty()) {
                selectedCommerces.clear();
                ArrayList commercesArray = commerces;
                commercesArray.clear();
                commercesArray.addAll(list);
                commercePopupButton.setVisibility(View.VISIBLE);
                return;
            }
            commercePopupButton.setVisibility(View.GONE);
            return;
        }
        selectedCommerces.clear();
        selectedCommerces.addAll(list);
        commercePopupButton.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null when the host does not implement CustomerListener.
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        }
    }

    @Override
    public void onCreate(Bundle states) {
        super.onCreate(states);
        if (getArguments() != null) {
            this.createFlow = getArguments().getInt("create_product", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductImagePickListener listener2 = new ProductImagePickListener(this);
        // The picker result is delivered to ProductImagePickListener, and openCamera launches it.
        this.cameraHelper = new PickerState(this, listener2);
        this.session = PrefsStore.getUserSession();
        int flag = MainApplication.DEFAULT_FLAG;
        // Opened here and closed in onDestroyView.
        this.realm = com.bumptech.glide.ComposeUtilsKt.getRealm();
        View view = inflater.inflate(2131558574, container, false);
        ButterKnife.bind(this, view);
        if (createFlow == 12) {
            eteLocation.setVisibility(View.VISIBLE);
        }
        if (createFlow != -1) {
            llaOpenDrawer.setImageResource(2131230940);
        }
        rlaTaxes.setVisibility(View.VISIBLE);
        rlaBrand.setVisibility(View.VISIBLE);
        // Expects the session to hold at least one company setting and uses only the first.
        CompanySetting settings = session.getCompanySettings().get(0);
        ArrayList typePermissions;
        if (settings.getTypeProductsCreationPermission() != null) {
            typePermissions = settings.getTypeProductsCreationPermission();
        } else {
            typePermissions = new ArrayList();
        }
        // With two or more permitted types, the user picks one from a spinner whose position 0 is
        // a prompt; type ids without a non-empty label are left out. With exactly one, that type
        // is fixed; for example, [1] shows eteStock and [2] hides it. With none, the type defaults
        // to 1 and stock is shown.
        if (typePermissions.size() > 1) {
            rlaTypeProduct.setVisibility(View.VISIBLE);
            ArrayAdapter adapter = new ArrayAdapter(getContext(), 2131558832);
            adapter.add("Tipo de producto");
            for (Object obj : typePermissions) {
                Integer productTypeId = (Integer) obj;
                String label = (String) FilterLabels.productTypeLabels.get(productTypeId);
                if (label != null && !label.equals("")) {
                    adapter.add(label);
                }
            }
            spinnerTypeProduct.setAdapter(adapter);
            spinnerTypeProduct.setOnItemSelectedListener(new RegisterProductSelectionListener(this, adapter));
        } else if (typePermissions.size() == 1) {
            rlaTypeProduct.setVisibility(View.GONE);
            productType = (Integer) typePermissions.get(0);
            eteStock.setVisibility(productType.intValue() == 1 ? View.VISIBLE : View.GONE);
        } else {
            rlaTypeProduct.setVisibility(View.GONE);
            productType = 1;
            eteStock.setVisibility(View.VISIBLE);
        }
        // Position 0 is the "Impuestos" prompt, so the session rates start at position 1.
        ArrayAdapter adapter = new ArrayAdapter(getContext(), 2131558832);
        adapter.add("Impuestos");
        for (CatalogSunatEntity rate : this.session.getRates()) {
            adapter.add(rate.getDescription());
        }
        spinnerTaxes.setAdapter(adapter);
        Context context = requireActivity().getApplicationContext();
        // The presenter must exist and point at this fragment before loadSpinnerData, which
        // returns early on a null presenter.
        this.presenter = new ProductStockRepository(context);
        ProductStockRepository repo = this.presenter;
        repo.fragment = this;
        // SparseArray iterates keys in ascending order, so requests go out as categories (1),
        // units (2), brands (3) whatever the put order.
        spinnerEndpoints.put(1, "categories");
        spinnerHolders.put(Integer.valueOf(1), new SpinnerBinding(spinnerCategory, "Categoría"));
        spinnerEndpoints.put(3, "brands");
        spinnerHolders.put(Integer.valueOf(3), new SpinnerBinding(spinnerBrand, "Marca"));
        spinnerEndpoints.put(2, "units");
        spinnerHolders.put(Integer.valueOf(2), new SpinnerBinding(spinnerUnit, "Unidad de Medida"));
        Context imageContext = getContext();
        ImagesRecyclerAdapter imagesRecyclerAdapter = new ImagesRecyclerAdapter(imageContext, this);
        mRecyclerImages.setAdapter(imagesRecyclerAdapter);
        // 0 is horizontal orientation; with PagerSnapHelper, the images scroll one page at a time.
        mRecyclerImages.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerImages);
        mRecyclerImages.addItemDecoration(new SpacingItemDecoration(getContext()));
        llaOpenDrawer.setOnClickListener(new RegisterProductClickListener(this, 0));
        iviCategory.setVisibility(View.VISIBLE);
        iviCategory.setOnClickListener(new RegisterProductClickListener(this, 1));
        iviUnity.setOnClickListener(new RegisterProductClickListener(this, 2));
        iviBrand.setOnClickListener(new RegisterProductClickListener(this, 3));
        // Tax selection is handled under key 4, separate from the three endpoint-backed spinners.
        spinnerTaxes.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 4));
        spinnerTaxes.setOnTouchListener(new PopupTouchListener(this, 3));
        spinnerBrand.setOnTouchListener(new PopupTouchListener(this, 3));
        spinnerCategory.setOnTouchListener(new PopupTouchListener(this, 3));
        spinnerTypeProduct.setOnTouchListener(new PopupTouchListener(this, 3));
        spinnerUnit.setOnTouchListener(new PopupTouchListener(this, 3));
        checkCode.setOnCheckedChangeListener(new EteCodeCheckListener(this));
        CompanyEntity company = PrefsStore.getCompany();
        if (company != null && company.getSettings() != null) {
            // Auto codes disable eteCode, and onRegisterProduct then skips code validation.
            if (company.getSettings().getFlagCodeProductAuto()) {
                eteCode.setEnabled(false);
                eteCode.setAlpha(0.25f);
                checkCode.setVisibility(View.VISIBLE);
            } else {
                checkCode.setVisibility(View.GONE);
            }
            if (!company.getSettings().getFlagUseSimpleBrand()) {
                rlaBrand.setVisibility(View.GONE);
            }
            // Hiding rlaTaxes also turns off the tax-selection check in onRegisterProduct.
            if (company.getSettings().getFlagTaxesDefault()) {
                rlaTaxes.setVisibility(View.GONE);
            }
        }
        // Runs last, after the presenter and endpoint map are ready.
        loadSpinnerData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ProductStockRepository repo = this.presenter;
        // Detaching first keeps late callbacks from reaching this fragment's views once they are
        // gone.
        repo.fragment = null;
        ArrayList list = repo.pendingItems;
        for (Object obj : list) {
            ((Call) obj).cancel();
        }
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @OnClick({2131364002})
    public void onRegisterProduct() {
        int errors;
        // The code is checked only while editable: an empty code or one shorter than 4 characters
        // counts as one error.
        if (eteCode.isEnabled()) {
            if (eteCode.getText().toString().isEmpty()) {
                errors = 1;
                eteCode.setError(getString(2131952392));
            } else if (eteCode.getText().toString().length() < 4) {
                errors = 1;
                eteCode.setError(getString(2131951769));
            } else {
                errors = 0;
            }
        } else {
            errors = 0;
        }
        if (eteName.getText().toString().isEmpty()) {
            errors++;
            eteName.setError(getString(2131952393));
        }
        if (etePrice.getText().toString().isEmpty()) {
            errors++;
            etePrice.setError(getString(2131952394));
        }
        if (productType == null) {
            showToast("Debe elegir un tipo de producto");
            return;
        }
        // The tax is required only while its row is visible.
        if (rlaTaxes.getVisibility() == View.VISIBLE && selectedTax == null) {
            showToast("Debe seleccionar un tipo de impuesto");
            return;
        }
        if (!commerces.isEmpty() && selectedCommerces.isEmpty()) {
            showToast("Debe seleccionar al menos un comercio");
            return;
        }
        ProductFastRaw createProductFast = new ProductFastRaw();
        // Only the first missing spinner shows a toast and disables the register button, which
        // DelayedEnableRunnable restores after 1500 ms.
        boolean warned = false;
        // -1 marks a required spinner left without selection; 0 sends no value
        for (Map.Entry spinner : (Set<Map.Entry>) spinnerHolders.entrySet()) {
            int spinnerId = (Integer) spinner.getKey();
            int selectedId = selectedIds.get(spinnerId);
            if (selectedId == -1) {
                errors++;
                if (!warned) {
                    showToast("El campo <" + ((SpinnerBinding) spinner.getValue()).label + "> es obligatorio");
                    tviRegister.setEnabled(false);
                    handler.postDelayed(new DelayedEnableRunnable(this, 1), 1500L);
                    warned = true;
                }
            } else if (selectedId != 0) {
                if (spinnerId != 1) {
                    if (spinnerId != 2) {
                        if (spinnerId != 3) {
                            if (spinnerId != 4) {
                                continue;
                            }
                            ArrayList cats = new ArrayList();
                            cats.add(Integer.valueOf(selectedId));
                            createProductFast.setCategories(cats);
                        } else {
                            createProductFast.setBrandId(selectedId);
                        }
                    } else {
                        createProductFast.setUnitId(selectedId);
                    }
                } else {
                    createProductFast.setCategoryId(selectedId);
                }
            }
        }
        if (errors > 0) {
            return;
        }
        // Saving happens only if "Si" is chosen, through ProductSaveListener with the payload
        // built above; "No" just dismisses.
        new AlertDialog.Builder(requireContext())
                .setTitle("Advertencia")
                .setMessage("¿Desea crear el producto?")
                .setNegativeButton("No", null)
                .setPositiveButton("Si", new ProductSaveListener(this, createProductFast))
                .show();
    }

    @OnClick({2131362625})
    public void openCamera() {
        this.cameraHelper.launch();
    }

    @OnClick({2131362132})
    public void openPopupCommerce(View view) {
        // Works on a snapshot, so the click handler sees the same list the menu was built from.
        ArrayList commerceList = new ArrayList(commerces);
        PopupMenu popupMenu = new PopupMenu(requireContext(), view);
        Menu menu = popupMenu.getMenu();
        for (Object obj : commerceList) {
            SACommerce commerce = (SACommerce) obj;
            // Each menu item id is the commerce id, and the check state comes from
            // selectedCommerces.contains, so it depends on SACommerce equality.
            menu.add(0, commerce.getId(), 0, commerce.getName());
            boolean isSelected = selectedCommerces.contains(commerce);
            menu.findItem(commerce.getId()).setChecked(isSelected);
        }
        // Group 0 is checkable but not exclusive, so several commerces can show as checked.
        menu.setGroupCheckable(0, true, false);
        popupMenu.setOnMenuItemClickListener(new MultiTaskHandler(18, this, commerceList));
        popupMenu.show();
    }
}
