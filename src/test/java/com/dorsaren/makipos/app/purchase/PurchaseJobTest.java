package com.dorsaren.makipos.app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import app.purchase.PurchaseFragment;
import app.storage.PrefsStore;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.SummaryInventoryActivity;
import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Purchases: a supplier's purchase registered on the purchase form (its supplier picked on the supplier list, a cost
 * typed on the cart's row) and shown in the purchases list (entry 47); a credit purchase with its quotas; the income of
 * products (entry 17) through its summary to the backend's stock.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobTest extends JobTests {
    private static boolean signedIn;

    /** Compose's main-thread dispatcher outlives the test: its queued work runs before Robolectric drops the queue. */
    @After
    public void drainMainLooper() throws Exception {
        waitOnClock(() -> false, 20);
    }

    /** The sign-in with the terminal (signInWithTerminal) once; the next tests sign in as a restarted app does. */
    private static void signInOnce() throws Exception {
        if (signedIn) {
            // The session's Realm (the stand-in lives as long as the process) and PrefsStore outlive a test.
            copyPreferences();
            return;
        }
        signInWithTerminal();
        signedIn = true;
    }

    // --- the backend's state ---

    /**
     * The error paths the purchase rests on: with no products "Generar compra" warns first, and without a supplier it
     * only warns, and nothing reaches the backend.
     */
    @Test
    public void job1ErrorPurchaseWithoutSupplierIsNotSent() throws Exception {
        online();
        signInOnce();
        int before = stored("purchase-documents").size();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class,
                dashboardAt(33)).setup()) {
            DashboardActivity activity = dashboard.get();
            waitOnClock(() -> false, 5);
            // The empty purchase cart's save button opens the purchase form.
            ((app.ui.binding2.SettingsBinding) shown(activity, app.sales5.PointSaleFragment.class).binding).saveButton.performClick();
            assertTrue("the save did not open the purchase form", waitOnClock(() -> shown(activity, PurchaseFragment.class) != null));
            assertTrue("form: " + texts(), waitOnClock(() -> texts().contains("Almac\u00e9n principal")));
            choose("Generar compra");
            // With no products the form warns first; its "Aceptar" goes on to the purchase.
            assertTrue("no warning", waitOnClock(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
            androidx.appcompat.app.AlertDialog empty = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            android.widget.TextView message = empty.findViewById(android.R.id.message);
            assertEquals("No se esta adjuntando ni una imagen. \u00bfSeguro que desea continuar?", message.getText().toString());
            empty.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue("no warning", waitOnClock(() -> ShadowDialog.getLatestDialog() != empty
                    && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
            message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("Se requiere seleccionar el proveedor", message.getText().toString());
            assertTrue(started(activity, PurchaseActivity.class, 5) == null);
        }
        assertEquals(before, stored("purchase-documents").size());
    }

    @Test
    public void job1PurchaseFromASupplierIsStoredAndListed() throws Exception {
        online();
        signInOnce();
        double waterBefore = stockOf(1);
        int before = stored("purchase-documents").size();

        int purchaseId;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(33)).setup()) {
            DashboardActivity activity = dashboard.get();
            filledPurchaseForm(activity, "F001", "123", "2.00");
            // Paid in cash, as the form starts.
            choose("Generar compra");

            // The form opens the new purchase.
            Intent shown = started(activity, PurchaseActivity.class, 200);
            assertNotNull("no purchase opened; form: " + texts(), shown);
            purchaseId = shown.getIntExtra("PURCHASE_ID", -1);
        }

        // The backend holds the purchase at the typed cost and the stock of the warehouse rose.
        JsonArray stored = stored("purchase-documents");
        assertEquals(before + 1, stored.size());
        JsonObject purchase = stored("purchase-documents", purchaseId);
        assertNotNull("purchase " + purchaseId + " not in " + stored, purchase);
        assertEquals(1, purchase.get("supplierId").getAsInt());
        assertEquals(1, purchase.get("warehouseId").getAsInt());
        assertEquals("FAC", purchase.get("typeDocument").getAsString());
        assertEquals("F001-123", purchase.get("documentNumber").getAsString());
        assertEquals(1, purchase.get("paymentMethodId").getAsInt());
        assertEquals(2.00, purchase.get("amount").getAsDouble(), 0.001);
        JsonArray details = purchase.getAsJsonArray("details");
        assertEquals(1, details.size());
        JsonObject line = details.get(0).getAsJsonObject();
        assertEquals(1, line.get("productId").getAsInt());
        assertEquals(2.0, line.get("quantity").getAsDouble(), 0.001);
        assertEquals(1.0, line.get("costUnitaryItem").getAsDouble(), 0.001);
        assertEquals(2.0, line.get("costTotalItem").getAsDouble(), 0.001);
        assertEquals(waterBefore + 2, stockOf(1), 0.001);
        assertEquals(0f, purchaseCartQuantity(), 0.001f);

        // The purchases entry (47) opens the purchases list, which shows it.
        Intent list;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class,
                dashboardAt(47)).setup()) {
            list = started(dashboard.get(), PurchaseActivity.class, 20);
        }
        assertNotNull("entry 47 opened no purchases list", list);
        try (ActivityController<PurchaseActivity> screen = Robolectric.buildActivity(PurchaseActivity.class, list).setup()) {
            assertTrue("list: " + texts(), waitOnClock(() -> texts().contains("F001-123")));
            assertTrue("list: " + texts(), texts().contains("Distribuidora Lima"));
        }
    }

    /** A credit purchase goes with its quotas (2.01 in two: 1.01 and 1.00). */
    @Test
    public void job1CreditPurchaseGoesWithItsQuotas() throws Exception {
        online();
        signInOnce();
        int before = stored("purchase-documents").size();
        creditPurchase("124");
        assertEquals(before + 1, stored("purchase-documents").size());
        JsonObject purchase = stored("purchase-documents", "documentNumber", "F001-124");
        assertEquals(2, purchase.get("paymentMethodId").getAsInt());
        assertEquals(2, purchase.get("paymentStateId").getAsInt());
        assertEquals(0, purchase.getAsJsonArray("transactions").size());
        JsonArray quotas = purchase.getAsJsonArray("detailsPayments");
        assertEquals(2, quotas.size());
        assertEquals(1.01, quotas.get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals(1.00, quotas.get(1).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void job2IncomeOfProductsRaisesTheStock() throws Exception {
        online();
        signInOnce();
        double waterBefore = stockOf(1);
        int entriesBefore = stored("products/entries").size();
        Application app = RuntimeEnvironment.getApplication();
        Intent summary;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class,
                dashboardAt(17)).setup()) {
            DashboardActivity activity = dashboard.get();
            IncomeProductsFragment income = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof IncomeProductsFragment) income = (IncomeProductsFragment) f;
            }
            assertNotNull("entry 17 did not show the income of products", income);
            View screen = income.requireView();
            Spinner brands = screen.findViewById(R.id.spinner_brands);
            assertTrue("the brands did not load", waitOnClock(() -> brands.getAdapter() != null && brands.getAdapter().getCount() > 1));

            // A code without a brand only brings the message; then the brand, the code and its quantity.
            ((EditText) screen.findViewById(R.id.ete_product)).setText("7750001000011");
            ((EditText) screen.findViewById(R.id.ete_quantity)).setText("3");
            screen.findViewById(R.id.btn_add_product).performClick();
            assertEquals(income.getString(R.string.label_select_brand_message), ShadowToast.getTextOfLatestToast());
            select(brands, 1);
            screen.findViewById(R.id.btn_add_product).performClick();
            waitOnClock(() -> false, 3);
            assertEquals(1, income.productAdapter.getItemCount());
            assertEquals(3f, IncomeProductsFragment.totalQuantity, 0.001f);

            // "Listo" opens the summary of the entry.
            screen.findViewById(R.id.btn_done).performClick();
            summary = started(activity, SummaryInventoryActivity.class, 20);
        }
        assertNotNull("the summary was not opened", summary);
        try (ActivityController<SummaryInventoryActivity> controller =
                     Robolectric.buildActivity(SummaryInventoryActivity.class, summary).setup()) {
            SummaryInventoryActivity activity = controller.get();
            assertEquals(1, activity.results.size());
            View save = activity.findViewById(R.id.btnEntryProduct);
            assertEquals(View.VISIBLE, save.getVisibility());
            save.performClick();
            assertTrue("the backend did not receive the entry", waitOnClock(() -> stored("products/entries").size() == entriesBefore + 1));
            // Once the backend took it, the entry is cleared on the device and the screen returns to entry 17.
            Intent back = started(activity, DashboardActivity.class, 20);
            assertNotNull("the summary did not go back", back);
            assertEquals(17, back.getIntExtra("num_fragment", -1));
            assertEquals(0, activity.results.size());
        }
        JsonObject entry = stored("products/entries").get(entriesBefore).getAsJsonObject();
        assertEquals(1, entry.get("warehouseId").getAsInt());
        JsonObject line = entry.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(1, line.get("productId").getAsInt());
        assertEquals(1, line.get("brandId").getAsInt());
        assertEquals(3.0, line.get("quantity").getAsDouble(), 0.001);
        assertEquals(waterBefore + 3, stockOf(1), 0.001);
    }

    /** Half a unit kept on the device from an earlier visit of the income (17): opened again, "Listo" goes on to the summary. */
    @Test
    public void job3IncomeOfHalfAUnitGoesOnWhenOpenedAgain() throws Exception {
        online();
        signInOnce();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class,
                dashboardAt(17)).setup()) {
            IncomeProductsFragment income = incomeWithBrand(dashboard.get());
            ((EditText) income.requireView().findViewById(R.id.ete_product)).setText("7750001000011");
            ((EditText) income.requireView().findViewById(R.id.ete_quantity)).setText("0.5");
            income.requireView().findViewById(R.id.btn_add_product).performClick();
            assertTrue(waitOnClock(() -> income.productAdapter.getItemCount() == 1));
        }
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class,
                dashboardAt(17)).setup()) {
            incomeWithBrand(dashboard.get()).requireView().findViewById(R.id.btn_done).performClick();
            assertNotNull("the summary was not opened", started(dashboard.get(), SummaryInventoryActivity.class, 20));
        }
    }

    /** The income of products (17) with its first brand picked. */
    private static IncomeProductsFragment incomeWithBrand(DashboardActivity activity) throws Exception {
        IncomeProductsFragment income = shown(activity, IncomeProductsFragment.class);
        Spinner brands = income.requireView().findViewById(R.id.spinner_brands);
        assertTrue("the brands did not load", waitOnClock(() -> brands.getAdapter() != null && brands.getAdapter().getCount() > 1));
        select(brands, 1);
        return income;
    }
}
