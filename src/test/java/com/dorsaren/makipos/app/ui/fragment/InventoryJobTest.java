package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import com.dorsaren.makipos.JobTests;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiFactory;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.InventoryFatherActivity;
import com.dorsaren.makipos.data.entity.InventoryEntity;
import com.dorsaren.makipos.data.entity.InventoryFatherEntity;
import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.rest.entity.raw.InventoriesRaw;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A master inventory created on its form (opened by the masters' "Crear", its employee ticked in the "Trabajadores"
 * dialog), then shown in the inventories list (entry 2), closed there and listed under the masters' "Cerrados" (27),
 * where the seed's masters' recounts are counted and sent, or chosen among; a stock entry scanned on the inventory
 * entry screen (entry 7) after the app's own sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryJobTest extends JobTests {
    /** Picks today on the date picker that the date's word opens. */
    private static void pickToday(Activity activity, String word) throws InterruptedException {
        pressed(activity, word);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The master form as the user fills it: the name, today to today, the kind at that position, the first warehouse. */
    private static void fillMaster(InventoryFatherActivity activity, String name, int kind) throws Exception {
        Spinner warehouses = activity.findViewById(R.id.spinner_warehouse);
        assertTrue("warehouses and employees did not load", waitFor(() ->
                warehouses.getAdapter() != null && warehouses.getAdapter().getCount() > 1 && !activity.inventorList.isEmpty()));
        ((EditText) activity.findViewById(R.id.ete_inventory_name)).setText(name);
        pickToday(activity, "Desde");
        pickToday(activity, "Hasta");
        select(activity.findViewById(R.id.spinner_type_inventory), kind);
        select(warehouses, 1);
    }

    /**
     * The employee dialog as the phone shows it (every employee's row whole, Ana's tick tapped, then "Aceptar"), Ana
     * on the form's list, then the save: the form closes with the new master.
     */
    private static Intent savedWithFirstEmployee(InventoryFatherActivity activity) throws Exception {
        pressed(activity, "Trabajadores");
        View employees = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = employees.findViewById(R.id.rv_filter_inventarios_list);
        rowsShown(list, activity.inventorList.size());
        View tick = shownRow(list, "Ana Demo").findViewById(R.id.iviSelectInventor);
        assertTrue("Ana's tick is not whole on the screen", wholeOnScreen(tick));
        tick.performClick();
        pressed(employees, "Aceptar");
        RecyclerView chosen = activity.findViewById(R.id.rvi_inventors);
        rowsShown(chosen, 1);
        assertEquals(1, chosen.getChildCount());
        assertNotNull("the form does not show Ana", shownRow(chosen, "Ana Demo"));

        activity.findViewById(R.id.btn_save_inventors).performClick();
        assertTrue("the form did not close after saving", waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void createdInventoryIsStoredAndListed() throws Exception {
        forgetPreferences();
        online();
        signInOnTheForm();

        // On a phone's screen the masters (entry 27, from the sidebar) open the master form by their "Crear".
        Intent create;
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Inventario", "Inventarios maestros")) {
            View screen = dash.get().getWindow().getDecorView();
            assertTrue("the masters show no Crear", waitOnClock(() -> shownWith(screen, "Crear") != null));
            pressed(screen, "Crear");
            create = started(dash.get(), InventoryFatherActivity.class, 5);
        }
        assertNotNull("Crear did not open the master form", create);
        int createdId;
        try (ActivityController<InventoryFatherActivity> form =
                     Robolectric.buildActivity(InventoryFatherActivity.class, create).setup()) {
            InventoryFatherActivity activity = form.get();
            fillMaster(activity, "Conteo de diciembre", 1);

            // Saving before any employee is chosen only shows the form's message and sends nothing.
            activity.findViewById(R.id.btn_save_inventors).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(activity.getString(R.string.inventory_father_validate_workers), ShadowToast.getTextOfLatestToast());
            assertEquals("the seed's two masters alone", 2, stored("inventories").size());

            InventoryFatherEntity created = (InventoryFatherEntity) savedWithFirstEmployee(activity)
                    .getSerializableExtra("INVENTORY_FATHER_CHOSEN");
            assertEquals("Conteo de diciembre", created.getName());
            createdId = created.getId();
        }

        JsonObject stored = stored("inventories", createdId);
        assertNotNull("the backend does not hold the inventory", stored);
        assertEquals("Conteo de diciembre", stored.get("name").getAsString());
        assertEquals(1, stored.get("warehouseId").getAsInt());
        assertEquals(1, stored.getAsJsonArray("responsibleIds").size());
        assertEquals(1, stored.getAsJsonArray("responsibleIds").get(0).getAsInt());
        // Its inventor's device sends a count of it: 25 bottles of water.
        InventoriesRaw.ProductInventory water = new InventoriesRaw.ProductInventory();
        water.setProductId(1);
        water.setComputed(25);
        assertTrue(ApiFactory.getRangeApi().createInventoryChild(
                new InventoriesRaw(createdId, "", 1, "", new ArrayList<>(), java.util.List.of(water))).execute().isSuccessful());

        // The drawer's inventories entry opens the dashboard with num_fragment 2.
        Intent open = new Intent().putExtra("num_fragment", 2);
        try (ActivityController<DashboardActivity> dash =
                     Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            RecountInventoryFragment inventories = (RecountInventoryFragment) dash.get().getSupportFragmentManager()
                    .findFragmentByTag(RecountInventoryFragment.class.getName());
            assertNotNull("entry 2 did not show the inventories list", inventories);
            final int id = createdId;
            assertTrue("the list does not show the new inventory", waitFor(() -> {
                for (Object o : inventories.adapter.inventories) {
                    if (((InventoryEntity) o).getId() == id) return true;
                }
                return false;
            }));
            assertEquals(View.VISIBLE, inventories.rviInventories.getVisibility());
            // Its row's "Cerrar" closes it on the backend, the water's stock set to its count.
            rowsShown(inventories.rviInventories, 1);
            int at = 0;
            for (int i = 0; i < inventories.adapter.inventories.size(); i++) {
                if (((InventoryEntity) inventories.adapter.inventories.get(i)).getId() == id) at = i;
            }
            pressed(inventories.rviInventories.findViewHolderForAdapterPosition(at).itemView, "Cerrar");
            assertTrue("the backend did not close the inventory", waitFor(() -> stored("inventories", id).has("closedAt")));
            assertEquals(25, stockOf(1), 0.001);
            final int closedAt = at;
            assertTrue("the row does not show the inventory closed", waitFor(() -> {
                ArrayList<String> shown = new ArrayList<>();
                texts(inventories.rviInventories.findViewHolderForAdapterPosition(closedAt).itemView, shown);
                return shown.stream().anyMatch(t -> t.startsWith("Cerrado"));
            }));
        }
        // The masters (27) list it, Cerrado, under their tab "Cerrados" tapped by a finger.
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Inventario", "Inventarios maestros")) {
            app.inventory.ui.InventoryListFragment masters = shown(dash.get(), app.inventory.ui.InventoryListFragment.class);
            recountsCounted(dash.get(), masters.binding.recyclerView);
            touched(masters.binding.tabLayout, "Cerrados");
            RecyclerView rows = masters.binding.recyclerView;
            assertTrue("Cerrados does not list the closed master", waitOnClock(() -> shownRow(rows, "Conteo de diciembre") != null));
            rowsShown(rows, 1);
            ArrayList<String> shown = new ArrayList<>();
            texts(shownRow(rows, "Conteo de diciembre"), shown);
            assertTrue(shown.toString(), shown.contains("Cerrado"));
        }
    }

    /**
     * The back office's recounts among the open masters: the first master's one recount opens the count screen with
     * its two products, each counted by its record's "Editar" and sent by "Enviar", which the backend keeps on the
     * recount; the second master's two recounts are offered whole, and the one picked opens the count screen.
     */
    private static void recountsCounted(DashboardActivity dash, RecyclerView masters) throws Exception {
        assertTrue("the masters do not list the recount", waitOnClock(() -> shownRow(masters, "Reconteo de bebidas") != null));
        touched(shownRow(masters, "Reconteo de bebidas"), "Reconteo de bebidas");
        Intent recount = started(dash, com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity.class, 40);
        assertNotNull("the recount opened no count screen", recount);
        try (ActivityController<com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity> screen =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity.class, recount).setup()) {
            com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity count = screen.get();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_tutorial_ok).performClick();
            assertTrue("the recount's products did not come", waitOnClock(() -> count.productListAdapter.getItemCount() == 2));
            String[] products = {"Agua mineral 625 ml", "Gaseosa 500 ml"};
            for (int i = 0; i < 2; i++) {
                pressed(shownRow(count.binding.resultsList, products[i]), "Editar");
                Dialog quantity = ShadowDialog.getLatestDialog();
                ((EditText) quantity.findViewById(R.id.amountText)).setText(String.valueOf(45 - 10 * i));
                pressed(quantity.getWindow().getDecorView(), "Agregar");
            }
            pressed(count, "Enviar");
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue("the recount was not sent", waitOnClock(count::isFinishing));
            assertEquals("El reconteo se guardo exitosamente", ShadowToast.getTextOfLatestToast());
        }
        com.google.gson.JsonArray lines = stored("inventories", 801).getAsJsonArray("recountedInventories")
                .get(0).getAsJsonObject().getAsJsonArray("details");
        for (int i = 0; i < 2; i++) {
            assertEquals(45 - 10 * i, lines.get(i).getAsJsonObject().get("computed").getAsDouble(), 0.001);
        }

        touched(shownRow(masters, "Reconteo de almac\u00e9n"), "Reconteo de almac\u00e9n");
        assertTrue("the recount choice did not open", waitOnClock(() ->
                ShadowDialog.getLatestDialog().findViewById(R.id.rv_recount_selection) != null));
        RecyclerView recounts = ShadowDialog.getLatestDialog().findViewById(R.id.rv_recount_selection);
        rowsShown(recounts, 2);
        pressed(shownRow(recounts, "Inventario hijo: #822"), "Recontar");
        Intent picked = started(dash, com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity.class, 40);
        assertNotNull("the recount picked opened no count screen", picked);
        assertEquals(822, picked.getIntExtra("INVENTORY_FATHER_ID", -1));
    }

    /** On a phone's screen: both scanned lines shown, "Guardar" and the confirmation's "Sí" tapped by their words. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void scannedStockEntryReachesTheBackend() throws Exception {
        online();
        signInOnTheForm();
        double waterBefore = stockOf(1);
        double sodaBefore = stockOf(2);

        // The product list (entry 6) brings the catalogue onto the device; the stock entry (entry 7) scans from it.
        Intent open = new Intent().putExtra("num_fragment", 6);
        try (ActivityController<DashboardActivity> dash =
                     Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dash.get();
            ProductFragment products = (ProductFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ProductFragment.class.getName());
            assertNotNull(products);
            assertTrue("the catalogue did not load", waitOnClock(() -> products.productAdapter.getItemCount() == 4));

            fromMenu(activity, "Inventario", "Ingreso de inventario");
            assertTrue("entry 7 did not show the stock entry: " + activity.getSupportFragmentManager().getFragments(),
                    waitOnClock(() -> activity.getSupportFragmentManager().findFragmentByTag(InventoryFragment.class.getName()) != null));
            InventoryFragment entry = (InventoryFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(InventoryFragment.class.getName());
            assertEquals(1, entry.inventoryType);
            // The company's only brand is taken without asking.
            assertTrue("the brands did not load", waitOnClock(() -> entry.selectedBrand != null));
            assertEquals(1, entry.selectedBrand.getId());
            assertEquals(View.VISIBLE, entry.llaEntryProducts.getVisibility());

            keysScanned(activity, "7750001000011");
            keysScanned(activity, "7750001000011");
            keysScanned(activity, "7750001000028");
            assertEquals("last message: " + ShadowToast.getTextOfLatestToast(), "2 art\u00edculos", entry.tviSizeProduct.getText().toString());
            assertEquals("3", entry.tviTotalProduct.getText().toString());
            // A code the catalogue does not hold only brings the message.
            keysScanned(activity, "0000000000000");
            assertEquals(entry.getString(R.string.product_not_found), ShadowToast.getTextOfLatestToast());
            assertEquals("2 art\u00edculos", entry.tviSizeProduct.getText().toString());
            rowsShown(entry.rviProduct, 2);

            // Save, then the confirmation's accepting button.
            pressed(activity, "Guardar");
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertNotNull("save asked nothing", confirm);
            pressed(confirm.getWindow().getDecorView(), "S\u00ed");
            assertTrue("the backend did not receive the entry; last message: " + ShadowToast.getTextOfLatestToast(), waitOnClock(() -> stored("products/entries").size() == 1));
            JsonObject sent = stored("products/entries").get(0).getAsJsonObject();
            assertEquals(1, sent.get("warehouseId").getAsInt());
            assertEquals(2, sent.getAsJsonArray("details").size());
            for (JsonElement d : sent.getAsJsonArray("details")) {
                JsonObject item = d.getAsJsonObject();
                assertEquals(1, item.get("brandId").getAsInt());
                assertEquals(item.get("productId").getAsInt() == 1 ? 2.0 : 1.0, item.get("quantity").getAsDouble(), 0.001);
            }
            assertEquals(waterBefore + 2, stockOf(1), 0.001);
            assertEquals(sodaBefore + 1, stockOf(2), 0.001);
            // The saved entry leaves the screen empty for the next one.
            assertTrue(waitOnClock(() -> entry.productAdapter.getItemCount() == 0));
            assertEquals("0 art\u00edculos", entry.tviSizeProduct.getText().toString());
        }
    }

    // --- a count made from the product list for a master inventory, its detail, the master's counts and its close ---

    /** An open master inventory of the main warehouse, as the backend keeps one (mode 3: counts may close it). */
    private static void openMaster(int id, String name, int type) {
        JsonObject master = new JsonObject();
        master.addProperty("id", id);
        master.addProperty("name", name);
        master.addProperty("warehouseId", 1);
        master.addProperty("warehouseName", "Almac\u00e9n principal");
        master.addProperty("status", 1);
        master.addProperty("type", type);
        master.addProperty("mode", 3);
        master.addProperty("flagActive", 1);
        master.addProperty("startDate", "2020-01-01T00:00:00.000Z");
        master.addProperty("endDate", "2099-12-31T00:00:00.000Z");
        synchronized (server.store()) {
            server.store().collection("inventories").add(master);
        }
    }

    /** The master and its counts leave the backend again (createdInventoryIsStoredAndListed counts the inventories). */
    private static void dropMaster(int id) {
        synchronized (server.store()) {
            java.util.Iterator<JsonElement> all = server.store().collection("inventories").iterator();
            while (all.hasNext()) {
                JsonObject i = all.next().getAsJsonObject();
                if (i.get("id").getAsInt() == id || i.has("warInventoryId") && i.get("warInventoryId").getAsInt() == id) all.remove();
            }
        }
    }

    /**
     * What the class's next test expects: Compose's queued work run (its main-thread dispatcher outlives the test),
     * the test's inventories gone and PrefsStore free to take the next application's preferences.
     */
    private static void leave(int masterId) throws Exception {
        waitOnClock(() -> false, 20);
        dropMaster(masterId);
        forgetPreferences();
    }

    /** The counts the backend keeps for the master. */
    private static java.util.List<JsonObject> countsOf(int masterId) {
        java.util.List<JsonObject> counts = new java.util.ArrayList<>();
        for (JsonElement e : stored("inventories")) {
            JsonObject i = e.getAsJsonObject();
            if (i.has("warInventoryId") && i.get("warInventoryId").getAsInt() == masterId) counts.add(i);
        }
        return counts;
    }

    /** The row at that position as the laid-out list shows it. */
    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position);
    }

    /** Entry 27's row of the master as the screen shows it, scrolled to, else bound as the list binds it. */
    private static app.inventory.ui.InventoryViewHolder masterRow(app.inventory.ui.InventoryListFragment list, int id) {
        int at = -1;
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            if (((app.inventory.ui.InventoryRow) list.adapter.getCurrentList().get(i)).id == id) at = i;
        }
        assertTrue("entry 27 does not list the master", at >= 0);
        // Under the seed's masters: the list scrolled to it, as a finger would.
        list.binding.recyclerView.scrollToPosition(at);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.binding.recyclerView.findViewHolderForAdapterPosition(at);
        if (row == null) {
            row = list.adapter.createViewHolder(list.binding.recyclerView, 0);
            list.adapter.bindViewHolder(row, at);
        }
        return (app.inventory.ui.InventoryViewHolder) row;
    }

    /** Entry 27 with the master listed; its row opens what the test hands it. */
    private static Intent fromMasterRow(int id, java.util.function.Consumer<app.inventory.ui.InventoryViewHolder> tap,
            Class<?> screen) throws Exception {
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(27)).setup()) {
            app.inventory.ui.InventoryListFragment list = shown(dash.get(), app.inventory.ui.InventoryListFragment.class);
            assertTrue("entry 27 listed nothing", waitOnClock(() -> list.adapter.getItemCount() > 0));
            tap.accept(masterRow(list, id));
            Intent open = started(dash.get(), screen, 40);
            assertNotNull("the master's row did not open " + screen.getSimpleName(), open);
            return open;
        }
    }

    /**
     * Dashboard 6 in the inventory flow: two products picked (an empty cart only says so) go to the count screen,
     * whose create button opens the master form: an "Inventario simple" made there is the count's master. The
     * water's count raised to 12 on shelf A1 (without the shelf the field asks for it) and the zone chosen, the
     * summary's "Crear" sends the count, which the backend keeps under its master with the stock of the warehouse.
     * The count is then shown in the counts list (entry 2) with its lines, and among the master's counts (entry 27,
     * its row's "Conteos"). The master's row opens its process: sending an empty count only says so; on a phone's
     * screen "Escanear" (no "Detener" before it) scans the soda, counted 6: "Detener" stays, the soda's row and its
     * record are shown whole and its "Eliminar" takes it off; the water
     * searched, picked and counted 30, "Terminar conteo" and its "Si" send the count closing the master: the backend
     * closes it and sets the stock to its counts, keeping the move.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void masterMadeOnTheCountScreenIsCountedAndClosed() throws Exception {
        forgetPreferences();
        online();
        int[] master = {0};
        try {
            signInOnTheForm();
            double water = stockOf(1);
            Intent create;
            try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
                ProductFragment products = shown(dash.get(), ProductFragment.class);
                assertTrue("the catalogue did not load", waitOnClock(() -> products.productAdapter.getItemCount() == 4));
                products.tviInventoryFlow.performClick();
                products.mViewCarShop.performClick();
                java.util.List<String> message = new java.util.ArrayList<>();
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message);
                assertTrue(message.toString(), message.contains(products.getString(R.string.no_products_selected)));
                ShadowDialog.getLatestDialog().dismiss();
                for (int i = 0; i < 2; i++) {
                    holderAt(products.rviProducts, i).itemView.findViewById(R.id.viewItem_product).performClick();
                }
                products.mViewCarShop.performClick();
                create = started(dash.get(), com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity.class, 5);
                assertNotNull("the cart did not open the count", create);
            }

            Intent summaryScreen;
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity> form =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity.class, create).setup()) {
                com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity count = form.get();
                assertEquals(2, count.productAdapter.getItemCount());
                Spinner masters = count.findViewById(R.id.spinnerInventoryFather);
                pressed(count, "Crear");
                Intent masterForm = started(count, InventoryFatherActivity.class, 5);
                assertNotNull("the create button opened no master form", masterForm);
                Intent made;
                try (ActivityController<InventoryFatherActivity> father = Robolectric.buildActivity(InventoryFatherActivity.class, masterForm).setup()) {
                    fillMaster(father.get(), "Cierre de abril", 3);
                    made = savedWithFirstEmployee(father.get());
                }
                shadowOf(count).receiveResult(masterForm, Activity.RESULT_OK, made);
                // The master made on the form is listed, picked.
                assertEquals("Cierre de abril", masters.getSelectedItem());
                master[0] = ((InventoryFatherEntity) made.getSerializableExtra("INVENTORY_FATHER_CHOSEN")).getId();
                for (int i = 0; i < count.inventoryFathers.size(); i++) {
                    if (((InventoryFatherEntity) count.inventoryFathers.get(i)).getId() == master[0]) select(masters, i + 1);
                }
                ((EditText) count.findViewById(R.id.eteProduct)).setText("7750001000011");
                ((EditText) count.findViewById(R.id.eteQuantity)).setText("11");
                EditText shelf = count.findViewById(R.id.eteLocation);
                count.findViewById(R.id.addProductView).performClick();
                assertEquals(count.getString(R.string.error_location_required), String.valueOf(shelf.getError()));
                ShadowLooper.idleMainLooper();
                shelf.setText("A1");
                count.findViewById(R.id.addProductView).performClick();
                ShadowLooper.idleMainLooper();
                ((EditText) count.findViewById(R.id.eteZone)).setText("Pasillo 1");
                count.findViewById(R.id.nextView).performClick();
                summaryScreen = started(count, com.dorsaren.makipos.app.ui.activity.SummaryInventoryActivity.class, 5);
                assertNotNull("the count did not open its summary", summaryScreen);
            }
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.SummaryInventoryActivity> summary =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.SummaryInventoryActivity.class, summaryScreen).setup()) {
                // The summary leaves by its "Crear": its back shows its word and takes a tap.
                inSight(summary.get().getWindow().getDecorView(), "Atr\u00e1s");
                summary.get().findViewById(R.id.btnCreateInventory).performClick();
                assertTrue("the summary did not go back to the products", waitOnClock(() -> summary.get().isFinishing()));
                assertEquals(6, nextStarted(summary.get()).getIntExtra("num_fragment", -1));
            }
            assertEquals(1, countsOf(master[0]).size());
            JsonObject sent = countsOf(master[0]).get(0);
            assertEquals("Pasillo 1", sent.get("zone").getAsString());
            assertEquals(2, sent.getAsJsonArray("details").size());
            JsonObject waterLine = sent.getAsJsonArray("details").get(0).getAsJsonObject();
            assertEquals(1, waterLine.get("productId").getAsInt());
            assertEquals(12, waterLine.get("computed").getAsDouble(), 0.001);
            assertEquals(water, waterLine.get("stock").getAsDouble(), 0.001);
            int countId = sent.get("id").getAsInt();

            // The counts list (entry 2): the count's row opens its lines.
            Intent detailScreen;
            try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(2)).setup()) {
                RecountInventoryFragment counts = shown(dash.get(), RecountInventoryFragment.class);
                assertTrue("the count is not listed", waitFor(() -> {
                    for (Object o : counts.adapter.inventories) if (((InventoryEntity) o).getId() == countId) return true;
                    return false;
                }));
                int at = 0;
                for (int i = 0; i < counts.adapter.inventories.size(); i++) {
                    if (((InventoryEntity) counts.adapter.inventories.get(i)).getId() == countId) at = i;
                }
                holderAt(counts.rviInventories, at).itemView.findViewById(R.id.smContentView).performClick();
                detailScreen = started(dash.get(), com.dorsaren.makipos.app.ui.activity.DetailInventoryActivity.class, 5);
                assertNotNull("the count's row opened nothing", detailScreen);
            }
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.DetailInventoryActivity> detail =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.DetailInventoryActivity.class, detailScreen).setup()) {
                assertTrue("the count's lines did not load", waitOnClock(() -> detail.get().adapter.getItemCount() == 2));
                java.util.List<String> shown = new java.util.ArrayList<>();
                texts(holderAt(detail.get().findViewById(R.id.rlaProducts), 0).itemView, shown);
                assertEquals(java.util.List.of("(7750001000011)\nAgua mineral 625 ml\n20000001", "Gen\u00e9rica",
                        String.valueOf((float) water), "12.0"), shown);
            }

            // The master's counts: entry 27, the "Conteos" of its row.
            Intent children = fromMasterRow(master[0], row -> inSight(row.itemView, "Conteos").performClick(),
                    com.dorsaren.makipos.app.inventories.child.InventoryChildListActivity.class);
            try (ActivityController<com.dorsaren.makipos.app.inventories.child.InventoryChildListActivity> list =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.inventories.child.InventoryChildListActivity.class, children).setup()) {
                assertTrue("the master's counts did not load: " + texts(list.get()),
                        waitOnClock(() -> texts(list.get()).contains("Zona: Pasillo 1")));
                assertTrue(texts(list.get()).containsAll(java.util.List.of("Estado: Abierto", "Responsables: Ana")));
            }

            Intent process = fromMasterRow(master[0], row -> row.itemView.performClick(),
                    com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity.class);
            try (ActivityController<com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity> screen =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity.class, process).setup()) {
                com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity count = screen.get();
                // The first count shows the tutorial.
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_tutorial_ok).performClick();
                pressed(count, "Enviar");
                ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                assertTrue(waitOnClock(() -> "Se debe agregar al menos 1 producto al inventario.".equals(ShadowToast.getTextOfLatestToast())));
                assertEquals(1, countsOf(master[0]).size());

                // No scan runs yet: "Escanear" alone. While the camera scans, "Detener" stays after each "Agregar".
                View screenView = count.getWindow().getDecorView();
                assertNull("Detener shows with no scan running", shownWith(screenView, "Detener"));
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
                pressed(count, "Escanear");
                keysScanned(count, "7750001000028");
                Dialog soda = ShadowDialog.getLatestDialog();
                ((EditText) soda.findViewById(R.id.amountText)).setText("6");
                pressed(soda.getWindow().getDecorView(), "Agregar");
                assertTrue(waitOnClock(() -> count.productListAdapter.getItemCount() == 1));
                assertNotNull("the running scan lost its Detener", inSight(screenView, "Detener"));
                // The soda's row and its record, whole on the phone's screen; its "Eliminar" takes it off the count.
                View sodaRow = shownRow(count.binding.resultsList, "Gaseosa 500 ml");
                scrolledOnto(sodaRow, "the soda's row");
                View record = shownRow(((app.inventory.edit.InventoryItemViewHolder) count.binding.resultsList
                        .getChildViewHolder(sodaRow)).binding.listView, "Registro #1");
                assertNotNull("the row shows no record", record);
                scrolledOnto(record, "the soda's record");
                ArrayList<String> recordTexts = new ArrayList<>();
                texts(record, recordTexts);
                assertTrue(recordTexts.toString(), recordTexts.contains("Cant.: 6"));
                pressed(sodaRow, "Eliminar");
                ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                assertTrue("Eliminar left the row", waitOnClock(() -> count.productListAdapter.getItemCount() == 0));
                pressed(count, "Detener");

                count.binding.searchView.setIconified(false);
                count.binding.searchView.setQuery("7750001000011", false);
                assertTrue("the search found nothing", waitOnClock(() -> count.resultAdapter.getItemCount() == 1));
                holderAt(count.binding.resultsList, 0).itemView.performClick();
                Dialog quantity = ShadowDialog.getLatestDialog();
                ((EditText) quantity.findViewById(R.id.amountText)).setText("30");
                quantity.findViewById(R.id.okButton).performClick();
                assertTrue(waitOnClock(() -> count.productListAdapter.getItemCount() == 1));
                assertEquals("Total de productos: 30.00", count.binding.totalText.getText().toString());

                pressed(count, "Enviar");
                ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
                ShadowLooper.idleMainLooper();
                ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                assertTrue("the count was not sent", waitOnClock(count::isFinishing));
                assertEquals("El inventario se envio exitosamente", ShadowToast.getTextOfLatestToast());
            }
            JsonObject closed = stored("inventories", master[0]);
            assertEquals(2, closed.get("status").getAsInt());
            assertTrue(closed.has("closedAt"));
            assertEquals(30, countsOf(master[0]).get(1).getAsJsonArray("details").get(0).getAsJsonObject().get("computed").getAsDouble(), 0.001);
            // The water's two counts, 12 on the count screen and 30 on the process.
            assertEquals(42, stockOf(1), 0.001);
            JsonObject move = null;
            for (JsonElement e : stored("stock-moves")) {
                JsonObject m = e.getAsJsonObject();
                if (m.has("inventoryId") && m.get("inventoryId").getAsInt() == master[0] && m.get("productId").getAsInt() == 1) move = m;
            }
            assertEquals(42 - water, move.get("quantity").getAsDouble(), 0.001);
        } finally {
            leave(master[0]);
        }
    }

    /** The quantity of the count screen's line of that product. */
    private static float counted(com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity count, String name) {
        for (Object line : count.productAdapter.getData()) {
            if (name.equals(((ProdInvRealm) line).getName())) return ((ProdInvRealm) line).getQuantity();
        }
        throw new AssertionError("no line of " + name);
    }

    /**
     * The product list's inventory flow (6) with the water picked opens the count screen, where the scanner's read of
     * the rice, which the count lacks, counts it once, and its next read adds one.
     */
    @Test
    public void scannerCountsANewProductOnce() throws Exception {
        forgetPreferences();
        signInOnTheForm();
        Intent create;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            ProductFragment products = shown(dash.get(), ProductFragment.class);
            assertTrue("the catalogue did not load", waitOnClock(() -> products.productAdapter.getItemCount() == 4));
            products.tviInventoryFlow.performClick();
            holderAt(products.rviProducts, 0).itemView.findViewById(R.id.viewItem_product).performClick();
            products.mViewCarShop.performClick();
            create = started(dash.get(), com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity.class, 5);
            assertNotNull("the cart did not open the count", create);
        }
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity> form =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity.class, create).setup()) {
            com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity count = form.get();
            try {
                keysScanned(count, "7750001000035");
                assertEquals(2, count.productAdapter.getItemCount());
                assertEquals(1, counted(count, "Arroz 1 kg"), 0.001);
                keysScanned(count, "7750001000035");
                assertEquals(2, count.productAdapter.getItemCount());
                assertEquals(2, counted(count, "Arroz 1 kg"), 0.001);
            } finally {
                // left by its back, which takes the count's lines off the device's store
                count.onBackPressed();
            }
        } finally {
            waitOnClock(() -> false, 20);
            forgetPreferences();
        }
    }

    /**
     * A master counted by series (type and mode 3): its row opens the series screen, where two series of the soda
     * are typed one by one ("Ingresar serie"), and one the warehouse does not hold is refused; "Enviar inventario"
     * sends the count with its series, which the backend keeps, closing the master.
     */
    @Test
    public void seriesCountIsKeptAndSent() throws Exception {
        forgetPreferences();
        online();
        openMaster(7303, "Conteo por serie", 3);
        synchronized (server.store()) {
            for (int i = 1; i <= 2; i++) {
                JsonObject serie = new JsonObject();
                serie.addProperty("id", 500 + i);
                serie.addProperty("productId", 2);
                serie.addProperty("warehouseId", 1);
                serie.addProperty("serie", "GS-000" + i);
                serie.addProperty("quantity", 1);
                server.store().collection("product-series").add(serie);
            }
        }
        try {
            signInOnTheForm();
            Intent open = fromMasterRow(7303, row -> row.itemView.performClick(),
                    com.dorsaren.makipos.app.inventories.series.InventorySerieActivity.class);
            try (ActivityController<com.dorsaren.makipos.app.inventories.series.InventorySerieActivity> screen =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.inventories.series.InventorySerieActivity.class, open).setup()) {
                com.dorsaren.makipos.app.inventories.series.InventorySerieActivity series = screen.get();
                for (String code : new String[] {"GS-0001", "XX-9999", "GS-0002"}) {
                    // The button after "Escanear" in the bar: the series typed by hand.
                    androidx.compose.ui.semantics.SemanticsNode scan = find(series, "Escanear").getParent();
                    java.util.List<androidx.compose.ui.semantics.SemanticsNode> bar = scan.getParent().getChildren();
                    for (int i = 0; i < bar.size(); i++) if (bar.get(i).getId() == scan.getId()) click(bar.get(i + 1));
                    assertTrue(waitOnClock(() -> texts().contains("Ingresar serie")));
                    for (androidx.compose.ui.semantics.SemanticsNode n : everyWindow()) {
                        if (n.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())) type(n, code);
                    }
                    waitOnClock(() -> false, 2);
                    for (androidx.compose.ui.semantics.SemanticsNode n : everyWindow()) if (text(n).equals("Agregar")) click(n);
                    String answer = code.startsWith("XX") ? "Serie no encontrada" : "Serie " + code + " agregada";
                    assertTrue("no answer to " + code + ": " + texts(series), waitOnClock(() -> texts(series).contains(answer)));
                }
                assertTrue(texts(series).containsAll(java.util.List.of("Gaseosa 500 ml", "7750001000028  -  2 series", "GS-0001", "GS-0002")));
                tap(series, "Enviar inventario");
                waitOnClock(() -> false, 5);
                java.util.List<androidx.compose.ui.semantics.SemanticsNode> send = new java.util.ArrayList<>();
                for (androidx.compose.ui.semantics.SemanticsNode n : nodes(series)) if (text(n).equals("Enviar inventario")) send.add(n);
                // The sheet's button, under its title.
                click(send.get(send.size() - 1));
                assertTrue("the count was not sent", waitOnClock(() -> texts(series).contains("Inventario enviado")));
            }
            JsonObject line = countsOf(7303).get(0).getAsJsonArray("details").get(0).getAsJsonObject();
            assertEquals(2, line.get("productId").getAsInt());
            assertEquals(2, line.get("computed").getAsDouble(), 0.001);
            com.google.gson.JsonArray kept = line.getAsJsonObject("additionalInformation").getAsJsonArray("series");
            assertEquals(java.util.List.of("GS-0001", "GS-0002"),
                    java.util.List.of(kept.get(0).getAsJsonObject().get("serie").getAsString(), kept.get(1).getAsJsonObject().get("serie").getAsString()));
            assertEquals(2, stored("inventories", 7303).get("status").getAsInt());
        } finally {
            leave(7303);
        }
    }

    /**
     * On a phone's screen a master's row on entry 27 deleted by its "Eliminar" and the warning's "Si": the backend
     * drops it and the masters no longer list it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void masterDeletedFromItsRow() throws Exception {
        forgetPreferences();
        online();
        openMaster(7304, "Conteo de mayo", 1);
        try {
            signInOnTheForm();
            try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(27)).setup()) {
                app.inventory.ui.InventoryListFragment list = shown(dash.get(), app.inventory.ui.InventoryListFragment.class);
                assertTrue("entry 27 listed nothing", waitOnClock(() -> list.adapter.getItemCount() > 0));
                pressed(masterRow(list, 7304).itemView, "Eliminar");
                ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                assertTrue("the backend kept the master", waitOnClock(() -> stored("inventories", 7304) == null));
                assertTrue("the masters still list it", waitOnClock(() -> list.adapter.getCurrentList().stream()
                        .noneMatch(row -> ((app.inventory.ui.InventoryRow) row).id == 7304)));
            }
        } finally {
            leave(7304);
        }
    }
}
