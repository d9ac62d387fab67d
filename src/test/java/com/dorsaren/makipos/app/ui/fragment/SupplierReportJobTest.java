/*
 * Seeds the backend store with two of today's expenses for supplier 1, typed "ATP" (50) and "GEN"
 * (7), then opens dashboard entry 48 and taps the first supplier row's name. It checks that a
 * Compose-hosted report opens showing "Historial de anticipo", 50.00 and the supplier's name, but
 * not 7.00. The after-hook keeps the clock running so Compose's queued main-thread work finishes
 * inside the test.
 */
package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.expense2.ComposeHostFragment;
import app.feed.ItemViewHolder;
import app.feed.SupplierListFragment;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The suppliers list (dashboard entry 48): a supplier's name opens the supplier's report, the advances of the week. */
@RunWith(RobolectricTestRunner.class)
public class SupplierReportJobTest extends JobTests {
    /**
     * The condition is never true, so nothing ends this wait early.
     */
    @After
    public void drainMainLooper() throws InterruptedException {
        // Compose's main-thread dispatcher outlives the test: its queued work runs before Robolectric drops the queue.
        waitOnClock(() -> false, 20);
    }

    /** An expense of today the backend holds for supplier 1, of that type. */
    private static void expense(String typeCode, double amount) {
        JsonObject x = new JsonObject();
        x.addProperty("supplierId", 1);
        x.addProperty("typeExpenseCode", typeCode);
        x.addProperty("name", "Anticipo Distribuidora Lima");
        x.addProperty("amount", amount);
        // The date is formatted in the JVM's default zone as yyyy-MM-dd, so the expense counts as
        // one of today.
        x.addProperty("expenseDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        x.addProperty("purTypeExpenseId", 0);
        x.addProperty("salCashDeskClosingId", 0);
        // The id scan and the add run under the store's lock, as one step, like the tests' other
        // reads and writes of the store.
        synchronized (server.store()) {
            JsonArray all = server.store().collection("expenses");
            int id = 0;
            // The new id is the highest existing id plus one, for example ids 1 and 3 give 4; an
            // empty collection gives 1.
            for (JsonElement e : all) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            x.addProperty("id", id + 1);
            all.add(x);
        }
    }

    /**
     * Substring match: true if any text on the screen contains the part, so it also finds an
     * amount inside a longer label.
     */
    private static boolean showsPart(android.app.Activity activity, String part) {
        for (String t : texts(activity)) {
            if (t.contains(part)) return true;
        }
        return false;
    }

    @Test
    public void aSuppliersNameOpensItsAdvanceReport() throws Exception {
        signIn();
        copyPreferences();
        // Two types for the same supplier, so the report's filtering by type can be checked.
        expense("ATP", 50.0);
        expense("GEN", 7.0);
        Intent open = dashboardAt(48);
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dash.get();
            SupplierListFragment list = shown(activity, SupplierListFragment.class);
            assertNotNull("entry 48 did not show the suppliers", list);
            RecyclerView rows = list.binding.recyclerView;
            // Exactly one supplier row is expected from the backend.
            assertTrue("no suppliers", waitOnClock(() -> list.adapter.getItemCount() == 1));
            // Robolectric lays out no window here: the list is laid out as a screen of 1080 x 1920 would.
            assertTrue("the list laid out no row", waitOnClock(() -> {
                laidOut(rows);
                return rows.findViewHolderForAdapterPosition(0) != null;
            }));
            // The supplier's name opens its report.
            ((ItemViewHolder) rows.findViewHolderForAdapterPosition(0)).item.nameView.performClick();
            assertTrue("no report opened", waitOnClock(() -> shown(activity, ComposeHostFragment.class) != null));
            assertTrue("report: " + texts(activity), waitOnClock(() -> shows(activity, "Historial de anticipo")
                    && showsPart(activity, "50.00")));
            assertTrue("report: " + texts(activity), showsPart(activity, "Distribuidora Lima"));
            // The GEN expense's 7.00 must be absent: the report lists only the ATP expense.
            assertTrue("another type listed: " + texts(activity), !showsPart(activity, "7.00"));
        }
    }
}
