package com.dorsaren.makipos.app.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.storage.PrefsStore;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.routes.delivery.RoutesDeliveryActivity;
import androidx.fragment.app.Fragment;
import app.ui.listener.OrderListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The delivery routes (dashboard entry 36): the courier's routes still running (not the closed ones), and a route's
 * orders, which the backend answers for that route only.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesDeliveryJobTest extends JobTests {
    /** On a phone's screen, from the sidebar's "Rutas de reparto": the route's order shown whole. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void courierOpensTheOrdersOfARunningRoute() throws Exception {
        signIn("vendedor@makipos.test", "venta1234");
        assertEquals(1, PrefsStore.getUserSession().getDeliveryId());
        assertEquals("S/", PrefsStore.getUserSession().getSymbol());

        Intent routesIntent = openFromMenu("Delivery", "Rutas de reparto");
        assertEquals(RoutesDeliveryActivity.class.getName(), routesIntent.getComponent().getClassName());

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
            // the seed's order for María's stall on that route (the others go on route 3)
            assertEquals(311, orders.adapter.items.get(0).getId());
            assertTrue("the list did not lay its row out", waitOnClock(() -> orders.binding.listView.getChildCount() == 1));
            rowsShown(orders.binding.listView, 1);
        }
    }
}
