/*
 * Robolectric tests that run the picking-orders screen against the test backend. Orders are seeded
 * or read in the backend store, the screen is driven by taps, and both the view model's state and
 * the stored JSON records are checked. The private helpers `ids` and `order` read the order ids
 * and entities from a list state that has loaded. `tapRow` and `unassignedSheetOpened` drive the
 * Compose UI through semantics nodes to open an order's sheet. Every test signs in before it
 * builds `DashboardActivity`, and each read or write of `server.store()` holds the store's own
 * lock.
 */
package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.callbacks.AltaZaFragment;
import app.callbacks.AltaZaState;
import app.callbacks.OnSnackbarMessage;
import app.model.SuccessState;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.AltaZaEntity;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Picking orders (menu 32): the screen lists the assigned and the unassigned orders the backend holds; the employee
 * takes an unassigned one, the backend assigns it to them and the screen moves it to the assigned list.
 */
@RunWith(RobolectricTestRunner.class)
public class AltaZaJobTest extends JobTests {
    /** The order ids of one list, or null while it is not loaded. */
    private static List<Integer> ids(Object list) {
        // Any state other than `SuccessState` counts as not loaded, so the wait conditions below
        // treat a list that is loading or has failed as not ready yet.
        if (!(list instanceof SuccessState)) {
            return null;
        }
        // The ids keep the list's order, and the assertions compare them with `List.of`, so the
        // order matters.
        List<Integer> out = new ArrayList<>();
        for (Object o : (List<?>) ((SuccessState) list).getData()) {
            out.add(((AltaZaEntity) o).getOrderId());
        }
        return out;
    }

    /**
     * Returns the entity with that order id, or null if the list has none. The list must already
     * be a `SuccessState`, because the cast throws for any other state.
     */
    private static AltaZaEntity order(Object list, int id) {
        for (Object o : (List<?>) ((SuccessState) list).getData()) {
            if (((AltaZaEntity) o).getOrderId() == id) {
                return (AltaZaEntity) o;
            }
        }
        return null;
    }

    @Test
    public void anEmployeeTakesAnUnassignedPickingOrder() throws Exception {
        signIn();
        // The dashboard is reached through the menu group "Delivery" and its entry.
        // try-with-resources closes the controller, and with it the activity, when the test ends.
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Delivery", "Pedidos por alistar")) {
            DashboardActivity activity = dashboard.get();
            // `shown` is called twice because the fragment may not be attached yet. The test waits
            // for the resumed state so that the view model has started loading before its state is
            // read.
            waitFor("picking screen", () -> shown(activity, AltaZaFragment.class) != null && shown(activity, AltaZaFragment.class).isResumed());
            AltaZaFragment screen = shown(activity, AltaZaFragment.class);
            // The two lists load separately, so the test waits until both of them have left the
            // not-loaded state.
            waitFor("both lists", () -> ids(screen.getViewModel().getUiState().getAssignedOrders()) != null
                    && ids(screen.getViewModel().getUiState().getUnassignedOrders()) != null);
            AltaZaState lists = screen.getViewModel().getUiState();
            // The seed holds exactly one assigned order (402) and one unassigned order (401).
            assertEquals(List.of(402), ids(lists.getAssignedOrders()));
            assertEquals(List.of(401), ids(lists.getUnassignedOrders()));
            AltaZaEntity free = order(lists.getUnassignedOrders(), 401);
            assertEquals("María Quispe", free.getCustomer().getFullName());
            // The assigned order already names an employee, and the unassigned order's customer is
            // read from the same entity type.
            assertEquals("Luis Venta", order(lists.getAssignedOrders(), 402).getEmployee().getFullName());

            // The unassigned order's row opens its sheet, whose "Tomar pedido" button takes it.
            tap(activity, "Sin asignar");
            // The order number also appears on the sheet, so `tapRow` only clicks a text whose
            // parent is clickable, which is the list row.
            tapRow(activity, "PED-0401");
            assertTrue("the sheet did not open", waitOnClock(() -> shows(activity, "Tomar pedido")));
            tap(activity, "Tomar pedido");
            // A non-null event is the sign that the take call has returned.
            waitFor("the order taken", () -> screen.getViewModel().getEvents().getValue() != null);
            assertEquals(new OnSnackbarMessage("Pedido actualizado"), screen.getViewModel().getEvents().getValue());
            // Both the backend and the test touch the store, so it is read under the store's lock.
            synchronized (server.store()) {
                // The test expects the taken order to be the first record of the seeded
                // "picking-history" collection.
                JsonObject stored = server.store().collection("picking-history").get(0).getAsJsonObject();
                assertEquals(401, stored.get("orderId").getAsInt());
                // Once taken, the state becomes 2 and the employee id becomes 1. The third test
                // waits for the same value of 2.
                assertEquals(2, stored.get("state").getAsInt());
                assertEquals(1, stored.getAsJsonObject("employee").get("id").getAsInt());
            }
            // The screen reloads after the take, and the test waits until order 401 has moved to
            // the assigned list and the unassigned list is empty.
            waitFor("lists reloaded", () -> {
                List<Integer> assigned = ids(screen.getViewModel().getUiState().getAssignedOrders());
                List<Integer> free2 = ids(screen.getViewModel().getUiState().getUnassignedOrders());
                return assigned != null && assigned.contains(401) && free2 != null && free2.isEmpty();
            });
            AltaZaEntity taken = order(screen.getViewModel().getUiState().getAssignedOrders(), 401);
            assertEquals("Ana Demo", taken.getEmployee().getFullName());
            // The backend gives the taken order a start date.
            assertNotNull(taken.getStartDate());
        }
    }

    /** The class signs in twice: the preferences the app keeps for the process go with each test's application. */
    @org.junit.After
    public void forgetProcessState() throws Exception {
        // The condition never holds, so the call only returns at its limit of 20. This lets
        // pending work run before the preferences are cleared.
        waitOnClock(() -> false, 20);
        forgetPreferences();
    }

    /**
     * Taps the list row that shows the text (the sheet shows the selected order's number too), scrolling the list
     * down as a finger would until it shows.
     */
    @SuppressWarnings("unchecked")
    private static void tapRow(android.app.Activity activity, String shown) throws InterruptedException {
        // Each pass of the condition first looks for the row. If the row is not found, every
        // scrollable node is scrolled, and the pass returns false so that `waitOnClock` tries
        // again. If the text never appears, the assertion fails with "not listed".
        assertTrue("not listed: " + shown, waitOnClock(() -> {
            for (androidx.compose.ui.semantics.SemanticsNode n : nodes(activity)) {
                // The text node itself has no click action. The clickable row is its parent, and
                // that parent is the node clicked.
                if (shown.equals(text(n)) && n.getParent().getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                    click(n);
                    return true;
                }
            }
            for (androidx.compose.ui.semantics.SemanticsNode n : nodes(activity)) {
                // The scroll-by action is invoked with 0 on the x axis and 60 on the y axis, which
                // moves the list down by 60.
                if (n.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy())) {
                    ((androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>) n.getConfig()
                            .get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy())).getAction().invoke(0f, 60f);
                }
            }
            return false;
        }));
    }

    /** Once both lists are loaded, the unassigned order's row (tapped under "Sin asignar") opens its sheet. */
    private static void unassignedSheetOpened(DashboardActivity activity, String number) throws Exception {
        // Only the unassigned list is waited for, because only its tab is tapped.
        waitFor("picking lists", () -> shown(activity, AltaZaFragment.class) != null
                && ids(shown(activity, AltaZaFragment.class).getViewModel().getUiState().getUnassignedOrders()) != null);
        tap(activity, "Sin asignar");
        tapRow(activity, number);
        assertTrue("the sheet did not open", waitOnClock(() -> shows(activity, "Tomar pedido")));
    }

    /**
     * A picking order of a customer whom another device registered by her first name alone: her row and its sheet name
     * her by it.
     */
    @Test
    public void aPickingOrdersCustomerWithNoLastNameIsNamedByHerName() throws Exception {
        synchronized (server.store()) {
            // The record is added before `signIn`, so the first load of the screen already
            // includes it. It has a null lastname.
            server.store().collection("picking-history").add(com.google.gson.JsonParser.parseString("{\"orderId\": 404, \"number\": 4,"
                    + " \"documentNumber\": \"PED-0404\", \"createdAt\": \"2026-12-16T10:00:00.000Z\", \"warehouseId\": 1,"
                    + " \"warehouseName\": \"Almac\u00e9n principal\", \"state\": 1, \"employee\": null,"
                    + " \"customer\": {\"id\": 4, \"dni\": \"45678912\", \"ruc\": null, \"name\": \"Rosa\", \"lastname\": null, \"rzSocial\": null},"
                    + " \"details\": []}"));
        }
        // The `finally` restarts the backend so that the added order does not reach the other
        // tests.
        try {
            signIn();
            // The dashboard is opened directly at menu 32 through `dashboardAt` instead of going
            // through the menu.
            try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(32)).setup()) {
                DashboardActivity activity = dashboard.get();
                unassignedSheetOpened(activity, "PED-0404");
                List<String> texts = texts(activity);
                // With a null last name, the customer's name must show alone and not have "null"
                // appended.
                assertTrue("shown: " + texts, texts.contains("Rosa") && !texts.contains("Rosa null"));
            }
        } finally {
            // The other tests read the seed's picking orders alone.
            restartBackend();
        }
    }

    @Test
    public void aTakenPickingOrdersDetailShowsItsLinesAndDeliversIt() throws Exception {
        synchronized (server.store()) {
            // A third picking order, nobody holds it yet; its sales order with two lines.
            server.store().collection("picking-history").add(com.google.gson.JsonParser.parseString("{\"orderId\": 403, \"number\": 3,"
                    + " \"documentNumber\": \"PED-0403\", \"createdAt\": \"2026-12-16T09:00:00.000Z\", \"warehouseId\": 1,"
                    + " \"warehouseName\": \"Almac\u00e9n principal\", \"state\": 1, \"employee\": null,"
                    + " \"customer\": {\"id\": 2, \"dni\": \"41234567\", \"name\": \"Mar\u00eda\", \"lastname\": \"Quispe\"}, \"details\": []}"));
            // The sales order carries two lines and a comment, which the detail's assertions
            // check.
            server.store().collection("orders").add(com.google.gson.JsonParser.parseString("{\"id\": 403, \"number\": 3,"
                    + " \"documentNumber\": \"PED-0403\", \"createdAt\": \"2026-12-14T15:30:00.000Z\", \"currency\": \"PEN\", \"warehouseId\": 1,"
                    + " \"warehouseName\": \"Almac\u00e9n principal\", \"warehouseAddress\": \"Av. Principal 123\", \"employeeId\": 1,"
                    + " \"customerId\": 2, \"orderPickState\": 1, \"total\": 7.2, \"comments\": \"Tocar el timbre\","
                    + " \"orderState\": {\"id\": 2, \"code\": \"CONFIRMED\", \"name\": \"Confirmado\"}, \"additionalInfo\": {},"
                    + " \"customer\": {\"id\": 2, \"dni\": \"41234567\", \"name\": \"Mar\u00eda\", \"lastName\": \"Quispe\"},"
                    + " \"details\": [{\"id\": 4031, \"productId\": 1, \"productCode\": \"7750001000011\", \"productName\": \"Agua mineral 625 ml\","
                    + " \"unitName\": \"Unidad\", \"quantity\": 2, \"warehouseId\": 1}, {\"id\": 4032, \"productId\": 3, \"productCode\": \"7750001000035\","
                    + " \"productName\": \"Arroz 1 kg\", \"unitName\": \"Kilogramo\", \"quantity\": 1, \"warehouseId\": 1}]}"));
        }
        signIn();
        Intent detail;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(32)).setup()) {
            DashboardActivity activity = dashboard.get();
            // The unassigned order, taken on its sheet.
            unassignedSheetOpened(activity, "PED-0403");
            tap(activity, "Tomar pedido");
            // The test waits on the stored record instead of the screen, looking it up by its
            // "orderId" field with the value "403".
            waitFor("the order taken", () -> stored("picking-history", "orderId", "403").get("state").getAsInt() == 2);
            // Now among the assigned ones: its sheet opens the detail.
            tap(activity, "Asignados");
            tapRow(activity, "PED-0403");
            assertTrue("the sheet did not open", waitOnClock(() -> shows(activity, "Ver detalle")));
            tap(activity, "Ver detalle");
            // The intent that started the detail is captured while the dashboard is open. The
            // detail itself is built only after the dashboard is closed.
            detail = started(activity, AltaZaDetailActivity.class, 1);
        }
        assertNotNull("the sheet opened no detail", detail);
        try (ActivityController<AltaZaDetailActivity> controller = Robolectric.buildActivity(AltaZaDetailActivity.class, detail).setup()) {
            AltaZaDetailActivity screen = controller.get();
            // The detail's title carries the document number once the order has loaded.
            assertTrue("the order did not load", waitOnClock(() -> shows(screen, "DETALLE PED-0403")));
            List<String> texts = texts(screen);
            assertTrue("detail: " + texts, texts.contains("Productos (2)") && texts.contains("Agua mineral 625 ml")
                    && texts.contains("Arroz 1 kg") && texts.contains("Tocar el timbre"));
            // The employee who holds it delivers it.
            tap(screen, "Entregar pedido");
            // Delivering asks for confirmation in a dialog first.
            assertTrue("no confirmation", waitOnClock(() -> shows(screen, "Desea tomar el pedido seleccionado?")));
            tap(screen, "Aceptar");
            // Delivery sets the picking record's state to 3 and also sets the sales order's
            // orderPickState to 3.
            assertTrue("the order was not delivered", waitOnClock(() -> stored("picking-history", "orderId", "403").get("state").getAsInt() == 3));
            assertEquals(3, stored("orders", 403).get("orderPickState").getAsInt());
            // It reloads, delivered: nothing left to do on it.
            assertTrue("the delivered order still offers an action", waitOnClock(() -> shows(screen, "DETALLE PED-0403")
                    && !shows(screen, "Entregar pedido") && !shows(screen, "Tomar pedido")));
        }
        // A push about the picking order, while the app is open: its notification opens the same detail.
        Intent push = new Intent().putExtra("notification.title", "Pedido entregado").putExtra("notification.body", "PED-0403")
                .putExtra("origin", "picking").putExtra("identifier", "403");
        // The service is started with the push's extras. The origin "picking" and the identifier
        // "403" point it at this order; startCommand uses flags 0 and start id 1.
        Robolectric.buildService(com.dorsaren.makipos.services.POSMessagingService.class, push).create().startCommand(0, 1);
        // Reads the notification that the service posted under the id the test expects.
        android.app.Notification shown = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(android.app.NotificationManager.class)).getNotification(1712339045);
        // The saved intent of the content `PendingIntent` is what tapping the notification would
        // launch.
        Intent tapped = org.robolectric.Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        try (ActivityController<AltaZaDetailActivity> controller = Robolectric.buildActivity(AltaZaDetailActivity.class, tapped).setup()) {
            assertTrue("the pushed order did not load", waitOnClock(() -> shows(controller.get(), "DETALLE PED-0403")));
        }
    }
}
