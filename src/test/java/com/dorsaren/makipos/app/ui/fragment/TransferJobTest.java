package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.storage.PrefsStore;
import app.ui.listener.WarehouseTransferFragment;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.LoginActivity;
import com.dorsaren.makipos.app.ui.activity.SummaryTransferProduct;
import com.dorsaren.makipos.app.ui.activity.TransferToDeliverDetailActivity;
import com.dorsaren.makipos.app.ui.activity.TransferToReceiveDetailActivity;
import com.dorsaren.makipos.app.ui.adapter.TransferToDeliverAdapter;
import com.dorsaren.makipos.data.entity.NotificationEntity;
import com.dorsaren.makipos.data.entity.TransfersEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.Warehouse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Warehouse transfers against the backend stand-in: a request for another warehouse's products is made and sent
 * (drawer entry 8 and its summary screen) and the backend holds it; the day's transfers (entry 16) list it; the
 * giving warehouse sends it (entry 21) and the asking one receives it (entry 20), moving both stocks; requirements
 * (entry 14) take an observation; entry 9's summary without a destination sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobTest extends JobTests {
    @Before
    public void signedIn() throws Exception {
        signInAt(1, "Almac\u00e9n principal");
    }

    /**
     * The signed-in state these screens read, written by the app's own stores as the sign-in writes it, with a
     * token the backend gave (a call that the backend answers with 401 signs the app out).
     */
    private static void signInAt(int warehouseId, String warehouseName) throws Exception {
        java.net.http.HttpResponse<String> login = java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.url() + "authenticate"))
                        .header("Content-Type", "application/json")
                        .POST(java.net.http.HttpRequest.BodyPublishers.ofString(
                                "{\"email\":\"demo@makipos.test\",\"password\":\"demo1234\",\"codeDevice\":\"transfer-test\"}"))
                        .build(), java.net.http.HttpResponse.BodyHandlers.ofString());
        assertEquals(200, login.statusCode());
        UserSession session = new UserSession();
        session.setToken(com.google.gson.JsonParser.parseString(login.body()).getAsJsonObject().get("token").getAsString());
        session.setId(1);
        session.setName("Ana");
        session.setWarWarehousesId(warehouseId);
        session.setWarWarehousesName(warehouseName);
        session.setComSubsidiariesId(1);
        PrefsStore.getEditor().putString("com.project.makipos.token.token", session.getToken()).apply();
        PrefsStore.saveUserSession(session);
        PreferencesHelper.saveUserData(RuntimeEnvironment.getApplication(), session);
    }

    private static <T> T fragment(ActivityController<DashboardActivity> dash, Class<T> type) {
        return type.cast(dash.get().getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /**
     * Asks "Almacén 2" for 5 units of its first product on entry 8 and sends it from the summary ("Siguiente", then
     * "Crear"), on a phone's screen; returns its id.
     */
    private int sendRequest() throws Exception {
        int before = stored("transfers").size();
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Transferencias", "Solicitud de transferencia")) {
            ProductRequestFragment request = fragment(dash, ProductRequestFragment.class);
            assertNotNull("entry 8 did not open the product request", request);
            assertTrue("the warehouses did not load", waitFor(() -> !request.products.isEmpty()));
            // The spinner offers the other warehouses after its hint (position 0).
            int position = 0;
            for (int i = 0; i < request.products.size(); i++) {
                if (((Warehouse) request.products.get(i)).getId() == 2) position = i + 1;
            }
            assertTrue("Almac\u00e9n 2 is not offered", position > 0);
            Spinner warehouses = request.mWarehouseSpinner;
            select(warehouses, position);
            assertTrue("the products of Almac\u00e9n 2 did not load", waitFor(() -> !request.adapter.items.isEmpty()));
            Product first = (Product) request.adapter.items.get(0);
            // The rows show the stock the other warehouse holds (the backend's warehouse-stocks).
            float held = 0;
            synchronized (server.store()) {
                for (JsonElement e : server.store().collection("warehouse-stocks")) {
                    JsonObject row = e.getAsJsonObject();
                    if (row.get("warehouseId").getAsInt() == 2 && row.get("productId").getAsInt() == first.getId()) {
                        held = row.get("stock").getAsFloat();
                    }
                }
            }
            assertTrue(held >= 5);
            assertEquals(held, first.getStock(), 0.001f);

            // The user types the quantity on the first row.
            RecyclerView list = request.mRecyclerView;
            rowsShown(list, 1);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            assertNotNull("the list shows no rows", row);
            ((EditText) row.itemView.findViewById(R.id.eteQuantity)).setText("5");
            assertEquals("5", request.tviCountProduct.getText().toString());

            pressed(dash.get(), "Siguiente");
            Intent next = started(dash.get(), SummaryTransferProduct.class, 5);
            assertNotNull("the summary did not open", next);

            try (ActivityController<SummaryTransferProduct> summaryScreen =
                         Robolectric.buildActivity(SummaryTransferProduct.class, next).setup()) {
                SummaryTransferProduct summary = summaryScreen.get();
                assertEquals("5", ((android.widget.TextView) summary.findViewById(R.id.textCountProduct)).getText().toString());
                rowsShown(summary.findViewById(R.id.rviProduct), 1);
                pressed(summary, "Crear");
                assertTrue("the summary did not close after sending", waitFor(summary::isFinishing));
                assertEquals(Activity.RESULT_OK, shadowOf(summary).getResultCode());
            }
            JsonObject stored;
            synchronized (server.store()) {
                JsonArray transfers = server.store().collection("transfers");
                assertEquals(before + 1, transfers.size());
                stored = transfers.get(before).getAsJsonObject();
            }
            assertEquals(2, stored.get("warehouseOriginId").getAsInt());
            assertEquals(1, stored.get("warehouseSourceId").getAsInt());
            assertEquals(1, stored.get("status").getAsInt());
            JsonObject line = stored.getAsJsonArray("details").get(0).getAsJsonObject();
            assertEquals(first.getId(), line.get("productId").getAsInt());
            assertEquals(5, line.get("quantity").getAsInt());
            return stored.get("id").getAsInt();
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void sentTransferIsListedInTheDaysTransfers() throws Exception {
        int id = sendRequest();
        Intent open = new Intent().putExtra("num_fragment", 16);
        try (ActivityController<DashboardActivity> dash =
                     Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            SummaryTransferFragment summary = fragment(dash, SummaryTransferFragment.class);
            assertNotNull("entry 16 did not open the transfers' summary", summary);
            assertTrue("the transfer is not listed", waitFor(() -> {
                if (summary.adapter.notifications == null) return false;
                for (Object o : summary.adapter.notifications) {
                    if (((NotificationEntity) o).getId() == id) return true;
                }
                return false;
            }));
            NotificationEntity row = null;
            for (Object o : summary.adapter.notifications) {
                if (((NotificationEntity) o).getId() == id) row = (NotificationEntity) o;
            }
            assertEquals("Almac\u00e9n principal", row.getWarehouseSourceName());
            assertEquals(5, row.getQuantity());
            assertEquals(String.valueOf(stored("transfers").size()), summary.textTransferSize.getText().toString());
            rowsShown(summary.rviTransfer, 1);
        }
    }

    /** Entry 14 lists the requirements; a requirement's observation, typed in its dialog, reaches the backend. */
    @Test
    public void requirementObservationIsStored() throws Exception {
        Intent open = new Intent().putExtra("num_fragment", 14);
        try (ActivityController<DashboardActivity> dash =
                     Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            RequirementFragment requirements = fragment(dash, RequirementFragment.class);
            assertNotNull("entry 14 did not open the requirements", requirements);
            assertTrue("the requirements did not load", waitFor(() -> requirements.adapter.requirements.size() == 2));
            assertEquals(View.VISIBLE, requirements.rviRequirement.getVisibility());

            RecyclerView list = requirements.rviRequirement;
            laidOut(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            assertNotNull("the list shows no rows", row);
            assertEquals("101", ((TextView) row.itemView.findViewById(R.id.textReqCode)).getText().toString());
            assertEquals("Nuevo", ((TextView) row.itemView.findViewById(R.id.textReqState)).getText().toString());

            row.itemView.findViewById(R.id.tviObservation).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.editText)).setText("Visita confirmada para el lunes");
            dialog.findViewById(R.id.okButton).performClick();
            assertTrue("the backend did not take the observation", waitFor(() -> {
                synchronized (server.store()) {
                    JsonObject r = server.store().collection("requirements").get(0).getAsJsonObject();
                    return r.has("observation") && r.get("observation").getAsString().equals("Visita confirmada para el lunes");
                }
            }));
            assertTrue(waitFor(() -> "Requerimiento tomado".equals(ShadowToast.getTextOfLatestToast())));
            // The take reloads the list: its answer lands while the screen is shown, not in the next test.
            assertTrue(waitFor(() -> !requirements.mRefreshLayout.isRefreshing()));
        }
    }

    /**
     * The flow's other sides, on a phone's screen: Almac\u00e9n 2's user, signed in on the form, finds the request on
     * entry 21, whose row's "Ver" opens its detail showing its line, and sends 4 of the 5 units with the "Iniciar" it
     * shows (the units leave that warehouse; the list's "Iniciadas" then lists it) and signs out from the sidebar; the
     * asking warehouse's user, signed in on the form, finds it on entry 20, whose detail shows its line with the stock
     * of both warehouses at the dispatch, and receives it with the "Recepcionar" it shows (the units enter).
     * stock-moves keeps both moves.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void requestIsSentAndReceived() throws Exception {
        int id = sendRequest();
        int productId = stored("transfers", id).getAsJsonArray("details").get(0).getAsJsonObject().get("productId").getAsInt();
        signedInOnTheForm("almacen2@makipos.test", "almacen1234");
        try {
            sendAndReceive(id, productId);
        } finally {
            signOut();
            forgetPreferences();
        }
    }

    private void sendAndReceive(int id, int productId) throws Exception {
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Transferencias", "Transferencias por entregar")) {
            TransferToDeliverFragment deliver = fragment(dash, TransferToDeliverFragment.class);
            assertNotNull("entry 21 did not open the transfers to deliver", deliver);
            assertTrue("the request is not listed to deliver", waitFor(() -> rowOf(deliver.adapter, id) >= 0));
            RecyclerView list = deliver.rviTransfersToDeliver;
            rowsShown(list, 1);
            pressed(list.findViewHolderForAdapterPosition(rowOf(deliver.adapter, id)).itemView, "Ver");
            Intent next = started(dash.get(), TransferToDeliverDetailActivity.class, 5);
            assertNotNull("the request's row opened no detail", next);

            try (ActivityController<TransferToDeliverDetailActivity> detailScreen =
                         Robolectric.buildActivity(TransferToDeliverDetailActivity.class, next).setup()) {
                TransferToDeliverDetailActivity detail = detailScreen.get();
                assertTrue("the transfer did not load", waitFor(() -> detail.transfer != null));
                assertEquals("Ana", detail.mTextRequest.getText().toString());
                rowsShown(detail.rviTransferDetail, 1);
                ((EditText) detail.rviTransferDetail.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.eteQuantity)).setText("4");
                // The detail leaves by its action: its back shows its word and takes a tap.
                inSight(detail.getWindow().getDecorView(), "Atr\u00e1s");
                pressed(detail, "Iniciar");
                Dialog confirm = ShadowDialog.getLatestDialog();
                pressed(confirm.getWindow().getDecorView(), "Aceptar");
                assertTrue("the transfer was not sent", waitFor(() -> status(id) == 2));
            }
            pressed(dash.get(), "Iniciadas");
            assertTrue("the sent transfer is not listed as started", waitFor(() -> rowOf(deliver.adapter, id) >= 0
                    && deliver.adapter.getCurrentList().stream().allMatch(o -> ((TransfersEntity) o).getStatus() == 2)));
            signedOutFromTheSidebar(dash.get());
        }
        assertEquals(-4, stockMove(id, 2));

        // The asking warehouse receives it: entry 20, tab "Recepcionar", the transfer's detail, "Recepcionar".
        onTheForm("demo@makipos.test", "demo1234");
        double held = stockOf(productId);
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Transferencias", "Transferencias por recepcionar")) {
            WarehouseTransferFragment receive = fragment(dash, WarehouseTransferFragment.class);
            assertNotNull("entry 20 did not open the transfers to receive", receive);
            receive.binding.tabLayout.getTabAt(1).select();
            assertEquals(2, receive.status);
            assertTrue("the sent transfer is not listed to receive", waitFor(() -> rowOf(receive.adapter, id) >= 0));
            RecyclerView list = receive.binding.recyclerView;
            rowsShown(list, 1);
            pressed(list.findViewHolderForAdapterPosition(rowOf(receive.adapter, id)).itemView, "Ver");
            Intent next = started(dash.get(), TransferToReceiveDetailActivity.class, 5);
            assertNotNull("the transfer's row opened no detail", next);

            try (ActivityController<TransferToReceiveDetailActivity> detailScreen =
                         Robolectric.buildActivity(TransferToReceiveDetailActivity.class, next).setup()) {
                TransferToReceiveDetailActivity detail = detailScreen.get();
                assertTrue("the transfer did not load", waitFor(() -> detail.transfer != null));
                rowsShown(detail.rviTransferDetail, 1);
                View line = detail.rviTransferDetail.findViewHolderForAdapterPosition(0).itemView;
                assertEquals("4", ((TextView) line.findViewById(R.id.tviSendQuantityAlready)).getText().toString());
                // The asking warehouse's stock when the units were sent.
                String stocks = ((TextView) line.findViewById(R.id.tviOriginDestinyQuantity)).getText().toString();
                assertTrue(stocks, stocks.endsWith("\nDestino: " + Math.round(held)));
                inSight(detail.getWindow().getDecorView(), "Atr\u00e1s");
                pressed(detail, "Recepcionar");
                pressed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Aceptar");
                assertTrue("the transfer was not received", waitFor(() -> status(id) == 3));
            }
        }
        assertEquals(4, stockMove(id, 1));
    }

    private static int status(int transferId) {
        return stored("transfers", transferId).get("status").getAsInt();
    }

    /** The transfer's position among the list's rows, or -1. */
    private static int rowOf(TransferToDeliverAdapter adapter, int transferId) {
        for (int i = 0; i < adapter.getCurrentList().size(); i++) {
            if (((TransfersEntity) adapter.getCurrentList().get(i)).getId() == transferId) return i;
        }
        return -1;
    }

    /** The user signs out from the sidebar: "Men\u00fa", its "Cerrar sesi\u00f3n", the dialog's "S\u00ed"; the sign-in opens. */
    private static void signedOutFromTheSidebar(DashboardActivity dashboard) throws Exception {
        pressed(dashboard, "Men\u00fa");
        // The drawer slides in as frames are drawn, which Robolectric does not do by itself.
        for (int i = 0; i < 100 && !dashboard.drawerLayout.isDrawerOpen(dashboard.mNavView); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            dashboard.drawerLayout.computeScroll();
        }
        pressed(dashboard, "Cerrar sesi\u00f3n");
        pressed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "S\u00ed");
        // The sign-in opens once the backend has answered the logout (as long as waitFor waits for an answer).
        assertNotNull("signing out opened no sign-in", started(dashboard, LoginActivity.class, 200));
    }

    /** The units the transfer moved in the warehouse's stock, as stock-moves keeps them. */
    private static int stockMove(int transferId, int warehouseId) {
        synchronized (server.store()) {
            for (JsonElement e : server.store().collection("stock-moves")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("transferId").getAsInt() == transferId && m.get("warehouseId").getAsInt() == warehouseId) {
                    return m.get("quantity").getAsInt();
                }
            }
        }
        return 0;
    }

    /**
     * Entry 9 on a phone's screen, signed in on the form: Gaseosa scanned three times, Arroz twice and Agua once are
     * counted (6 units of 3 products) and the list shows its products as rows. Error path: the screen hands its
     * selection to the same summary without a destination warehouse; sending then only asks for the warehouse, and the
     * backend receives nothing.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void summaryWithoutDestinationSendsNothing() throws Exception {
        signedInOnTheForm("demo@makipos.test", "demo1234");
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Transferencias", "Transferencia de productos")) {
            ProductTransferFragment transfer = fragment(dash, ProductTransferFragment.class);
            assertNotNull("entry 9 did not open the product transfer", transfer);
            for (String code : new String[] {"7750001000028", "7750001000028", "7750001000028", "7750001000035", "7750001000035", "7750001000011"}) {
                keysScanned(dash.get(), code);
            }
            assertEquals(3, transfer.adapter.items.size());
            assertEquals("6", transfer.tviSizeTransfer.getText().toString());
            rowsShown(transfer.mRecyclerView, 3);
            pressed(dash.get(), "Siguiente");
            Intent next = started(dash.get(), SummaryTransferProduct.class, 5);
            assertNotNull("the selection opened no summary", next);

            int before = stored("transfers").size();
            try (ActivityController<SummaryTransferProduct> summaryScreen =
                         Robolectric.buildActivity(SummaryTransferProduct.class, next).setup()) {
                SummaryTransferProduct summary = summaryScreen.get();
                rowsShown(summary.findViewById(R.id.rviProduct), 3);
                pressed(summary, "Crear");
                // Time for a request, had one been sent, to reach the backend.
                for (int i = 0; i < 10; i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(50);
                }
                assertEquals(summary.getString(R.string.select_origin_warehouse), ShadowToast.getTextOfLatestToast());
                assertFalse(summary.isFinishing());
            }
            assertEquals(before, stored("transfers").size());
        } finally {
            signOut();
            forgetPreferences();
        }
    }

    /**
     * The transfer flow of the product list (dashboard 6): two products picked and sent from the transfers screen to
     * "Almac\u00e9n 2" (with no warehouse chosen it only asks for one); the day's transfers (entry 16) list it, and its
     * row shows its lines. Then a new product's conversion unit, transferred, moves its base units.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void transferOfTwoProductsShowsItsLines() throws Exception {
        // The sign-in on the form brings the catalogue; at the end the user signs out for the next test's session.
        signedInOnTheForm("demo@makipos.test", "demo1234");
        try {
            sendTransferAndShowIt();
            conversionUnitMovesItsBaseUnits();
        } finally {
            signOut();
            forgetPreferences();
        }
    }

    /** Almacén 2 (id 2) picked on the transfer screen's warehouse spinner, under its first entry. */
    private static void toAlmacen2(com.dorsaren.makipos.app.transfer.TransfersActivity transfer) throws InterruptedException {
        int position = 0;
        for (int i = 0; i < transfer.items.size(); i++) {
            if (transfer.items.get(i).getId() == 2) position = i + 1;
        }
        select(transfer.binding.getWarehouseSpinner(), position);
    }

    /** The quantities given on the transfer screen's rows. */
    private interface Quantities {
        void on(RecyclerView rows) throws Exception;
    }

    /**
     * The named products picked in the product list's transfer flow (dashboard 6) and sent from the transfers screen
     * to Almac\u00e9n 2 (with no warehouse chosen it only asks for one), their quantities given on its rows: what it sent.
     */
    private static JsonObject sentTransfer(java.util.List<String> names, Quantities quantities) throws Exception {
        Intent open;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            ProductFragment products = fragment(dash, ProductFragment.class);
            assertTrue("the catalogue did not load", waitOnClock(() -> products.productAdapter.getData().stream()
                    .filter(p -> names.contains(p.getName())).count() == names.size()));
            products.tviTransferFlow.performClick();
            RecyclerView list = products.rviProducts;
            for (String name : names) {
                int at = 0;
                while (!name.equals(products.productAdapter.getData().get(at).getName())) at++;
                list.scrollToPosition(at);
                laidOut(list).findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.viewItem_product).performClick();
            }
            products.mViewCarShop.performClick();
            open = started(dash.get(), com.dorsaren.makipos.app.transfer.TransfersActivity.class, 5);
            assertNotNull("the cart did not open the transfer", open);
        }
        try (ActivityController<com.dorsaren.makipos.app.transfer.TransfersActivity> screen =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.transfer.TransfersActivity.class, open).setup()) {
            com.dorsaren.makipos.app.transfer.TransfersActivity transfer = screen.get();
            Spinner warehouses = transfer.binding.getWarehouseSpinner();
            assertTrue("the products or warehouses did not load",
                    waitOnClock(() -> transfer.adapter.getItemCount() == names.size() && warehouses.getAdapter() != null));
            int before = stored("transfers").size();
            pressed(transfer, "Transferir");
            pressed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Si");
            ShadowLooper.idleMainLooper();
            assertEquals(transfer.getString(R.string.pending_transfer_error), ShadowToast.getTextOfLatestToast());
            assertEquals(before, stored("transfers").size());

            toAlmacen2(transfer);
            RecyclerView rows = transfer.findViewById(R.id.activity_transfers_view26);
            rowsShown(rows, names.size());
            quantities.on(rows);
            pressed(transfer, "Transferir");
            pressed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Si");
            assertTrue("the transfer was not sent: " + ShadowToast.getTextOfLatestToast(), waitOnClock(transfer::isFinishing));
            assertEquals("Solicitud de transferencia enviada", ShadowToast.getTextOfLatestToast());
            JsonObject sent = stored("transfers").get(before).getAsJsonObject();
            assertEquals(1, sent.get("warehouseOriginId").getAsInt());
            assertEquals(2, sent.get("warehouseSourceId").getAsInt());
            return sent;
        }
    }

    private void sendTransferAndShowIt() throws Exception {
        JsonObject sent = sentTransfer(java.util.List.of("Agua mineral 625 ml", "Gaseosa 500 ml"), rows -> {
            for (int i = 0; i < 2; i++) {
                ((app.transfer.TransferViewHolder) rows.findViewHolderForAdapterPosition(i)).detail.editText.setText(String.valueOf(3 - i));
            }
        });
        assertEquals(3, sent.getAsJsonArray("details").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(2, sent.getAsJsonArray("details").get(1).getAsJsonObject().get("quantity").getAsInt());
        int transferId = sent.get("id").getAsInt();

        Intent detail;
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Transferencias", "Resumen de transferencias")) {
            SummaryTransferFragment summary = fragment(dash, SummaryTransferFragment.class);
            assertTrue("the transfer is not listed", waitOnClock(() -> summary.adapter.notifications != null
                    && summary.adapter.notifications.stream().anyMatch(o -> ((NotificationEntity) o).getId() == transferId)));
            int at = 0;
            for (int i = 0; i < summary.adapter.notifications.size(); i++) {
                if (((NotificationEntity) summary.adapter.notifications.get(i)).getId() == transferId) at = i;
            }
            RecyclerView list = summary.rviTransfer;
            rowsShown(list, 1);
            View row = list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.viewRow);
            assertTrue("the transfer's row is not whole on the screen", wholeOnScreen(row));
            row.performClick();
            detail = started(dash.get(), com.dorsaren.makipos.app.ui.activity.DetailSummaryTransferActivity.class, 5);
            assertNotNull("the transfer's row opened nothing", detail);
        }
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.DetailSummaryTransferActivity> screen =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.DetailSummaryTransferActivity.class, detail).setup()) {
            java.util.List<String> shown = new java.util.ArrayList<>();
            rowsShown(screen.get().findViewById(R.id.rviProductTransfer), 2);
            texts(screen.get().getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), shown.containsAll(java.util.List.of("Agua mineral 625 ml\n(7750001000011)",
                    "Gaseosa 500 ml\n(7750001000028)", "3", "2", "Total de productos: 5")));
            pressed(screen.get(), "Atr\u00e1s");
            assertTrue("Atr\u00e1s did not leave the transfer's lines", screen.get().isFinishing());
        }
    }

    /**
     * A conversion unit's transfer, in base units: sugar sold by the kilogram, made on the product form (34) with its
     * "Precios por unidad" typed as they ask (UNIDAD, "Cantidad (KILOGRAMO)" 5, "Cantidad equivalente" 1), keeps 5 as
     * its unit's factor; sent from the product list's transfer flow as 3 kg and 2 Unidad (the row's "Opciones",
     * "agregar conversiones", each unit's "Editar" in its quantity dialog, the Unidad's by "Sumar"), its line moves 13 kg.
     */
    private void conversionUnitMovesItsBaseUnits() throws Exception {
        String name = "Az\u00facar rubia a granel";
        try (ActivityController<com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity> controller =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity.class, openFromDashboard(34)).setup()) {
            com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity form = controller.get();
            assertTrue("form: " + texts(form), waitOnClock(() -> shows(form, "Precios por unidad")));
            newCodeTyped(form, "7759999000105", new String[][] {{"Nombre", name}, {"Costo", "3"}, {"Precio de venta", "4.5"}, {"Stock Almac\u00e9n principal", "50"}});
            pickedOnList(form, "Unidad", "KILOGRAMO");
            unitPriceKept(form, "KILOGRAMO", "UNIDAD", "5", new String[][] {{"Cantidad equivalente", "1"}, {"Precio", "20"}});
            tap(form, "Guardar");
            assertTrue("the product was not created", waitOnClock(() -> stored("products", "name", name) != null));
        }
        JsonObject unit = stored("products", "name", name).getAsJsonObject("conversions").getAsJsonObject("1");
        assertEquals(unit.toString(), 5, unit.get("quantity").getAsDouble(), 0.001);

        JsonObject sent = sentTransfer(java.util.List.of(name), rows -> {
            pressed(rows.getChildAt(0), "Opciones");
            menuItemTapped("agregar conversiones");
            java.util.function.Supplier<RecyclerView> units = () -> ((app.transfer.TransferViewHolder) rows.findViewHolderForAdapterPosition(0)).detail.recyclerView;
            // Its two units: the second one's "Editar" is scrolled onto the screen.
            assertTrue("the row shows no units", waitOnClock(() -> units.get().isShown() && units.get().getChildCount() == 2));
            rowsShown(units.get(), 1);
            pressed(shownRow(units.get(), "Kilogramo (x1)"), "Editar");
            Dialog quantity = ShadowDialog.getLatestDialog();
            ((EditText) quantity.findViewById(R.id.amountText)).setText("3");
            pressed(quantity.getWindow().getDecorView(), "Agregar");
            assertTrue(waitOnClock(() -> units.get().isShown() && shownRow(units.get(), "Unidad (x5)") != null));
            pressed(shownRow(units.get(), "Unidad (x5)"), "Editar");
            quantity = ShadowDialog.getLatestDialog();
            pressed(quantity.getWindow().getDecorView(), "Sumar");
            pressed(quantity.getWindow().getDecorView(), "Sumar");
            pressed(quantity.getWindow().getDecorView(), "Agregar");
        });
        JsonObject line = sent.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(line.toString(), 13, line.get("quantity").getAsDouble(), 0.001);
    }

    /**
     * A requirement's files (entry 14, the row's files button): a document picked on the new-file dialog's "confirm"
     * is uploaded and kept with the requirement, with its type and observation; an empty one is not sent.
     */
    @Test
    public void aRequirementKeepsTheFilesAttachedToIt() throws Exception {
        Intent open = new Intent().putExtra("num_fragment", 14);
        Intent filesIntent;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            RequirementFragment requirements = fragment(dash, RequirementFragment.class);
            assertTrue("the requirements did not load", waitFor(() -> requirements.adapter.requirements.size() == 2));
            RecyclerView list = requirements.rviRequirement;
            laidOut(list);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnFiles).performClick();
            filesIntent = started(dash.get(), com.dorsaren.makipos.app.ui.activity.FileRequirementActivity.class, 1);
            // The list's reloads (its status filter's first selection) answer while it is shown.
            waitOnClock(() -> false, 4);
            assertTrue(waitFor(() -> !requirements.mRefreshLayout.isRefreshing()));
        }
        assertNotNull("the files button opened nothing", filesIntent);
        java.io.File dir = java.nio.file.Files.createTempDirectory("docs").toFile();
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.FileRequirementActivity> controller =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.FileRequirementActivity.class, filesIntent).setup()) {
            com.dorsaren.makipos.app.ui.activity.FileRequirementActivity screen = controller.get();
            assertTrue("the file types did not load", waitFor(() -> screen.filteredFiles.size() == 2));
            String[][] picks = {{"vacio.pdf", "", "0", ""}, {"informe.pdf", "%PDF-1.4 informe", "1", "Informe de visita"}, {"acta.pdf", "%PDF-1.4 acta", "0", "Acta firmada"}};
            for (String[] pick : picks) {
                java.io.File doc = new java.io.File(dir, pick[0]);
                java.nio.file.Files.write(doc.toPath(), pick[1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
                // The add button's dialog ("Agregar"): a file type and an observation, then the document picker.
                pressed(screen, "Agregar");
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((Spinner) dialog.findViewById(R.id.sp_type_file)).setSelection(Integer.parseInt(pick[2]));
                ShadowLooper.idleMainLooper();
                ((EditText) dialog.findViewById(R.id.et_observations)).setText(pick[3]);
                dialog.findViewById(R.id.btn_modal_confirm).performClick();
                screen.onRequestPermissionsResult(2, new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
                Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
                shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(doc)));
                idle();
            }
            assertTrue("the files are not listed", waitFor(() -> screen.adapter.items.size() == 2));
        }
        JsonArray kept = stored("requirement-files");
        assertEquals("the empty document was sent", 2, kept.size());
        JsonObject report = kept.get(0).getAsJsonObject();
        assertEquals("informe.pdf", report.get("name").getAsString());
        assertEquals(1, report.get("requirementId").getAsInt());
        assertEquals(2, report.get("typeFileId").getAsInt());
        assertEquals("Informe de visita", report.get("observation").getAsString());
        // The kept file is the uploaded one.
        String key = report.get("url").getAsString().substring(report.get("url").getAsString().lastIndexOf('/') + 1);
        assertEquals("%PDF-1.4 informe", new String(java.util.Base64.getDecoder().decode(stored("files", "key", key).get("data").getAsString()),
                java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(1, kept.get(1).getAsJsonObject().get("typeFileId").getAsInt());
    }
}
