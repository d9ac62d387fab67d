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
import makipos.backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A master inventory created on its form (signed-in session stored), then shown in the inventories list (entry 2). */
@RunWith(RobolectricTestRunner.class)
public class InventoryJobTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        System.setProperty("makipos.backend.url", server.start(0));
        // On a device Retrofit answers on the main thread (the screens touch their views in the callbacks); it picks
        // that executor when the VM says it is Android.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (background calls finish on their own threads). */
    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * The signed-in state these screens read, written by the app's own stores as the sign-in writes it (the
     * Compose sign-in form is not driven here: its frame loop keeps the paused main looper busy).
     */
    private static void signIn() {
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
        signIn();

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
            synchronized (server.store()) {
                assertEquals(0, server.store().collection("inventories").size());
            }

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

        JsonObject stored = null;
        synchronized (server.store()) {
            for (JsonElement e : server.store().collection("inventories")) {
                if (e.getAsJsonObject().get("id").getAsInt() == createdId) stored = e.getAsJsonObject();
            }
        }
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
}
