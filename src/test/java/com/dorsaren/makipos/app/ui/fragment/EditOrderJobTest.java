package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.currency.OrderCreateFragment;
import app.ui.binding2.DocumentBinding;
import app.sales5.PointSaleFragment;
import app.ui.listener.OrderListFragment;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.sales.order.edit.EditOrderActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.adapter.OrdersAdapter$ViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing an order from the orders list (dashboard entry 25): its lines load into the order cart of EditOrderActivity,
 * one more product goes in, and the changed order goes to the backend, totaled again from its lines; an order of a
 * product the terminal lacks does not open.
 */
@RunWith(RobolectricTestRunner.class)
public class EditOrderJobTest extends JobTests {

    private static List<String> codes(JsonArray details) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : details) out.add(e.getAsJsonObject().get("productCode").getAsString());
        return out;
    }

    /** The row of that order in the shown list (laid out, so that its holder exists). */
    private static OrdersAdapter$ViewHolder row(OrderListFragment list, int id) {
        RecyclerView rows = list.binding.listView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
        int at = -1;
        for (int i = 0; i < list.adapter.items.size(); i++) {
            if (list.adapter.items.get(i).getId() == id) at = i;
        }
        return (OrdersAdapter$ViewHolder) rows.findViewHolderForAdapterPosition(at);
    }

    /** The row's edit button, shown for an order still open to changes, tapped. */
    private static void edited(OrdersAdapter$ViewHolder row) throws InterruptedException {
        View edit = row.itemView.findViewById(com.dorsaren.makipos.R.id.btnEdit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        idle();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anEditedOrderReachesTheBackend() throws Exception {
        signInWithTerminal();
        // a requested order of a product the terminal's catalogue does not hold
        JsonObject unknown = stored("orders", 301);
        unknown.addProperty("id", 303);
        unknown.getAsJsonArray("details").get(0).getAsJsonObject().addProperty("productId", 99);
        synchronized (server.store()) {
            server.store().collection("orders").add(unknown);
        }
        Intent open = dashboardAt(25);
        Intent edit;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            OrderListFragment list = shown(dashboard.get(), OrderListFragment.class);
            assertNotNull("the orders screen is not shown", list);
            assertTrue("the stored orders did not show", waitFor(() -> list.adapter.items.size() >= 3));
            // that order does not open: its product is missing here
            edited(row(list, 303));
            assertEquals(null, shadowOf(dashboard.get()).getNextStartedActivity());
            assertEquals("No se han podido encontrar los productos en el sistema", ShadowToast.getTextOfLatestToast());

            OrdersAdapter$ViewHolder row = row(list, 301);
            assertNotNull(row);
            // the row's edit button: the order goes into the order cart, the editor opens
            edited(row);
            edit = shadowOf(dashboard.get()).getNextStartedActivity();
        }
        assertNotNull("the editor did not open", edit);
        assertEquals(EditOrderActivity.class.getName(), edit.getComponent().getClassName());
        try (ActivityController<EditOrderActivity> editor = Robolectric.buildActivity(EditOrderActivity.class, edit).setup()) {
            idle();
            PointSaleFragment cart = (PointSaleFragment) editor.get().getSupportFragmentManager().findFragmentByTag("EDIT_ORDER");
            assertNotNull("the order cart is not shown", cart);
            // the order's two lines
            assertTrue("cart: " + cart.getViewModel().getCartItems().getValue(),
                    waitFor(() -> cart.getViewModel().getCartItems().getValue() != null && cart.getViewModel().getCartItems().getValue().size() == 2));

            // one more product (the soda), scanned
            keysScanned(editor.get(), "7750001000028");
            assertEquals(3, cart.getViewModel().getCartItems().getValue().size());

            ((DocumentBinding) cart.binding).saveButton.performClick();
            idle();
            OrderCreateFragment form = shown(editor.get(), OrderCreateFragment.class);
            assertNotNull("the order form is not shown", form);
            // the form of an order being edited sends it by "Actualizar"
            pressed(form.requireView(), "Actualizar");
            assertTrue("the order was not sent", waitOnClock(() -> form.getViewModel().getOrderIdText().getValue() != null, 100));
            assertEquals("301", form.getViewModel().getOrderIdText().getValue());
        }
        JsonArray details = stored("orders", 301).getAsJsonArray("details");
        assertEquals(codes(details).toString(), 3, details.size());
        assertTrue(codes(details).toString(), codes(details).contains("7750001000028") && codes(details).contains("7750001000035"));
        // its total is its lines' (3.00 + 4.20 + 2.50), on the backend and on the list
        assertEquals(9.7, stored("orders", 301).get("total").getAsDouble(), 0.001);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            OrderListFragment list = shown(dashboard.get(), OrderListFragment.class);
            assertTrue("the orders did not show", waitFor(() -> list.adapter.items.stream().anyMatch(o -> o.getId() == 301)));
            List<String> shown = new ArrayList<>();
            texts(row(list, 301).itemView, shown);
            assertTrue("row: " + shown, shown.contains("S/ 9.70"));
        }
    }
}
