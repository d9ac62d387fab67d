/*
 * Drives the dashboard's orders, quotations and prospects screens, the driver list, deposit
 * vouchers and order surveys under Robolectric, and checks what the app shows and what it sends.
 * Most tests plant JSON in the backend store's collections, sign in, open a screen, press its
 * words, and then read the store back to see what the app posted. The inherited JobTests helpers
 * do the waiting, pressing, sign-in and store lookups. The private helpers here build quotation
 * JSON, place an order through the cart, fetch an order's detail intent, find a snackbar's action
 * and upload a voucher. Every store change here is made while holding the store's monitor, and
 * preferences are dropped after each test.
 */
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
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The orders, quotations and prospects of the dashboard, against the backend stand-in's orders and documents. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest extends JobTests {
    /**
     * Lays the view out at a fixed 1080 by 8000 pixels so that a list tall enough for every row
     * binds all of them, then gathers the texts found under it through the inherited texts helper.
     */
    private static List<String> shown(View view) {
        // EXACTLY specs force that size whatever the layout asks for, so the measured size and the
        // later layout always agree.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
        // A new list for each call, so texts from an earlier screen never mix in.
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /**
     * On a phone's screen, from the sidebar's "Pedidos": both orders shown whole, "Llamar" only where the customer has a
     * phone, the row's "Ver" opening its detail with its customer's name and both lines shown, its state button confirming it;
     * "Filtrar" by an employee listing her orders alone, its "Limpiar" listing all of them again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void ordersListShowsTheStoredOrdersOpensOneAndMovesItsState() throws Exception {
        // The terminal sign-in comes first because the dashboard and its orders list load from the
        // session it opens.
        signInWithTerminal();
        // The list asks for the last 14 days' orders: the seed's first two are of these days; a copy of a month ago and
        // the seed's delivery orders of three weeks ago stay out.
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // UTC pairs with the literal 'Z' in the pattern; without it the stamp would carry local
        // time marked as UTC.
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        // The store is locked so that no request handled meanwhile sees the collection half
        // changed.
        synchronized (server.store()) {
            // deepCopy is needed because the copy gets its own id and date; changing the stored
            // element itself would move the seed's second order out of the window.
            JsonObject old = server.store().collection("orders").get(1).getAsJsonObject().deepCopy();
            old.addProperty("id", 303);
            // 30L keeps the product in long: 30 * 86400000 is 2,592,000,000 ms, above the int
            // maximum of 2,147,483,647, so int arithmetic would overflow to a negative offset and
            // give a future date.
            old.addProperty("createdAt", iso.format(new java.util.Date(System.currentTimeMillis() - 30L * 86400000)));
            server.store().collection("orders").add(old);
        }
        // Opened through the sidebar's menu words, so the menu entry is tested as well as the
        // fragment.
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Pedidos", "Pedidos")) {
            OrderListFragment list = shown(dashboard.get(), OrderListFragment.class);
            assertNotNull("the orders screen is not shown", list);
            // The first wait only lets the load finish; the exact count on the next line then
            // proves that the old copy, id 303, was not listed.
            assertTrue("the stored orders did not show", waitFor(() -> list.adapter.items.size() >= 2));
            assertEquals("only the last days' orders are listed", 2, list.adapter.items.size());
            RecyclerView rows = list.binding.listView;
            // The adapter holding two items does not mean the RecyclerView has laid out two
            // children yet, so this waits separately for the layout.
            assertTrue("the list did not lay its rows out", waitOnClock(() -> rows.getChildCount() == 2));
            rowsShown(rows, 2);
            List<String> texts = new ArrayList<>();
            texts(rows, texts);
            // The texts come from the laid-out rows, so this checks what is on screen and not just
            // what the adapter holds.
            assertTrue("list: " + texts, texts.contains("María Quispe") && texts.contains("Comercial Andina S.A.C."));
            assertTrue("list: " + texts, texts.contains("# 1") && texts.contains("Solicitados") && texts.contains("Confirmados"));
            // A customer with no phone shows no "Llamar"; María Quispe's row shows it.
            ArrayList<View> calls = new ArrayList<>();
            // Each findViewsWithText call adds to calls, so this list must be empty here for the
            // count of 1 below to belong to the second row alone.
            shownRow(rows, "Comercial Andina S.A.C.").findViewsWithText(calls, "Llamar", View.FIND_VIEWS_WITH_TEXT);
            assertTrue("a customer with no phone shows Llamar", calls.isEmpty());
            // Same list as above; since it was empty, exactly one match now means one "Llamar" in
            // the row of the customer with a phone.
            shownRow(rows, "María Quispe").findViewsWithText(calls, "Llamar", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, calls.size());

            // Position of order 301 in the adapter; if it is missing, at stays -1, no holder
            // matches that position, and the assertNotNull below fails.
            int at = -1;
            for (int i = 0; i < list.adapter.items.size(); i++) {
                if (list.adapter.items.get(i).getId() == 301) at = i;
            }
            // The holder is kept for later: the state button pressed after the detail screen
            // closes is on this same row view.
            OrdersAdapter$ViewHolder row = (OrdersAdapter$ViewHolder) rows.findViewHolderForAdapterPosition(at);
            assertNotNull(row);

            // "Ver": the order's detail screen, loaded from the backend
            pressed(row.itemView, "Ver");
            // getNextStartedActivity takes the intent off the shadow's queue, so a later call sees
            // only activities started after this one.
            Intent detail = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the order did not open", detail);
            assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("301", detail.getStringExtra("orderId"));
            // The detail activity is built from the captured intent, so it gets the "orderId"
            // extra of "301" checked above, just as a real start would.
            try (ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class, detail).setup()) {
                OrderDetailsActivity screen = details.get();
                // The order loads from the backend after setup, so the field stays null until the
                // response lands.
                assertTrue("the order's detail did not load", waitFor(() -> screen.order != null));
                assertEquals(2, screen.order.getDetails().size());
                // both lines shown in the detail's list
                RecyclerView lines = screen.rviOrderProduct;
                assertTrue("the detail did not lay its lines out", waitOnClock(() -> lines.getChildCount() == 2));
                rowsShown(lines, 2);
                List<String> lineTexts = new ArrayList<>();
                texts(lines, lineTexts);
                // startsWith is used because the line rows may add quantities or prices after the
                // product's name in the same text.
                assertTrue("lines: " + lineTexts, lineTexts.stream().anyMatch(t -> t.startsWith("Agua mineral 625 ml"))
                        && lineTexts.stream().anyMatch(t -> t.startsWith("Arroz 1 kg")));
                // The whole window is laid out and read, so texts outside the lines list, such as
                // the 7.20 checked next, are included.
                List<String> detailTexts = shown(screen.getWindow().getDecorView());
                assertTrue("detail: " + detailTexts, detailTexts.contains("7.20"));
                // the order's customer, as the backend holds her
                assertEquals("María Quispe", ((TextView) screen.findViewById(com.dorsaren.makipos.R.id.tvCustomerName)).getText().toString());
            }

            // the state button: confirm the requested order
            pressed(row.itemView, "Confirmar pedido");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull("no state dialog", dialog);
            // The positive button is what sends the state change to the backend.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // stored reads the order from the backend's store, proving the change reached the
            // backend and not only the screen.
            assertTrue("the backend did not confirm the order",
                    waitFor(() -> "CONFIRMED".equals(stored("orders", 301).getAsJsonObject("orderState").get("code").getAsString())));
            // Searches by id rather than by position, since a reload may reorder the list; if 301
            // is not listed the condition stays false.
            assertTrue("the list did not show the new state", waitFor(() -> {
                for (int i = 0; i < list.adapter.items.size(); i++) {
                    if (list.adapter.items.get(i).getId() == 301)
                        return "CONFIRMED".equals(list.adapter.items.get(i).getOrderState().getCode());
                }
                return false;
            }));

        }
        // An order Luis Venta takes signed in on his device, one Ana takes on hers; "Filtrar" offers the employees the
        // device holds: Luis's order alone listed, Ana's with her others.
        signedInOnTheForm("vendedor@makipos.test", "venta1234");
        // The sign-in order matters: each ordered() call places its order under whoever is signed
        // in at that moment, so his and hers belong to different employees.
        int his = ordered();
        signedInOnTheForm("demo@makipos.test", "demo1234");
        int hers = ordered();
        // dashboardAt(25) opens straight on the orders list, with no menu taps, under the second
        // session.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            OrderListFragment list = shown(dashboard.get(), OrderListFragment.class);
            pressed(list.requireView(), "Filtrar");
            choose("Luis Venta");
            choose("Aplicar");
            // One order for the first employee: only the one placed under his session.
            assertTrue("the orders are not filtered by their employee",
                    waitFor(() -> list.adapter.items.size() == 1 && list.adapter.items.get(0).getId() == his));
            pressed(list.requireView(), "Filtrar");
            choose("Ana Demo");
            choose("Aplicar");
            // The count of 3 is her new order plus the two recent seed orders that the filter also
            // returns for her.
            assertTrue("Ana's new order is not listed under her", waitFor(() -> list.adapter.items.size() == 3
                    && list.adapter.items.stream().anyMatch(o -> o.getId() == hers)));
            // "Limpiar" clears the filter: every employee's orders are listed again.
            pressed(list.requireView(), "Filtrar");
            choose("Limpiar");
            // With the filter cleared, 4 = the 2 recent seed orders + his + hers; order 303 is
            // still outside the date window.
            assertTrue("the cleared filter still narrows the orders", waitFor(() -> list.adapter.items.size() == 4
                    && list.adapter.items.stream().anyMatch(o -> o.getId() == his)));
        }
    }

    /** A bottle of water scanned into the order cart (31), its "Siguiente" and the form's "Finalizar pedido": the order's id. */
    private static int ordered() throws Exception {
        // dashboardAt(31) opens on the order cart; the controller is closed on return, so each
        // call uses a fresh dashboard.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(31)).setup()) {
            // Pending work on the main looper is run first so that the cart is ready before the
            // scan.
            idle();
            // The scanned code is one the seed's catalogue holds; the scan puts that product into
            // the cart.
            scanned(dashboard.get(), "7750001000011");
            pressed(shown(dashboard.get(), app.sales5.PointSaleFragment.class).requireView(), "Siguiente");
            app.currency.OrderCreateFragment form = shown(dashboard.get(), app.currency.OrderCreateFragment.class);
            pressed(form.requireView(), "Finalizar pedido");
            // The form sets its order id text only once the backend has answered, so a non-null
            // value marks the order as created.
            assertTrue("the order was not created", waitOnClock(() -> form.getViewModel().getOrderIdText().getValue() != null));
            // parseInt throws NumberFormatException if the shown id text is not plain digits,
            // which fails the test.
            return Integer.parseInt(form.getViewModel().getOrderIdText().getValue());
        }
    }

    /** On a phone's screen the day's quotation is shown whole. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void quotationsListShowsTheDaysQuotationsAndOpensOne() throws Exception {
        // A plain sign-in is enough here: no terminal session is needed for the quotations list.
        signIn();
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        // One "now" serves both of today's documents, so they share the same day.
        String now = iso.format(new java.util.Date());
        synchronized (server.store()) {
            // a quotation of today, one of an earlier day and a sale of today, as the cart posts them
            server.store().collection("sale-documents").add(com.google.gson.JsonParser.parseString(quotation(801, "COT", 5, 25.5, now)));
            server.store().collection("sale-documents").add(com.google.gson.JsonParser.parseString(quotation(802, "COT", 4, 9.0, "2020-01-02T10:00:00.000Z")));
            server.store().collection("sale-documents").add(com.google.gson.JsonParser.parseString(quotation(803, "NTV", 7, 3.0, now)));
        }
        // dashboardAt(11) opens on the quotations fragment, as the next lines expect.
        Intent open = dashboardAt(11);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            ProformaFragment list = shown(dashboard.get(), ProformaFragment.class);
            assertNotNull("the quotations screen is not shown", list);
            assertTrue("the day's quotation did not show", waitFor(() -> list.adapter.entities.size() > 0));
            // The exact count of 1 shows that both the day filter and the type filter took effect.
            assertEquals("only the day's quotations are listed", 1, list.adapter.entities.size());
            assertEquals(801, list.adapter.entities.get(0).getId());
            rowsShown(list.rviProforma, 1);
            List<String> texts = shown(list.rviProforma);
            // "COT1-5" is the serie quotation() builds (type + "1") joined to the number 5 by a
            // hyphen.
            assertTrue("list: " + texts, texts.contains("María Quispe") && texts.contains("COT1-5"));
            // The quotation's amount of 25.5 is shown with two decimals, so "25.50" is looked for.
            assertTrue("total: " + list.tviTotalQuotation.getText(), list.tviTotalQuotation.getText().toString().contains("25.50"));

            // a tap on the row opens the quotation's detail
            list.rviProforma.findViewHolderForAdapterPosition(0).itemView.findViewById(2131362738).performClick();
            Intent detail = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the quotation did not open", detail);
            assertEquals(DetailQuotationActivity.class.getName(), detail.getComponent().getClassName());
            try (ActivityController<DetailQuotationActivity> screen = Robolectric.buildActivity(DetailQuotationActivity.class, detail).setup()) {
                // The detail screen takes everything from the intent or its own load; the
                // quotation's serie and customer must both appear.
                List<String> detailTexts = shown(screen.get().getWindow().getDecorView());
                assertTrue("detail: " + detailTexts, detailTexts.contains("COT1-5") && detailTexts.contains("María Quispe"));
            }
        }
    }

    /**
     * On a phone's screen the prospects are shown whole; the new prospect's form left by its "Atrás", the search
     * emptied by its "Limpiar".
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void prospectsListShowsTheStoredProspectsAndANewOne() throws Exception {
        // The prospect must be planted after the sign-in so that it belongs to the signed-in
        // seller, with userId 1.
        signIn();
        synchronized (server.store()) {
            // a prospect of this seller (the customers seeded are no prospects)
            server.store().collection("customers").add(com.google.gson.JsonParser.parseString(
                    "{\"id\": 901, \"name\": \"Jorge\", \"lastName\": \"Ramos\", \"dni\": \"40011122\", \"flagTypePerson\": 1,"
                            + " \"prospect\": 1, \"userId\": 1, \"deletedAt\": null}"));
        }
        // online: the screen asks the backend only when the network has internet
        online();
        // The prospects screen is reached through the "Ventas" menu and then its "Prospectos"
        // entry.
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Ventas", "Prospectos")) {
            ProspectFragment list = shown(dashboard.get(), ProspectFragment.class);
            assertNotNull("the prospects screen is not shown", list);
            assertTrue("the stored prospect did not show", waitFor(() -> list.adapter.getItemCount() > 0));
            // Exactly one row proves that the seeded customers, which lack a prospect flag of 1,
            // are filtered out.
            assertEquals("customers that are no prospects are listed", 1, list.adapter.getItemCount());
            rowsShown(list.rviClient, 1);
            List<String> texts = shown(list.rviClient);
            // The row's name is shown as last name, a comma, then first name: "Ramos, Jorge".
            assertTrue("list: " + texts, texts.contains("Ramos, Jorge") && texts.contains("40011122"));

            // the add button ("Crear"), then the form's register button with what the user typed
            pressed(list.requireView(), "Crear");
            Intent form = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the add button opened nothing", form);
            assertEquals(CreateProspectActivity.class.getName(), form.getComponent().getClassName());
            // The form's fields are reached by raw resource ids and filled with setText, as if the
            // user had typed them.
            try (ActivityController<CreateProspectActivity> create = Robolectric.buildActivity(CreateProspectActivity.class, form).setup()) {
                CreateProspectActivity screen = create.get();
                ((TextView) screen.findViewById(2131362337)).setText("45001122");
                ((TextView) screen.findViewById(2131362356)).setText("Lucía");
                ((TextView) screen.findViewById(2131362352)).setText("Torres");
                ((TextView) screen.findViewById(2131362362)).setText("911222333");
                ((TextView) screen.findViewById(2131362340)).setText("lucia@cliente.test");
                // The click on the form's register button sends the prospect; the store is then
                // searched by its DNI.
                screen.findViewById(2131361975).performClick();
                assertTrue("the backend did not receive the prospect", waitFor(() -> stored("customers", "dni", "45001122") != null));
                JsonObject saved = stored("customers", "dni", "45001122");
                assertEquals("Lucía", saved.get("name").getAsString());
                // The stored prospect flag of 1 shows the form saved it as a prospect and not as a
                // plain customer.
                assertEquals(1, saved.get("prospect").getAsInt());
                // the form's "Atrás" leaves it
                pressed(screen, "Atr\u00e1s");
                // isFinishing is checked, not destruction: within the controller the activity is
                // only marked finishing.
                assertTrue("the form stays", screen.isFinishing());
            }
            // back on the list, which reloads on resume
            dashboard.pause().resume();
            assertTrue("the new prospect is not listed", waitFor(() -> list.adapter.getItemCount() == 2));
            rowsShown(list.rviClient, 2);
            texts = shown(list.rviClient);
            // The unicode escape keeps the accented name independent of the source file's
            // encoding.
            assertTrue("list: " + texts, texts.contains("Torres, Luc\u00eda") && texts.contains("45001122"));

            // the search narrows the list as it is typed; its "Limpiar" empties it, the list whole again under "Buscar"
            list.mEteSearch.setText("Torres");
            // No wait: the search filters the rows already loaded as the text changes, so the
            // count drops at once.
            assertEquals(1, list.adapter.getItemCount());
            pressed(list.requireView(), "Limpiar");
            // "Limpiar" empties the search box as well as restoring the full list.
            assertEquals("", list.mEteSearch.getText().toString());
            assertEquals(2, list.adapter.getItemCount());
            // The search control is cast to TextView to read its word, so it must be a TextView
            // subclass or this cast fails.
            assertEquals("Buscar", ((TextView) list.mImgSearch).getText().toString());
            assertTrue("Buscar is not shown", list.mImgSearch.isShown());
        }
    }

    /** A prospect registered with the optional email left empty is sent. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void prospectWithoutEmailIsSaved() throws Exception {
        // Only the document, name and last name are filled; the phone and email stay empty, so the
        // form must send without the optional email.
        signIn();
        online();
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Ventas", "Prospectos")) {
            pressed(shown(dashboard.get(), ProspectFragment.class).requireView(), "Crear");
            Intent form = shadowOf(dashboard.get()).getNextStartedActivity();
            try (ActivityController<CreateProspectActivity> create = Robolectric.buildActivity(CreateProspectActivity.class, form).setup()) {
                CreateProspectActivity screen = create.get();
                ((TextView) screen.findViewById(2131362337)).setText("45009988");
                ((TextView) screen.findViewById(2131362356)).setText("Rosa");
                ((TextView) screen.findViewById(2131362352)).setText("Flores");
                screen.findViewById(2131361975).performClick();
                // The DNI is unique to this test, so finding it in the store means this submission
                // arrived.
                assertTrue("the prospect without email was not sent", waitFor(() -> stored("customers", "dni", "45009988") != null));
            }
        }
    }

    /** A business prospect (RUC) with its company's fields filled and no person's name is sent. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void businessProspectWithoutAPersonsNameIsSaved() throws Exception {
        // The business form needs no person's name, only the company's fields.
        signIn();
        online();
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Ventas", "Prospectos")) {
            pressed(shown(dashboard.get(), ProspectFragment.class).requireView(), "Crear");
            Intent form = shadowOf(dashboard.get()).getNextStartedActivity();
            try (ActivityController<CreateProspectActivity> create = Robolectric.buildActivity(CreateProspectActivity.class, form).setup()) {
                CreateProspectActivity screen = create.get();
                // This click comes before the company fields are filled; the form must be switched
                // first for the fields set next to be the ones it sends.
                screen.findViewById(2131363241).performClick();
                ((TextView) screen.findViewById(2131362369)).setText("20604455661");
                ((TextView) screen.findViewById(2131362372)).setText("Bodega Sol SAC");
                ((TextView) screen.findViewById(2131362329)).setText("Av. Grau 120");
                screen.findViewById(2131361975).performClick();
                // The stored record is looked up by RUC, since no DNI or name is sent.
                assertTrue("the business prospect was not sent", waitFor(() -> stored("customers", "ruc", "20604455661") != null));
                // rzSocial is the stored field for the business name typed into the form.
                assertEquals("Bodega Sol SAC", stored("customers", "ruc", "20604455661").get("rzSocial").getAsString());
            }
        }
    }

    /** A business prospect opened by its row's "Editar" and saved with a new phone keeps its business name and address. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void businessProspectEditedFromItsRowKeepsItsNameAndAddress() throws Exception {
        // On the seed: the planted prospect alone in the list
        restartBackend();
        // The backend was restarted just above, so the list starts from the seed and 902 is the
        // only prospect.
        signIn();
        synchronized (server.store()) {
            // The planted prospect already has a phone; the edit replaces it, and the other
            // business fields must survive.
            server.store().collection("customers").add(com.google.gson.JsonParser.parseString(
                    "{\"id\": 902, \"ruc\": \"20512345678\", \"rzSocial\": \"Ferreter\u00eda Luz SAC\", \"address\": \"Jr. Puno 45\","
                            + " \"flagTypePerson\": 2, \"phone\": \"011112222\", \"prospect\": 1, \"userId\": 1, \"deletedAt\": null}"));
        }
        online();
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Ventas", "Prospectos")) {
            ProspectFragment list = shown(dashboard.get(), ProspectFragment.class);
            // == 1 and not > 0: the restart must have left no prospect from earlier tests.
            assertTrue("the stored prospect did not show", waitFor(() -> list.adapter.getItemCount() == 1));
            rowsShown(list.rviClient, 1);
            ((ProspectFragment$ProspectAdapter$ViewHolder) list.rviClient.findViewHolderForAdapterPosition(0)).btnEditar.performClick();
            Intent form = shadowOf(dashboard.get()).getNextStartedActivity();
            assertEquals(CreateProspectActivity.class.getName(), form.getComponent().getClassName());
            try (ActivityController<CreateProspectActivity> edit = Robolectric.buildActivity(CreateProspectActivity.class, form).setup()) {
                CreateProspectActivity screen = edit.get();
                ((TextView) screen.findViewById(2131362362)).setText("955111222");
                screen.findViewById(2131361975).performClick();
                // The wait finds the record by the new phone; the checks below then read it by id
                // 902, making sure it was updated and not added as a new record.
                assertTrue("the edited prospect was not sent", waitFor(() -> stored("customers", "phone", "955111222") != null));
                JsonObject saved = stored("customers", 902);
                assertEquals("Ferreter\u00eda Luz SAC", saved.get("rzSocial").getAsString());
                assertEquals("Jr. Puno 45", saved.get("address").getAsString());
            }
        } finally {
            // The finally runs even when an assertion fails, so the second restart always happens
            // after this test.
            restartBackend();
        }
    }

    /**
     * Builds one sale document as JSON text; values are concatenated unescaped, so type and
     * createdAt must contain no quotes or backslashes.
     */
    private static String quotation(int id, String type, int number, double amount, String createdAt) {
        // The number is concatenated as a double, so 25.5 becomes 25.5 and 9.0 becomes 9.0 in the
        // JSON.
        return "{\"id\": " + id + ", \"typeDocument\": {\"code\": \"" + type + "\", \"name\": \"" + type + "\"}, \"serie\": \"" + type + "1\", \"number\": " + number
                + ", \"amount\": " + amount + ", \"currency\": \"PEN\", \"warehouseId\": 1, \"employeeId\": 1, \"customerId\": 2,"
                + " \"customer\": {\"id\": 2, \"typePerson\": {\"fullName\": \"María Quispe\"}}, \"createdAt\": \"" + createdAt + "\"}";
    }

    /** The survey's sign-in downloads the session's documents: the preferences the app keeps go with each test. */
    @org.junit.After
    public void forgetProcessState() throws Exception {
        // Runs after every test, whether it passed or failed.
        forgetPreferences();
    }

    /** The detail of an order of the orders list (25), opened by its row's "Ver productos". */
    private static Intent orderDetail(int orderId) throws Exception {
        // dashboardAt(25) opens the orders list directly; the dashboard closes when the intent is
        // returned.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            OrderListFragment list = shown(dashboard.get(), OrderListFragment.class);
            // Waits for at least two orders, so it fits tests that have added orders as well as
            // the seed alone.
            assertTrue("the stored orders did not show", waitFor(() -> list.adapter.items.size() >= 2));
            RecyclerView rows = list.binding.listView;
            // The layout at 8000 pixels tall binds every row, so each position has a holder for
            // the loop below.
            shown(rows);
            for (int i = 0; i < list.adapter.items.size(); i++) {
                if (list.adapter.items.get(i).getId() == orderId) {
                    // An order id that is not listed means nothing is clicked, and started below
                    // is left to find no intent.
                    rows.findViewHolderForAdapterPosition(i).itemView.findViewById(com.dorsaren.makipos.R.id.btnSeeProducts).performClick();
                }
            }
            // The intent comes from the started activities of the dashboard; the caller builds the
            // detail activity from it.
            return started(dashboard.get(), OrderDetailsActivity.class, 1);
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aDriverPickedFromTheListIsAssignedToTheOrder() throws Exception {
        // The store is changed before signIn, so the session and the detail load both see the
        // second driver and the delivery address.
        synchronized (server.store()) {
            // A second driver beside the seeded one (the seed's company assigns drivers: its grouper setting).
            JsonObject driver = server.store().collection("employees").get(1).getAsJsonObject().deepCopy();
            driver.addProperty("id", 3);
            driver.addProperty("name", "Pedro");
            driver.addProperty("lastname", "Ruta");
            driver.addProperty("fullname", "Pedro Ruta");
            driver.addProperty("phone", "955111222");
            // The delivery id of 2 is what the backend must store on the order; it is not the
            // employee id of 3.
            driver.add("delivery", com.google.gson.JsonParser.parseString("{\"id\": 2}"));
            server.store().collection("employees").add(driver);
            // Order 301 goes to the customer's address.
            server.store().collection("orders").get(0).getAsJsonObject().addProperty("flagPickUp", 1);
            server.store().collection("orders").get(0).getAsJsonObject().add("deliveryAddress",
                    com.google.gson.JsonParser.parseString("{\"addressLine1\": \"Calle Las Flores 12\"}"));
        }
        signIn();
        // The detail intent is taken from the orders list's "Ver productos" button, not built by
        // hand.
        Intent detail = orderDetail(301);
        assertNotNull("the order did not open", detail);
        try (ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class, detail).setup()) {
            OrderDetailsActivity screen = details.get();
            assertTrue("the order's detail did not load", waitFor(() -> screen.order != null));
            // The detail's driver button shows its word on the screen; the second driver's select button closes the
            // drivers with that driver.
            assertEquals(screen.findViewById(com.dorsaren.makipos.R.id.bSideBarEditDelivery), inSight(screen.getWindow().getDecorView(), "Asignar repartidor"));
            // The list of both drivers is returned, so their names can be checked below.
            List<String> texts = driverPicked(screen, 2, 1);
            assertTrue("drivers: " + texts, texts.contains("Luis Venta") && texts.contains("Pedro Ruta"));
            // Waiting for the "delivery" key separates the assignment having arrived from the
            // check of its values below.
            assertTrue("the backend did not assign the driver", waitFor(() -> stored("orders", 301).has("delivery")));
            JsonObject order = stored("orders", 301);
            assertEquals(2, order.getAsJsonObject("delivery").get("id").getAsInt());
            // Assigning a driver also moves the order's state to ASSIGNED.
            assertEquals("ASSIGNED", order.getAsJsonObject("orderState").get("code").getAsString());
            // The order reloads with its driver.
            assertTrue("the driver is not shown", waitFor(() -> screen.order.getDelivery() != null
                    && ((TextView) screen.findViewById(com.dorsaren.makipos.R.id.tvStaticAddrDelivery)).getText().toString().equals("Pedro Ruta")));
        }
    }

    @Test
    public void theDriversThatFailedToLoadAreLoadedByReintentar() throws Exception {
        signIn();
        // The port is read before stopping, so the server can come back at the same address the
        // app already uses.
        int port = java.net.URI.create(server.url()).getPort();
        // Stopping the server makes the driver list's first load fail.
        server.stop();
        try (ActivityController<com.dorsaren.makipos.app.drivers.DriverActivity> list =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.drivers.DriverActivity.class).setup()) {
            // With the backend out of reach the load fails: its spinner stops and the error offers "Reintentar".
            View[] retry = new View[1];
            try {
                waitFor("the failed load's Reintentar", () -> (retry[0] = snackbarAction(list.get().getWindow().getDecorView(), "Reintentar")) != null);
            } finally {
                // The server is restarted in a finally, so it comes back even if no Reintentar
                // appears and the wait fails.
                server.start(port);
            }
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = list.get().findViewById(com.dorsaren.makipos.R.id.swipeRefreshLayout);
            // The spinner must have stopped on failure; a spinner left turning would hide the
            // retry.
            org.junit.Assert.assertFalse("the spinner still turns", spinner.isRefreshing());
            retry[0].performClick();
            // idle runs the main looper's pending work, so the retry's request starts before the
            // checks.
            idle();
            org.junit.Assert.assertFalse("Reintentar left the drivers", list.get().isFinishing());
            RecyclerView rows = list.get().findViewById(com.dorsaren.makipos.R.id.recyclerView_driver);
            // getItemCount above 0 shows that the retried load reached the restarted server.
            assertTrue("the drivers did not load again", waitFor(() -> rows.getAdapter().getItemCount() > 0));
        }
    }

    /** The action button of the snackbar under view that shows that word, or null. */
    private static View snackbarAction(View view, String word) {
        // Each snackbar's content layout is checked here and not searched further; a snackbar
        // whose action does not match gives null for that subtree.
        if (view instanceof com.google.android.material.snackbar.SnackbarContentLayout) {
            TextView action = ((com.google.android.material.snackbar.SnackbarContentLayout) view).getActionView();
            // contentEquals compares the action's CharSequence by characters, so styled text
            // matches too; a hidden action counts as absent.
            return action.isShown() && word.contentEquals(action.getText()) ? action : null;
        }
        // Depth first, the first match found among the children is returned.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = snackbarAction(((android.view.ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The payment voucher of an order paid by deposit, its picture uploaded as the customer's app does (upload-files). */
    private static void voucherSent(int orderId, String number) throws Exception {
        // The upload goes straight to the server's upload-files endpoint over HTTP, not through
        // the app, as another client would send it.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "upload-files").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // A blank 8 by 8 bitmap is enough to give a valid PNG to encode.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // The data URI prefix and the base64 payload are sent in one JSON body as UTF-8 bytes.
        c.getOutputStream().write(("{\"name\": \"voucher-" + number + ".png\", \"base64data\": \"data:image/png;base64,"
                + java.util.Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String url;
        try (java.io.InputStream in = c.getInputStream()) {
            // The server answers with JSON whose "Location" holds the stored picture's URL, which
            // goes into the order's voucher info below.
            url = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().get("Location").getAsString();
        }
        synchronized (server.store()) {
            // Order 301 is element 0; any other id is taken as element 1, so only the two seed
            // orders can be used here.
            JsonObject order = server.store().collection("orders").get(orderId == 301 ? 0 : 1).getAsJsonObject();
            order.add("wayPayment", com.google.gson.JsonParser.parseString("{\"code\": \"IBD\", \"name\": \"Dep\u00f3sito\", \"gatewayConfiguration\": []}"));
            // The voucher starts in state 2, the state the screen shows as "Enviado"; the deposit
            // number and the uploaded URL go with it.
            order.add("additionalInfo", com.google.gson.JsonParser.parseString("{\"flagVoucherState\": 2, \"depositNumber\": \"" + number
                    + "\", \"urlVoucher\": \"" + url + "\", \"fullBankAccount\": \"BCP 191-0000000-0-01\"}"));
        }
    }

    @Test
    public void aDepositVoucherIsConfirmedAndOneAlreadyAnsweredIsNot() throws Exception {
        // Both vouchers are set before the sign-in, so the orders list loads with their deposit
        // info.
        voucherSent(301, "00451");
        voucherSent(302, "00452");
        signIn();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            OrderListFragment list = shown(dashboard.get(), OrderListFragment.class);
            assertTrue("the stored orders did not show", waitFor(() -> list.adapter.items.size() == 2));
            RecyclerView rows = list.binding.listView;
            shown(rows);
            // The same steps run for both orders; 302 branches to the refused case.
            for (int id : new int[] {301, 302}) {
                // With exactly two items, the order not at position 0 must be at position 1.
                int at = list.adapter.items.get(0).getId() == id ? 0 : 1;
                // The row's deposit button opens the voucher.
                View deposit = rows.findViewHolderForAdapterPosition(at).itemView.findViewById(com.dorsaren.makipos.R.id.seeDeposit);
                assertEquals(View.VISIBLE, deposit.getVisibility());
                deposit.performClick();
                Intent voucher = started(dashboard.get(), com.dorsaren.makipos.app.ui.activity.AttachVoucherActivity.class, 1);
                assertNotNull("the deposit button opened nothing", voucher);
                try (ActivityController<com.dorsaren.makipos.app.ui.activity.AttachVoucherActivity> controller =
                             Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.AttachVoucherActivity.class, voucher).setup()) {
                    com.dorsaren.makipos.app.ui.activity.AttachVoucherActivity screen = controller.get();
                    List<String> texts = shown(screen.getWindow().getDecorView());
                    // The order number shown is the id less 300: 301 gives 1 and 302 gives 2, and
                    // the voucher number 0045 + 1 makes "00451", as sent for 301.
                    assertTrue("voucher: " + texts, texts.contains("Nro de Pedido: " + (id - 300)) && texts.contains("Nro. de voucher: 0045" + (id - 300))
                            && texts.contains("Enviado"));
                    assertEquals(View.VISIBLE, screen.findViewById(2131362810).getVisibility());
                    // For 302 the stored state is changed to 4 while the screen is open, so the
                    // confirmation finds it already answered.
                    if (id == 302) {
                        // Another device answered this voucher meanwhile: the backend refuses, the buttons stay usable.
                        synchronized (server.store()) {
                            // Element 1 is order 302.
                            server.store().collection("orders").get(1).getAsJsonObject().getAsJsonObject("additionalInfo").addProperty("flagVoucherState", 4);
                        }
                        // The confirm is pressed against the changed state; the backend must
                        // refuse it.
                        screen.findViewById(2131361987).performClick();
                        assertTrue("no refusal shown", waitFor(() -> "No se pudo confirmar el voucher".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
                        // After a refusal the button stays enabled, so the user can act again.
                        assertTrue(screen.findViewById(2131361987).isEnabled());
                        // The next id is taken without the confirmed-case checks below.
                        continue;
                    }
                    // 301's state is still 2, so this confirmation must go through.
                    screen.findViewById(2131361987).performClick();
                    assertTrue("the backend did not confirm the voucher", waitFor(() ->
                            stored("orders", 301).getAsJsonObject("additionalInfo").get("flagVoucherState").getAsInt() == 3));
                    assertTrue("the screen does not show it confirmed", waitFor(() ->
                            "Confirmado".equals(((TextView) screen.findViewById(2131364059)).getText().toString())));
                }
            }
        }
    }

    /** The order document's survey, as an administrator sets it: a choice, a phone checked by a pattern, a comment. */
    private static void surveyOfTheOrderDocument() {
        // Does not lock the store itself; both callers call it inside their synchronized block.
        server.store().collection("type-documents").add(com.google.gson.JsonParser.parseString("{\"comTypeDocumentId\": 5,"
                + " \"documentType\": {\"id\": 5, \"code\": \"PED\", \"name\": \"Pedido\"}, \"additionalInformation\": {\"aditionalInfo\":"
                + " {\"question\": {\"settingData\": {\"label\": \"Encuesta de entrega\", \"rol\": [\"ADMIN\"]},"
                + " \"received\": {\"type\": \"radio\", \"label\": \"Recibido conforme\", \"order\": 1, \"required\": true, \"items\": [\"Si\", \"No\"]},"
                + " \"phone\": {\"type\": \"domain\", \"label\": \"Telefono\", \"order\": 2, \"required\": true, \"regex\": \"9\\\\d{8}\"},"
                + " \"comment\": {\"type\": \"text\", \"label\": \"Comentario\", \"order\": 3}}}}}"));
    }

    @Test
    public void anOrdersSurveyIsAnsweredAgainAndSent() throws Exception {
        // The survey and the earlier answers are planted before the terminal sign-in, which loads
        // the session's documents.
        synchronized (server.store()) {
            // The order document's survey (its questions: a choice, a phone checked by a pattern, a comment) ...
            surveyOfTheOrderDocument();
            // ... answered when order 301 was taken.
            JsonObject order = server.store().collection("orders").get(0).getAsJsonObject();
            // The phone answer 987654321 already matches the question's pattern; the comment
            // starts empty.
            order.add("additionalInfo", com.google.gson.JsonParser.parseString("{\"survey\": {"
                    + "\"received\": {\"type\": \"radio\", \"label\": \"Recibido conforme\", \"order\": 1, \"value\": \"No\"},"
                    + "\"phone\": {\"type\": \"domain\", \"label\": \"Telefono\", \"order\": 2, \"value\": \"987654321\"},"
                    + "\"comment\": {\"type\": \"text\", \"label\": \"Comentario\", \"order\": 3, \"value\": \"\"}}}"));
        }
        signInWithTerminal();
        Intent detail = orderDetail(301);
        assertNotNull("the order did not open", detail);
        try (ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class, detail).setup()) {
            OrderDetailsActivity screen = details.get();
            assertTrue("the order's detail did not load", waitFor(() -> screen.order != null));
            androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(com.dorsaren.makipos.R.id.toolbar);
            // The survey entry is shown in the toolbar menu only for an order that has a survey.
            assertTrue(toolbar.getMenu().findItem(com.dorsaren.makipos.R.id.action_view_survey).isVisible());
            toolbar.getMenu().performIdentifierAction(com.dorsaren.makipos.R.id.action_view_survey, 0);
            // The survey activity is started from the detail screen itself, so started reads that
            // screen's started activities.
            Intent open = started(screen, com.dorsaren.makipos.app.sales.survey.SurveyActivity.class, 1);
            assertNotNull("the survey did not open", open);
            try (ActivityController<com.dorsaren.makipos.app.sales.survey.SurveyActivity> controller =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.sales.survey.SurveyActivity.class, open).setup()) {
                com.dorsaren.makipos.app.sales.survey.SurveyActivity survey = controller.get();
                // The asterisk marks the required question's label.
                assertTrue("the survey's questions did not show", waitOnClock(() -> shows(survey, "Recibido conforme *")));
                tap(survey, "Si");
                List<androidx.compose.ui.semantics.SemanticsNode> fields = new ArrayList<>();
                // Only nodes with a SetText action are text fields; the radio choice has none,
                // which leaves the phone and the comment.
                for (androidx.compose.ui.semantics.SemanticsNode n : nodes(survey)) {
                    if (n.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())) fields.add(n);
                }
                // The order is taken as question order: index 0 is the phone and index 1 is the
                // comment.
                assertEquals(2, fields.size());
                // A phone that does not match the question's pattern: nothing can be sent.
                type(fields.get(0), "98765");
                // The condition is never true, so the call is made only for its waiting; its
                // result is dropped.
                waitOnClock(() -> false, 2);
                // The disabled flag is on the parent of the "Enviar" text node, the button holding
                // it.
                assertTrue(find(survey, "Enviar").getParent().getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled()));
                // "912345678" is 9 followed by eight digits, so it matches and sending is allowed
                // again.
                type(fields.get(0), "912345678");
                type(fields.get(1), "Entregado en porteria");
                waitOnClock(() -> false, 2);
                tap(survey, "Enviar");
                // The screen closes itself after sending, with RESULT_OK for the detail screen.
                assertTrue("the survey screen did not close", waitOnClock(survey::isFinishing));
                assertEquals(android.app.Activity.RESULT_OK, shadowOf(survey).getResultCode());
            }
            // The answers are read back from the store, so they must have reached the backend and
            // not stayed on the device.
            JsonObject answers = stored("orders", 301).getAsJsonObject("additionalInfo").getAsJsonObject("survey");
            assertEquals("Si", answers.getAsJsonObject("received").get("value").getAsString());
            assertEquals("912345678", answers.getAsJsonObject("phone").get("value").getAsString());
            assertEquals("Entregado en porteria", answers.getAsJsonObject("comment").get("value").getAsString());
        }
    }

    @Test
    public void anOrdersSurveyOpensWithAQuestionItsAnswersLack() throws Exception {
        synchronized (server.store()) {
            // The order document's survey, as in anOrdersSurveyIsAnsweredAgainAndSent, has a comment question ...
            surveyOfTheOrderDocument();
            // ... that order 301's answers, given before it was added, lack.
            server.store().collection("orders").get(0).getAsJsonObject().add("additionalInfo", com.google.gson.JsonParser.parseString(
                    "{\"survey\": {\"received\": {\"type\": \"radio\", \"label\": \"Recibido conforme\", \"order\": 1, \"value\": \"No\"},"
                    + " \"phone\": {\"type\": \"domain\", \"label\": \"Telefono\", \"order\": 2, \"value\": \"987654321\"}}}"));
        }
        signInWithTerminal();
        // orderDetail gives the intent directly; a missing intent would fail in buildActivity
        // here.
        try (ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class, orderDetail(301)).setup()) {
            OrderDetailsActivity screen = details.get();
            assertTrue("the order's detail did not load", waitFor(() -> screen.order != null));
            androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(com.dorsaren.makipos.R.id.toolbar);
            toolbar.getMenu().performIdentifierAction(com.dorsaren.makipos.R.id.action_view_survey, 0);
            Intent open = started(screen, com.dorsaren.makipos.app.sales.survey.SurveyActivity.class, 1);
            try (ActivityController<com.dorsaren.makipos.app.sales.survey.SurveyActivity> controller =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.sales.survey.SurveyActivity.class, open).setup()) {
                com.dorsaren.makipos.app.sales.survey.SurveyActivity survey = controller.get();
                // Both labels must show: the survey is built from the document's questions, not
                // only from the answers the order holds.
                assertTrue("the survey's questions did not show", waitOnClock(() -> shows(survey, "Recibido conforme *") && shows(survey, "Comentario")));
                tap(survey, "Si");
                // The clock runs after the tap so that the choice is applied before "Enviar" is
                // tapped.
                waitOnClock(() -> false, 2);
                tap(survey, "Enviar");
                // Sent with the unanswered question's empty answer.
                assertTrue("the answers were not sent", waitOnClock(() ->
                        stored("orders", 301).getAsJsonObject("additionalInfo").getAsJsonObject("survey").has("comment")));
            }
            JsonObject answers = stored("orders", 301).getAsJsonObject("additionalInfo").getAsJsonObject("survey");
            assertEquals("Si", answers.getAsJsonObject("received").get("value").getAsString());
            // The unanswered question is sent with an empty string as its value, not left out.
            assertEquals("", answers.getAsJsonObject("comment").get("value").getAsString());
        }
    }
}
