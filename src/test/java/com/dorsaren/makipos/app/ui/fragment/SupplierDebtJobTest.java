package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The supplier amortization list (menu 30): the suppliers owed for credit purchases, a credit purchase made on the
 * purchase screens first.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplierDebtJobTest extends JobTests {
    @Test
    public void theSupplierAmortizationListShowsTheSuppliersOwed() throws Exception {
        online();
        signInWithTerminal();
        // Two bottles of water bought from Distribuidora Lima on credit for 2.01, in two quotas of 1.01 and 1.00.
        creditPurchase("125");
        String due = stored("purchase-documents", "documentNumber", "F001-125").getAsJsonArray("detailsPayments")
                .get(0).getAsJsonObject().get("expirationDate").getAsString().substring(0, 10);
        String shown = due.substring(8) + "/" + due.substring(5, 7) + "/" + due.substring(0, 4);
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Compras", "Amortizaciones")) {
            DashboardActivity activity = dashboard.get();
            waitFor("suppliers owed", () -> texts(activity).contains("Distribuidora Lima"));
            List<String> texts = texts(activity);
            assertTrue(texts.toString(), texts.contains("Amortizaciones"));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(" 2.01")));

            // the supplier's detail: the quota's due date shown as the app's dates
            tap(activity, "Detalle");
            waitFor("the purchase's quotas", () -> texts(activity).stream().anyMatch(t -> t.startsWith("Cuota 1")));
            assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.startsWith("Cuota 1  " + shown + "  ") && t.endsWith(" 1.01")));
            assertTrue(texts(activity).stream().noneMatch(t -> t.contains(due)));
        }
    }
}
