/*
 * Turns the queue setting on through the settings screen, then builds an order from one scanned
 * product while the test server is stopped, so the stored request ends in ERROR. The server is
 * restarted on the same port, the queue opens from the order list's offline menu item, and
 * "Sincronizar" resends the request until it reads SUCCESS. The stored request in Realm, read by
 * queued(), and the server's "orders" collection are the shared state each step checks.
 */
package com.dorsaren.makipos.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MenuItem;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import app.currency.OrderCreateFragment;
import app.sales5.PointSaleFragment;
import app.settings.PreferencesFragment;
import app.ui.binding2.DocumentBinding;
import app.ui.listener.OrderListFragment;
import com.bumptech.glide.ComposeUtilsKt;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.orders.queue.OrderQueueActivity;
import com.dorsaren.makipos.app.preferences.AppPreferencesActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.model.OrderRequestRealm;
import com.dorsaren.makipos.data.model.OrderRequestState;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import io.realm.Realm;
import java.net.URI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The order queue: with "enable_enqueue_orders" on, a finished order waits on the device (OrderRequestRealm) and
 * OrderWorker sends it; while the backend is out of reach its send fails, the queue (the order list's offline option)
 * shows it with its error, and "Sincronizar" sends it again.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderQueueJobTest extends JobTests {
    /** The state of the only queued order, or null when none is stored. */
    private static OrderRequestState queued() {
        // The try-with-resources closes the Realm even when the query throws; findFirst() is
        // enough because the test queues a single order.
        try (Realm realm = ComposeUtilsKt.getRealm()) {
            OrderRequestRealm request = realm.where(OrderRequestRealm.class).findFirst();
            // The status is read while the Realm is still open, before the object becomes unusable
            // on close.
            return request == null ? null : request.getStatus();
        }
    }

    @Test
    public void aQueuedOrderWaitsInTheQueueAndSincronizarSendsIt() throws Exception {
        online();
        signInWithTerminal();
        // the settings screen's switch turns the queue on
        try (ActivityController<AppPreferencesActivity> settings = Robolectric.buildActivity(AppPreferencesActivity.class).setup()) {
            PreferencesFragment screen = (PreferencesFragment) settings.get().getSupportFragmentManager().findFragmentByTag("fragment");
            // performClick flips the switch, so this turns the queue on only if the setting starts
            // off, which the next assertion checks.
            screen.<SwitchPreferenceCompat>findPreference("enable_enqueue_orders").performClick();
        }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("enable_enqueue_orders", false));
        // The count before the order is taken so the later assertions count only this test's
        // order.
        int before = stored("orders").size();

        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(31)).setup()) {
            PointSaleFragment cart = shown(dashboard.get(), PointSaleFragment.class);
            assertNotNull("the order cart is not shown", cart);
            scanned(dashboard.get(), "7750001000011");
            ((DocumentBinding) cart.binding).saveButton.performClick();
            // Runs pending main-looper work so the form that the save button opens is in place
            // before it is looked up.
            idle();
            OrderCreateFragment form = shown(dashboard.get(), OrderCreateFragment.class);
            assertNotNull("the order form is not shown", form);

            // The backend is out of reach when "Finalizar pedido" is tapped: the order waits on the device.
            int port = URI.create(server.url()).getPort();
            server.stop();
            try {
                form.getBinding().thirdButton.performClick();
                // The order waits on the device as a stored request whose status turns ERROR once
                // its send fails.
                waitFor("the order's send failed", () -> queued() == OrderRequestState.ERROR);
            } finally {
                // Restarting in finally keeps the server up for the rest of the test even if the
                // wait above fails.
                server.start(port);
            }
            // No order reached the server while it was stopped.
            assertEquals(before, stored("orders").size());
        }

        // The order list offers the queue while the setting is on.
        Intent queue;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            OrderListFragment list = shown(dashboard.get(), OrderListFragment.class);
            assertNotNull("the orders screen is not shown", list);
            MenuItem offline = list.binding.toolbar.getMenu().findItem(R.id.offlineOption);
            // The offline item is visible because the queue setting is on.
            assertTrue(offline.isVisible());
            list.binding.toolbar.getMenu().performIdentifierAction(R.id.offlineOption, 0);
            queue = nextStarted(dashboard.get());
        }
        assertNotNull("the queue did not open", queue);
        assertEquals(OrderQueueActivity.class.getName(), queue.getComponent().getClassName());

        try (ActivityController<OrderQueueActivity> screen = Robolectric.buildActivity(OrderQueueActivity.class, queue).setup()) {
            OrderQueueActivity activity = screen.get();
            assertTrue("queue: " + texts(activity), waitOnClock(() -> shows(activity, "ERROR")));
            tap(activity, "Sincronizar");
            waitFor("the queued order was sent", () -> queued() == OrderRequestState.SUCCESS);
            assertTrue("queue: " + texts(activity), waitOnClock(() -> shows(activity, "SUCCESS")));
        }

        JsonArray orders = stored("orders");
        // Exactly one new order; since indexes start at zero, get(before) is that order, e.g. with
        // 3 earlier orders it sits at index 3.
        assertEquals(before + 1, orders.size());
        JsonObject line = orders.get(before).getAsJsonObject().getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("7750001000011", line.get("productCode").getAsString());
        // One scan gives a line of quantity 1.
        assertEquals(1.0, line.get("quantity").getAsDouble(), 0.001);
    }
}
