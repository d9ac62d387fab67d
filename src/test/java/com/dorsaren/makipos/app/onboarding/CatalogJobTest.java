package com.dorsaren.makipos.app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import app.category.CategoryFilter;
import app.category.ProductSelectViewModel;
import app.onboarding2.OnBoardingListFragment;
import app.onboarding2.OnBoardingListItem;
import app.inventory2.InventoryManagerFragment;
import app.inventory2.InventoryManagerViewModel;
import app.inventory2.InventoryProduct;
import app.inventory2.ProductUpdateFunction;
import app.model.SuccessState;
import app.sales5.BarcodeScannerFragment;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.inventorymanager.InventoryManagerActivity;
import app.onboarding.OnBoardingFragment;
import app.onboarding.OnBoardingProductTemplate;
import app.onboarding.OnBoardingState;
import app.onboarding.ProductFormViewModel;
import com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity;
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.rest.entity.raw.KardexDetail;
import com.dorsaren.makipos.data.rest.entity.raw.KardexMovementRequest;
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import java.util.Collections;
import java.util.Date;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The catalogue lists of the sidebar (entries 37 categories, 38 units) show what the backend holds.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobTest extends JobTests {
    /**
     * PrefsStore keeps the first test's preferences in its lazies (a process-wide object); the next test's application
     * has preferences of its own, as a fresh start would.
     */
    @After
    public void freshPreferences() throws Exception {
        // Compose's main-thread dispatcher outlives the test: its queued work runs before Robolectric drops the queue.
        waitOnClock(() -> false, 20);
        forgetPreferences();
    }

    /** The in-memory Realm stand-in outlives the test's application; a fresh install has no Realm data. */
    @After
    public void forgetRealm() throws Exception {
        java.lang.reflect.Field stores = io.realm.internal.OsSharedRealm.class.getDeclaredField("STORES");
        stores.setAccessible(true);
        synchronized (stores.get(null)) {
            ((java.util.Map<?, ?>) stores.get(null)).clear();
        }
    }

    /** The sidebar entry's activity, as the dashboard starts it. */
    private static Intent opened(int index) {
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class).setup()) {
            dash.get().showFragmentByIndex(index);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(dash.get()).getNextStartedActivity();
            assertNotNull("entry " + index + " started nothing", next);
            return next;
        }
    }

    private static List<String> names(String collection, boolean upper) {
        List<String> names = new ArrayList<>();
        synchronized (server.store()) {
            for (JsonElement e : server.store().collection(collection)) {
                String name = e.getAsJsonObject().get("name").getAsString();
                names.add(upper ? name.toUpperCase() : name);
            }
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private static List<String> shown(ProductSelectViewModel viewModel) throws InterruptedException {
        boolean loaded = waitOnClock(() -> {
            ui.async.ResultState<?> state = viewModel.getSelectedTab().getValue() == CategoryFilter.ROOT
                    ? viewModel.getPrimaryTarget().getValue() : viewModel.getSecondaryTarget().getValue();
            return state.getData() != null || state.isError();
        });
        assertTrue("the list did not load", loaded);
        ui.async.ResultState<?> state = viewModel.getSelectedTab().getValue() == CategoryFilter.ROOT
                ? viewModel.getPrimaryTarget().getValue() : viewModel.getSecondaryTarget().getValue();
        assertFalse("the list failed: " + state, state.isError());
        List<String> names = new ArrayList<>();
        for (OnBoardingListItem item : (List<OnBoardingListItem>) state.getData()) names.add(item.getName());
        return names;
    }

    @Test
    public void categoriesAndUnitsListTheBackendsCatalogue() throws Exception {
        online();
        signInOnTheForm();

        Intent categories = opened(37);
        assertEquals(OnBoardingCategoryActivity.class.getName(), categories.getComponent().getClassName());
        try (ActivityController<OnBoardingCategoryActivity> list =
                     Robolectric.buildActivity(OnBoardingCategoryActivity.class, categories).setup()) {
            OnBoardingListFragment fragment = (OnBoardingListFragment) list.get().getSupportFragmentManager().findFragmentByTag("fragment");
            assertNotNull(fragment);
            ProductSelectViewModel viewModel = fragment.viewModel.getValue();
            // "Principales" (the first tab): the CMS catalogue's main categories.
            List<String> main = new ArrayList<>();
            synchronized (server.store()) {
                for (JsonElement e : server.store().collection("cms-categories")) {
                    if (e.getAsJsonObject().get("flagMain").getAsInt() == 1) main.add(e.getAsJsonObject().get("name").getAsString());
                }
            }
            assertFalse(main.isEmpty());
            assertEquals(main, shown(viewModel));
            assertTrue("list: " + texts(list.get()), waitOnClock(() -> shows(list.get(), main.get(0))));
            // The tab with all of the company's categories.
            viewModel.setTab(CategoryFilter.ALL);
            assertEquals(names("categories", true), shown(viewModel));
            // Opened from the sidebar to look only (ONLY_READ): a row picks nothing.
            String first = names("categories", true).get(0);
            assertTrue("list: " + texts(list.get()), waitOnClock(() -> find(list.get(), first) != null));
            assertTrue(find(list.get(), first).getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled()));
        }

        Intent units = opened(38);
        try (ActivityController<OnBoardingCategoryActivity> list =
                     Robolectric.buildActivity(OnBoardingCategoryActivity.class, units).setup()) {
            OnBoardingListFragment fragment = (OnBoardingListFragment) list.get().getSupportFragmentManager().findFragmentByTag("fragment");
            ProductSelectViewModel viewModel = fragment.viewModel.getValue();
            assertEquals(names("units", true), shown(viewModel));
        }
    }

    /** The product list (entry 6) brings the catalogue onto the device; the scanners search it. */
    private static void loadCatalogue() throws InterruptedException {
        try (ActivityController<DashboardActivity> dash =
                     Robolectric.buildActivity(DashboardActivity.class, new Intent().putExtra("num_fragment", 6)).setup()) {
            ProductFragment products = (ProductFragment) dash.get().getSupportFragmentManager()
                    .findFragmentByTag(ProductFragment.class.getName());
            assertTrue("the catalogue did not load", waitOnClock(() -> products.productAdapter.getItemCount() == 3));
        }
    }

    @Test
    public void inventoryManagerEntryRaisesTheStock() throws Exception {
        online();
        signInOnTheForm();
        loadCatalogue();
        double before = stockOf(1);

        Intent open = opened(35);
        assertEquals(InventoryManagerActivity.class.getName(), open.getComponent().getClassName());
        try (ActivityController<InventoryManagerActivity> controller =
                     Robolectric.buildActivity(InventoryManagerActivity.class, open).setup()) {
            InventoryManagerActivity activity = controller.get();
            InventoryManagerFragment fragment = (InventoryManagerFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
            InventoryManagerViewModel viewModel = fragment.getViewModel();
            assertTrue("the movement groups did not load: " + viewModel.getState().getValue().getGroup(),
                    waitOnClock(() -> viewModel.getState().getValue().getGroup() instanceof SuccessState));
            @SuppressWarnings("unchecked")
            List<InventoryGroup> groups = (List<InventoryGroup>) ((SuccessState) viewModel.getState().getValue().getGroup()).value;
            assertEquals(1, groups.size());

            // The scanner reads the water twice: one row, quantity 2; its quantity dialog then sets 5.
            activity.onBarcodeResult("7750001000011");
            activity.onBarcodeResult("7750001000011");
            assertEquals(1, viewModel.getState().getValue().getProducts().size());
            InventoryProduct row = viewModel.getState().getValue().getProducts().get(0);
            assertEquals(2f, row.getQuantity(), 0.001f);
            viewModel.updateProduct(row, new ProductUpdateFunction(0, 5f));
            row = viewModel.getState().getValue().getProducts().get(0);
            assertEquals(5f, row.getQuantity(), 0.001f);

            // "Continuar", then "Aceptar": the entry ("Ingreso") of the group's entry type, as the screen builds it.
            assertEquals("Ingreso", viewModel.getState().getValue().getSelected());
            KardexDetail line = new KardexDetail(null, null, row.getWarehouseId(), row.getProduct().getBrandId(),
                    row.getProduct().getId(), row.getQuantity(), row.getPriceCost(),
                    new KardexDetail.AdditionalInformation(null, "", row.getWarehouseName()));
            KardexMovementRequest request = new KardexMovementRequest(String.valueOf(System.currentTimeMillis()), 1,
                    groups.get(0).getTypeIn().get(0).getId(), new Date(),
                    new KardexMovementRequest.AdditionalInformation(null, "INVENTARIO"), Collections.singletonList(line));
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> viewModel.registerMovement(request, continuation));
            assertTrue("the list was not cleared after saving", waitOnClock(() -> viewModel.getState().getValue().getProducts().isEmpty()));
        }
        JsonArray movements = stored("kardex/movements");
        assertEquals(1, movements.size());
        JsonObject sent = movements.get(0).getAsJsonObject();
        assertEquals(1, sent.get("typeOperation").getAsInt());
        assertEquals(1, sent.getAsJsonArray("kardex").size());
        assertEquals(before + 5, stockOf(1), 0.001);
    }

    @Test
    public void onboardingScanOpensTheStoredProduct() throws Exception {
        online();
        signInOnTheForm();
        loadCatalogue();

        Intent open = opened(34);
        assertEquals(OnBoardingActivity.class.getName(), open.getComponent().getClassName());
        try (ActivityController<OnBoardingActivity> controller =
                     Robolectric.buildActivity(OnBoardingActivity.class, open).setup()) {
            OnBoardingActivity activity = controller.get();
            OnBoardingFragment fragment = (OnBoardingFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
            ProductFormViewModel viewModel = fragment.getViewModel();
            assertTrue(viewModel.getUiState().getValue().getNewRegister());

            // The first step: "Escanear" opens the camera's scanner, which reads the code and goes back to the form; a
            // product of the catalogue opens in the form to be edited.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            tap(activity, "Escanear");
            read(activity, "7750001000011");
            assertTrue("the scanned product did not open: " + viewModel.getUiState().getValue().getTemplate(),
                    waitOnClock(() -> viewModel.getUiState().getValue().isEditMode()));
            OnBoardingState state = viewModel.getUiState().getValue();
            assertEquals("Agua mineral 625 ml", state.getProduct().getName());
            assertEquals("Unidad", state.getUnit().getName());
            // Its stock in each warehouse, as the backend holds it.
            assertTrue("the warehouses' stock did not load",
                    waitOnClock(() -> viewModel.getUiState().getValue().getWarehouses().size() == 2));
            for (java.util.Map.Entry<OnBoardingListItem, Float> e : viewModel.getUiState().getValue().getWarehouses().entrySet()) {
                assertEquals(e.getKey().getId() == 1 ? stockOf(1) : 30.0, e.getValue(), 0.001);
            }
        }
    }

    /**
     * The onboarding form's pickers (34): "Unidad" opens the units' list over the form, a unit picked there shows on the
     * form; "Precios por unidad" then opens the conversion screen for that unit.
     */
    @Test
    public void onboardingFormPicksAUnitAndOpensItsPrices() throws Exception {
        online();
        signInOnTheForm();
        try (ActivityController<OnBoardingActivity> controller =
                     Robolectric.buildActivity(OnBoardingActivity.class, opened(34)).setup()) {
            OnBoardingActivity activity = controller.get();
            assertTrue("form: " + texts(activity), waitOnClock(() -> shows(activity, "Unidad")));
            tap(activity, "Unidad");
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("the units' list did not open", shown(activity, OnBoardingListFragment.class));
            String unit = names("units", true).get(1);
            assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, unit)));
            tap(activity, unit);
            assertTrue("list: " + texts(activity), waitOnClock(() -> shown(activity, OnBoardingListFragment.class) == null));
            assertTrue("form: " + texts(activity), waitOnClock(() -> shows(activity, unit)));

            tap(activity, "Precios por unidad");
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("the prices did not open", shown(activity, app.conversion.ConversionResultFragment.class));
            assertTrue("prices: " + texts(activity), waitOnClock(() -> shows(activity, "Equivale a (" + unit + ")")));
        }
    }

    /** The camera's scanner that the form opened reads the code: its decoder hands it to the view's callback. */
    private static void read(OnBoardingActivity activity, String code) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        BarcodeScannerFragment scanner = shown(activity, BarcodeScannerFragment.class);
        assertNotNull("the scanner did not open", scanner);
        assertTrue(scanner.isResumed());
        java.lang.reflect.Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(scanner.getBarcodeView().getBarcodeView()))
                .barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.EAN_13), null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the scanner stayed open", waitOnClock(() -> shown(activity, BarcodeScannerFragment.class) == null));
    }

    /** The template the onboarding form shows once the scanned code has been looked up, or null while it loads. */
    private static OnBoardingProductTemplate template(ProductFormViewModel viewModel, String code) {
        OnBoardingState state = viewModel.getUiState().getValue();
        Object template = state.getTemplate() == null ? null : state.getTemplate().dataOrNull();
        return code.equals(state.getProductCode()) && template instanceof OnBoardingProductTemplate ? (OnBoardingProductTemplate) template : null;
    }

    /**
     * A mini-market company's onboarding scan (34; the stand-in's company is made one here) looks a code that its own
     * catalogue lacks up in the CMS catalogue: two of its products open in the form with their category, unit, brand,
     * price and cost; a code the CMS does not hold opens a blank product that keeps the code.
     */
    @Test
    public void miniMarketScanOpensTheCmsProducts() throws Exception {
        JsonObject company;
        synchronized (server.store()) {
            company = server.store().collection("employees").get(0).getAsJsonObject().getAsJsonObject("company");
            JsonObject item = new JsonObject();
            item.addProperty("id", 2);
            item.addProperty("name", "Minimarket");
            item.addProperty("code", "MMK");
            company.add("item", item);
        }
        try {
            online();
            signInOnTheForm();
            Intent open = opened(34);
            try (ActivityController<OnBoardingActivity> controller = Robolectric.buildActivity(OnBoardingActivity.class, open).setup()) {
                OnBoardingActivity activity = controller.get();
                ProductFormViewModel viewModel = ((OnBoardingFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment")).getViewModel();
                JsonArray cms = stored("cms-products");
                assertEquals(2, cms.size());
                for (JsonElement e : cms) {
                    JsonObject product = e.getAsJsonObject();
                    String code = product.get("code").getAsString();
                    activity.onBarcodeResult(code);
                    assertTrue("the CMS product did not open: " + viewModel.getUiState().getValue().getTemplate(),
                            waitOnClock(() -> template(viewModel, code) != null));
                    OnBoardingProductTemplate template = template(viewModel, code);
                    OnBoardingState state = viewModel.getUiState().getValue();
                    assertEquals(product.get("name").getAsString(), template.getProductName());
                    assertEquals(product.get("price").getAsFloat(), Float.parseFloat(template.getSuggestedPriceSale()), 0.001f);
                    assertEquals(product.get("cost").getAsFloat(), Float.parseFloat(template.getSuggestedCostPrice()), 0.001f);
                    assertEquals(product.get("nameCategory").getAsString(), state.getCategory().getName());
                    assertEquals(product.get("codeUnit").getAsString(), state.getUnit().getCode());
                    assertEquals(product.get("nameBrand").getAsString(), state.getBrand().getName());
                    // The form shows the product, its code, category and brand.
                    for (String shown : new String[] {"name", "code", "nameCategory", "nameBrand"}) {
                        assertTrue("form: " + texts(activity), waitOnClock(() -> shows(activity, product.get(shown).getAsString())));
                    }
                }
                // A code the CMS does not hold: a blank product, its code kept for the new registration.
                activity.onBarcodeResult("7759999000099");
                assertTrue("no blank product: " + viewModel.getUiState().getValue().getTemplate(),
                        waitOnClock(() -> template(viewModel, "7759999000099") != null));
                assertEquals("", template(viewModel, "7759999000099").getProductName());
                assertTrue(viewModel.getUiState().getValue().getCanBeUpdated());
                assertTrue("form: " + texts(activity), waitOnClock(() -> shows(activity, "7759999000099")
                        && !shows(activity, cms.get(1).getAsJsonObject().get("name").getAsString())));

                // A CMS product's cost and price fill the form, and "Guardar" creates the product with them.
                JsonObject cmsProduct = cms.get(0).getAsJsonObject();
                String code = cmsProduct.get("code").getAsString();
                String cost = String.valueOf(cmsProduct.get("cost").getAsFloat());
                String price = String.valueOf(cmsProduct.get("price").getAsFloat());
                activity.onBarcodeResult(code);
                assertTrue("form: " + texts(activity), waitOnClock(() -> template(viewModel, code) != null
                        && shows(activity, cost) && shows(activity, price)));
                androidx.compose.ui.semantics.SemanticsNode save = find(activity, "Guardar").getParent();
                assertFalse("Guardar is off", save.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled()));
                tap(activity, "Guardar");
                assertTrue("the product was not created", waitOnClock(() -> stored("products", "code", code) != null));
                JsonObject created = stored("products", "code", code);
                assertEquals(cmsProduct.get("name").getAsString(), created.get("name").getAsString());
                assertEquals(cmsProduct.get("cost").getAsFloat(), created.get("cost").getAsFloat(), 0.001f);
                assertEquals(cmsProduct.get("price").getAsFloat(), created.get("price").getAsFloat(), 0.001f);
            }
        } finally {
            synchronized (server.store()) {
                company.remove("item");
            }
        }
    }
}
