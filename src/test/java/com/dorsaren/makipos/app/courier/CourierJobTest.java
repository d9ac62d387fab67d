package com.dorsaren.makipos.app.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.courier.ui.CourierMapFragment;
import app.courier.ui.CourierOrderAdapter;
import app.courier.ui.CourierOrderBottomSheet;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Courier orders (menu 28): the list shows the orders ready to deliver or assigned to a courier, not the others; a
 * row's number opens the dialer, its driver's card the driver and its "Anular" (confirmed) cancels the order; a
 * status tab shows the orders of its status. A courier request (the menu's courier button, 0) filled and sent. Both on
 * a phone's screen: the rows shown whole, the buttons tapped by their words.
 */
@RunWith(RobolectricTestRunner.class)
public class CourierJobTest extends JobTests {

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theCourierListShowsTheOrdersToDeliverAndATabItsStatus() throws Exception {
        // The seed's delivery orders: 311 ready to deliver, 312 assigned, 313 given.
        signIn();
        Intent open = dashboardAt(28);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("courier screen", () -> shown(activity, CourierMapFragment.class) != null
                    && shown(activity, CourierMapFragment.class).isResumed());
            CourierMapFragment screen = shown(activity, CourierMapFragment.class);
            waitFor("orders", () -> ids(screen).equals(List.of(311, 312)));
            rowsShown(binding(screen).recyclerView, 2);

            // A row's "Llamar" opens the dialer with its delivery point's number; the assigned order's driver card shows
            // the driver on its sheet.
            touched(shownRow(binding(screen).recyclerView, "Mar\u00eda Quispe"), "Llamar");
            Intent dial = shadowOf(activity).getNextStartedActivity();
            while (dial != null && !Intent.ACTION_DIAL.equals(dial.getAction())) dial = shadowOf(activity).getNextStartedActivity();
            assertNotNull("Llamar opened no dialer", dial);
            assertEquals("tel:987654321", dial.getDataString());
            touched(shownRow(binding(screen).recyclerView, "Comercial Andina"), "Luis Venta");
            waitFor("the driver's sheet", () -> shown(activity, CourierOrderBottomSheet.class) != null);
            CourierOrderBottomSheet sheet = shown(activity, CourierOrderBottomSheet.class);
            assertEquals("Luis Venta", ((app.ui.binding2.CourierDriverBindingBase) sheet.binding).nameText.getText().toString());
            sheet.dismiss();
            idle();

            // "Anular" on the order ready to deliver asks first; its "Si" with the backend down fails and says so.
            int port = java.net.URI.create(server.url()).getPort();
            server.stop();
            try {
                touched(shownRow(binding(screen).recyclerView, "Mar\u00eda Quispe"), "Anular");
                pressed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Si");
                waitFor("the failed cancel", () -> shownTexts(activity).contains("No se pudo anular el pedido"));
            } finally {
                server.start(port);
            }
            // With the backend back, its "Si" cancels it on the backend, and it leaves the list.
            touched(shownRow(binding(screen).recyclerView, "Mar\u00eda Quispe"), "Anular");
            pressed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Si");
            waitFor("the order cancelled", () -> ids(screen).equals(List.of(312)));
            assertEquals("CANCELED", stored("orders", 311).getAsJsonObject("orderState").get("code").getAsString());

            // The status tabs, in the order of the layout; the third lists the orders given.
            TabLayout tabs = binding(screen).tabLayout;
            assertEquals(4, tabs.getTabCount());
            assertEquals("En camino", tabs.getTabAt(1).getText().toString());
            tabs.getTabAt(2).select();
            waitFor("orders given", () -> ids(screen).equals(List.of(313)));
            rowsShown(binding(screen).recyclerView, 1);
            // The last lists the orders cancelled: the one cancelled here.
            tabs.getTabAt(3).select();
            waitFor("orders cancelled", () -> ids(screen).equals(List.of(311)));
            rowsShown(binding(screen).recyclerView, 1);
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

    /**
     * The menu's courier row (0) asks for a courier ("Agregar"): the request screen loads the company's e-commerce, the
     * pick-up point; its "Agregar" opens the address form, which asks for an address when sent empty ("Aceptar"), finds
     * a typed address by its search (its point's map opened and left) and takes a customer picked from the customer list
     * (her address searched in turn); the request sent by "Solicitar" is kept by the backend with both points.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theMenusCourierButtonSendsARequestFromTheCompanysPickUpPoint() throws Exception {
        Intent request = courierRequest();
        assertNotNull("the courier button opened nothing", request);
        try (ActivityController<CourierRequestActivity> controller = Robolectric.buildActivity(CourierRequestActivity.class, request).setup()) {
            CourierRequestActivity screen = controller.get();
            app.courier.ui.CourierRequestFragment form = (app.courier.ui.CourierRequestFragment) screen.getSupportFragmentManager().getFragments().get(0);
            waitFor("the pick-up point", () -> form.getViewModel().selectedCommerce() != null);
            assertEquals("Av. Principal 123", form.getViewModel().selectedCommerce().getAddress());
            pressed(screen, "Agregar");
            waitFor("the address form", () -> screen.getSupportFragmentManager().findFragmentByTag("Form") != null);
            app.courier.ui.CourierFormFragment addressForm = (app.courier.ui.CourierFormFragment) screen.getSupportFragmentManager().findFragmentByTag("Form");
            app.ui.binding2.CourierFormBinding fields = androidx.databinding.DataBindingUtil.getBinding(addressForm.requireView());
            pressed(screen, "Aceptar");
            waitFor("the form's error", () -> shownTexts(screen).contains("Complete los datos del env\u00edo"));
            // A typed address is found by the search button ("Buscar"), then a picked customer's address replaces it.
            fields.getAddressInput().setText("Av. Industrial 500");
            pressed(screen, "Buscar");
            waitFor("the typed address's point", () -> point(addressForm).equals(new com.google.android.gms.maps.model.LatLng(-12.06, -77.04)));
            // The map of "Cambiar ubicación" opens (it is never ready here) and its back button leaves it.
            pressed(screen, "Cambiar ubicaci\u00f3n");
            waitFor("the map", () -> shown(screen, app.courier.ui.MapFragment.class) != null);
            tapped(((app.ui.binding2.FabButtonsBinding) androidx.databinding.DataBindingUtil.getBinding(
                    shown(screen, app.courier.ui.MapFragment.class).requireView())).imageButton);
            waitFor("the form again", () -> shown(screen, app.courier.ui.MapFragment.class) == null);
            tapped(fields.getCustomerButton());
            picked(screen, "41234567", "Quispe, Mar\u00eda");
            waitFor("the customer's point", () -> point(addressForm).equals(new com.google.android.gms.maps.model.LatLng(-12.05, -77.03)));
            assertEquals("Calle Las Flores 12", fields.getAddressInput().getText().toString());
            assertEquals("Mar\u00eda Quispe", fields.customerNameInput.getText().toString());
            fields.referenceInput.setText("Puerta verde");
            pressed(screen, "Aceptar");
            waitFor("the delivery point on the request", () -> form.getViewModel().employeeResult.getValue() != null);
            app.ui.binding2.FragmentHostBindingImpl request3 = (app.ui.binding2.FragmentHostBindingImpl) androidx.databinding.DataBindingUtil.getBinding(form.requireView());
            waitFor("the send button", () -> request3.actionButton.isEnabled());
            pressed(screen, "Solicitar");
            pressed(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Si");
            waitFor("the request on the backend", () -> stored("orders", "commerceCode", "C001") != null);
            // The delivery price is the pick-up store's shipping cost (the company has no price ranges).
            assertEquals(5.0, stored("orders", "commerceCode", "C001").get("costShipping").getAsDouble(), 0.001);
            JsonObject delivery = stored("orders", "commerceCode", "C001").getAsJsonObject("deliveryJson");
            assertEquals("Av. Principal 123", delivery.getAsJsonObject("pickUpPoint").get("addressLine").getAsString());
            assertEquals("Calle Las Flores 12", delivery.getAsJsonObject("deliveryPoint").get("addressLine").getAsString());
            assertEquals("Mar\u00eda Quispe", delivery.getAsJsonObject("deliveryPoint").get("contact").getAsString());
            assertEquals("Puerta verde", delivery.getAsJsonObject("deliveryPoint").get("reference").getAsString());
            waitFor("the screen closed", screen::isFinishing);
        }
    }

    /**
     * The address form opened from the request screen ("Agregar") and the activity recreated (a rotation): the form
     * filled on the recreated screen ("Buscar", "Aceptar") goes back to the request, which offers to send it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theAddressFormFilledAfterARotationGoesBackToTheRequest() throws Exception {
        Intent request = courierRequest();
        assertNotNull("the courier button opened nothing", request);
        try (ActivityController<CourierRequestActivity> controller = Robolectric.buildActivity(CourierRequestActivity.class, request).setup()) {
            waitFor("the pick-up point", () -> shown(controller.get(), app.courier.ui.CourierRequestFragment.class).getViewModel().selectedCommerce() != null);
            pressed(controller.get(), "Agregar");
            waitFor("the address form", () -> controller.get().getSupportFragmentManager().findFragmentByTag("Form") != null);
            controller.recreate();
            idle();
            CourierRequestActivity screen = controller.get();
            app.courier.ui.CourierFormFragment addressForm = (app.courier.ui.CourierFormFragment) screen.getSupportFragmentManager().findFragmentByTag("Form");
            app.ui.binding2.CourierFormBinding fields = androidx.databinding.DataBindingUtil.getBinding(addressForm.requireView());
            fields.getAddressInput().setText("Av. Industrial 500");
            pressed(screen, "Buscar");
            waitFor("the typed address's point", () -> point(addressForm).equals(new com.google.android.gms.maps.model.LatLng(-12.06, -77.04)));
            pressed(screen, "Aceptar");
            waitFor("the request again", () -> screen.getSupportFragmentManager().findFragmentByTag("Form") == null);
            app.courier.ui.CourierRequestFragment form = shown(screen, app.courier.ui.CourierRequestFragment.class);
            waitFor("the delivery point on the request", () -> form.getViewModel().employeeResult.getValue() != null);
            assertEquals("Av. Industrial 500", form.getViewModel().employeeResult.getValue().getAddressLine());
            app.ui.binding2.FragmentHostBindingImpl sent = (app.ui.binding2.FragmentHostBindingImpl) androidx.databinding.DataBindingUtil.getBinding(form.requireView());
            waitFor("the send button", () -> sent.actionButton.isEnabled());
        }
    }

    /** The courier orders' list, then the menu's courier button ("Agregar"): the request screen it starts. */
    private static Intent courierRequest() throws Exception {
        signInWithTerminal();
        copyPreferences();
        // The courier orders first: their list fetches the courier's employee, whose company the request reads.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(28)).setup()) {
            waitFor("courier screen", () -> shown(dashboard.get(), CourierMapFragment.class) != null && shown(dashboard.get(), CourierMapFragment.class).isResumed());
            waitOnClock(() -> false, 10);
        }
        Intent request;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(0)).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("menu", () -> shown(activity, launcher.GroupsFragment.class) != null && shown(activity, launcher.GroupsFragment.class).isResumed());
            androidx.recyclerview.widget.RecyclerView menu = ((app.ui.binding2.DashboardFragmentBinding) androidx.databinding.DataBindingUtil
                    .getBinding(shown(activity, launcher.GroupsFragment.class).requireView())).itemList;
            // The company's menu, as the backend holds it: the courier orders' row and its courier button.
            List<com.dorsaren.makipos.data.entity.GroupEntity.ItemEntity> items = ((launcher.GroupAdapter) menu.getAdapter()).getItems();
            waitFor("the company's menu", () -> items.stream().anyMatch(i -> "Pedidos courier".equals(i.getName())));
            int at = 0;
            while (!"Pedidos courier".equals(items.get(at).getName())) at++;
            menu.scrollToPosition(at);
            idle();
            app.ui.binding2.GroupItemBinding row = androidx.databinding.DataBindingUtil.getBinding(menu.findViewHolderForAdapterPosition(at).itemView);
            assertEquals("Pedidos courier", row.labelText.getText().toString());
            pressed(row.getRoot(), "Agregar");
            request = started(activity, CourierRequestActivity.class, 2);
        }
        return request;
    }

    /** The first point the address form holds, or none. */
    private static Object point(app.courier.ui.CourierFormFragment form) {
        List<com.google.android.gms.maps.model.LatLng> points = form.getViewModel().getLocations().getValue();
        return points == null || points.isEmpty() ? "none" : points.get(0);
    }

    /** An icon button (it shows no word) whole on the screen, tapped. */
    private static void tapped(android.view.View button) throws InterruptedException {
        idle();
        assertTrue("the button is not whole on the screen", wholeOnScreen(button));
        button.performClick();
        idle();
    }

    private static List<String> shownTexts(android.app.Activity screen) {
        List<String> out = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), out);
        return out;
    }
}
