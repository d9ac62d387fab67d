package com.dorsaren.makipos.app.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.storage.PrefsStore;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.routes.delivery.RoutesDeliveryActivity;
import androidx.fragment.app.Fragment;
import app.ui.listener.OrderListFragment;
import com.google.gson.JsonParser;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The delivery routes (dashboard entry 36): the courier's routes still running (not the closed ones), and a route's
 * orders, which the backend answers for that route only.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesDeliveryJobTest extends JobTests {
    private static String order(int id, int routeId, String customer) {
        return "{\"id\": " + id + ", \"routeId\": " + routeId + ", \"number\": \"" + id + "\", \"total\": 12.5,"
                + " \"flagPickUp\": 0, \"flagSale\": 0, \"createdAt\": \"2026-12-15T14:00:00.000Z\", \"additionalInfo\": {},"
                + " \"customer\": {\"id\": 2, \"phone\": \"987654321\", \"typePerson\": {\"fullName\": \"" + customer + "\"}},"
                + " \"orderState\": {\"id\": 4, \"code\": \"READY_TO_DELIVER\", \"name\": \"Listo para entregar\"}}";
    }

    @Test
    public void courierOpensTheOrdersOfARunningRoute() throws Exception {
        signIn("vendedor@makipos.test", "venta1234");
        assertEquals(1, PrefsStore.getUserSession().getDeliveryId());
        assertEquals("S/", PrefsStore.getUserSession().getSymbol());
        synchronized (server.store()) {
            // an order of route 1 and one of route 2, as the order screens post them
            server.store().collection("orders").add(JsonParser.parseString(order(501, 1, "Mar\u00eda Quispe")));
            server.store().collection("orders").add(JsonParser.parseString(order(502, 2, "Comercial Andina")));
        }

        Intent routesIntent;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class,
                new Intent().putExtra("num_fragment", 36)).setup()) {
            routesIntent = started(dash.get(), RoutesDeliveryActivity.class, 1);
        }
        assertNotNull("entry 36 did not open the delivery routes", routesIntent);

        try (ActivityController<RoutesDeliveryActivity> controller =
                     Robolectric.buildActivity(RoutesDeliveryActivity.class, routesIntent).setup()) {
            RoutesDeliveryActivity activity = controller.get();
            assertTrue("the routes did not show", waitOnClock(() -> shows(activity, "Ruta Mercado") && shows(activity, "Ruta Plaza")));
            assertNull("a closed route is listed", find(activity, "Ruta Antigua"));

            tap(activity, "Ruta Mercado");
            assertTrue("the route's orders did not open", waitOnClock(() -> {
                Fragment f = activity.getSupportFragmentManager().findFragmentByTag("fragment");
                return f instanceof OrderListFragment && f.isResumed();
            }));
            OrderListFragment orders = (OrderListFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
            assertEquals(1, orders.requireArguments().getInt("ROUTE_ID"));
            assertTrue("the route's order did not show", waitOnClock(() -> orders.adapter.items.size() > 0));
            assertEquals("orders of another route are listed", 1, orders.adapter.items.size());
            assertEquals(501, orders.adapter.items.get(0).getId());
        }
    }
}
