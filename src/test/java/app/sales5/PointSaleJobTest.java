package app.sales5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity;
import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.google.gson.Gson;
import com.google.android.material.button.MaterialButton;
import app.repository.CartType;
import app.sales3.CheckoutViewModel;
import app.sales3.state.SaleRequest;
import app.ui.binding2.DocumentBinding;
import com.dorsaren.makipos.app.sales.payment.PaymentActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.PaymentType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The point of sale: a cash sale (one product into the cart, a sales note paid in cash, the sale on the backend), and a
 * quotation (the cart as a quotation, its customer picked on the customer form, the quotation on the backend).
 */
@RunWith(RobolectricTestRunner.class)
public class PointSaleJobTest extends JobTests {
    private static JsonArray sales() {
        synchronized (server.store()) {
            return server.store().collection("sale-documents").deepCopy();
        }
    }

    /** Each test starts the application again; the preferences the app keeps for the process go with the former one. */
    @After
    public void forgetProcessState() throws Exception {
        waitOnClock(() -> false, 20);
        forgetPreferences();
    }

    @Test
    public void cashSaleOfOneProductReachesTheBackend() throws Exception {
        // The device is online (SyncSaleWorker runs only with a connected network).
        online();
        signInWithTerminal();
        int before = sales().size();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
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

    @Test
    public void quotationOfOneProductIsSavedForACustomer() throws Exception {
        online();
        signInWithTerminal();
        int before = sales().size();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
            assertNotNull("the point of sale is not shown", pos);
            DocumentBinding binding = (DocumentBinding) pos.binding;
            // The toolbar's "Cotización" (the company has quotations) turns the cart into a quotation.
            MenuItem quotation = binding.toolbar.getMenu().findItem(R.id.menuQuotation);
            assertTrue("no Cotización in the menu", quotation != null && quotation.isVisible());
            binding.toolbar.getMenu().performIdentifierAction(R.id.menuQuotation, 0);
            idle();
            assertEquals(CartType.QUOTATION, pos.getViewModel().getMode().getValue());
            pos.onTextEntered("7750001000011");
            idle();
            assertEquals(1, pos.getViewModel().getCartItems().getValue().size());
            binding.saveButton.performClick();
            idle();
            Intent form = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the customer form was not opened", form);
            assertEquals(CreateNewCustomerActivity.class.getName(), form.getComponent().getClassName());
            try (ActivityController<CreateNewCustomerActivity> customerForm = Robolectric.buildActivity(CreateNewCustomerActivity.class, form).setup()) {
                // The person type spinners pick their first entries as they are laid out.
                waitOnClock(() -> false, 10);
                CreateNewCustomerActivity screen = customerForm.get();
                // "Agregar cliente" opens the customers list; María Quispe is picked there.
                screen.findViewById(R.id.viewAddClient).performClick();
                Intent pick = shadowOf(screen).getNextStartedActivity();
                assertNotNull("the customers list was not opened", pick);
                CustomerEntity maria = new Gson().fromJson(stored("customers", 2), CustomerEntity.class);
                shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("CUSTOMER", maria));
                idle();
                screen.findViewById(R.id.btnRegister).performClick();
                waitFor("the quotation on the backend", () -> sales().size() > before);
                waitFor("the success screen", () -> {
                    Intent next = shadowOf(screen).getNextStartedActivity();
                    return next != null && next.getComponent().getClassName().equals(SuccessTransactionActivity.class.getName());
                });
            }
        }
        JsonObject saved = sales().get(before).getAsJsonObject();
        assertEquals("COT", saved.get("typeDocument").getAsString());
        assertEquals("COT1", saved.get("serie").getAsString());
        assertEquals(2, saved.get("customerId").getAsInt());
        assertEquals(1.5, saved.get("amount").getAsDouble(), 0.001);
        JsonArray details = saved.getAsJsonArray("details");
        assertEquals(1, details.size());
        assertEquals("7750001000011", details.get(0).getAsJsonObject().get("productCode").getAsString());
    }

    @Test
    public void cartSavedAsADraftIsLoadedAgain() throws Exception {
        signInWithTerminal();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
            assertNotNull("the point of sale is not shown", pos);
            DocumentBinding binding = (DocumentBinding) pos.binding;
            pos.onTextEntered("7750001000011");
            idle();
            assertEquals(1, pos.getViewModel().getCartItems().getValue().size());
            // "Guardar borrador" keeps the cart and empties it; "Borradores" lists what was kept.
            binding.toolbar.getMenu().performIdentifierAction(R.id.menuSaveAsDraft, 0);
            idle();
            assertEquals(0, pos.getViewModel().getCartItems().getValue().size());
            binding.toolbar.getMenu().performIdentifierAction(R.id.menuDrafts, 0);
            idle();
            app.drafts.ProductDraftFragment drafts = (app.drafts.ProductDraftFragment)
                    dashboard.get().getSupportFragmentManager().findFragmentByTag("ProductDraftFragment");
            assertNotNull("the drafts were not opened", drafts);
            assertEquals(1, drafts.getViewModel().items.getValue().size());
            // The draft row's apply button (DraftBinding's source 1) sends the draft to the list's handler, which loads it
            // into the cart and closes the list.
            drafts.getViewModel().getEventChannel().setValue(new app.drafts.ApplyDraft(
                    (app.callbacks3.DraftProducts) drafts.getViewModel().items.getValue().get(0)));
            idle();
            assertEquals(1, pos.getViewModel().getCartItems().getValue().size());
            assertEquals("7750001000011", pos.getViewModel().getCartItems().getValue().get(0).getProduct().getCode());
        }
    }

    /**
     * A sale paid by bank transfers: the company's bank accounts come with the sign-in; one transfer names its account
     * and operation number, one names none and goes to the first account. The backend keeps both with their accounts.
     */
    @Test
    public void saleByBankTransfersKeepsTheirAccounts() throws Exception {
        online();
        signInWithTerminal();
        int before = sales().size();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
            pos.onTextEntered("7750001000011");
            idle();
            DocumentBinding binding = (DocumentBinding) pos.binding;
            for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
                View child = binding.contentLayout.getChildAt(i);
                if (child instanceof MaterialButton && "Nota de venta".contentEquals(((MaterialButton) child).getText())) {
                    child.performClick();
                }
            }
            idle();
            Intent pay = shadowOf(dashboard.get()).getNextStartedActivity();
            assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
            try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
                idle();
                CheckoutViewModel checkout = payment.get().getViewModel();
                java.util.List<com.dorsaren.makipos.data.entity.BankAccount> accounts = checkout.getState().getValue().getBankAccounts();
                assertEquals(2, accounts.size());
                PaymentType transfer = null;
                for (PaymentType type : checkout.getState().getValue().getPaymentTypes()) {
                    if ("transferencia".equals(type.getPaymentType().getCode())) transfer = type;
                }
                assertNotNull("no bank transfer payment type", transfer);
                checkout.addPayment(new PaymentType(transfer.getComTypePaymentId(), transfer.getPaymentType(), 1f, 0, null, null,
                        "OP-123", null, null, accounts.get(1), null, null));
                checkout.addPayment(new PaymentType(transfer.getComTypePaymentId(), transfer.getPaymentType(), 0.5f, 0, null, null,
                        "", null, null, null, null, null));
                checkout.confirmSale();
                for (int i = 0; i < 400 && !(checkout.getSaleState().getValue() instanceof SaleRequest); i++) {
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    Thread.sleep(50);
                }
                assertTrue("the sale was not confirmed", checkout.getSaleState().getValue() instanceof SaleRequest);
            }
        }
        JsonArray paid = sales().get(before).getAsJsonObject().getAsJsonArray("transactions");
        assertEquals(2, paid.size());
        java.util.Map<Integer, JsonObject> byAccount = new java.util.HashMap<>();
        for (com.google.gson.JsonElement t : paid) {
            byAccount.put(t.getAsJsonObject().get("bankAccountId").getAsInt(), t.getAsJsonObject());
        }
        assertEquals(1.0, byAccount.get(2).get("amount").getAsDouble(), 0.001);
        assertEquals("OP-123", byAccount.get(2).get("documentNumber").getAsString());
        assertEquals(0.5, byAccount.get(1).get("amount").getAsDouble(), 0.001);
    }
}
