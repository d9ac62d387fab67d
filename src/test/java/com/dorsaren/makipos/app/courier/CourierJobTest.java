package com.dorsaren.makipos.app.courier;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.courier.ui.CourierMapFragment;
import app.courier.ui.CourierOrderAdapter;
import app.ui.binding2.RefreshTabBinding;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.courier.entities.SACourierOrder;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Courier orders (menu 28): the list shows the orders ready to deliver or assigned to a courier, not the others; a
 * status tab shows the orders of its status.
 */
@RunWith(RobolectricTestRunner.class)
public class CourierJobTest extends JobTests {

    private static JsonObject order(int id, int stateId, String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("number", id);
        o.addProperty("orderStateId", stateId);
        JsonObject state = new JsonObject();
        state.addProperty("id", stateId);
        state.addProperty("code", code);
        state.addProperty("name", name);
        o.add("orderState", state);
        o.addProperty("warehouseId", 1);
        o.addProperty("warehouseName", "Almac\u00e9n principal");
        o.addProperty("warehouseAddress", "Av. Principal 123");
        o.addProperty("customerId", 2);
        o.addProperty("total", 12.5);
        o.addProperty("subtotal", 12.5);
        o.addProperty("costShipping", 0);
        o.addProperty("createdAt", "2026-12-16T09:00:00.000Z");
        o.addProperty("paymentStateName", "Pagado");
        o.addProperty("pickUpName", "Delivery");
        return o;
    }

    @Test
    public void theCourierListShowsTheOrdersToDeliverAndATabItsStatus() throws Exception {
        // Added here, not seeded: seeded orders would change what the orders screens list.
        synchronized (server.store()) {
            server.store().collection("orders").add(order(311, 4, "READY_TO_DELIVER", "Listo para entregar"));
            server.store().collection("orders").add(order(312, 3, "ASSIGNED", "Asignado"));
            server.store().collection("orders").add(order(313, 6, "GIVEN", "Entregado"));
            server.store().collection("orders").add(order(314, 5, "IN_ROAD", "En camino"));
        }
        signIn();
        Intent open = dashboardAt(28);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("courier screen", () -> shown(activity, CourierMapFragment.class) != null
                    && shown(activity, CourierMapFragment.class).isResumed());
            CourierMapFragment screen = shown(activity, CourierMapFragment.class);
            waitFor("orders", () -> ids(screen).equals(List.of(311, 312)));

            // The status tabs, in the order of the layout; "En camino" lists the orders on their way.
            TabLayout tabs = binding(screen).tabLayout;
            assertEquals(4, tabs.getTabCount());
            assertEquals("En camino", tabs.getTabAt(1).getText().toString());
            tabs.getTabAt(1).select();
            waitFor("orders on their way", () -> ids(screen).equals(List.of(314)));
            tabs.getTabAt(2).select();
            waitFor("orders given", () -> ids(screen).equals(List.of(313)));
        }
    }

    /** The orders the list holds, read without getItem (which asks for the next page, as a scroll to the end would). */
    private static List<Integer> ids(CourierMapFragment screen) throws Exception {
        CourierOrderAdapter adapter = adapterOf(screen);
        java.lang.reflect.Field f = androidx.paging.PagingDataAdapter.class.getDeclaredField("presenter");
        f.setAccessible(true);
        Object presenter = f.get(adapter);
        List<?> items = (List<?>) presenter.getClass().getMethod("getItems").invoke(presenter);
        List<Integer> ids = new ArrayList<>();
        for (Object o : items) {
            ids.add(((SACourierOrder) o).getId());
        }
        return ids;
    }

    private static CourierOrderAdapter adapterOf(CourierMapFragment screen) throws Exception {
        java.lang.reflect.Field f = CourierMapFragment.class.getDeclaredField("adapter");
        f.setAccessible(true);
        return (CourierOrderAdapter) f.get(screen);
    }

    private static RefreshTabBinding binding(CourierMapFragment screen) throws Exception {
        java.lang.reflect.Field f = CourierMapFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (RefreshTabBinding) f.get(screen);
    }
}
