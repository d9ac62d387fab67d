package com.dorsaren.makipos.app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.category.CategoryFilter;
import app.category.ProductSelectViewModel;
import app.onboarding2.OnBoardingListFragment;
import app.onboarding2.OnBoardingListItem;
import app.inventory2.InventoryManagerFragment;
import app.inventory2.InventoryManagerViewModel;
import app.inventory2.InventoryProduct;
import app.model.SuccessState;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.inventorymanager.InventoryManagerActivity;
import app.onboarding.OnBoardingFragment;
import app.onboarding.OnBoardingProductTemplate;
import app.onboarding.OnBoardingState;
import app.onboarding.ProductFormViewModel;
import com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity;
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity;
import com.dorsaren.makipos.app.sales.payment.PaymentActivity;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity;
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
import org.robolectric.annotation.Config;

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

    /** Each test starts on the seed (a product one test saves is listed): the stand-in starts afresh. */
    @org.junit.Before
    public void seededBackend() throws Exception {
        restartBackend();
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

        Intent categories = openFromDashboard(37);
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
            tap(list.get(), "Todas");
            assertEquals(names("categories", true), shown(viewModel));
            // Opened from the sidebar to look only (ONLY_READ): a row picks nothing.
            String first = names("categories", true).get(0);
            assertTrue("list: " + texts(list.get()), waitOnClock(() -> find(list.get(), first) != null));
            assertTrue(find(list.get(), first).getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled()));
        }

        Intent units = openFromDashboard(38);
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
            assertTrue("the catalogue did not load", waitOnClock(() -> products.productAdapter.getItemCount() == 4));
        }
    }

    @Test
    public void inventoryManagerEntryRaisesTheStock() throws Exception {
        online();
        signInOnTheForm();
        loadCatalogue();
        double before = stockOf(1);

        Intent open = openFromMenu("Inventario", "Movimientos de inventario");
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

            // The scanner reads the water twice: one row, quantity 2; its quantity dialog (a tap on the row) then sets 5.
            keysScanned(activity, "7750001000011");
            keysScanned(activity, "7750001000011");
            assertEquals(1, viewModel.getState().getValue().getProducts().size());
            InventoryProduct row = viewModel.getState().getValue().getProducts().get(0);
            assertEquals(2f, row.getQuantity(), 0.001f);
            assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, "Agua mineral 625 ml")));
            tap(activity, "Agua mineral 625 ml");
            android.app.Dialog quantity = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.EditText) quantity.findViewById(2131362305)).setText("5");
            quantity.findViewById(2131362007).performClick();
            row = viewModel.getState().getValue().getProducts().get(0);
            assertEquals(5f, row.getQuantity(), 0.001f);

            // The group's entry type picked on its menus, "Continuar", then "Aceptar": the entry ("Ingreso"). A menu's
            // popup asks for frames without end: frames follow the clock only.
            assertEquals("Ingreso", viewModel.getState().getValue().getSelected());
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            try {
                tap(activity, "Grupo");
                choose(groups.get(0).getName());
                tap(activity, "Tipo de movimiento");
                choose(groups.get(0).getTypeIn().get(0).getName());
                tap(activity, "Continuar");
                choose("Aceptar");
                assertTrue("the list was not cleared after saving", waitOnClock(() -> viewModel.getState().getValue().getProducts().isEmpty()));
            } finally {
                org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            }
        }
        JsonArray movements = stored("kardex/movements");
        assertEquals(1, movements.size());
        JsonObject sent = movements.get(0).getAsJsonObject();
        assertEquals(1, sent.get("typeOperation").getAsInt());
        assertEquals(1, sent.getAsJsonArray("kardex").size());
        // The line's cost is the product's total cost.
        assertEquals(stored("products", 1).get("totalCost").getAsDouble(),
                sent.getAsJsonArray("kardex").get(0).getAsJsonObject().get("priceCost").getAsDouble(), 0.001);
        assertEquals(before + 5, stockOf(1), 0.001);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void onboardingScanOpensTheStoredProduct() throws Exception {
        online();
        signInOnTheForm();
        loadCatalogue();

        Intent open = openFromMenu("Productos", "Registrar producto");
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

            // The soda scanned, its cost and price changed and saved: kept with its IGV.
            tap(activity, "Escanear");
            read(activity, "7750001000028");
            assertTrue("form: " + texts(activity), waitOnClock(() -> shows(activity, "Gaseosa 500 ml")));
            type(field(activity, "Costo"), "1.70");
            type(field(activity, "Precio de venta"), "2.80");
            tap(activity, "Guardar");
            assertTrue("the edit was not kept", waitOnClock(() -> stored("products", 2).has("price")));
            JsonObject soda = stored("products", 2);
            assertEquals(1.7, soda.get("cost").getAsDouble(), 0.001);
            assertEquals("01", soda.getAsJsonArray("taxes").get(0).getAsJsonObject().get("code").getAsString());
        }
        // The product list (6), pulled down, shows its new price.
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            ProductFragment products = shown(dash.get(), ProductFragment.class);
            assertTrue("the catalogue did not load", waitOnClock(() -> products.productAdapter.getItemCount() == 4));
            rowsShown(products.rviProducts, 3);
            pulled(products.refreshLayout);
            assertTrue("the list: " + texts(dash.get()), waitOnClock(() -> !products.refreshLayout.isRefreshing()
                    && row(products.rviProducts, "S/ 2.80") != null));
            // "Bebidas" tapped in the category strip: its two products alone.
            View drinks = null;
            for (int i = 0; i < products.rviCategories.getChildCount(); i++) {
                List<String> shown = new ArrayList<>();
                texts(products.rviCategories.getChildAt(i), shown);
                if (shown.contains("Bebidas")) drinks = products.rviCategories.getChildAt(i);
            }
            assertTrue("no whole Bebidas in the strip", drinks != null && wholeOnScreen(drinks));
            drinks.performClick();
            assertTrue("the list shows " + products.productAdapter.getItemCount() + " products",
                    waitOnClock(() -> products.productAdapter.getItemCount() == 2));
            rowsShown(products.rviProducts, 2);
            List<String> names = new ArrayList<>();
            for (com.dorsaren.makipos.data.model.ProductRealm p : products.productAdapter.getData()) names.add(p.getName());
            assertEquals(List.of("Agua mineral 625 ml", "Gaseosa 500 ml"), names);
            // "Quitar" stands under the chosen category alone.
            assertTrue("Quitar stands under a category not chosen", waitOnClock(() -> {
                for (int i = 0; i < products.rviCategories.getChildCount(); i++) {
                    View category = products.rviCategories.getChildAt(i);
                    ArrayList<View> remove = new ArrayList<>();
                    category.findViewsWithText(remove, "Quitar", View.FIND_VIEWS_WITH_TEXT);
                    List<String> shown = new ArrayList<>();
                    texts(category, shown);
                    if (remove.isEmpty() == shown.contains("Bebidas")) return false;
                }
                return true;
            }));
        }
    }

    /**
     * On a phone's screen the product list (from the sidebar): "Editar", the first and third rows ticked, "Eliminar" and
     * its "S\u00ed": the first row left shows no tick, as nothing is selected.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void deletedRowsLeaveTheRestUnticked() throws Exception {
        signInOnTheForm();
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Productos", "Productos")) {
            ProductFragment products = shown(dash.get(), ProductFragment.class);
            assertTrue("the catalogue did not load", waitOnClock(() -> products.productAdapter.getItemCount() == 4));
            rowsShown(products.rviProducts, 3);
            View screen = dash.get().getWindow().getDecorView();
            pressed(screen, "Editar");
            for (int at : new int[] {0, 2}) {
                assertTrue("the tick is not on the screen", wholeOnScreen(tick(products, at)));
                tick(products, at).performClick();
            }
            pressed(screen, "Eliminar");
            pressed(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "S\u00ed");
            assertTrue("the list did not drop them", waitOnClock(() -> products.productAdapter.getItemCount() == 2));
            rowsShown(products.rviProducts, 1);
            assertFalse("the row left shows a tick", tick(products, 0).isChecked());
        }
    }

    private static android.widget.CheckBox tick(ProductFragment products, int at) {
        return products.rviProducts.findViewHolderForAdapterPosition(at).itemView
                .findViewById(com.dorsaren.makipos.R.id.mCheckSelection);
    }

    /**
     * The onboarding form (34) makes a product: a new code read by "Escanear", its texts typed, the brand and the unit
     * picked on their lists over the form; "Precios por unidad" opens the unit's conversion screen over the form, whose
     * "Seleccionar unidad" picks another unit on its list. Back on the form its fields are as typed, and "Guardar" keeps
     * the product with its brand and the stock typed for its warehouse and for the second one, ticked on the form's
     * "Almacenes" list; the product list (6) then lists it, and the point of sale (29) sells it at its price with IGV.
     * Its conversion unit, typed on "Precios por unidad" with a code of its own, is sold there by that code at the
     * unit's price, its base units off the stock; the cart's row shows the code the backend gave the product.
     * The form is opened by the button of the home's "Productos" card.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void onboardingFormMakesAProductWithItsBrandAndUnitPrices() throws Exception {
        online();
        signInOnTheForm();
        String code = "7759999000099";
        String unitCode = "7759999000082";
        String[][] typed = {{"Nombre", "Agua con gas 500 ml"}, {"Descripcion", "Botella"}, {"Costo", "1.1"}, {"Precio de venta", "2.0"}};
        try (ActivityController<OnBoardingActivity> controller =
                     Robolectric.buildActivity(OnBoardingActivity.class, newProductFromHome()).setup()) {
            OnBoardingActivity activity = controller.get();
            assertTrue("form: " + texts(activity), waitOnClock(() -> shows(activity, "Escanear")));
            newCodeTyped(activity, code, typed);
            // The stock of the product in the form's warehouse (the session's, the main one).
            JsonObject warehouse = stored("warehouses", 1);
            type(field(activity, "Stock " + warehouse.get("name").getAsString()), "5");
            // The second warehouse ticked beside it on the "Almacenes" list: "Aceptar" hands both to the form.
            String second = stored("warehouses", 2).get("name").getAsString();
            tap(activity, "Almacenes");
            assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, second)));
            tap(activity, second);
            tap(activity, "Aceptar");
            assertTrue("form: " + texts(activity), waitOnClock(() -> shows(activity, "Stock " + second)));
            type(field(activity, "Stock " + second), "3");
            String brand = names("brands", true).get(0);
            pickedOnList(activity, "Marca", brand);
            String unit = names("units", true).get(1);
            pickedOnList(activity, "Unidad", unit);

            tap(activity, "Precios por unidad");
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull("the prices did not open", shown(activity, app.conversion.ConversionResultFragment.class));
            assertTrue("prices: " + texts(activity), waitOnClock(() -> shows(activity, "Cantidad (" + unit + ")")));
            pickedOnList(activity, "Seleccionar unidad", names("units", true).get(0));
            click(described(activity, "Atr\u00e1s"));
            assertTrue("the prices stayed", waitOnClock(() -> shown(activity, app.conversion.ConversionResultFragment.class) == null));
            for (String[] field : typed) assertTrue("form: " + texts(activity), shows(activity, field[1]));
            assertTrue("form: " + texts(activity), shows(activity, brand) && shows(activity, unit));
            // Its conversion unit typed on "Precios por unidad": 1 UNIDAD equivale a 3 of the base unit, at 5.50, with a
            // code of its own.
            unitPriceKept(activity, unit, names("units", true).get(0), "3", new String[][] {{"Precio", "5.5"}, {"C\u00f3digo", unitCode}});

            assertTrue("Guardar is off", enabled(activity, "Guardar"));
            tap(activity, "Guardar");
            assertTrue("the product was not created", waitOnClock(() -> stored("products", "code", code) != null));
            JsonObject created = stored("products", "code", code);
            assertEquals(typed[0][1], created.get("name").getAsString());
            assertEquals(stored("brands").get(0).getAsJsonObject().get("id").getAsInt(), created.get("brandId").getAsInt());
            assertEquals(5, stockOf(created.get("id").getAsInt()), 0.001);
            JsonObject inSecond = null;
            for (JsonElement e : stored("warehouse-stocks")) {
                if (e.getAsJsonObject().get("productId").equals(created.get("id"))) inSecond = e.getAsJsonObject();
            }
            assertEquals(2, inSecond.get("warehouseId").getAsInt());
            assertEquals(3, inSecond.get("stock").getAsDouble(), 0.001);
        }
        // The product list (6) lists it.
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            ProductFragment products = shown(dash.get(), ProductFragment.class);
            assertTrue("the list shows " + products.productAdapter.getItemCount() + " products", waitOnClock(() -> {
                for (com.dorsaren.makipos.data.model.ProductRealm p : products.productAdapter.getData()) {
                    if (typed[0][1].equals(p.getName())) return true;
                }
                return false;
            }));
        }
        // Scanned again, the form shows its cost, brand and unit as the backend answers them; a new cost saved there
        // shows on the next scan.
        try (ActivityController<OnBoardingActivity> controller =
                     Robolectric.buildActivity(OnBoardingActivity.class, openFromDashboard(34)).setup()) {
            OnBoardingActivity activity = controller.get();
            reopened(activity, code, "1.1");
            String brand = stored("brands").get(0).getAsJsonObject().get("name").getAsString();
            String unit = stored("units").get(1).getAsJsonObject().get("name").getAsString();
            assertTrue("form: " + texts(activity), shows(activity, brand) && shows(activity, unit));
            type(field(activity, "Costo"), "1.25");
            tap(activity, "Guardar");
            assertTrue("the edit was not kept", saved(activity));
            reopened(activity, code, "1.25");
        }
        // Sold at the point of sale (29): its code scanned, the sales note at its price with IGV, paid in cash.
        int before = stored("sale-documents").size();
        Intent pay;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            scanned(dash.get(), code);
            // Its row shows the code the backend gave it, the next of the seed's series.
            assertNotNull("the cart has no row (20000005)", row(cart(dash.get()), "(20000005) " + typed[0][1]));
            pay = salesNotePicked(dash.get());
        }
        assertNotNull("the payment screen was not opened", pay);
        try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
            PaymentActivity screen = payment.get();
            assertTrue(texts(screen).toString(), waitOnClock(() -> shows(screen, "Total: S/ 2.00"), 40));
            pay(screen, "2", "Efectivo");
            tap(screen, "Cobrar");
            assertTrue("the sale did not reach the backend", saleSent(before));
            // Its success screen, once the app learns of the sale, empties the cart for the next one.
            assertTrue("the sale was not confirmed", saleConfirmed(screen));
            Robolectric.buildActivity(SuccessTransactionActivity.class, started(screen, SuccessTransactionActivity.class, 20)).setup().close();
        }
        JsonObject line = stored("sale-documents").get(before).getAsJsonObject().getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(code, line.get("productCode").getAsString());
        assertEquals(2.0, line.get("price").getAsDouble(), 0.001);
        assertEquals("01", line.get("codeTaxes").getAsString());

        // Its conversion unit sold (29): the unit's code scanned, the line at the unit's price; the stock goes down by
        // the unit's 3 base units.
        int id = stored("products", "code", code).get("id").getAsInt();
        double stock = stockOf(id);
        int sold = stored("sale-documents").size();
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            scanned(dash.get(), unitCode);
            View row = row(cart(dash.get()), "(20000005) " + typed[0][1]);
            List<String> shown = new ArrayList<>();
            if (row != null) texts(row, shown);
            assertTrue("line: " + shown, shown.contains("S/ 5.50") && shown.contains(names("units", false).get(0)));
            pay = salesNotePicked(dash.get());
        }
        try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
            PaymentActivity screen = payment.get();
            assertTrue(texts(screen).toString(), waitOnClock(() -> shows(screen, "Total: S/ 5.50"), 40));
            pay(screen, "5.5", "Efectivo");
            tap(screen, "Cobrar");
            assertTrue("the sale did not reach the backend", saleSent(sold));
        }
        line = stored("sale-documents").get(sold).getAsJsonObject().getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(line.toString(), 5.5, line.get("price").getAsDouble(), 0.001);
        assertEquals(stock - 3, stockOf(id), 0.001);
    }

    /** The point of sale's cart list. */
    private static androidx.recyclerview.widget.RecyclerView cart(DashboardActivity activity) {
        return ((app.ui.binding2.DocumentBinding) shown(activity, app.sales5.PointSaleFragment.class).binding).getCartList();
    }

    /** The home (the dashboard as it opens): the "Productos" card's button, tapped by its word, starts the product form. */
    private static Intent newProductFromHome() throws Exception {
        try (ActivityController<DashboardActivity> home = Robolectric.buildActivity(DashboardActivity.class).setup()) {
            DashboardActivity activity = home.get();
            waitFor("the home", () -> shown(activity, launcher.GroupsFragment.class) != null && shown(activity, launcher.GroupsFragment.class).isResumed());
            androidx.recyclerview.widget.RecyclerView cards = ((app.ui.binding2.DashboardFragmentBinding) androidx.databinding.DataBindingUtil
                    .getBinding(shown(activity, launcher.GroupsFragment.class).requireView())).itemList;
            List<com.dorsaren.makipos.data.entity.GroupEntity.ItemEntity> items = ((launcher.GroupAdapter) cards.getAdapter()).getItems();
            waitFor("the Productos card", () -> items.stream().anyMatch(i -> "Productos".equals(i.getName())));
            int at = 0;
            while (!"Productos".equals(items.get(at).getName())) at++;
            cards.scrollToPosition(at);
            idle();
            pressed(cards.findViewHolderForAdapterPosition(at).itemView, "Agregar");
            Intent open = started(activity, OnBoardingActivity.class, 5);
            assertNotNull("the card's button opened nothing", open);
            return open;
        }
    }

    /** The product of that code scanned into the form ("Escanear") opens to be edited, its cost in "Costo". */
    private static void reopened(OnBoardingActivity activity, String code, String cost) throws Exception {
        ProductFormViewModel viewModel = ((OnBoardingFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment")).getViewModel();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(activity, "Escanear");
        read(activity, code);
        assertTrue("the product did not open: " + viewModel.getUiState().getValue().getTemplate(), waitOnClock(() ->
                viewModel.getUiState().getValue().isEditMode() && template(viewModel, code) != null));
        assertTrue("form: " + texts(activity), waitOnClock(() -> cost.equals(text(field(activity, "Costo")))));
    }

    /** "Guardar" went through: the form tells that the product was kept. */
    private static boolean saved(OnBoardingActivity activity) throws InterruptedException {
        return waitOnClock(() -> {
            List<String> shown = new ArrayList<>();
            texts(activity.getWindow().getDecorView(), shown);
            return shown.contains("Producto registrado exitosamente") || shown.contains("Producto Actualizado");
        });
    }

    /** The last node on screen described so (an icon). */
    private static androidx.compose.ui.semantics.SemanticsNode described(OnBoardingActivity activity, String description) {
        androidx.compose.ui.semantics.SemanticsNode found = null;
        for (androidx.compose.ui.semantics.SemanticsNode node : nodes(activity)) {
            androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
            if (config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription())
                    && config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) {
                found = node;
            }
        }
        assertNotNull("not on screen: " + description, found);
        return found;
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
            company = server.store().collection("companies").get(0).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", 2);
            item.addProperty("name", "Minimarket");
            item.addProperty("code", "MMK");
            company.add("item", item);
        }
        online();
        signInOnTheForm();
        Intent open = openFromDashboard(34);
        try (ActivityController<OnBoardingActivity> controller = Robolectric.buildActivity(OnBoardingActivity.class, open).setup()) {
            OnBoardingActivity activity = controller.get();
            assertTrue("form: " + texts(activity), waitOnClock(() -> shows(activity, "Escanear")));
            ProductFormViewModel viewModel = ((OnBoardingFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment")).getViewModel();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            JsonArray cms = stored("cms-products");
            assertEquals(2, cms.size());
            for (JsonElement e : cms) {
                JsonObject product = e.getAsJsonObject();
                String code = product.get("code").getAsString();
                tap(activity, "Escanear");
                read(activity, code);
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
            tap(activity, "Escanear");
            read(activity, "7759999000099");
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
            tap(activity, "Escanear");
            read(activity, code);
            assertTrue("form: " + texts(activity), waitOnClock(() -> template(viewModel, code) != null
                    && shows(activity, cost) && shows(activity, price)));
            assertTrue("Guardar is off", enabled(activity, "Guardar"));
            tap(activity, "Guardar");
            assertTrue("the product was not created", waitOnClock(() -> stored("products", "code", code) != null));
            JsonObject created = stored("products", "code", code);
            assertEquals(cmsProduct.get("name").getAsString(), created.get("name").getAsString());
            assertEquals(cmsProduct.get("cost").getAsFloat(), created.get("cost").getAsFloat(), 0.001f);
            assertEquals(cmsProduct.get("price").getAsFloat(), created.get("price").getAsFloat(), 0.001f);
            // Scanned again, the product made from the CMS opens to be edited, with its cost, category, unit and brand.
            assertTrue("the form did not take the save", saved(activity));
            reopened(activity, code, cost);
            OnBoardingState state = viewModel.getUiState().getValue();
            assertEquals(cmsProduct.get("nameCategory").getAsString(), state.getCategory().getName());
            assertEquals(cmsProduct.get("nameUnit").getAsString(), state.getUnit().getName());
            assertEquals(cmsProduct.get("nameBrand").getAsString(), state.getBrand().getName());
        }
    }
}
