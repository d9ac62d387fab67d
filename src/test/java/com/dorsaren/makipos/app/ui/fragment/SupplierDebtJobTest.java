package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The supplier amortization list (menu 30): the suppliers owed for credit purchases, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class SupplierDebtJobTest extends JobTests {
    private static JsonObject purchase(int id, int supplierId, double amount, int paymentStateId) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("supplierId", supplierId);
        p.addProperty("amount", amount);
        p.addProperty("currency", "PEN");
        p.addProperty("warehouseId", 1);
        p.addProperty("typeDocument", "FAC");
        p.addProperty("serie", "F100");
        p.addProperty("number", String.valueOf(id));
        p.addProperty("paymentStateId", paymentStateId);
        return p;
    }

    @Test
    public void theSupplierAmortizationListShowsTheSuppliersOwed() throws Exception {
        signIn();
        synchronized (server.store()) {
            JsonObject paidUp = new JsonObject();
            paidUp.addProperty("id", 7002);
            paidUp.addProperty("name", "Comercial al D\u00eda");
            paidUp.addProperty("flagTypePerson", 2);
            server.store().collection("suppliers").add(paidUp);
            // two credit purchases of the first supplier, one paid at once; the other supplier paid everything
            JsonObject credit = purchase(7101, 1, 120, 2);
            // its quota's due date as the app sends it with a credit purchase
            JsonObject quota = new JsonObject();
            quota.addProperty("amount", 120);
            quota.addProperty("expirationDate", "2027-01-18T13:07:38.781Z");
            JsonArray quotas = new JsonArray();
            quotas.add(quota);
            credit.add("detailsPayments", quotas);
            server.store().collection("purchase-documents").add(credit);
            server.store().collection("purchase-documents").add(purchase(7102, 1, 30.5, 2));
            server.store().collection("purchase-documents").add(purchase(7103, 1, 50, 1));
            server.store().collection("purchase-documents").add(purchase(7104, 7002, 80, 1));
        }
        Intent open = dashboardAt(30);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("suppliers owed", () -> texts(activity).contains("Distribuidora Lima"));
            List<String> texts = texts(activity);
            assertTrue(texts.toString(), texts.contains("Amortizaciones"));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(" 150.50")));
            assertTrue(texts.toString(), !texts.contains("Comercial al D\u00eda"));

            // the supplier's detail: the quota's due date shown as the app's dates
            tap(activity, "Detalle");
            waitFor("the purchase's quotas", () -> texts(activity).stream().anyMatch(t -> t.startsWith("Cuota 1")));
            assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.startsWith("Cuota 1  18/01/2027  ") && t.endsWith(" 120.00")));
            assertTrue(texts(activity).stream().noneMatch(t -> t.contains("2027-01-18")));
        }
    }
}
