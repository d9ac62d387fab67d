package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import com.dorsaren.makipos.JobTests;
import java.time.Duration;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.InventoryFatherActivity;
import app.storage.PrefsStore;
import org.robolectric.RuntimeEnvironment;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.dorsaren.makipos.data.entity.InventoryEntity;
import com.dorsaren.makipos.data.entity.InventoryFatherEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A master inventory created on its form (signed-in session stored), then shown in the inventories list (entry 2);
 * a stock entry scanned on the inventory entry screen (entry 7) after the app's own sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryJobTest extends JobTests {
    /**
     * The signed-in state these screens read, written by the app's own stores as the sign-in writes it (the
     * Compose sign-in form is not driven here: its frame loop keeps the paused main looper busy).
     */
    private static void storeSession() {
        UserSession session = new UserSession();
        session.setToken("inventory-test");
        session.setId(1);
        session.setName("Ana");
        session.setWarWarehousesId(1);
        session.setWarWarehousesName("Almac\u00e9n principal");
        PrefsStore.getEditor().putString("com.project.makipos.token.token", session.getToken()).apply();
        PrefsStore.saveUserSession(session);
        PreferencesHelper.saveUserData(RuntimeEnvironment.getApplication(), session);
    }

    /** Picks today on the date picker that the calendar icon opens. */
    private static void pickToday(Activity activity, int icon) {
        activity.findViewById(icon).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void choose(Spinner spinner, int position) {
        // What the spinner reports when the user picks an entry.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void createdInventoryIsStoredAndListed() throws Exception {
        storeSession();

        int createdId;
        try (ActivityController<InventoryFatherActivity> form =
                     Robolectric.buildActivity(InventoryFatherActivity.class).setup()) {
            InventoryFatherActivity activity = form.get();
            Spinner warehouses = activity.findViewById(R.id.spinner_warehouse);
            assertTrue("warehouses and employees did not load", waitFor(() ->
                    warehouses.getAdapter() != null && warehouses.getAdapter().getCount() > 1 && !activity.inventorList.isEmpty()));

            ((EditText) activity.findViewById(R.id.ete_inventory_name)).setText("Conteo de diciembre");
            pickToday(activity, R.id.ivi_init_calendar);
            pickToday(activity, R.id.ivi_end_calendar);
            choose(activity.findViewById(R.id.spinner_type_inventory), 1);
            choose(warehouses, 1);

            // Saving before any employee is chosen only shows the form's message and sends nothing.
            activity.findViewById(R.id.btn_save_inventors).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(activity.getString(R.string.inventory_father_validate_workers), ShadowToast.getTextOfLatestToast());
            assertEquals(0, stored("inventories").size());

            // The employee dialog: tick the first employee, then its accepting button.
            activity.findViewById(R.id.ivi_select_inventors).performClick();
            Dialog employees = ShadowDialog.getLatestDialog();
            RecyclerView list = employees.findViewById(R.id.rv_filter_inventarios_list);
            RecyclerView.Adapter adapter = list.getAdapter();
            RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);
            adapter.bindViewHolder(row, 0);
            row.itemView.findViewById(R.id.iviSelectInventor).performClick();
            employees.findViewById(R.id.btn_filter_inventarios_cancel).performClick();
            assertEquals(1, activity.items.size());

            activity.findViewById(R.id.btn_save_inventors).performClick();
            assertTrue("the form did not close after saving", waitFor(activity::isFinishing));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            InventoryFatherEntity created = (InventoryFatherEntity) shadowOf(activity).getResultIntent()
                    .getSerializableExtra("INVENTORY_FATHER_CHOSEN");
            assertEquals("Conteo de diciembre", created.getName());
            createdId = created.getId();
        }

        JsonObject stored = stored("inventories", createdId);
        assertNotNull("the backend does not hold the inventory", stored);
        assertEquals("Conteo de diciembre", stored.get("name").getAsString());
        assertEquals(1, stored.get("warehouseId").getAsInt());
        assertEquals(1, stored.getAsJsonArray("responsibleIds").size());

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
        }
    }

    /** What the scanner (or the keyboard's Enter) does in the search field: the code, then the editor action. */
    private static void scan(InventoryFragment entry, String code) {
        entry.searchView.setText(code);
        entry.searchView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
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
            assertTrue("the catalogue did not load", waitOnClock(() -> products.productAdapter.getItemCount() == 3));

            activity.showFragmentByIndex(7);
            assertTrue("entry 7 did not show the stock entry: " + activity.getSupportFragmentManager().getFragments(),
                    waitOnClock(() -> activity.getSupportFragmentManager().findFragmentByTag(InventoryFragment.class.getName()) != null));
            InventoryFragment entry = (InventoryFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(InventoryFragment.class.getName());
            assertEquals(1, entry.inventoryType);
            // The company's only brand is taken without asking.
            assertTrue("the brands did not load", waitOnClock(() -> entry.selectedBrand != null));
            assertEquals(1, entry.selectedBrand.getId());
            assertEquals(View.VISIBLE, entry.llaEntryProducts.getVisibility());

            scan(entry, "7750001000011");
            scan(entry, "7750001000011");
            scan(entry, "7750001000028");
            assertEquals("last message: " + ShadowToast.getTextOfLatestToast(), "2 art\u00edculos", entry.tviSizeProduct.getText().toString());
            assertEquals("3", entry.tviTotalProduct.getText().toString());
            // A code the catalogue does not hold only brings the message.
            scan(entry, "0000000000000");
            assertEquals(entry.getString(R.string.product_not_found), ShadowToast.getTextOfLatestToast());
            assertEquals("2 art\u00edculos", entry.tviSizeProduct.getText().toString());

            // Save, then the confirmation's accepting button.
            entry.mButtonSave.performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertNotNull("save asked nothing", confirm);
            confirm.findViewById(R.id.okButton).performClick();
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
}
