package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Paying a supplier (menu 30, a supplier's "Detalle"): the unpaid quotas of a credit purchase made on the purchase
 * screens are listed, the first one is paid with the amount typed, and the backend keeps the payment on that quota and in the payment history, which the
 * supplier's "Historial" lists with the payment's time.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierPaymentJobTest extends JobTests {

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theFirstQuotaOfACreditPurchaseIsPaid() throws Exception {
        signInWithTerminal();
        online();
        // Two bottles of water bought from Distribuidora Lima on credit for 2.01, in two quotas of 1.01 and 1.00.
        creditPurchase("126");
        Intent open = dashboardAt(30);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("the supplier owed", () -> shows(activity, "Detalle"));
            tap(activity, "Detalle");
            waitFor("the purchase's quotas", () -> texts(activity).stream().anyMatch(t -> t.startsWith("Cuota 2")));

            assertNotNull("no amount field", field(activity, "Monto"));
            type(field(activity, "Monto"), "1.01");
            idle();
            SemanticsNode first = null;
            for (SemanticsNode n : nodes(activity)) {
                if (first == null && n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) first = n;
            }
            assertNotNull("no quota to check", first);
            click(first);
            waitFor("the quota selected", () -> texts(activity).stream().anyMatch(t -> t.startsWith("Total seleccionado") && t.endsWith("1.01")));
            tap(activity, "Pagar");

            waitFor("the payment kept", () -> {
                synchronized (server.store()) {
                    return stored("purchase-documents", "documentNumber", "F001-126").has("amountPaid");
                }
            });
            synchronized (server.store()) {
                JsonObject purchase = stored("purchase-documents", "documentNumber", "F001-126");
                assertEquals(1.01, purchase.get("amountPaid").getAsDouble(), 0.001);
                assertEquals(2, purchase.get("paymentStateId").getAsInt());
                JsonObject paid = purchase.getAsJsonArray("detailsPayments").get(0).getAsJsonObject();
                assertEquals(1.01, paid.get("amountPayment").getAsDouble(), 0.001);
                JsonObject payment = stored("amortizations", "supplierId", "1");
                assertNotNull("no payment in the history", payment);
                assertEquals(1.01, payment.get("amount").getAsDouble(), 0.001);
            }
            // the list reloads: only the second quota (1.00) is left to pay, now its first
            waitFor("the paid quota gone", () -> texts(activity).stream().noneMatch(t -> t.startsWith("Cuota 2"))
                    && texts(activity).stream().anyMatch(t -> t.startsWith("Cuota 1") && t.endsWith("1.00")));

            // Back on the list, the supplier's "Historial": the payment at its time as the app shows times (the device's zone).
            String createdAt;
            synchronized (server.store()) {
                createdAt = stored("amortizations", "supplierId", "1").get("createdAt").getAsString();
            }
            java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            String shown = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(iso.parse(createdAt));
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor("the suppliers owed", () -> shows(activity, "Historial"));
            tap(activity, "Historial");
            waitFor("the payment's time: " + shown, () -> texts(activity).stream().anyMatch(t -> t.startsWith(shown + "  ")));
        }
    }
}
