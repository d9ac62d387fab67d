package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorsaren.makipos.JobTests;
import app.ui.listener.OrderListFragment;
import com.dorsaren.makipos.app.ui.activity.CreateProspectActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.DetailQuotationActivity;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.app.ui.adapter.OrdersAdapter$ViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The orders, quotations and prospects of the dashboard, against the backend stand-in's orders and documents. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest extends JobTests {
    private static List<String> shown(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    @Test
    public void ordersListShowsTheStoredOrdersOpensOneAndMovesItsState() throws Exception {
        signIn();
        // The list asks for the last 14 days' orders: the stored two are of today, a copy of a month ago stays out.
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        synchronized (server.store()) {
            JsonObject old = server.store().collection("orders").get(1).getAsJsonObject().deepCopy();
            old.addProperty("id", 303);
            old.addProperty("createdAt", iso.format(new java.util.Date(System.currentTimeMillis() - 30L * 86400000)));
            for (JsonElement e : server.store().collection("orders")) e.getAsJsonObject().addProperty("createdAt", iso.format(new java.util.Date()));
            server.store().collection("orders").add(old);
        }
        Intent open = dashboardAt(25);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            OrderListFragment list = shown(dashboard.get(), OrderListFragment.class);
            assertNotNull("the orders screen is not shown", list);
            assertTrue("the stored orders did not show", waitFor(() -> list.adapter.items.size() >= 2));
            assertEquals("only the last days' orders are listed", 2, list.adapter.items.size());
            RecyclerView rows = list.binding.listView;
            List<String> texts = shown(rows);
            assertTrue("list: " + texts, texts.contains("María Quispe") && texts.contains("Comercial Andina"));
            assertTrue("list: " + texts, texts.contains("# 1") && texts.contains("Solicitados") && texts.contains("Confirmados"));

            int at = -1;
            for (int i = 0; i < list.adapter.items.size(); i++) {
                if (list.adapter.items.get(i).getId() == 301) at = i;
            }
            OrdersAdapter$ViewHolder row = (OrdersAdapter$ViewHolder) rows.findViewHolderForAdapterPosition(at);
            assertNotNull(row);

            // "Ver productos": the order's detail screen, loaded from the backend
            row.handleSeeProducts();
            Intent detail = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the order did not open", detail);
            assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("301", detail.getStringExtra("orderId"));
            try (ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class, detail).setup()) {
                OrderDetailsActivity screen = details.get();
                assertTrue("the order's detail did not load", waitFor(() -> screen.order != null));
                assertEquals(2, screen.order.getDetails().size());
                List<String> detailTexts = shown(screen.getWindow().getDecorView());
                assertTrue("detail: " + detailTexts, detailTexts.contains("7.20"));
            }

            // the state button: confirm the requested order
            row.handlerConfirmChangeStatus();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull("no state dialog", dialog);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue("the backend did not confirm the order",
                    waitFor(() -> "CONFIRMED".equals(stored("orders", 301).getAsJsonObject("orderState").get("code").getAsString())));
            assertTrue("the list did not show the new state", waitFor(() -> {
                for (int i = 0; i < list.adapter.items.size(); i++) {
                    if (list.adapter.items.get(i).getId() == 301)
                        return "CONFIRMED".equals(list.adapter.items.get(i).getOrderState().getCode());
                }
                return false;
            }));
        }
    }

    @Test
    public void quotationsListShowsTheDaysQuotationsAndOpensOne() throws Exception {
        signIn();
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String now = iso.format(new java.util.Date());
        synchronized (server.store()) {
            // a quotation of today, one of an earlier day and a sale of today, as the cart posts them
            server.store().collection("sale-documents").add(com.google.gson.JsonParser.parseString(quotation(801, "COT", 5, 25.5, now)));
            server.store().collection("sale-documents").add(com.google.gson.JsonParser.parseString(quotation(802, "COT", 4, 9.0, "2020-01-02T10:00:00.000Z")));
            server.store().collection("sale-documents").add(com.google.gson.JsonParser.parseString(quotation(803, "NTV", 7, 3.0, now)));
        }
        Intent open = dashboardAt(11);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            ProformaFragment list = shown(dashboard.get(), ProformaFragment.class);
            assertNotNull("the quotations screen is not shown", list);
            assertTrue("the day's quotation did not show", waitFor(() -> list.adapter.entities.size() > 0));
            assertEquals("only the day's quotations are listed", 1, list.adapter.entities.size());
            assertEquals(801, list.adapter.entities.get(0).getId());
            List<String> texts = shown(list.rviProforma);
            assertTrue("list: " + texts, texts.contains("María Quispe") && texts.contains("COT1-5"));
            assertTrue("total: " + list.tviTotalQuotation.getText(), list.tviTotalQuotation.getText().toString().contains("25.50"));

            // a tap on the row opens the quotation's detail
            list.rviProforma.findViewHolderForAdapterPosition(0).itemView.findViewById(2131362738).performClick();
            Intent detail = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the quotation did not open", detail);
            assertEquals(DetailQuotationActivity.class.getName(), detail.getComponent().getClassName());
            try (ActivityController<DetailQuotationActivity> screen = Robolectric.buildActivity(DetailQuotationActivity.class, detail).setup()) {
                List<String> detailTexts = shown(screen.get().getWindow().getDecorView());
                assertTrue("detail: " + detailTexts, detailTexts.contains("COT1-5") && detailTexts.contains("María Quispe"));
            }
        }
    }

    @Test
    public void prospectsListShowsTheStoredProspectsAndANewOne() throws Exception {
        signIn();
        synchronized (server.store()) {
            // a prospect of this seller (the customers seeded are no prospects)
            server.store().collection("customers").add(com.google.gson.JsonParser.parseString(
                    "{\"id\": 901, \"name\": \"Jorge\", \"lastName\": \"Ramos\", \"dni\": \"40011122\", \"flagTypePerson\": 1,"
                            + " \"prospect\": 1, \"userId\": 1, \"deletedAt\": null}"));
        }
        // online: the screen asks the backend only when the network has internet
        online();
        Intent open = dashboardAt(12);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            ProspectFragment list = shown(dashboard.get(), ProspectFragment.class);
            assertNotNull("the prospects screen is not shown", list);
            assertTrue("the stored prospect did not show", waitFor(() -> list.adapter.getItemCount() > 0));
            assertEquals("customers that are no prospects are listed", 1, list.adapter.getItemCount());
            List<String> texts = shown(list.rviClient);
            assertTrue("list: " + texts, texts.contains("Ramos, Jorge") && texts.contains("40011122"));

            // the add button, then the form's register button with what the user typed
            list.handleCreateClients();
            Intent form = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the add button opened nothing", form);
            assertEquals(CreateProspectActivity.class.getName(), form.getComponent().getClassName());
            try (ActivityController<CreateProspectActivity> create = Robolectric.buildActivity(CreateProspectActivity.class, form).setup()) {
                CreateProspectActivity screen = create.get();
                ((TextView) screen.findViewById(2131362337)).setText("45001122");
                ((TextView) screen.findViewById(2131362356)).setText("Lucía");
                ((TextView) screen.findViewById(2131362352)).setText("Torres");
                ((TextView) screen.findViewById(2131362362)).setText("911222333");
                ((TextView) screen.findViewById(2131362340)).setText("lucia@cliente.test");
                screen.findViewById(2131361975).performClick();
                assertTrue("the backend did not receive the prospect", waitFor(() -> stored("customers", "dni", "45001122") != null));
                JsonObject saved = stored("customers", "dni", "45001122");
                assertEquals("Lucía", saved.get("name").getAsString());
                assertEquals(1, saved.get("prospect").getAsInt());
            }
            // back on the list, which reloads on resume
            dashboard.pause().resume();
            assertTrue("the new prospect is not listed", waitFor(() -> list.adapter.getItemCount() == 2));
        }
    }

    private static String quotation(int id, String type, int number, double amount, String createdAt) {
        return "{\"id\": " + id + ", \"typeDocument\": {\"code\": \"" + type + "\", \"name\": \"" + type + "\"}, \"serie\": \"" + type + "1\", \"number\": " + number
                + ", \"amount\": " + amount + ", \"currency\": \"PEN\", \"warehouseId\": 1, \"employeeId\": 1, \"customerId\": 2,"
                + " \"customer\": {\"id\": 2, \"typePerson\": {\"fullName\": \"María Quispe\"}}, \"createdAt\": \"" + createdAt + "\"}";
    }
}
