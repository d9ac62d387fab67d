/*
 * Seeds a purchase straight into the fake backend's "purchase-documents" collection, then opens
 * the purchases list from the side menu and taps that purchase to reach its voucher. The voucher
 * is a Compose screen, so the test reads it through semantics nodes. It scrolls the voucher's list
 * with that node's scroll-to-index action before checking the product line and the totals. The
 * totals it expects come from the tax split computed in purchase.
 */
package com.dorsaren.makipos.app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import com.dorsaren.makipos.JobTests;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The purchases (dashboard entry 47): a purchase of the list opens its voucher with the product lines and totals. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseVoucherJobTest extends JobTests {
    @After
    public void drainMainLooper() throws InterruptedException {
        // Compose's main-thread dispatcher outlives the test: its queued work runs before Robolectric drops the queue.
        waitOnClock(() -> false, 20);
    }

    /** A purchase of today the backend holds, in the shape it keeps a registered one. */
    private static void purchase(String number, int productId, double quantity, double total) {
        // The quoted 'Z' is a literal, so the UTC zone set next is what makes the stamp true UTC;
        // the date is "today" in UTC.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject line = new JsonObject();
        line.addProperty("productId", productId);
        line.addProperty("quantity", quantity);
        line.addProperty("unitCode", "NIU");
        line.addProperty("costTotalItem", total);
        JsonArray details = new JsonArray();
        details.add(line);
        JsonObject p = new JsonObject();
        p.addProperty("supplierId", 1);
        p.addProperty("warehouseId", 1);
        p.addProperty("typeDocument", "FAC");
        p.addProperty("documentNumber", number);
        p.addProperty("dateDocument", iso.format(new Date()));
        p.addProperty("currency", "PEN");
        p.addProperty("paymentMethodId", 1);
        p.addProperty("paymentStateId", 1);
        // Splits the total as a price including 18% tax, each part rounded to cents: for 12.40,
        // 12.40 / 1.18 = 10.508 gives a subtotal of 10.51, and 12.40 - 10.508 = 1.892 gives taxes
        // of 1.89, the figures the voucher must show.
        p.addProperty("subTotal", Math.round(total / 1.18 * 100) / 100.0);
        p.addProperty("taxes", Math.round((total - total / 1.18) * 100) / 100.0);
        p.addProperty("amount", total);
        p.add("details", details);
        // Reading the highest id and appending happen under one lock on the store, so code that
        // locks the same object cannot slip a document in between.
        synchronized (server.store()) {
            JsonArray all = server.store().collection("purchase-documents");
            int id = 0;
            // The new id is one above the largest stored id, or 1 when the collection is empty.
            for (JsonElement e : all) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            p.addProperty("id", id + 1);
            all.add(p);
        }
    }

    /**
     * The config's value is typed generically, so the cast is unchecked; invoking the action's
     * lambda scrolls the lazy list as a user's scroll would.
     */
    @SuppressWarnings("unchecked")
    private static void scrollTo(SemanticsNode list, int index) {
        ((AccessibilityAction<Function1<Integer, Boolean>>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()))
                .getAction().invoke(index);
    }

    @Test
    public void aPurchaseOfTheListOpensItsVoucher() throws Exception {
        signIn();
        copyPreferences();
        // Four units of product 1 at 12.40; it must be stored before the list opens, since the
        // list loads from the backend.
        purchase("F001-77", 1, 4, 12.40);
        Intent list = openFromMenu("Compras", "Compras");
        assertEquals(PurchaseActivity.class.getName(), list.getComponent().getClassName());
        try (ActivityController<PurchaseActivity> screen = Robolectric.buildActivity(PurchaseActivity.class, list).setup()) {
            PurchaseActivity activity = screen.get();
            assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, "F001-77")));
            tap(activity, "F001-77");
            // The voucher: the document, then (scrolled to, as a user does) its product line and the totals.
            assertTrue("voucher: " + texts(activity), waitOnClock(() -> shows(activity, "F001-77") && shows(activity, "Distribuidora Lima")));
            SemanticsNode voucher = null;
            // The loop keeps the last node that offers scroll-to-index, not the first.
            for (SemanticsNode n : nodes(activity)) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) voucher = n;
            }
            assertNotNull("voucher: " + texts(activity), voucher);
            // Items later in the voucher are only composed once scrolled into view, so their texts
            // are checked after the scroll.
            scrollTo(voucher, 2);
            assertTrue("voucher: " + texts(activity), waitOnClock(() -> shows(activity, "Agua mineral 625 ml")));
            assertTrue("voucher: " + texts(activity), shows(activity, "4 NIU") && shows(activity, "S/ 12.40"));
            scrollTo(voucher, 3);
            assertTrue("voucher: " + texts(activity), waitOnClock(() -> shows(activity, "Sub Total:")
                    && shows(activity, "S/ 10.51") && shows(activity, "S/ 1.89")));
        }
    }
}
