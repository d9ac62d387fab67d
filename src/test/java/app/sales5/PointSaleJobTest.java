package app.sales5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.dorsaren.makipos.JobTests;
import com.google.android.material.button.MaterialButton;
import androidx.fragment.app.Fragment;
import app.sales3.CheckoutViewModel;
import app.sales3.state.SaleRequest;
import app.ui.binding2.DocumentBinding;
import com.dorsaren.makipos.app.sales.payment.PaymentActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.PaymentType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A cash sale at the point of sale: one product into the cart, a sales note paid in cash, the sale on the backend. */
@RunWith(RobolectricTestRunner.class)
public class PointSaleJobTest extends JobTests {
    private static JsonArray sales() {
        synchronized (server.store()) {
            return server.store().collection("sale-documents").deepCopy();
        }
    }

    @Test
    public void cashSaleOfOneProductReachesTheBackend() throws Exception {
        // The device is online (SyncSaleWorker runs only with a connected network).
        online();
        signInWithTerminal();
        int before = sales().size();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        open.putExtra("num_fragment", 29);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            idle();
            PointSaleFragment pos = null;
            for (Fragment f : dashboard.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof PointSaleFragment) pos = (PointSaleFragment) f;
            }
            assertNotNull("the point of sale is not shown", pos);

            // The code typed in the search field (TextInputCallback): the bottle of water goes into the cart.
            pos.onTextEntered("7750001000011");
            idle();
            assertEquals(1, pos.getViewModel().getCartItems().getValue().size());

            // With several series the cart's footer shows one button a sale document; the sales note is chosen.
            DocumentBinding binding = (DocumentBinding) pos.binding;
            MaterialButton note = null;
            for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
                View child = binding.contentLayout.getChildAt(i);
                if (child instanceof MaterialButton && "Nota de venta".contentEquals(((MaterialButton) child).getText())) {
                    note = (MaterialButton) child;
                }
            }
            assertNotNull("no sales note button", note);
            note.performClick();
            idle();
            Intent pay = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the payment screen was not opened", pay);
            assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());

            try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
                idle();
                CheckoutViewModel checkout = payment.get().getViewModel();
                float total = checkout.getState().getValue().totalToPay();
                assertEquals(1.5f, total, 0.001f);
                // The cash button with the amount typed (PaymentScreen), then "Cobrar".
                PaymentType cash = null;
                for (PaymentType type : checkout.getState().getValue().getPaymentTypes()) {
                    if ("efectivo".equals(type.getPaymentType().getCode())) cash = type;
                }
                assertNotNull("no cash payment type", cash);
                checkout.addPayment(new PaymentType(cash.getComTypePaymentId(), cash.getPaymentType(), 2f,
                        cash.getQuantity(), cash.getNtcDocument(), cash.getAditionalInformation(),
                        cash.getNumberOperation(), null, cash.getDate(), cash.getBankAccount(), cash.getPaymentDate(),
                        cash.getUrlVoucher()));
                checkout.confirmSale();
                // The queued sale is sent by SyncSaleWorker after its 10 s delay (WorkManager reads the wall clock).
                for (int i = 0; i < 400 && !(checkout.getSaleState().getValue() instanceof SaleRequest); i++) {
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    Thread.sleep(50);
                }
                // The app learns that the backend took the sale (the worker marks it synced).
                assertTrue("the sale was not confirmed", checkout.getSaleState().getValue() instanceof SaleRequest);
            }
        }
        JsonArray sales = sales();
        assertEquals(before + 1, sales.size());
        JsonObject sale = sales.get(before).getAsJsonObject();
        assertEquals("NTV", sale.get("typeDocument").getAsString());
        assertEquals(1.5, sale.get("amount").getAsDouble(), 0.001);
        assertEquals(2.0, sale.get("amountCash").getAsDouble(), 0.001);
        assertEquals(0.5, sale.get("change").getAsDouble(), 0.001);
        JsonArray details = sale.getAsJsonArray("details");
        assertEquals(1, details.size());
        assertEquals("7750001000011", details.get(0).getAsJsonObject().get("productCode").getAsString());
        assertEquals(1.0, details.get(0).getAsJsonObject().get("quantity").getAsDouble(), 0.001);
    }
}
