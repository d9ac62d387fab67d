package app.sales5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.currency.OrderCreateFragment;
import app.ui.binding2.DocumentBinding;
import app.ui.listener.OrderListFragment;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.app.ui.adapter.OrdersAdapter$ViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * An order from the order cart (the point-of-sale screen in ORDER mode): one product into the cart, the order form,
 * "Finalizar pedido", the order on the backend, then in the orders list and its detail; a delivery order from the
 * order form and its driver.
 */
@RunWith(RobolectricTestRunner.class)
public class PointOrderJobTest extends JobTests {
    /** The next test's application starts with preferences of its own, as a fresh start would. */
    @org.junit.After
    public void forgetThisSignIn() throws Exception {
        forgetPreferences();
    }

    private static JsonArray orders() {
        synchronized (server.store()) {
            return server.store().collection("orders").deepCopy();
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void orderOfOneProductReachesTheBackend() throws Exception {
        signInWithTerminal();
        int before = orders().size();
        String orderId;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        open.putExtra("num_fragment", 31);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            idle();
            PointSaleFragment cart = null;
            for (Fragment f : dashboard.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof PointSaleFragment) cart = (PointSaleFragment) f;
            }
            assertNotNull("the order cart is not shown", cart);

            // The code read by the scanner: the bottle of water goes into the cart.
            scanned(dashboard.get(), "7750001000011");
            assertEquals(1, cart.getViewModel().getCartItems().getValue().size());

            // On the phone's screen the cart shows its line; in an order cart "Siguiente" is the only action: it goes
            // on to the order form.
            DocumentBinding binding = (DocumentBinding) cart.binding;
            rowsShown(binding.getCartList(), 1);
            pressed(cart.requireView(), "Siguiente");
            OrderCreateFragment form = null;
            for (Fragment f : dashboard.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof OrderCreateFragment) form = (OrderCreateFragment) f;
            }
            assertNotNull("the order form is not shown", form);

            // "Finalizar pedido" for the generic customer the form starts with.
            pressed(form.requireView(), "Finalizar pedido");
            for (int i = 0; i < 50 && form.getViewModel().getOrderIdText().getValue() == null; i++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(50);
            }
            orderId = form.getViewModel().getOrderIdText().getValue();
            assertNotNull("the order was not created", orderId);
            // The created order's details open next.
            Intent details = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the order details were not opened", details);
            assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());

            JsonArray orders = orders();
            assertEquals(before + 1, orders.size());
            JsonObject order = orders.get(before).getAsJsonObject();
            assertEquals(orderId, order.get("id").getAsString());
            assertEquals(1, order.get("customerId").getAsInt());
            JsonArray lines = order.getAsJsonArray("details");
            assertEquals(1, lines.size());
            JsonObject line = lines.get(0).getAsJsonObject();
            assertEquals("7750001000011", line.get("productCode").getAsString());
            assertEquals(1.0, line.get("quantity").getAsDouble(), 0.001);
            assertEquals(1.5, line.get("salePrice").getAsDouble(), 0.001);
        }

        // The orders list (25) shows it requested, with the number after the seed's last and its total; its detail opens.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            OrderListFragment list = shown(dashboard.get(), OrderListFragment.class);
            String id = orderId;
            assertTrue("the new order is not listed", waitFor(() -> list.adapter.items.stream().anyMatch(o -> String.valueOf(o.getId()).equals(id))));
            int at = 0;
            while (!String.valueOf(list.adapter.items.get(at).getId()).equals(orderId)) at++;
            list.binding.listView.scrollToPosition(at);
            OrdersAdapter$ViewHolder row = (OrdersAdapter$ViewHolder) laidOut(list.binding.listView).findViewHolderForAdapterPosition(at);
            List<String> shown = new ArrayList<>();
            texts(row.itemView, shown);
            assertTrue("row: " + shown, shown.containsAll(List.of("Solicitados", "# " + stored("orders", Integer.parseInt(orderId)).get("number").getAsInt(), "S/ 1.50")));
            row.itemView.findViewById(com.dorsaren.makipos.R.id.btnSeeProducts).performClick();
            Intent detail = started(dashboard.get(), OrderDetailsActivity.class, 1);
            assertEquals(orderId, detail.getStringExtra("orderId"));
            try (ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class, detail).setup()) {
                OrderDetailsActivity screen = details.get();
                assertTrue("the order's detail did not load", waitFor(() -> screen.order != null));
                assertEquals(1, screen.order.getDetails().size());
                shown.clear();
                texts(laidOut(screen.getWindow().getDecorView()), shown);
                assertTrue("detail: " + shown, shown.containsAll(List.of("Solicitado", "1.50")));
            }
        }
    }

    /**
     * A delivery order from the order form: María picked with the form's customer button, "Delivery" ticked, her
     * address listed and taken; the backend keeps it for delivery to that address, and its detail assigns it a driver
     * (the company assigns drivers). On a phone's screen, the form's buttons tapped by their words and her address shown.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aDeliveryOrderFromTheFormGoesToTheCustomersAddressAndGetsItsDriver() throws Exception {
        signInWithTerminal();
        String orderId;
        Intent detail;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(31)).setup()) {
            PointSaleFragment cart = shown(dashboard.get(), PointSaleFragment.class);
            scanned(dashboard.get(), "7750001000011");
            ((DocumentBinding) cart.binding).saveButton.performClick();
            idle();
            OrderCreateFragment form = shown(dashboard.get(), OrderCreateFragment.class);
            assertNotNull("the order form is not shown", form);
            app.ui.binding2.ScreenContentBinding fields = form.getBinding();
            assertEquals("Delivery", fields.agreeCheckBox.getText().toString());
            assertEquals("a pick-up lists no address", View.GONE, fields.itemList.getVisibility());
            pressed(form.requireView(), "Seleccionar cliente");
            picked(dashboard.get(), "41234567", "Quispe, Mar\u00eda");
            fields.agreeCheckBox.performClick();
            idle();
            assertEquals(View.VISIBLE, fields.itemList.getVisibility());
            List<String> addresses = new ArrayList<>();
            assertTrue("her address is not listed", waitOnClock(() -> {
                addresses.clear();
                texts(fields.itemList, addresses);
                return addresses.equals(List.of("Calle Las Flores 12"));
            }));
            rowsShown(fields.itemList, 1);
            pressed(form.requireView(), "Finalizar pedido");
            assertTrue("the order was not created", waitOnClock(() -> form.getViewModel().getOrderIdText().getValue() != null, 100));
            orderId = form.getViewModel().getOrderIdText().getValue();
            detail = started(dashboard.get(), OrderDetailsActivity.class, 1);
        }
        JsonObject order = stored("orders", Integer.parseInt(orderId));
        assertEquals(2, order.get("customerId").getAsInt());
        assertEquals(1, order.get("flagPickUp").getAsInt());
        assertEquals(1, order.get("customerAddressId").getAsInt());
        assertEquals("Calle Las Flores 12", order.getAsJsonObject("deliveryAddress").get("addressLine1").getAsString());

        assertNotNull("the order's detail was not opened", detail);
        try (ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class, detail).setup()) {
            OrderDetailsActivity screen = details.get();
            assertTrue("the order's detail did not load", waitFor(() -> screen.order != null));
            driverPicked(screen, 1, 0);
            assertTrue("the backend did not assign the driver", waitFor(() -> stored("orders", Integer.parseInt(orderId)).has("delivery")));
            assertEquals(1, stored("orders", Integer.parseInt(orderId)).getAsJsonObject("delivery").get("id").getAsInt());
        }
    }
}
