package com.dorsaren.makipos.app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import app.ui.listener.OrderListFragment;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.returnproducts.ReturnProductsActivity;
import com.dorsaren.makipos.app.sales.payment.PaymentActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * An order sold from the orders list (25: "Convertir a venta" on its row or its detail, and the payment screen) shows
 * "return products" on its detail (OrderDetailsActivity, DocumentClickListener 14): the returns flow shows the sale's lines, a
 * line picked with its quantity is confirmed, and the reason sends the note that puts the stock back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnProductsJobTest extends JobTests {
    @After
    public void drainMainLooper() throws Exception {
        waitOnClock(() -> false, 20);
        forgetPreferences();
    }

    /** The last node on screen that matches (a sheet's or the newest route's), or null. */
    private static SemanticsNode last(ReturnProductsActivity activity, Predicate<SemanticsNode> match) {
        SemanticsNode found = null;
        for (SemanticsNode n : nodes(activity)) if (match.test(n)) found = n;
        return found;
    }

    /** The text field holding that text. */
    private static Predicate<SemanticsNode> field(String value) {
        return n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && text(n).equals(value);
    }

    /** The row of that order in the orders list, laid out. */
    private static View orderRow(OrderListFragment list, int orderId) throws Exception {
        assertTrue("the orders did not load", waitFor(() -> list.adapter.items.size() >= 2));
        int at = -1;
        for (int i = 0; i < list.adapter.items.size(); i++) {
            if (list.adapter.items.get(i).getId() == orderId) at = i;
        }
        laidOut(list.binding.listView);
        return list.binding.listView.findViewHolderForAdapterPosition(at).itemView;
    }

    /**
     * After an order's "Convertir a venta": the document chosen among those of its customer, the sale paid in cash on
     * the payment screen that the screen opened, kept by the backend (SyncSaleWorker sends it after its 10 s delay).
     */
    private static JsonObject paid(Activity from, String document) throws Exception {
        int sales = stored("sale-documents").size();
        assertTrue("no document types", waitOnClock(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        ShadowAlertDialog choice = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        List<String> items = new ArrayList<>();
        for (CharSequence item : choice.getItems()) items.add(item.toString());
        choice.clickOnItem(items.indexOf(document));
        Intent pay = started(from, PaymentActivity.class, 40);
        assertNotNull("the payment screen was not opened", pay);
        try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
            idle();
            PaymentActivity screen = payment.get();
            // 20 typed as the amount and paid in cash (its change shown), then "Cobrar"
            pay(screen, "20", "Efectivo");
            assertTrue("not paid: " + texts(screen), waitOnClock(() -> texts(screen).stream().anyMatch(t -> t.startsWith("Vuelto: "))));
            tap(screen, "Cobrar");
            saleSent(sales);
        }
        assertEquals("the sale was not kept", sales + 1, stored("sale-documents").size());
        return stored("sale-documents").get(sales).getAsJsonObject();
    }

    /** The order's detail opened from its row in the orders list ("Ver productos"). */
    private static ActivityController<OrderDetailsActivity> detail(ActivityController<DashboardActivity> dashboard, int orderId) throws Exception {
        orderRow(shown(dashboard.get(), OrderListFragment.class), orderId).findViewById(R.id.btnSeeProducts).performClick();
        Intent detail = started(dashboard.get(), OrderDetailsActivity.class, 5);
        assertNotNull("the order did not open", detail);
        ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class, detail).setup();
        assertTrue("the order's detail did not load", waitFor(() -> details.get().order != null));
        return details;
    }

    /**
     * The order's detail opened from its row ("Ver productos"), its "return products", one unit of the first line
     * picked ("Devolver", the quantity, "Confirmar") and the return sent with its reason: the screen, at its end.
     */
    private static ReturnProductsActivity returned(int orderId, ActivityController<DashboardActivity> dashboard) throws Exception {
        Intent open;
        try (ActivityController<OrderDetailsActivity> details = detail(dashboard, orderId)) {
            OrderDetailsActivity screen = details.get();
            assertEquals("no return for the sold order", View.VISIBLE, screen.returnProductsView.getVisibility());
            screen.buttonReturnProducts.performClick();
            open = started(screen, ReturnProductsActivity.class, 5);
        }
        assertNotNull("the return screen did not open", open);
        ReturnProductsActivity activity = Robolectric.buildActivity(ReturnProductsActivity.class, open).setup().get();
        assertTrue("returns: " + texts(activity), waitOnClock(() -> texts(activity).stream().anyMatch(t -> t.startsWith("Productos ("))));
        // "Devolver" on the first line opens the sheet with its quantity to return
        tap(activity, "Devolver");
        assertTrue("sheet: " + texts(activity), waitOnClock(() -> last(activity, field("")) != null));
        type(last(activity, field("")), "1");
        waitOnClock(() -> false, 5);
        click(last(activity, n -> text(n).equals("Confirmar")));
        assertTrue("picked: " + texts(activity), waitOnClock(() -> texts(activity).stream().anyMatch(t -> t.contains("Devolver: 1.0"))));
        // the pick shows on its own line only
        assertEquals("picked: " + texts(activity), 1, texts(activity).stream().filter(t -> t.contains("Devolver: 1.0")).count());

        // "Confirmar" leads to the confirm route with the picked line and the reason
        waitOnClock(() -> false, 10);
        tap(activity, "Confirmar");
        assertTrue("confirm: " + texts(activity), waitOnClock(() -> shows(activity, "Confirmar devolución")));
        assertTrue("confirm: " + texts(activity), texts(activity).contains("Productos a devolver"));
        type(last(activity, field("")), "Producto vencido");
        waitOnClock(() -> false, 5);
        tap(activity, "Devolver");
        return activity;
    }

    @Test
    public void aSalesNoteOfAnOrderIsReturnedByAReturnNoteThatPutsTheStockBack() throws Exception {
        online();
        signInWithTerminal();
        JsonObject sale;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            // "Convertir a venta" on the order's row
            orderRow(shown(dashboard.get(), OrderListFragment.class), 302).findViewById(R.id.btnConvertSaleDocument).performClick();
            sale = paid(dashboard.get(), "Nota de venta");
        }
        assertEquals("NTV", sale.get("typeDocument").getAsString());
        // the backend records the sale on its order, which now shows its return
        assertEquals(sale.get("id").getAsInt(), stored("orders", 302).getAsJsonObject("additionalInfo").get("salDocumentId").getAsInt());
        double soda = stockOf(2);
        int sales = stored("sale-documents").size();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            ReturnProductsActivity activity = returned(302, dashboard);
            // a sales note's return is a return note (NDD), which takes the returned unit back into stock
            assertTrue("no return note: " + texts(activity), waitOnClock(() -> stored("sale-documents").size() == sales + 1));
            JsonObject note = stored("sale-documents").get(sales).getAsJsonObject();
            assertEquals("NDD", note.get("typeDocument").getAsString());
            assertEquals(sale.get("id").getAsInt(), note.get("salDocumentsId").getAsInt());
            assertEquals(soda + 1, stockOf(2), 1e-6);
            assertTrue("success: " + texts(activity), waitOnClock(() -> shows(activity, "Devolucion registrada")));
            // its "Volver" closes the return screen with its result
            tap(activity, "Volver");
            assertTrue("the return screen stays open", activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }

    @Test
    public void aBoletaOfAnOrderIsReturnedByACreditNoteThatPutsTheStockBack() throws Exception {
        online();
        signInWithTerminal();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            // the requested order is confirmed from its row's state button, then it can be sold
            orderRow(shown(dashboard.get(), OrderListFragment.class), 301).findViewById(R.id.mBtnChangeStatus).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue("the order was not confirmed",
                    waitFor(() -> "CONFIRMED".equals(stored("orders", 301).getAsJsonObject("orderState").get("code").getAsString())));
        }
        JsonObject sale;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25));
                ActivityController<OrderDetailsActivity> details = detail(dashboard.setup(), 301)) {
            assertEquals("a return for an order not sold", View.GONE, details.get().returnProductsView.getVisibility());
            // "Convertir a venta" on the order's detail
            details.get().findViewById(R.id.bConvertToSale).performClick();
            sale = paid(details.get(), "Boleta");
        }
        assertEquals("BOL", sale.get("typeDocument").getAsString());
        double water = stockOf(1);
        int sales = stored("sale-documents").size();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            ReturnProductsActivity activity = returned(301, dashboard);
            // the backend keeps the credit note and takes the returned unit back into stock
            assertTrue("no credit note: " + texts(activity), waitOnClock(() -> stored("sale-documents").size() == sales + 1));
            JsonObject note = stored("sale-documents").get(sales).getAsJsonObject();
            assertEquals("NTC", note.get("typeDocument").getAsString());
            assertEquals("Producto vencido", note.get("commentary").getAsString());
            // one of the two waters at 1.50
            assertEquals(1.5, note.get("amount").getAsDouble(), 1e-6);
            assertEquals(water + 1, stockOf(1), 1e-6);
        }
    }

    @Test
    public void aSaleTheBackendDoesNotHoldShowsItsErrorWithNothingToReturn() throws Exception {
        signIn();
        copyPreferences();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnProductsActivity.class);
        intent.putExtra("SALE_DOCUMENT_ID", "999");
        try (ActivityController<ReturnProductsActivity> screen = Robolectric.buildActivity(ReturnProductsActivity.class, intent).setup()) {
            ReturnProductsActivity activity = screen.get();
            // the backend's answer to GET sale-documents/999, with the retry and no lines to pick
            assertTrue("returns: " + texts(activity), waitOnClock(() -> shows(activity, "NOT_FOUND")));
            assertTrue("returns: " + texts(activity), shows(activity, "Reintentar"));
            assertTrue("returns: " + texts(activity), !shows(activity, "Confirmar"));
        }
    }
}
