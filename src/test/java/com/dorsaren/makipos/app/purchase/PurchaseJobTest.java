package com.dorsaren.makipos.app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.ui.binding2.SettingsBinding;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import app.callbacks3.CartManager;
import app.purchase.PurchaseFragment;
import app.purchase.PurchaseViewModel;
import app.purchase2.PurchaseActionHandler;
import app.repository.CartType;
import app.sales5.PointSaleFragment;
import app.sales5.ProductCartShop;
import app.storage.PrefsStore;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.SummaryInventoryActivity;
import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment;
import com.dorsaren.makipos.data.model.Supplier;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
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
 * Purchases: a supplier's purchase registered on the purchase form and shown in the purchases list (entry 47); the
 * income of products (entry 17) through its summary to the backend's stock.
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

    // --- Compose screens read through their semantics (every window: menus open in windows of their own) ---

    private static List<SemanticsNode> matching(Predicate<SemanticsNode> match) {
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode n : everyWindow()) {
            if (match.test(n)) {
                out.add(n);
            }
        }
        return out;
    }

    private static SemanticsNode withText(String value) {
        List<SemanticsNode> found = matching(n -> text(n).equals(value));
        assertTrue("no '" + value + "' in " + texts(), !found.isEmpty());
        return found.get(found.size() - 1);
    }

    // --- the backend's state ---

    private static float purchaseCartQuantity() {
        float sum = 0;
        for (ProductCartShop line : CartManager.INSTANCE.getCart(CartType.PURCHASE)) {
            sum += line.getQuantity();
        }
        return sum;
    }

    /** The error path the purchase rests on: without a supplier "Grabar" only warns, and nothing reaches the backend. */
    @Test
    public void job1ErrorPurchaseWithoutSupplierIsNotSent() throws Exception {
        online();
        signInOnce();
        int before = stored("purchase-documents").size();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class,
                dashboardAt(33)).setup()) {
            DashboardActivity activity = dashboard.get();
            waitOnClock(() -> false, 5);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PurchaseFragment()).commitNow();
            assertTrue("form: " + texts(), waitOnClock(() -> texts().contains("Almac\u00e9n principal")));
            click(withText("Grabar"));
            assertTrue("no warning", waitOnClock(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
            android.widget.TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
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
        Application app = RuntimeEnvironment.getApplication();

        Intent open = dashboardAt(33);
        int purchaseId;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            waitOnClock(() -> false, 5);
            // The purchase cart (entry 33): two bottles of water scanned into it.
            PointSaleFragment cart = shown(activity, PointSaleFragment.class);
            assertNotNull("entry 33 did not show the purchase cart", cart);
            cart.onTextEntered("7750001000011");
            waitOnClock(() -> false, 5);
            cart.onTextEntered("7750001000011");
            waitOnClock(() -> false, 5);
            assertEquals(2f, purchaseCartQuantity(), 0.001f);

            // The cart's save button (the only one of the purchase cart) opens the purchase form; the supplier list
            // answers with the supplier picked in it.
            SettingsBinding binding = (SettingsBinding) cart.binding;
            assertEquals(View.VISIBLE, binding.saveButton.getVisibility());
            binding.saveButton.performClick();
            List<PurchaseFragment> opened = new ArrayList<>();
            assertTrue("the save did not open the purchase form", waitOnClock(() -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (f instanceof PurchaseFragment) opened.add((PurchaseFragment) f);
                }
                return !opened.isEmpty();
            }));
            PurchaseFragment form = opened.get(0);
            assertTrue("form: " + texts(), waitOnClock(() -> texts().contains("Almac\u00e9n principal")));
            Supplier supplier;
            synchronized (server.store()) {
                supplier = new Gson().fromJson(server.store().collection("suppliers").get(0), Supplier.class);
            }
            Bundle picked = new Bundle();
            picked.putSerializable("SUPPLIER", supplier);
            activity.getSupportFragmentManager().setFragmentResult("SUPPLIER_LIST", picked);
            assertTrue("form: " + texts(), waitOnClock(() -> texts().contains("Distribuidora Lima")));

            // The document type (what its menu's pick does: the form's document-type action; an open menu polls its
            // window's place on every frame, which never lets the looper idle here), then its series and number.
            PurchaseViewModel viewModel = form.viewModelHolder.getValue();
            assertEquals(1, viewModel.getDocumentTypes().size());
            new PurchaseActionHandler(viewModel, 4).invoke(viewModel.getDocumentTypes().get(0));
            assertTrue("form: " + texts(), waitOnClock(() -> texts().contains("Factura")));
            List<SemanticsNode> fields = new ArrayList<>();
            assertTrue("form: " + texts(), waitOnClock(() -> {
                fields.clear();
                fields.addAll(matching(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())));
                return fields.size() == 2;
            }));
            type(fields.get(0), "F001");
            type(fields.get(1), "123");
            waitOnClock(() -> false, 3);
            click(withText("Grabar"));

            // The form opens the new purchase.
            Intent shown = started(activity, PurchaseActivity.class, 200);
            assertNotNull("no purchase opened; form: " + texts(), shown);
            purchaseId = shown.getIntExtra("PURCHASE_ID", -1);
        }

        // The backend holds the purchase and the stock of the warehouse rose.
        JsonArray stored = stored("purchase-documents");
        assertEquals(before + 1, stored.size());
        JsonObject purchase = stored("purchase-documents", purchaseId);
        assertNotNull("purchase " + purchaseId + " not in " + stored, purchase);
        assertEquals(1, purchase.get("supplierId").getAsInt());
        assertEquals(1, purchase.get("warehouseId").getAsInt());
        assertEquals("FAC", purchase.get("typeDocument").getAsString());
        assertEquals("F001-123", purchase.get("documentNumber").getAsString());
        JsonArray details = purchase.getAsJsonArray("details");
        assertEquals(1, details.size());
        assertEquals(1, details.get(0).getAsJsonObject().get("productId").getAsInt());
        assertEquals(2.0, details.get(0).getAsJsonObject().get("quantity").getAsDouble(), 0.001);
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
            brands.getOnItemSelectedListener().onItemSelected(brands, null, 1, 1);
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
}
