package com.dorsaren.makipos.app.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsNode;
import app.storage.PrefsStore;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.routes.sales.RoutesSaleActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The seller's routes (dashboard entry 39): the zones, a zone's routes, a route's runs of this seller with the totals
 * the backend counts, a run's check-ins, and closing the route, which ends the open run on the backend; closing it
 * again, with no run open, is refused and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesSaleJobTest extends JobTests {
    /** Signs in and opens the dashboard's entry 39 as the drawer does: the intent of the routes screen it starts. */
    private static Intent openRoutes() throws Exception {
        signIn();
        assertEquals(1, PrefsStore.getUserSession().getId());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        Intent routesIntent;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class,
                new Intent().putExtra("num_fragment", 39)).setup()) {
            routesIntent = started(dash.get(), RoutesSaleActivity.class, 1);
        }
        assertNotNull("entry 39 did not open the routes", routesIntent);
        return routesIntent;
    }

    @Test
    public void sellerOpensARouteRunAndClosesTheRoute() throws Exception {
        Intent routesIntent = openRoutes();
        try (ActivityController<RoutesSaleActivity> controller =
                     Robolectric.buildActivity(RoutesSaleActivity.class, routesIntent).setup()) {
            Activity activity = controller.get();
            // The zones
            assertTrue("the zones did not show", waitOnClock(() -> shows(activity, "Centro") && shows(activity, "Norte")));

            // The zone's routes (the routes of zone 2 are not among them)
            tap(activity, "Centro");
            assertTrue("the routes of Centro did not show", waitOnClock(() -> shows(activity, "Ruta Mercado") && shows(activity, "Ruta Plaza")));
            assertNull(find(activity, "Ruta Industrial"));

            // The route's runs of this seller, with the check-ins and orders of each as the backend counts them
            tap(activity, "Ruta Mercado");
            assertTrue("the runs of the route did not show", waitOnClock(() -> shows(activity, "Visitas: 2   Ventas: 1")));
            assertTrue(shows(activity, "Visitas: 1   Ventas: 0"));
            assertEquals("a run of another seller is listed", 2, countShown(activity, "Visitas: "));

            // The open run: its check-ins
            tap(activity, "Visitas: 2   Ventas: 1");
            assertTrue("the run's check-ins did not show", waitOnClock(() -> shows(activity, "Ruta: 2 visitas, 1 ventas")
                    && shows(activity, "Cliente ausente") && shows(activity, "Comercial Andina")));
            assertTrue("the check-in with an order offers it", shows(activity, "Ver pedido"));
            assertEquals("started", stored("routers-history", 2).get("state").getAsString());

            // The map of the route's customers, and back
            tap(activity, "Mapa");
            assertTrue("the route's customer map did not open", waitOnClock(() -> shows(activity, "Ruta 1")
                    && shows(activity, "Clientes de la ruta")));
            ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back did not return to the run", waitOnClock(() -> shows(activity, "Ruta: 2 visitas, 1 ventas")));

            // Closing the route, confirmed, ends the run on the backend
            tap(activity, "Cerrar");
            assertTrue("no confirmation was asked", waitOnClock(() -> shows(activity, "Aceptar")));
            tap(activity, "Aceptar");
            assertTrue("the backend did not end the run", waitOnClock(() -> "finished".equals(stored("routers-history", 2).get("state").getAsString())));
            assertTrue(stored("routers-history", 2).has("endDate"));
            assertTrue("the screen did not go back to the runs", waitOnClock(() -> shows(activity, "Visitas: 1   Ventas: 0")));

            // Closing it again: no run of the route is open any more, the backend refuses, the screen says so and stays
            tap(activity, "Visitas: 2   Ventas: 1");
            assertTrue(waitOnClock(() -> shows(activity, "Ruta: 2 visitas, 1 ventas")));
            String ended = stored("routers-history", 2).get("endDate").getAsString();
            tap(activity, "Cerrar");
            assertTrue(waitOnClock(() -> shows(activity, "Aceptar")));
            tap(activity, "Aceptar");
            assertTrue("the refusal was not shown", waitOnClock(() -> countShown(activity, "HTTP 404") == 1));
            assertTrue("the screen left the run", shows(activity, "Ruta: 2 visitas, 1 ventas"));
            assertEquals(ended, stored("routers-history", 2).get("endDate").getAsString());
        }
    }

    private static int countShown(Activity activity, String prefix) {
        int n = 0;
        for (SemanticsNode node : nodes(activity)) {
            String t = text(node);
            if (t != null && t.startsWith(prefix)) n++;
        }
        return n;
    }
}
