package com.dorsaren.makipos.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import app.storage.PrefsStore;
import com.bumptech.glide.ComposeUtilsKt;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.routes.delivery.RoutesDeliveryActivity;
import com.dorsaren.makipos.app.routes.sales.RoutesSaleActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.model.CustomerRealm;
import io.realm.Realm;
import org.robolectric.android.controller.ActivityController;
import com.dorsaren.makipos.app.notification.OrderNotificationReceiver;
import com.dorsaren.makipos.services.POSMessagingService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltero.corelocation.CoreLocation;
import com.zaltero.corelocation.core.CLServices;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's background parts: location tracking started by a route check-in, whose service posts the device's
 * positions to the company's location database (the Firebase database the sign-in names: the backend stand-in);
 * push messages (the Firebase Messaging stand-in delivers them): a new token registered on the backend, a new
 * order's alert and its "Ignorar" action; the customer sync the dashboard queues (SyncCustomerWorker); the courier's
 * tracking, turned on from the delivery routes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BackgroundJobsTest.ShadowLocationServices.class)
public class BackgroundJobsTest extends JobTests {
    /**
     * Each test starts the application again; the preferences and the Realm data the app keeps for the process go with
     * the former one.
     */
    @After
    public void forgetProcessState() throws Exception {
        forgetPreferences();
        // The in-memory Realm stand-in outlives the test's application; a fresh install has no Realm data.
        java.lang.reflect.Field stores = io.realm.internal.OsSharedRealm.class.getDeclaredField("STORES");
        stores.setAccessible(true);
        synchronized (stores.get(null)) {
            ((java.util.Map<?, ?>) stores.get(null)).clear();
        }
    }

    /**
     * The device's location provider (Play services does not run on the test host): its last known position and each
     * request for updates get the one fix set here.
     */
    @Implements(LocationServices.class)
    public static class ShadowLocationServices {
        public static android.location.Location fix;

        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.getName().equals("equals") ? proxy == args[0]
                                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "fused location";
                        }
                        if (method.getName().equals("requestLocationUpdates") && fix != null) {
                            for (Object arg : args) {
                                if (arg instanceof LocationCallback) {
                                    ((LocationCallback) arg).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                                }
                            }
                        }
                        return method.getReturnType() == Task.class ? Tasks.forResult(method.getName().equals("getLastLocation") ? fix : null) : null;
                    });
        }
    }

    /** What the backend stand-in holds at a path of its Firebase database (GET {path}.json). */
    private static JsonElement database(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "firebase/" + path + ".json").openConnection();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Whether the node holds a position of that latitude (the stand-in keeps a former test's position). */
    private static boolean at(String path, double latitude) throws Exception {
        JsonElement node = database(path);
        return node.isJsonObject() && node.getAsJsonObject().get("latitude").getAsDouble() == latitude;
    }

    @Test
    public void aCheckInStartsTrackingAndThePositionReachesTheServer() throws Exception {
        // The sign-in with its terminal also reads the company's location database (integration-firebase).
        signInWithTerminal();
        Application app = RuntimeEnvironment.getApplication();

        // The device is in zone Centro: the check-in reads its position, and the location service posts it.
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(-12.0512);
        fix.setLongitude(-77.0341);
        ShadowLocationServices.fix = fix;

        // The run in progress of the seller's route, continued with tracking turned on ("Permitir"), then a check-in of
        // a customer of the route: the visit is sent, and once the app has its answer tracking starts again (the
        // application also starts the built-in printer's service at its start, with no component).
        Intent started = null;
        try (ActivityController<RoutesSaleActivity> controller = Robolectric.buildActivity(RoutesSaleActivity.class, openRoutes()).setup()) {
            RoutesSaleActivity routes = controller.get();
            runContinued(routes);
            while (shadowOf(app).getNextStartedService() != null) {
                // the services started before the check-in
            }
            int checkIns = stored("routes-check-in").size();
            tap(routes, "Check-in");
            checkedIn(routes, "20123456789", "Comercial Andina S.a.c.");
            waitFor("the check-in reached the backend", () -> stored("routes-check-in").size() == checkIns + 1);
            for (int i = 0; i < 200 && started == null; i++) {
                for (Intent next = shadowOf(app).getNextStartedService(); next != null && started == null; next = shadowOf(app).getNextStartedService()) {
                    if (next.getComponent() != null) started = next;
                }
                waitOnClock(() -> false, 1);
            }
        }
        assertNotNull("the check-in started no tracking", started);
        assertEquals(CLServices.class.getName(), started.getComponent().getClassName());
        assertEquals("START_TRACKING", started.getAction());
        // The manifest declares it (getServiceInfo throws for a service the system does not know), for the app alone.
        assertFalse(app.getPackageManager().getServiceInfo(started.getComponent(), 0).exported);

        // The system runs the location service; the provider gives it the fix, which goes to this seller's node.
        Robolectric.buildService(CLServices.class, started).create().startCommand(0, 1);
        waitFor("the position reached the location database", () -> at("C001/1", -12.0512));
        JsonObject position = database("C001/1").getAsJsonObject();
        assertEquals(-12.0512, position.get("latitude").getAsDouble(), 1e-9);
        assertEquals(-77.0341, position.get("longitude").getAsDouble(), 1e-9);
        assertEquals("SELLER", position.getAsJsonObject("key").get("role").getAsString());
        assertEquals(1, position.getAsJsonObject("key").get("userId").getAsInt());
        assertTrue("tracking does not show as running", CoreLocation.Companion.getInstance().isRunning().getValue());
    }

    @Test
    public void pushMessagesRegisterTheTokenAndAlertANewOrder() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        int devices = stored("ms-devices").size();

        // A new token of this device: the backend learns it for the signed-in user.
        Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "tok-42");
        Robolectric.buildService(POSMessagingService.class, token).create().startCommand(0, 1);
        waitFor("the token reached the backend", () -> stored("ms-devices").size() == devices + 1);
        JsonObject device = server.store().collection("ms-devices").get(devices).getAsJsonObject();
        assertEquals("tok-42", device.get("token").getAsString());
        assertEquals(1, device.get("userId").getAsInt());

        // A data push of a new order: the alert with its two actions.
        Intent push = new Intent().putExtra("origin", "orders").putExtra("identifier", "7").putExtra("title", "Pedido 7");
        Robolectric.buildService(POSMessagingService.class, push).create().startCommand(0, 2);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification alert = shadowOf(notifications).getNotification(2513);
        assertNotNull("no alert of the new order", alert);
        assertEquals("Pedido 7", shadowOf(alert).getContentTitle().toString());
        assertEquals(2, alert.actions.length);
        assertEquals("Ignorar", alert.actions[1].title.toString());

        // "Ignorar": its broadcast goes to the app's receiver, which takes the alert away.
        Intent ignore = shadowOf(alert.actions[1].actionIntent).getSavedIntent();
        assertEquals(OrderNotificationReceiver.class.getName(), ignore.getComponent().getClassName());
        app.getPackageManager().getReceiverInfo(ignore.getComponent(), 0);
        new OrderNotificationReceiver().onReceive(app, ignore);
        assertNull("the ignored alert stays", shadowOf(notifications).getNotification(2513));
    }

    @Test
    public void customersChangedOnTheServerReachTheDeviceWhenTheDashboardOpens() throws Exception {
        // The customer sync (SyncCustomerWorker) needs the network.
        online();
        signInWithTerminal();
        // Another device of the company adds a customer after this sign-in's customer download.
        Thread.sleep(1100);
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "customers").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("Authorization", "Bearer " + PrefsStore.getPreferences().getString("com.project.makipos.token.token", ""));
        post.getOutputStream().write(("{\"name\": \"Rosa\", \"lastName\": \"Huamán\", \"dni\": \"45678912\", \"comCompaniesId\": 1,"
                + " \"prospect\": 0, \"flagTypePerson\": 1, \"typePerson\": {\"id\": 1, \"name\": \"Natural\", \"code\": \"DNI\"},"
                + " \"address\": \"Jr. Puno 40\", \"phoneNumbers\": [], \"deletedAt\": null}").getBytes(StandardCharsets.UTF_8));
        int id;
        try (InputStream in = post.getInputStream()) {
            id = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsInt();
        }
        assertNull("the new customer is already on the device", customer(id));

        // Opening the dashboard queues the customer sync, which brings the changed customers into the device's store.
        Intent open = dashboardAt(1);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            waitFor("the changed customer reached the device", () -> customer(id) != null);
            assertEquals("45678912", customer(id).getDni());
        }
    }

    @Test
    public void theCourierStartsTrackingOnTheDeliveryRoutes() throws Exception {
        signInWithTerminal();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Intent routes;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class,
                new Intent().putExtra("num_fragment", 36)).setup()) {
            routes = started(dash.get(), RoutesDeliveryActivity.class, 1);
        }
        assertNotNull("entry 36 did not open the delivery routes", routes);
        try (ActivityController<RoutesDeliveryActivity> controller = Robolectric.buildActivity(RoutesDeliveryActivity.class, routes).setup()) {
            RoutesDeliveryActivity activity = controller.get();
            // With the company's location database set and tracking off, the screen asks to turn it on.
            assertTrue("the tracking dialog did not show", waitOnClock(() -> shows(activity, "Permitir")));
            tap(activity, "Permitir");
            Intent started = shadowOf(app).getNextStartedService();
            while (started != null && started.getComponent() == null) {
                started = shadowOf(app).getNextStartedService();
            }
            assertNotNull("tracking started no service", started);
            assertEquals(CLServices.class.getName(), started.getComponent().getClassName());

            android.location.Location fix = new android.location.Location("fused");
            fix.setLatitude(-12.0633);
            fix.setLongitude(-77.0455);
            ShadowLocationServices.fix = fix;
            Robolectric.buildService(CLServices.class, started).create().startCommand(0, 1);
            waitFor("the position reached the location database", () -> at("C001/1", -12.0633));
            JsonObject position = database("C001/1").getAsJsonObject();
            assertEquals(-12.0633, position.get("latitude").getAsDouble(), 1e-9);
            assertEquals("DELIVERY", position.getAsJsonObject("key").get("role").getAsString());
            // Tracking runs: the dialog is gone.
            assertTrue("the dialog stays", waitOnClock(() -> !shows(activity, "Permitir")));
        }
    }

    private static CustomerRealm customer(int id) {
        Realm realm = ComposeUtilsKt.getRealm();
        try {
            CustomerRealm found = realm.where(CustomerRealm.class).equalTo("id", id).findFirst();
            return found == null ? null : realm.copyFromRealm(found);
        } finally {
            realm.close();
        }
    }

    /** The button of the screen that shows that text. */
    private static android.view.View button(android.app.Activity screen, String label) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(screen.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof android.widget.Button && label.equals(((android.widget.Button) v).getText().toString())) return v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no button " + label);
    }

    /**
     * The new-order alert's full-screen screen (what the device shows over the lock screen): "Revisar pedido" opens the
     * order pushed, "Ignorar" closes it; a push that names no order alerts nothing.
     */
    @Test
    public void theNewOrderScreenOpensThePushedOrderOrIsIgnored() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // No order named: the push is dropped with a message.
        Robolectric.buildService(POSMessagingService.class, new Intent().putExtra("origin", "orders")).create().startCommand(0, 1);
        assertNull(shadowOf(notifications).getNotification(2513));
        assertEquals("Identificador de pedido no asignado", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The alert's screen shows over the locked device.
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setKeyguardLocked(true);
        for (String button : new String[] {"Revisar pedido", "Ignorar"}) {
            Robolectric.buildService(POSMessagingService.class, new Intent().putExtra("origin", "orders").putExtra("identifier", "302"))
                    .create().startCommand(0, 2);
            Notification alert = shadowOf(notifications).getNotification(2513);
            assertNotNull("no alert of the new order", alert);
            Intent fullScreen = shadowOf(alert.fullScreenIntent).getSavedIntent();
            try (ActivityController<com.dorsaren.makipos.app.notification.OrderNotificationActivity> controller =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.notification.OrderNotificationActivity.class, fullScreen).setup()) {
                com.dorsaren.makipos.app.notification.OrderNotificationActivity screen = controller.get();
                // The screen takes the alert's place.
                assertNull("the alert stays under the screen", shadowOf(notifications).getNotification(2513));
                button(screen, button).performClick();
                assertTrue(screen.isFinishing());
                Intent next = nextStarted(screen);
                if (button.equals("Ignorar")) {
                    assertNull("ignoring opened " + next, next);
                    continue;
                }
                assertNotNull("the order did not open", next);
                assertEquals(com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
                try (ActivityController<com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity> order =
                             Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity.class, next).setup()) {
                    waitFor("the pushed order", () -> order.get().order != null);
                    assertEquals(302, order.get().order.getId());
                    assertEquals(10.0, order.get().order.getTotal(), 0.001);
                }
            }
        }
    }
}
