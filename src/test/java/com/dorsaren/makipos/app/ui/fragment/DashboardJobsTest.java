package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.inventory.ui.InventoryListFragment;
import app.inventory.ui.InventoryRow;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.employees.EmployeeActivity;
import com.dorsaren.makipos.app.productxemployee.ProductxEmployeeActivity;
import com.dorsaren.makipos.app.sales.printer.SalePrinterActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.LoginActivity;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Dashboard entries no other job test opens: the inventories list (27), the sale document printer (50), the products
 * sold by employee (51) and the employees' map (52).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest extends JobTests {
    /**
     * Each test starts on the seed, as a shop's day does: the class's stand-in starts afresh, on the port the app's
     * clients keep (the backend refuses a device signed in for a second employee, as the administrator's tests leave it).
     */
    @Before
    public void seededBackend() throws Exception {
        restartBackend();
    }

    @After
    public void drainMainLooper() throws Exception {
        // Compose's main-thread dispatcher outlives the test: its queued work runs before Robolectric drops the queue.
        waitOnClock(() -> false, 20);
        forgetPreferences();
    }

    @Test
    public void job1InventoriesListShowsTheWarehousesOpenInventories() throws Exception {
        signIn();
        copyPreferences();
        JsonObject inventory = new JsonObject();
        inventory.addProperty("id", 7001);
        inventory.addProperty("name", "Conteo de enero");
        inventory.addProperty("warehouseId", 1);
        inventory.addProperty("warehouseName", "Almacén principal");
        inventory.addProperty("status", 1);
        inventory.addProperty("type", 1);
        inventory.addProperty("mode", 1);
        inventory.addProperty("startDate", "2020-01-01T00:00:00.000Z");
        inventory.addProperty("endDate", "2099-12-31T00:00:00.000Z");
        synchronized (server.store()) {
            server.store().collection("inventories").add(inventory);
        }
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Inventario", "Inventarios maestros")) {
            DashboardActivity activity = dash.get();
            InventoryListFragment list = shown(activity, InventoryListFragment.class);
            assertNotNull("entry 27 did not show the inventories list", list);
            boolean ok = waitOnClock(() -> list.adapter.getItemCount() > 0);
            assertTrue("the list is empty", ok);
            // The seed's recounted masters come first; the one made here follows them.
            int at = 0;
            while (at < list.adapter.getItemCount() - 1 && !"Conteo de enero".equals(((InventoryRow) list.adapter.getCurrentList().get(at)).name)) at++;
            InventoryRow row = (InventoryRow) list.adapter.getCurrentList().get(at);
            assertEquals("Conteo de enero", row.name);
            // The row as the list shows it.
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.adapter.createViewHolder(list.binding.recyclerView, 0);
            list.adapter.bindViewHolder(holder, at);
            List<String> t = new ArrayList<>();
            texts(holder.itemView, t);
            assertTrue("shown: " + t, t.contains("Conteo de enero") && t.contains("Almacén: Almacén principal"));
        }
    }

    @Test
    public void job2SalePrinterWaitsForAPrinterThenHoldsTheMainPrinterAndCloses() throws Exception {
        signIn();
        copyPreferences();
        // With no printer set up yet the screen waits for one: its spinner shows (endless: frames follow the clock).
        ShadowChoreographer.setPaused(true);
        try (ActivityController<SalePrinterActivity> screen = Robolectric.buildActivity(SalePrinterActivity.class, openFromMenu("Ventas", "Impresion Remota")).setup()) {
            waitOnClock(() -> false, 20);
            List<SemanticsNode> shown = nodes(screen.get());
            assertTrue("texts: " + texts(screen.get()), shown.stream().anyMatch(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        addNetworkPrinter("Caja principal");
        Intent next = openFromMenu("Ventas", "Impresion Remota");
        try (ActivityController<SalePrinterActivity> screen = Robolectric.buildActivity(SalePrinterActivity.class, next).setup()) {
            SalePrinterActivity activity = screen.get();
            waitOnClock(() -> false, 20);
            // The screen prints on the main printer: it holds it, and shows no spinner waiting for one.
            assertNotNull(activity.printerConnection);
            assertEquals("Caja principal", activity.printerConnection.getPrinter().getName());
            List<SemanticsNode> shown = nodes(activity);
            assertTrue("texts: " + texts(activity), shown.stream().noneMatch(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())));
            // Its button closes it.
            SemanticsNode close = shown.stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())).findFirst().orElse(null);
            assertNotNull("no button: " + texts(activity), close);
            click(close);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void job3ProductsByEmployeeShowTheSellersSoldLines() throws Exception {
        online();
        // The seller, signed in on the seed, sells at the company's prices: a water and a soda scanned at the point of
        // sale (29), a sales note paid in cash, sent to the backend by the sale's sync.
        signInOnTheForm("vendedor@makipos.test", "venta1234");
        copyPreferences();
        int before = stored("sale-documents").size();
        Intent pay;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            DashboardActivity activity = dashboard.get();
            idle();
            scanned(activity, "7750001000011");
            scanned(activity, "7750001000028");
            pay = salesNotePicked(activity);
        }
        assertNotNull("the payment screen was not opened", pay);
        try (ActivityController<com.dorsaren.makipos.app.sales.payment.PaymentActivity> payment =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.sales.payment.PaymentActivity.class, pay).setup()) {
            idle();
            com.dorsaren.makipos.app.sales.payment.PaymentActivity screen = payment.get();
            assertTrue(texts(screen).toString(), waitOnClock(() -> shows(screen, "Total: S/ 4.00"), 40));
            pay(screen, "5", "Efectivo");
            tap(screen, "Cobrar");
            assertTrue("the sale did not reach the backend", saleSent(before));
        }
        Intent next = openFromMenu("Empleados", "Productos por vendedor");
        try (ActivityController<ProductxEmployeeActivity> screen = Robolectric.buildActivity(ProductxEmployeeActivity.class, next).setup()) {
            ProductxEmployeeActivity activity = screen.get();
            assertTrue("screen: " + texts(activity), waitOnClock(() -> shows(activity, "Seleccionar vendedor")));
            tap(activity, "Seleccionar vendedor");
            assertTrue("employees: " + texts(activity), waitOnClock(() -> shows(activity, "Luis Venta")));
            tap(activity, "Luis Venta");
            // The report of what she sold: each line with its quantity, price and warehouse.
            assertTrue("report: " + texts(activity), waitOnClock(() -> shows(activity, "Agua mineral 625 ml")));
            assertTrue("report: " + texts(activity), shows(activity, "Gaseosa 500 ml"));
            assertTrue("report: " + texts(activity), shows(activity, "1 NIU  1.50"));
            assertTrue("report: " + texts(activity), shows(activity, "1 NIU  2.50"));
            assertTrue("report: " + texts(activity), shows(activity, "7750001000011 - Almac\u00e9n principal"));
        }
    }

    @Test
    @Config(shadows = com.dorsaren.makipos.app.BackgroundJobsTest.ShadowLocationServices.class)
    public void job4EmployeesMapShowsTheTrackedSellerAndOpensHerDetail() throws Exception {
        signInOnTheForm("vendedor@makipos.test", "venta1234");
        copyPreferences();
        // On a device Play services' maps set up the camera updates when a map loads; here a plain delegate does.
        com.google.android.gms.maps.CameraUpdateFactory.zza((com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate)
                java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate.class},
                        (proxy, method, args) -> com.google.android.gms.dynamic.ObjectWrapper.wrap(args == null ? method.getName() : args[0])));
        // The seller turns tracking on from the delivery routes (36); the location service posts her position.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Intent routes = openFromDashboard(36);
        try (ActivityController<com.dorsaren.makipos.app.routes.delivery.RoutesDeliveryActivity> controller =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.routes.delivery.RoutesDeliveryActivity.class, routes).setup()) {
            assertTrue("the tracking dialog did not show", waitOnClock(() -> shows(controller.get(), "Permitir")));
            tap(controller.get(), "Permitir");
        }
        Intent tracking = shadowOf(app).getNextStartedService();
        while (tracking != null && tracking.getComponent() == null) {
            tracking = shadowOf(app).getNextStartedService();
        }
        assertNotNull("tracking started no service", tracking);
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(-12.05);
        fix.setLongitude(-77.04);
        com.dorsaren.makipos.app.BackgroundJobsTest.ShadowLocationServices.fix = fix;
        Robolectric.buildService(com.zaltero.corelocation.core.CLServices.class, tracking).create().startCommand(0, 1);
        Intent next = openFromMenu("Empleados", "Ubicaci\u00f3n de empleados");
        try (ActivityController<EmployeeActivity> screen = Robolectric.buildActivity(EmployeeActivity.class, next).setup()) {
            EmployeeActivity activity = screen.get();
            // The map's employees under it: the name and the role with the time of the report.
            assertTrue("map: " + texts(activity), waitOnClock(() -> shows(activity, "Luis Venta")));
            assertTrue("map: " + texts(activity), texts(activity).stream().anyMatch(t -> t.startsWith("DELIVERY - ")));
            // A tap on the employee opens the employee's detail, the form the staff screen edits.
            tap(activity, "Luis Venta");
            assertTrue("detail: " + texts(activity), waitOnClock(() -> shows(activity, "Actualizar")));
        }
    }

    /**
     * The dashboard's information icon: the makers' contact data for the stored country (no phone numbers, so their
     * rows are hidden) and the app's version; on a phone's screen the icon and the Facebook link are tapped by their
     * words, the link opening their page, the e-mail starts a message to it and the back icon closes the screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void job5InformationIconShowsTheContactData() throws Exception {
        signIn();
        copyPreferences();
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DashboardActivity.class);
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dash.get();
            pressed(activity, "Información");
            Intent next = started(activity, com.dorsaren.makipos.app.ui.activity.InformationActivity.class, 20);
            assertNotNull("the information icon opened nothing", next);
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.InformationActivity> screen =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.InformationActivity.class, next).setup()) {
                com.dorsaren.makipos.app.ui.activity.InformationActivity info = screen.get();
                List<String> shown = new ArrayList<>();
                texts(info.getWindow().getDecorView(), shown);
                assertTrue("shown: " + shown, shown.containsAll(List.of("Avenida Principal 500, piso 3", "https://shopbrand.example",
                        "info@shopbrand.example", "v2.12.3")));
                assertEquals(android.view.View.GONE, info.findViewById(com.dorsaren.makipos.R.id.rla_mobile_number).getVisibility());
                pressed(info, "Facebook");
                assertEquals("https://www.facebook.com/profile.php?id=100000000000000",
                        org.robolectric.Shadows.shadowOf(info).getNextStartedActivity().getDataString());
                info.findViewById(2131363927).performClick();
                Intent mail = org.robolectric.Shadows.shadowOf(info).getNextStartedActivity();
                assertEquals("mailto:info@shopbrand.example", mail.getDataString());
                info.findViewById(2131362623).performClick();
                assertTrue(info.isFinishing());
            }
        }
    }
}
