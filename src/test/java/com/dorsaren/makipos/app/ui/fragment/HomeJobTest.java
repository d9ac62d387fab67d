/*
 * Seeds four of today's sale documents on the backend, opens the dashboard from the menu and
 * checks what it builds from them: a warehouse slide first, then one slide per document type
 * totalled from the sales still in force. The list under the slides first holds the warehouse's
 * stock per unit, which is checked against the products' stock summed straight from the store.
 * Moving the pager to a document type's slide swaps that list's adapter for the slide adapter,
 * which holds only that type's sales. Each wait is needed because the fragment's data arrives
 * asynchronously.
 */
package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.flow.AppUtils;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.adapter.ExpenseWarehouseAdapter;
import com.dorsaren.makipos.data.entity.SummarySalesEntity;
import com.dorsaren.makipos.data.rest.entity.response.WarehouseTotalResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The home dashboard (menu 1): the day's sales by document type as slides after the warehouse's, the warehouse's stock
 * by unit below them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest extends JobTests {
    /**
     * The state id is passed in so that a cancelled sale can be seeded beside valid ones.
     * Warehouse 1 and PEN are fixed for every sale.
     */
    private static JsonObject sale(int id, String type, double amount, String day, int stateId) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("typeDocument", type);
        s.addProperty("stateId", stateId);
        s.addProperty("amount", amount);
        s.addProperty("currency", "PEN");
        s.addProperty("warehouseId", 1);
        // The given day is joined to a fixed noon UTC time, the ISO form the store keeps.
        s.addProperty("createdAt", day + "T12:00:00.000Z");
        return s;
    }

    /** On a phone's screen the slides' dots leave the list under them its rows. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theDashboardShowsTheDaysSalesAndTheWarehouseStock() throws Exception {
        signIn();
        // The sales are dated with the app's own current date, so they land on the day the
        // dashboard summarises.
        String today = AppUtils.currentDate();
        // Collections are changed only under the store's lock, as every reader of the store here
        // takes it too.
        synchronized (server.store()) {
            server.store().collection("sale-documents").add(sale(8001, "BOL", 10, today, 1));
            server.store().collection("sale-documents").add(sale(8002, "FAC", 20.5, today, 1));
            server.store().collection("sale-documents").add(sale(8003, "BOL", 4.5, today, 1));
            // cancelled: not counted
            server.store().collection("sale-documents").add(sale(8004, "FAC", 99, today, 2));
        }
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Dashboard", "Dashboard")) {
            DashboardActivity activity = dashboard.get();
            // All three of fragment, pager and adapter must exist before the fields below are read
            // directly.
            waitFor("dashboard", () -> shown(activity, DashboardFragment.class) != null && shown(activity, DashboardFragment.class).pager != null
                    && shown(activity, DashboardFragment.class).pager.getAdapter() != null);
            DashboardFragment home = shown(activity, DashboardFragment.class);
            assertEquals(View.VISIBLE, home.claDetailSales.getVisibility());
            assertEquals(View.GONE, home.claNoSales.getVisibility());
            // the warehouse's slide, then one per document type sold today
            assertEquals(3, home.summaryItems.size());
            assertEquals(3, home.pager.getAdapter().getCount());
            SummarySalesEntity first = home.summaryItems.get(0);
            assertEquals("WARE", first.getCode());
            assertEquals("Almacén: " + home.userSession.getWarWarehousesName(), first.getName());
            assertEquals("BOL", home.summaryItems.get(1).getCode());
            // BOL is 10 + 4.5 = 14.5. FAC below is 20.5 alone, because the cancelled 99 is left
            // out.
            assertEquals(14.5f, home.summaryItems.get(1).getTotal(), 0.001f);
            assertEquals("FAC", home.summaryItems.get(2).getCode());
            assertEquals(20.5f, home.summaryItems.get(2).getTotal(), 0.001f);

            // the warehouse's stock by unit, in the list under the slides
            waitFor("warehouse stock", () -> home.rviDetailSlide.getAdapter() instanceof ExpenseWarehouseAdapter
                    && home.rviDetailSlide.getAdapter().getItemCount() > 0);
            // Every row is laid out so that the adapter's items and the shown rows match.
            rowsShown(home.rviDetailSlide, home.rviDetailSlide.getAdapter().getItemCount());
            // The expected first row is the sum of the stock of products in "Unidad" with stock
            // above zero. Products with zero or negative stock add nothing.
            double units = 0;
            synchronized (server.store()) {
                for (JsonElement e : server.store().collection("products")) {
                    JsonObject p = e.getAsJsonObject();
                    if ("Unidad".equals(p.get("unitName").getAsString()) && p.get("stock").getAsDouble() > 0) {
                        units += p.get("stock").getAsDouble();
                    }
                }
            }
            ExpenseWarehouseAdapter stock = (ExpenseWarehouseAdapter) home.rviDetailSlide.getAdapter();
            WarehouseTotalResponse row = (WarehouseTotalResponse) stock.items.get(0);
            assertEquals("Unidad", row.getName());
            assertEquals(units, row.getStockProducts(), 0.001);
            // its row as the laid-out list shows it
            View unitRow = laidOut(home.rviDetailSlide).getChildAt(0);
            assertTrue(((TextView) unitRow.findViewById(2131364032)).getText().toString().endsWith(" Unidad"));
            // the day's sales behind the slides
            waitFor("day's sales", () -> home.detailResponse != null);
            // Three results come back: 8001, 8002 and 8003, without the cancelled 8004.
            assertEquals(3, home.detailResponse.getResults().size());
            // a document type's slide lists the day's sales of that type
            home.pager.setCurrentItem(1);
            // Slide 1 is BOL, so the list must now use the slide adapter with sales 8001 and 8003.
            waitFor("the day's BOL sales", () -> home.rviDetailSlide.getAdapter() == home.slideAdapter && home.slideAdapter.getItemCount() == 2);
            home.pager.setCurrentItem(2);
            // Slide 2 is FAC, leaving only sale 8002.
            waitFor("the day's FAC sale", () -> home.slideAdapter.getItemCount() == 1);
            // its row shows the sale's amount with the session's currency symbol
            assertNotNull("no row shows S/ 20.50", row(home.rviDetailSlide, "S/ 20.50"));
        }
    }
}
