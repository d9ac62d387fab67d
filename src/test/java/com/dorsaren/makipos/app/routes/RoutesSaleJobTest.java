package com.dorsaren.makipos.app.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.view.ViewGroup;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import app.address.AddressFragment;
import app.address.AddressMapFragment;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.location.LocationActivity;
import com.dorsaren.makipos.app.routes.sales.RoutesSaleActivity;
import com.dorsaren.makipos.app.ui.activity.CustomerActivity;
import com.dorsaren.makipos.app.ui.activity.RegisterCustomerActivity;
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonObject;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller's routes (dashboard entry 39): the zones, a zone's routes, a route's runs of this seller with the totals
 * the backend counts, a run's check-ins, a check-in on the run in progress for a customer registered from the route's
 * list with her location and handed back by it, naming that address, and closing the route, which ends the open run on the backend; closing it again, with no run open, is refused and the
 * screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesSaleJobTest extends JobTests {
    /** Each test starts on the seed: the class's stand-in starts afresh, on the port the app's clients keep. */
    @Before
    public void seededBackend() throws Exception {
        restartBackend();
    }

    /** The terminal's sign-in keeps the company's tracking database in the preferences: the next test signs in afresh. */
    @After
    public void forgetSignIn() throws Exception {
        forgetPreferences();
    }

    /** The device's last known position, in zone Centro (Play services does not run on the test host). */
    @Implements(LocationServices.class)
    public static class ShadowLastLocation {
        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return lastKnownAt(-77.03);
        }
    }

    /** A fused location client whose last known position is at that longitude, on zone Centro's latitude. */
    private static FusedLocationProviderClient lastKnownAt(double longitude) {
        Location fix = new Location("fused");
        fix.setLatitude(-12.05);
        fix.setLongitude(longitude);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> method.getName().equals("getLastLocation") ? Tasks.forResult(fix) : null);
    }

    @Test
    @Config(shadows = ShadowLastLocation.class)
    @SuppressWarnings("unchecked")
    public void checkInOnTheRunInProgressNamesTheAddressAddedInTheAppForACustomerRegisteredOnTheRoute() throws Exception {
        signInWithTerminal();
        Intent routesIntent = openRoutes();
        try (ActivityController<RoutesSaleActivity> controller =
                     Robolectric.buildActivity(RoutesSaleActivity.class, routesIntent).setup()) {
            Activity activity = controller.get();
            runContinued(activity);

            // Check-in: the route's customers open (not the generic one); the seller registers Rosa from the list's "+"
            // with her location (the app sends the route with it), and the list hands her back
            int checkIns = stored("routes-check-in").size();
            tap(activity, "Check-in");
            Intent list = started(activity, CustomerActivity.class, 5);
            Intent registered;
            try (ActivityController<CustomerActivity> customers = Robolectric.buildActivity(CustomerActivity.class, list).setup()) {
                idle();
                Fragment shown = shown(customers.get(), CustomerFragment.class);
                ViewGroup rows = customerRows(shown);
                assertTrue("the route's customer is not offered", waitOnClock(() -> row(rows, "Comercial Andina S.a.c.") != null));
                List<String> offered = new ArrayList<>();
                texts(laidOut(rows), offered);
                assertTrue("a customer off the route is offered: " + offered, offered.stream().noneMatch(t -> t.contains("Varios")));
                shown.requireView().findViewById(com.dorsaren.makipos.R.id.btn_add_customer).performClick();
                Intent form = nextStarted(customers.get());
                try (ActivityController<RegisterCustomerActivity> register = Robolectric.buildActivity(RegisterCustomerActivity.class, form).setup()) {
                    idle();
                    registered(register.get(), "Rosa Elvira", "Huam\u00e1n Ccori", "46182735", "964208531");
                    locationAdded(register.get(), "Jr. Ayacucho 718, Cercado de Lima", -12.0464, -77.0428);
                    shadowOf(customers.get()).receiveResult(form, Activity.RESULT_OK, shadowOf(register.get()).getResultIntent());
                }
                registered = shadowOf(customers.get()).getResultIntent();
            }
            JsonObject address = stored("customers-address", "addressLine1", "Jr. Ayacucho 718, Cercado de Lima");
            assertEquals(1, address.get("routeId").getAsInt());

            // Back on the run: the photo taken, a comment typed, "Aceptar"; the visit names her new address
            shadowOf(activity).receiveResult(list, Activity.RESULT_OK, registered);
            photographed(activity, "Tienda nueva");
            assertTrue("the check-in did not reach the backend", waitOnClock(() -> stored("routes-check-in").size() == checkIns + 1));
            JsonObject visit = stored("routes-check-in").get(checkIns).getAsJsonObject();
            assertEquals("the visit does not name her address", address.get("id"), visit.get("customerAddressId"));

            // Back on the runs: the run in progress counts the visit; its detail, scrolled to the last visit as a user
            // does, shows it with her name, document, address line and comment
            tap(activity, "<");
            assertTrue("the run's visits did not go up", waitOnClock(() -> shows(activity, "Visitas: 3   Ventas: 1")));
            tap(activity, "Visitas: 3   Ventas: 1");
            assertTrue("detail: " + texts(activity), waitOnClock(() -> shows(activity, "Ruta: 3 visitas, 1 ventas")
                    && shows(activity, "Cliente ausente")));
            SemanticsNode visits = null;
            for (SemanticsNode n : nodes(activity)) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) visits = n;
            }
            assertNotNull("detail: " + texts(activity), visits);
            ((AccessibilityAction<Function1<Integer, Boolean>>) visits.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()))
                    .getAction().invoke(2);
            List<String> card = Arrays.asList("Rosa Elvira Huam\u00e1n Ccori", "46182735", "Jr. Ayacucho 718, Cercado de Lima", "Tienda nueva");
            assertTrue("detail: " + texts(activity), waitOnClock(() -> Collections.indexOfSubList(texts(activity), card) >= 0));
        }
    }

    /** The device's last known position 15 m east of zone Centro's eastern edge (longitude -77.02). */
    @Implements(LocationServices.class)
    public static class ShadowOutsideLocation {
        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return lastKnownAt(-77.01986);
        }
    }

    @Test
    @Config(shadows = ShadowOutsideLocation.class)
    public void checkInFifteenMetresOutsideTheZoneIsRefusedToASellerKeptToTheZone() throws Exception {
        synchronized (server.store()) {
            // The administrator keeps the signed-in employee to the zones of her routes.
            server.store().collection("employees").get(0).getAsJsonObject()
                    .add("dataSellers", com.google.gson.JsonParser.parseString("{\"flagPerimeter\": 1}"));
        }
        signInWithTerminal();
        Intent routesIntent = openRoutes();
        try (ActivityController<RoutesSaleActivity> controller =
                     Robolectric.buildActivity(RoutesSaleActivity.class, routesIntent).setup()) {
            Activity activity = controller.get();
            runContinued(activity);
            tap(activity, "Check-in");
            assertTrue("the check-in outside the zone was not refused", waitOnClock(() ->
                    "No puede realizar una pedido fuera de la zona del pedido".equals(ShadowToast.getTextOfLatestToast()), 100));
            assertNull("the customers opened outside the zone", started(activity, CustomerActivity.class, 3));
        }
    }

    @Test
    public void sellerOpensARouteRunAndClosesTheRoute() throws Exception {
        signIn();
        Intent routesIntent = openRoutes();
        // The run in progress, with its visits as the backend counts them
        String run = "Visitas: 2   Ventas: 1", detail = "Ruta: 2 visitas, 1 ventas";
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
            assertTrue("the runs of the route did not show", waitOnClock(() -> shows(activity, run)));
            assertTrue(shows(activity, "Visitas: 1   Ventas: 0"));
            assertEquals("a run of another seller is listed", 2, countShown(activity, "Visitas: "));
            // The run in progress goes on ("Continuar"), the finished one is read ("Ver Detalle")
            assertEquals(1, countShown(activity, "Continuar"));
            assertEquals(1, countShown(activity, "Ver Detalle"));

            // The open run: its check-ins
            tap(activity, run);
            assertTrue("the run's check-ins did not show", waitOnClock(() -> shows(activity, detail)
                    && shows(activity, "Cliente ausente") && shows(activity, "Comercial Andina S.A.C.")));
            assertTrue("the check-in with an order offers it", shows(activity, "Ver pedido"));
            assertEquals("the run is not in progress", 2, stored("routers-history", 2).get("status").getAsInt());

            // The map of the route's customers, and back
            tap(activity, "Mapa");
            assertTrue("the route's customer map did not open", waitOnClock(() -> shows(activity, "Ruta 1")
                    && shows(activity, "Clientes de la ruta")));
            ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back did not return to the run", waitOnClock(() -> shows(activity, detail)));

            // Closing the route, confirmed, ends the run on the backend
            tap(activity, "Cerrar");
            assertTrue("no confirmation was asked", waitOnClock(() -> shows(activity, "Aceptar")));
            tap(activity, "Aceptar");
            assertTrue("the backend did not end the run", waitOnClock(() -> stored("routers-history", 2).get("status").getAsInt() == 1));
            assertTrue(stored("routers-history", 2).has("endDate"));
            assertTrue("the screen did not go back to the runs", waitOnClock(() -> shows(activity, "Visitas: 1   Ventas: 0")));

            // Closing it again: no run of the route is open any more, the backend refuses, the screen says so and stays
            tap(activity, run);
            assertTrue(waitOnClock(() -> shows(activity, detail)));
            assertNull("the finished run offers a check-in", find(activity, "Check-in"));
            String ended = stored("routers-history", 2).get("endDate").getAsString();
            tap(activity, "Cerrar");
            assertTrue(waitOnClock(() -> shows(activity, "Aceptar")));
            tap(activity, "Aceptar");
            assertTrue("the refusal was not shown", waitOnClock(() -> countShown(activity, "HTTP 404") == 1));
            assertTrue("the screen left the run", shows(activity, detail));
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
