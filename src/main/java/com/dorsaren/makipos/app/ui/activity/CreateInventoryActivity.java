/*
 * Lets a user build a list of counted products for an inventory process, kept in a Realm opened
 * per user and warehouse and shown as ProdInvRealm rows whose typeInv is 1. onCreate loads the
 * session, opens the Realm, attaches the presenter and asks the network for brands and for today's
 * inventory processes, which come back through showInventoryItem and showInventory to fill two
 * spinners. Products come in through the add form, an external scanner read key by key in
 * dispatchKeyEvent, the camera scanner or a newly created product, and each is written inside a
 * Realm transaction. On back, the Realm rows are copied into the session's product list and saved
 * to preferences, and loadProducts turns that list back into Realm rows when the screen opens with
 * flow type INV. goToSummary moves on only when the list has rows and an inventory process is
 * selected.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.content.pm.PackageManager;
import android.widget.Toast;
import app.flow.DateFormats;
import app.flow.MultiTaskHandler;
import app.flow.SelectionCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drawing.compose.RenderHelpersKt;
import app.api.ApiFactory;
import app.callback.InventoryCallback;
import okhttp3.ResponseBody;
import app.listeners.CreateInventoryClickListener;
import app.listeners.SpinnerSelectionListener;
import tasks.CreateInventoryTransaction;
import transactions.ClearInventoryTransaction;
import view.BaseView;
import view.InventoryView;
import androidx.core.content.ContextCompat;
import base.BaseActivity;
import crash.CrashReporter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.internal.measurement.InventoryPresenter;
import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.data.entity.BrandEntity;
import com.dorsaren.makipos.data.entity.InventoryFatherEntity;
import com.dorsaren.makipos.data.entity.ProductInvEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.rest.entity.response.BrandResponse;
import com.dorsaren.makipos.data.rest.entity.response.ClosedInventoryResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryFatherResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.dorsaren.makipos.R;

public class CreateInventoryActivity extends BaseActivity implements InventoryView, SelectionCallback {

    @BindView(R.id.spinnerInventoryFather)
    Spinner spinnerInventoryFather;

    @BindView(R.id.spinnerBrands)
    Spinner spinnerBrands;

    @BindView(R.id.eteProduct)
    EditText eteProduct;

    @BindView(R.id.eteQuantity)
    EditText eteQuantity;

    @BindView(R.id.eteZone)
    EditText eteZone;

    @BindView(R.id.eteLocation)
    EditText eteLocation;

    @BindView(R.id.rviProducts)
    RecyclerView rviProducts;

    @BindView(R.id.imgCreateProduct)
    View imgCreateProduct;

    @BindView(R.id.claCreateInventoryFather)
    View claCreateInventoryFather;

    @BindView(R.id.tviWarehouse)
    TextView tviWarehouse;

    @BindView(R.id.tviTypeInventory)
    TextView tviTypeInventory;

    public Realm realm;
    public InventoryPresenter presenter;
    public UserSession userSession;

    /**
     * Holds the ProdInvRealm objects built by loadProducts, then is replaced by a RealmResults in
     * onBackPressed, so the concrete list type depends on which path ran last.
     */
    public AbstractList products = new ArrayList<>();
    public RealmProductAdapter productAdapter;
    /**
     * A value of -1 means no process is selected yet, and goToSummary rejects it along with any
     * index outside inventoryFathers.
     */
    public int selectedInventoryIndex = -1;

    public ArrayAdapter inventoryFatherAdapter;
    /**
     * Holds the process entities behind the spinner entries. showInventory replaces it with the
     * response, and a chosen process returned with request code 856 is appended to it.
     */
    public ArrayList inventoryFathers = new ArrayList<>();

    public String searchText = "";
    /**
     * A value of 0 means no scanner key has been timed yet. Each collected character sets it to
     * the current time.
     */
    public long lastKeyTime = 0;
    /**
     * Accumulates the characters from the external scanner until Enter submits them.
     */
    public String scannedCode = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558437);
        ButterKnife.bind(this);
        UserSession userSession = PreferencesHelper.getUserData(this);
        // Without a session there is no user or warehouse id for the Realm config, so the screen
        // reports the error and finishes early. This leaves realm and presenter null, which
        // onDestroy checks for.
        if (userSession == null) {
            Toast.makeText(getApplicationContext(), "Ha ocurrido un error inesperado, intente salir y entrar nuevamente a sus usuario", Toast.LENGTH_LONG).show();
            CrashReporter.getInstance().recordException(new Exception("CREATE_INVENTORY"));
            finish();
            return;
        }
        this.userSession = userSession;
        int id = userSession.getId();
        int warWarehousesId = userSession.getWarWarehousesId();
        int appMode = MainApplication.DEFAULT_FLAG;
        // The Realm config is built from the user id and the warehouse id, so each pair of them
        // gets its own store.
        Realm newRealm = Realm.e0(com.bumptech.glide.ComposeUtilsKt.createRealmConfig(id, warWarehousesId));
        this.realm = newRealm;
        InventoryPresenter presenter = new InventoryPresenter(25, false);
        this.presenter = presenter;
        // Attaching the view here is what lets the brand request below run. onDestroy detaches it
        // again.
        presenter.t = this;
        RealmProductAdapter realmProductAdapter = new RealmProductAdapter(this, newRealm);
        this.productAdapter = realmProductAdapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // With reverse layout, item 0 sits at the bottom end and later items are placed above it.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        this.rviProducts.setLayoutManager(linearLayoutManager);
        this.rviProducts.setAdapter(realmProductAdapter);
        this.rviProducts.setNestedScrollingEnabled(false);
        realmProductAdapter.registerAdapterDataObserver(new InventoryDataObserver(this));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Only the INV flow restores products from the session. Missing extras or another flow
            // type rely on whatever onResume finds in the Realm.
            if (extras.getString("flow_type", "").equals("INV")) {
                loadProducts();
            }
        }
        this.imgCreateProduct.setOnClickListener(new CreateInventoryClickListener(this, 0));
        this.claCreateInventoryFather.setOnClickListener(new CreateInventoryClickListener(this, 1));
        // The process spinner starts empty. It is filled by showInventory or by a process chosen
        // with request code 856.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, 2131558817, new ArrayList());
        this.inventoryFatherAdapter = arrayAdapter;
        arrayAdapter.setDropDownViewResource(2131558817);
        this.spinnerInventoryFather.setAdapter(this.inventoryFatherAdapter);
        this.spinnerInventoryFather.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));
        // The presenter only requests while a view is attached to it
        InventoryPresenter brandPresenter = this.presenter;
        Object attachedView = brandPresenter.t;
        if (attachedView != null) {
            ((BaseView) attachedView).showLoading();
            // The callback gets selector 1 and this presenter; the process request below uses
            // selector 5.
            ApiFactory.getProductService().getBrands().enqueue(new InventoryCallback(1, brandPresenter));
        }
        InventoryPresenter inventoryPresenter = this.presenter;
        int warehouseId = this.userSession.getWarWarehousesId();
        Date date = new Date();
        // Locale.US keeps the yyyy-MM-dd digits in ASCII whatever the device locale is.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        ApiFactory.getInventoryService().getInventoryFathers(today, warehouseId, 1).enqueue(new InventoryCallback(5, inventoryPresenter));
    }

    public final void loadProducts() {
        // Clearing first keeps repeated calls (from onCreate and after the camera scanner) from
        // stacking copies of the same products.
        this.products.clear();
        for (Product product: this.userSession.getProductInvList()) {
            ProdInvRealm prodInvRealm = new ProdInvRealm();
            String location = product.getLocation();
            // A null location becomes "", so neither the key nor the stored location can hold the
            // text "null".
            if (location == null || location.isEmpty()) location = "";
            // The key joins the barcode, a literal "1" and the location: barcode "ABC" with
            // location "A-2" gives "ABC1A-2", and with no location it gives "ABC1".
            prodInvRealm.setKey(product.getAutoBarcode() + "1" + location);
            prodInvRealm.setId(product.getId());
            prodInvRealm.setModel(product.getModel());
            prodInvRealm.setAutoBarcode(product.getAutoBarcode());
            prodInvRealm.setBrandId(product.getBrandId());
            prodInvRealm.setCode(product.getCode());
            prodInvRealm.setName(product.getName());
            prodInvRealm.setQuantity(product.getQuantity());
            prodInvRealm.setStock(product.getStock());
            prodInvRealm.setUrlImage(product.getUrlImage());
            prodInvRealm.setTypeInv(1);
            // Each row gets a fresh timestamp, since onBackPressed does not save the old one.
            prodInvRealm.setTimeMillis(System.currentTimeMillis());
            prodInvRealm.setLocation(location);
            this.products.add(prodInvRealm);
        }
        // The handler receives this activity and selector 16, and it runs only after products is
        // fully built.
        this.realm.executeTransaction(new MultiTaskHandler(this, 16));
    }

    @OnClick(R.id.addProductView)
    public void addProduct() {
        // Validation runs in order: code, then location, then quantity. The first failing check
        // shows its error and stops. The code is not trimmed but the location is.
        String code = this.eteProduct.getText().toString();
        String location = this.eteLocation.getText().toString().trim();
        if (code.equals("")) {
            this.eteProduct.setError(getString(2131952987));
            return;
        }
        if (location.equals("")) {
            this.eteLocation.setError(getString(2131952986));
            return;
        }
        if (this.eteQuantity.getText().toString().isEmpty()) {
            showError(getString(2131951952));
            return;
        }
        float quantity;
        try {
            // For example, "2.5" parses to 2.5f, while "abc" or a lone "." throws and shows the
            // same error as an empty field.
            quantity = Float.valueOf(this.eteQuantity.getText().toString()).floatValue();
        } catch (NumberFormatException e) {
            showError(getString(2131951952));
            return;
        }
        // The typed code, quantity and trimmed location go to the transaction, which runs on this
        // activity's Realm.
        this.realm.executeTransaction(new AddProductToInventoryTransaction(this, code, quantity, location));
    }

    public final void openCameraScanner() {
        // Request code 231 is answered in onRequestPermissionsResult, and
        // 124 in onActivityResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(getApplicationContext(), ScannerActivity.class);
            // The scanner gets the request code as an extra and mode_flow INV in its bundle.
            intent.putExtra("camera_scanner", 124);
            Bundle bundle = new Bundle();
            bundle.putString("mode_flow", "INV");
            intent.putExtras(bundle);
            startActivityForResult(intent, 124);
            return;
        }
        // Without the permission, the scanner opens only after onRequestPermissionsResult sees the
        // grant and calls this method again.
        requestPermissions(new String[]{"android.permission.CAMERA"}, 231);
    }

    @OnClick(R.id.handleCameraView)
    public void handleCamera() {
        openCameraScanner();
    }

    @OnClick(R.id.nextView)
    public void next() {
        goToSummary();
    }

    @OnClick(R.id.backView)
    public void back() {
        onBackPressed();
    }

    public final void goToSummary() {
        // The row count comes from the adapter, which onResume loads with the rows whose typeInv
        // is 1.
        if (productAdapter.getItemCount() > 0) {
            int selected = this.selectedInventoryIndex;
            // This range check also covers the initial -1, so a screen with no process chosen asks
            // for one.
            if (selected >= 0 && selected < inventoryFathers.size()) {
                InventoryFatherEntity inventoryFatherEntity = (InventoryFatherEntity) inventoryFathers.get(this.selectedInventoryIndex);
                Bundle bundle = new Bundle();
                // Type 1 is the same typeInv value that the rows on this screen carry.
                bundle.putInt("type_inventory", 1);
                bundle.putString("zone", this.eteZone.getText().toString());
                bundle.putInt("INVENTORY_FATHER_ID", inventoryFatherEntity.getId());
                bundle.putInt("warehouse_id", inventoryFatherEntity.getWarehouseId());
                openActivity(SummaryInventoryActivity.class, bundle, true);
                return;
            } else {
                showError("Seleccione un proceso de inventario");
                return;
            }
        }
        showError(getString(2131952201));
    }

    /** Cancelling the message dialog leaves the screen as it is; only a choice goes on to the summary. */
    @Override
    public final void onReset() {
    }

    @Override
    public final void onItemChosen(int position) {
        goToSummary();
    }

    // Collects the characters sent by an external barcode scanner; Enter submits the scanned code.
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // A device id of -1 (KeyCharacterMap.VIRTUAL_KEYBOARD) marks keys that come from no
        // physical device, such as the on-screen keyboard. Those keys are never collected.
        if (event.getDeviceId() == -1) {
            return super.dispatchKeyEvent(event);
        }
        // Key-up events fall through to default handling below.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Timing the first key as now makes elapsed 0, so a fresh code is not discarded as
            // slow.
            if (this.lastKeyTime == 0) {
                this.lastKeyTime = System.currentTimeMillis();
            }
            long elapsed = System.currentTimeMillis() - this.lastKeyTime;
            // Delete and Back keep their normal behaviour and leave the collected code
            // untouched.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL || event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return super.dispatchKeyEvent(event);
            }
            // Enter submits the collected code with quantity -1 and an empty location.
            // Returning without calling super keeps the key away from the focused field.
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                Log.d("TAG", this.scannedCode);
                final String text = scannedCode;
                if (!text.isEmpty()) {
                    realm.executeTransaction(new AddProductToInventoryTransaction(CreateInventoryActivity.this, text, -1, ""));
                }
                // Both the code and the timer are reset even when Enter arrives with nothing
                // collected.
                this.scannedCode = "";
                this.lastKeyTime = 0L;
                Log.d("TAG", "Finish search");
                return false;
            }
            // A slow key press starts a new code
            if (elapsed > 250) {
                // For example, keys arriving 30 ms apart accumulate, but a gap of 300 ms drops the
                // earlier characters, and this key starts the new code.
                this.scannedCode = "";
            }
            // Only the low 8 bits of the key's Unicode value are kept. A result of 0, as for a
            // modifier key, is consumed without touching the code or the timer.
            byte[] bytes = {(byte) event.getUnicodeChar()};
            String str = new String(bytes, StandardCharsets.UTF_8);
            if (bytes[0] == 0) {
                return true;
            }
            // Only a single letter, digit, underscore or hyphen is appended. Any other character
            // drops the code collected so far.
            if (str.matches("[A-Za-z0-9_-]")) {
                this.scannedCode = RenderHelpersKt.appendStrings(new StringBuilder(), this.scannedCode, str);
            } else {
                this.scannedCode = "";
                this.lastKeyTime = 0L;
            }
            this.lastKeyTime = System.currentTimeMillis();
            // Collected characters are not passed to the focused field, because super is not
            // called.
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // A newly created product comes back
            if (requestCode == 12) {
                if (data.getExtras() != null) {
                    ProductInvEntity product = (ProductInvEntity) data.getExtras().getSerializable("create_new_product");
                    if (product != null) {
                        // The product is written through a transaction that receives selector 9
                        // and this activity.
                        this.realm.executeTransaction(new CreateInventoryTransaction(9, this, product));
                    }
                }
                return;
            }
            if (requestCode != 124) {
                // An inventory process was chosen
                if (requestCode == 856 && data.getExtras() != null) {
                    InventoryFatherEntity extra = (InventoryFatherEntity) data.getExtras().getSerializable("INVENTORY_FATHER_CHOSEN");
                    if (extra != null) {
                        // A process without a name is left out of both the list and the spinner.
                        if (!(extra.getName() == null)) {
                            this.inventoryFathers.add(extra);
                            // A placeholder string goes first when the spinner is empty, so the
                            // chosen process lands at position 1 or later. For example, an empty
                            // spinner gets the placeholder at 0, the name at 1, and selection 1.
                            if (this.inventoryFatherAdapter.isEmpty()) {
                                this.inventoryFatherAdapter.add(getResources().getString(2131952124));
                            }
                            this.inventoryFatherAdapter.add(extra.getName());
                            this.spinnerInventoryFather.setSelection(this.inventoryFatherAdapter.getCount() - 1);
                        }
                    }
                    return;
                }
                return;
            }
            // Back from the scanner: reload the stored session products
            this.userSession = PreferencesHelper.getUserData(this);
            loadProducts();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The query runs on every resume, so rows written while another screen was in front show
        // up here.
        RealmQuery query = this.realm.j0(ProdInvRealm.class);
        query.equalTo("typeInv", 1);
        RealmResults results = query.findAll();
        this.productAdapter.updateData(results);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Realm realm = this.realm;
        // The Realm is closed only if onCreate opened it, it is still open and no transaction is
        // running on it.
        if (realm != null && !realm.isClosed() && !this.realm.isInTransaction()) {
            this.realm.close();
        }
        InventoryPresenter presenter = this.presenter;
        if (presenter != null) {
            // Detaching lets presenter code that tests t, like the brand request in onCreate, see
            // that the screen is gone.
            presenter.t = null;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // This takes every ProdInvRealm row, not only those whose typeInv is 1.
        this.products = this.realm.j0(ProdInvRealm.class).findAll();
        ArrayList<Product> arrayList = new ArrayList<>();
        // Each row becomes a Product of type 1. The key and timestamp are not copied; loadProducts
        // rebuilds the key from the barcode and location and stamps a new time.
        for (int i = 0; i < this.products.size(); i++) {
            ProdInvRealm prodInvRealm = (ProdInvRealm) this.products.get(i);
            Product product = new Product();
            product.setId(prodInvRealm.getId());
            product.setModel(prodInvRealm.getModel());
            product.setAutoBarcode(prodInvRealm.getAutoBarcode());
            product.setBrandId(prodInvRealm.getBrandId());
            product.setCode(prodInvRealm.getCode());
            product.setName(prodInvRealm.getName());
            product.setQuantity(prodInvRealm.getQuantity());
            product.setStock(prodInvRealm.getStock());
            product.setUrlImage(prodInvRealm.getUrlImage());
            product.setType(1);
            product.setLocation(prodInvRealm.getLocation());
            arrayList.add(product);
        }
        // RealmResults are live, so the copy above has to finish before this transaction runs on
        // the same Realm.
        this.realm.executeTransaction(new ClearInventoryTransaction(7));
        this.userSession.setProductInvList(arrayList);
        // The saved session is what loadProducts reads on the next INV flow.
        PreferencesHelper.saveUserData(getApplicationContext(), this.userSession);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 231) {
            // A grant code of 0 (PERMISSION_GRANTED) opens the scanner through the same permission
            // check. An empty result, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                openCameraScanner();
            } else {
                showError(getString(2131952496));
            }
        }
    }

    @Override
    public final void clearInventory() {

    }

    @Override
    public final void resetInventory() {

    }

    @Override
    public final void refreshInventory() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showEmptyInventory() {

    }

    /** InventoryView's name for the same empty-inventory answer. */
    @Override
    public final void showInventoryEmpty() {
        showEmptyInventory();
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void showError(String messageError) {
        Toast.makeText(this, messageError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showInventoryItem(Object result) {
        // Only a BrandResponse is handled; any other result is ignored.
        if (result instanceof BrandResponse) {
            List<BrandEntity> brands = (BrandResponse) result;
            if (!brands.isEmpty()) {
                ArrayList<String> brandsName = new ArrayList<>();
                // The placeholder goes first, so spinner position n shows brands.get(n - 1).
                brandsName.add(getResources().getString(2131952655));
                for (BrandEntity brand : brands) {
                    brandsName.add(brand.getName());
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, 2131558817, brandsName);
                arrayAdapter.setDropDownViewResource(2131558817);
                this.spinnerBrands.setAdapter(arrayAdapter);
                this.spinnerBrands.setOnItemSelectedListener(new SpinnerSelectionListener(0));
            }else{
                // With no brands the screen shows an error and goes back, and the back path also
                // saves the current rows to the session.
                showError(getString(2131951702));
                onBackPressed();
            }
        }
    }

    @Override
    public final void showClosedInventory(ClosedInventoryResponse inventoryResponse) {

    }

    @Override
    public final void showInventoryMessage(String message) {

    }

    @Override
    public final void showInventory(InventoryFatherResponse inventoryFatherResponse) {
        // An empty response leaves the spinner and inventoryFathers as they were.
        if (!inventoryFatherResponse.isEmpty()) {
            ArrayList<String> listNamesInvFather = new ArrayList<>();
            listNamesInvFather.add(getResources().getString(2131952124));
            for (InventoryFatherEntity inventoryFatherEntity: inventoryFatherResponse) {
                if (inventoryFatherEntity.getName() != null) {
                    if (inventoryFatherEntity.getStartDate() != null && inventoryFatherEntity.getEndDate() != null) {
                        // A process with both dates shows as its name, a line break and
                        // "[start/end]". Without a name it shows as "Inventario - id:7", with the
                        // dates added in the same way when both are present.
                        String item = String.format("%1s\n[%2$s/%3$s]",
                                inventoryFatherEntity.getName(),
                                DateFormats.formatDate(inventoryFatherEntity.getStartDate()),
                                DateFormats.formatDate(inventoryFatherEntity.getEndDate()));
                        listNamesInvFather.add(item);
                    }else{
                        listNamesInvFather.add(inventoryFatherEntity.getName());
                    }
                }else {
                    if (inventoryFatherEntity.getStartDate() != null && inventoryFatherEntity.getEndDate() != null)
                        listNamesInvFather.add(String.format("Inventario - id:%1$d\n[%2$s/%3$s]",inventoryFatherEntity.getId(),
                                DateFormats.formatDate(inventoryFatherEntity.getStartDate()),
                                DateFormats.formatDate(inventoryFatherEntity.getEndDate())));
                    else listNamesInvFather.add("Inventario - id:" + inventoryFatherEntity.getId());
                }
            }
            // The placeholder at spinner position 0 has no entity, so spinner position p shows
            // inventoryFathers.get(p - 1).
            this.inventoryFathers = inventoryFatherResponse;
            // Clearing before adding replaces the old entries instead of appending after them.
            inventoryFatherAdapter.clear();
            inventoryFatherAdapter.addAll(listNamesInvFather);
        }
    }

    @Override
    public final void showInventoryDetail(String reference, ResponseBody response) {

    }

    @Override
    public final void showDetail(InventoryDetailResponse response) {

    }

    @Override
    public final void showInventoryMenu() {
        showError("No fue posible obtener los inventarios maestros");
    }

    @Override
    public final Context getContext() {
        throw null;
    }
}
