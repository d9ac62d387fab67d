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
import app.repository.CartType;
import app.sales3.CheckoutViewModel;
import app.ui.binding2.DocumentBinding;
import app.ui.binding2.ProductItemBinding;
import com.dorsaren.makipos.app.sales.payment.PaymentActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The point of sale: a cash sale (three products into the cart, a sales note paid in cash, the sale on the backend), and a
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
    @Config(qualifiers = "w411dp-h891dp")
    public void cashSaleOfThreeProductsReachesTheBackend() throws Exception {
        // The device is online (SyncSaleWorker runs only with a connected network).
        online();
        signInWithTerminal();
        int before = sales().size();
        Intent back;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
            assertNotNull("the point of sale is not shown", pos);

            // The water, the soda and the rice scanned: three lines in the cart.
            scanned(dashboard.get(), "7750001000011");
            scanned(dashboard.get(), "7750001000028");
            scanned(dashboard.get(), "7750001000035");
            assertEquals(3, pos.getViewModel().getCartItems().getValue().size());
            // On the phone's screen the cart list shows the three lines at once (the newest first), each one line of the
            // cart: its name, price, quantity between its - and + buttons and amount.
            DocumentBinding binding = (DocumentBinding) pos.binding;
            androidx.recyclerview.widget.RecyclerView cart = binding.getCartList();
            rowsShown(cart, 3);
            String[][] lines = {{"(20000003) Arroz 1 kg", "S/ 4.20"}, {"(20000002) Gaseosa 500 ml", "S/ 2.50"},
                    {"(20000001) Agua mineral 625 ml", "S/ 1.50"}};
            for (int i = 0; i < lines.length; i++) {
                String[] line = lines[i];
                View row = cart.getChildAt(i);
                java.util.List<String> shown = new java.util.ArrayList<>();
                texts(row, shown);
                assertTrue("line: " + shown, shown.containsAll(java.util.Arrays.asList(line[0], line[1], "1")));
                ProductItemBinding item = (ProductItemBinding) androidx.databinding.DataBindingUtil.getBinding(row);
                assertTrue(item.getMinusButton().getRight() <= item.getQuantityView().getLeft()
                        && item.getQuantityView().getRight() <= item.getPlusButton().getLeft());
            }

            // With several series the cart's footer shows one button a sale document; the sales note is chosen.
            pressed(dashboard.get(), "Nota de venta");
            Intent pay = started(dashboard.get(), PaymentActivity.class, 5);
            assertNotNull("the payment screen was not opened", pay);

            try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
                idle();
                PaymentActivity screen = payment.get();
                assertTrue(texts(screen).toString(), shows(screen, "Total: S/ 8.20"));
                // On credit with no customer the quotas' place asks for one first, and "Cobrar" takes no touch.
                tap(screen, "Crédito");
                assertTrue(texts(screen).toString(), waitOnClock(() -> shows(screen, "Debe seleccionar a un cliente antes de asignar una venta a credito")));
                assertTrue(!enabled(screen, "Cobrar"));
                tap(screen, "Contado");
                // Two amounts typed and paid in cash (PaymentScreen), 5 and then 5: one cash payment of 10, then "Cobrar".
                pay(screen, "5", "Efectivo");
                pay(screen, "5", "Efectivo");
                assertTrue(texts(screen).toString(), shows(screen, "Vuelto: S/ 1.80"));
                tap(screen, "Cobrar");
                // The queued sale is sent by SyncSaleWorker after its 10 s delay (WorkManager reads the wall clock); the
                // app learns that the backend took the sale (the worker marks it synced).
                assertTrue("the sale was not confirmed", saleConfirmed(screen));
                // Its success screen shows the three sold lines at once; its back arrow goes back to the point of sale.
                try (ActivityController<SuccessTransactionActivity> success = Robolectric.buildActivity(SuccessTransactionActivity.class,
                        started(screen, SuccessTransactionActivity.class, 20)).setup()) {
                    rowsShown(success.get().findViewById(R.id.rviProduct), 3);
                    back = backArrow(success.get());
                    assertEquals(29, back.getIntExtra("num_fragment", 0));
                }
            }
        }
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, back).setup()) {
            idle();
            assertNotNull("the back arrow did not open the point of sale", shown(dashboard.get(), PointSaleFragment.class));
            // The biscuits come in two of the shop's flavours: each scan opens their attribute sheet, its row and both
            // options whole on the phone's screen; "Chocolate" and then "Vainilla" tapped (each shown checked by its
            // radio button) and "Agregar" add the line with Vainilla, "Agregar" with none the plain product.
            PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
            for (String flavour : new String[] {"Vainilla", null}) {
                scanned(dashboard.get(), "7750001000042");
                app.attributes.WarehouseSheetFragment sheet = (app.attributes.WarehouseSheetFragment)
                        dashboard.get().getSupportFragmentManager().findFragmentByTag("AttributeSheet");
                assertNotNull("the attribute sheet did not open", sheet);
                androidx.recyclerview.widget.RecyclerView attributes = sheet.binding.itemsList;
                assertTrue("the sheet lists no attribute", waitOnClock(() -> attributes.getChildCount() == 1));
                rowsShown(attributes, 1);
                androidx.recyclerview.widget.RecyclerView options = attributes.getChildAt(0).findViewById(R.id.item_commerce_attribute_view3);
                rowsShown(options, 2);
                assertNotNull("Sabor: " + sheet.getViewModel().mergedLive.getValue(), shownRow(attributes, "Sabor"));
                assertNotNull(shownRow(options, "Chocolate"));
                if (flavour != null) for (String tapped : new String[] {"Chocolate", flavour}) {
                    touched(shownRow(options, tapped), tapped);
                    android.widget.RadioButton radio = ((app.attributes.ItemViewHolder) options.getChildViewHolder(shownRow(options, tapped))).item.radioButton;
                    assertTrue(tapped + " is not shown checked", radio.isShown() && radio.isChecked());
                }
                pressed(sheet.getDialog().getWindow().getDecorView(), "Agregar");
            }
            java.util.List<ProductCartShop> added = pos.getViewModel().getCartItems().getValue();
            assertEquals(2, added.size());
            // The newest line first: the plain biscuits, then those with their flavour.
            assertTrue(added.get(0).getProduct().getSelectedAttributes().isEmpty());
            assertEquals("- Sabor: Vainilla", added.get(1).getProduct().getAttributeFormatted());
            androidx.recyclerview.widget.RecyclerView lines = ((DocumentBinding) pos.binding).getCartList();
            assertNotNull("the flavour is not shown", shownRow(lines, "- Sabor: Vainilla"));
            // A sale's line quantity tapped on its row opens the quantity dialog too: "Sumar" and "Agregar" make it 2.
            rowsShown(lines, 2);
            touched(((ProductItemBinding) androidx.databinding.DataBindingUtil.getBinding(lines.getChildAt(0))).getQuantityView(), "1");
            View quantity = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            pressed(quantity, "Sumar");
            pressed(quantity, "Agregar");
            assertEquals(2, pos.getViewModel().getCartItems().getValue().get(0).getQuantity(), 0.001);
        }
        JsonArray sales = sales();
        assertEquals(before + 1, sales.size());
        JsonObject sale = sales.get(before).getAsJsonObject();
        assertEquals("NTV", sale.get("typeDocument").getAsString());
        assertEquals(8.2, sale.get("amount").getAsDouble(), 0.001);
        assertEquals(10.0, sale.get("amountCash").getAsDouble(), 0.001);
        assertEquals(1.8, sale.get("change").getAsDouble(), 0.001);
        // One cash transaction keeps what the sale took, net of the change.
        assertEquals(1, sale.getAsJsonArray("transactions").size());
        assertEquals(8.2, sale.getAsJsonArray("transactions").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        JsonArray details = sale.getAsJsonArray("details");
        assertEquals(3, details.size());
        String[] codes = {"7750001000035", "7750001000028", "7750001000011"};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], details.get(i).getAsJsonObject().get("productCode").getAsString());
            assertEquals(1.0, details.get(i).getAsJsonObject().get("quantity").getAsDouble(), 0.001);
            // Each line carries its product's IGV once.
            assertEquals(1, details.get(i).getAsJsonObject().getAsJsonArray("taxes").size());
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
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
            scanned(dashboard.get(), "7750001000011");
            assertEquals(1, pos.getViewModel().getCartItems().getValue().size());
            // The line's quantity tapped on its row on the phone's screen opens the quantity dialog; "Sumar" from its
            // empty field (the line's 1 as its hint) and "Agregar" make the line 2 bottles.
            androidx.recyclerview.widget.RecyclerView cart = binding.getCartList();
            rowsShown(cart, 1);
            touched(cart.getChildAt(0), "1");
            View quantity = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            pressed(quantity, "Sumar");
            pressed(quantity, "Agregar");
            rowsShown(cart, 1);
            java.util.List<String> line = new java.util.ArrayList<>();
            texts(cart.getChildAt(0), line);
            assertTrue("line: " + line, line.contains("2"));
            binding.saveButton.performClick();
            idle();
            Intent form = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the customer form was not opened", form);
            assertEquals(CreateNewCustomerActivity.class.getName(), form.getComponent().getClassName());
            try (ActivityController<CreateNewCustomerActivity> customerForm = Robolectric.buildActivity(CreateNewCustomerActivity.class, form).setup()) {
                // The person type spinners pick their first entries as they are laid out.
                waitOnClock(() -> false, 10);
                CreateNewCustomerActivity screen = customerForm.get();
                // The form is left by "Registrar"; its back shows its word and takes a tap.
                inSight(screen.getWindow().getDecorView(), "Atr\u00e1s");
                // "Seleccionar cliente" opens the customers list; María Quispe is picked there.
                pressed(screen, "Seleccionar cliente");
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
        assertEquals(3.0, saved.get("amount").getAsDouble(), 0.001);
        JsonArray details = saved.getAsJsonArray("details");
        assertEquals(1, details.size());
        assertEquals("7750001000011", details.get(0).getAsJsonObject().get("productCode").getAsString());
        assertEquals(2.0, details.get(0).getAsJsonObject().get("quantity").getAsDouble(), 0.001);
        // The day's quotations (11) list it; its row opens its detail, which lists its line (no ticket labels are
        // stored: the line shows the product's code).
        String number = saved.get("serie").getAsString() + "-" + saved.get("number").getAsString();
        Intent detail;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(11)).setup()) {
            android.view.ViewGroup quotations = dashboard.get().findViewById(R.id.rvi_proforma);
            assertTrue("the quotation is not listed", waitOnClock(() -> row(quotations, number) != null));
            // A finger on its number as the phone's screen shows the row: the row's area takes the tap.
            quotations.requestLayout();
            waitOnClock(() -> false, 1);
            touched(shownRow(quotations, number), number);
            detail = started(dashboard.get(), com.dorsaren.makipos.app.ui.activity.DetailQuotationActivity.class, 5);
        }
        assertNotNull("the quotation did not open", detail);
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.DetailQuotationActivity> screen =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.DetailQuotationActivity.class, detail).setup()) {
            View line = row(screen.get().findViewById(R.id.rviQuotations), "(7750001000011)");
            assertNotNull("the quotation's line is not listed", line);
            java.util.List<String> shown = new java.util.ArrayList<>();
            texts(line, shown);
            assertTrue("line: " + shown, shown.containsAll(java.util.Arrays.asList("2", "S/ 1.50")));
            // Her name and document, as the backend holds her.
            assertEquals("María Quispe", ((android.widget.TextView) screen.get().findViewById(R.id.tviClientName)).getText().toString());
            assertEquals("DNI: 41234567", ((android.widget.TextView) screen.get().findViewById(R.id.tviIdentity)).getText().toString());
        }
    }

    @Test
    public void cartSavedAsADraftIsLoadedAgain() throws Exception {
        signInWithTerminal();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
            assertNotNull("the point of sale is not shown", pos);
            DocumentBinding binding = (DocumentBinding) pos.binding;
            scanned(dashboard.get(), "7750001000011");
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
            // The list's one row shows the draft (its time and one product); its first button (DraftBinding's source 1)
            // loads it into the cart and closes the list.
            android.view.ViewGroup list = drafts.requireView().findViewById(R.id.recyclerView);
            assertEquals(1, laidOut(list).getChildCount());
            java.util.List<String> shown = new java.util.ArrayList<>();
            texts(list.getChildAt(0), shown);
            assertTrue("draft: " + shown, shown.get(1).endsWith(" - (1)") && shown.get(0).contains("Agua mineral 625 ml"));
            pressed(list.getChildAt(0), "Cargar");
            assertEquals(1, pos.getViewModel().getCartItems().getValue().size());
            assertEquals("7750001000011", pos.getViewModel().getCartItems().getValue().get(0).getProduct().getCode());
            // A soda beside the loaded water: the cart lays out both lines.
            scanned(dashboard.get(), "7750001000028");
            assertNotNull("the water's line is not laid out", row(binding.getCartList(), "(20000001) Agua mineral 625 ml"));
            assertNotNull("the soda's line is not laid out", row(binding.getCartList(), "(20000002) Gaseosa 500 ml"));
        }
    }

    /**
     * A sale paid by one bank transfer: the company's two bank accounts come with the sign-in; the payment screen's
     * transfer names no account and goes to the first one, which the backend keeps with it.
     */
    @Test
    public void saleByBankTransferIsKeptOnTheFirstAccount() throws Exception {
        online();
        signInWithTerminal();
        int before = sales().size();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            scanned(dashboard.get(), "7750001000011");
            Intent pay = salesNotePicked(dashboard.get());
            assertNotNull("the payment screen was not opened", pay);
            try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
                idle();
                CheckoutViewModel checkout = payment.get().getViewModel();
                assertEquals(2, checkout.getState().getValue().getBankAccounts().size());
                // The whole 1.50 typed and paid by "Transferencia", then "Cobrar".
                pay(payment.get(), "1.50", "Transferencia");
                assertTrue(texts(payment.get()).toString(), shows(payment.get(), "Pendiente: S/ 0.00"));
                tap(payment.get(), "Cobrar");
                assertTrue("the sale was not confirmed", saleConfirmed(payment.get()));
            }
        }
        JsonArray paid = sales().get(before).getAsJsonObject().getAsJsonArray("transactions");
        assertEquals(1, paid.size());
        assertEquals(1, paid.get(0).getAsJsonObject().get("bankAccountId").getAsInt());
        assertEquals(1.5, paid.get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    }

    /**
     * Where the company gives a line its own discount (the setting the stand-in's company is given here), the soda's
     * row's options "Descuento" takes 0.50 off each of its three units: the payment screen asks the cart's 10.20, and
     * 20 paid in cash leave a payment of 10.20 and a change of 9.80 on the backend and on the ticket.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void discountedLineIsPaidAtTheCartsTotal() throws Exception {
        companySetting("singleDiscount", true);
        try {
            online();
            signInWithTerminal();
            int before = sales().size();
            Intent pay;
            try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
                idle();
                PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
                for (String code : new String[] {"7750001000028", "7750001000028", "7750001000028", "7750001000035"}) {
                    scanned(dashboard.get(), code);
                }
                androidx.recyclerview.widget.RecyclerView cart = ((DocumentBinding) pos.binding).getCartList();
                rowsShown(cart, 2);
                sodaDiscountedByHalfASol(pos, cart);
                pay = salesNotePicked(dashboard.get());
            }
            Intent success;
            try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
                idle();
                PaymentActivity screen = payment.get();
                assertTrue(texts(screen).toString(), shows(screen, "Total: S/ 10.20"));
                pay(screen, "20", "Efectivo");
                assertTrue(texts(screen).toString(), shows(screen, "Vuelto: S/ 9.80"));
                tap(screen, "Cobrar");
                assertTrue("the sale was not confirmed", saleConfirmed(screen));
                success = started(screen, SuccessTransactionActivity.class, 20);
            }
            JsonObject sale = sales().get(before).getAsJsonObject();
            assertEquals(10.2, sale.get("amount").getAsDouble(), 0.001);
            assertEquals(9.8, sale.get("change").getAsDouble(), 0.001);
            assertEquals(10.2, sale.getAsJsonArray("transactions").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
            try (ActivityController<SuccessTransactionActivity> ticket = Robolectric.buildActivity(SuccessTransactionActivity.class, success).setup()) {
                assertEquals("10.20", ((android.widget.TextView) ticket.get().findViewById(R.id.tviTotalcobrar)).getText().toString());
                assertEquals("9.80", ((android.widget.TextView) ticket.get().findViewById(R.id.tviVuelto)).getText().toString());
            }
        } finally {
            companySetting("singleDiscount", false);
        }
    }

    /**
     * The cart's "Promociones" opened and left by Back make the point of sale's view again over the same cart: the
     * soda's row's "Descuento" then still takes 0.50 off each of its three units.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void lineIsDiscountedAfterThePromotionsAreLeft() throws Exception {
        companySetting("singleDiscount", true);
        try {
            online();
            signInWithTerminal();
            try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
                idle();
                PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
                ((DocumentBinding) pos.binding).toolbar.getMenu().performIdentifierAction(R.id.menuAddPromo, 0);
                idle();
                assertNotNull("the promotions were not opened", dashboard.get().getSupportFragmentManager().findFragmentByTag("PromoFragment"));
                dashboard.get().getOnBackPressedDispatcher().onBackPressed();
                idle();
                assertTrue("the point of sale is not shown again", pos.getView() != null && pos.isResumed());
                for (int i = 0; i < 3; i++) {
                    scanned(dashboard.get(), "7750001000028");
                }
                androidx.recyclerview.widget.RecyclerView cart = ((DocumentBinding) pos.binding).getCartList();
                rowsShown(cart, 1);
                sodaDiscountedByHalfASol(pos, cart);
            }
        } finally {
            companySetting("singleDiscount", false);
        }
    }

    /**
     * The cart's soda row, laid out as the phone's screen lays it out, discounted by its options' "Descuento" (tapped by
     * their word): 0.50 off each of its three units leaves its line at S/ 6.00.
     */
    private static void sodaDiscountedByHalfASol(PointSaleFragment pos, androidx.recyclerview.widget.RecyclerView cart) throws Exception {
        View soda = row(cart, "(20000002) Gaseosa 500 ml");
        cart.requestLayout();
        waitOnClock(() -> false, 1);
        pressed(soda, "Opciones");
        menuItemTapped("Descuento");
        idle();
        ProductDiscountDialog dialog = (ProductDiscountDialog) pos.getParentFragmentManager().findFragmentByTag("ProductDiscount");
        assertNotNull("Descuento opened no dialog", dialog);
        dialog.binding.discountForm.codeInput.setText("0.50");
        pressed(dialog.requireDialog().getWindow().getDecorView(), "Aplicar descuento");
        java.util.List<String> line = new java.util.ArrayList<>();
        texts(row(cart, "(20000002) Gaseosa 500 ml"), line);
        assertTrue("the soda's line: " + line, line.contains("S/ 6.00"));
    }

    /** The success screen's back arrow (its toolbar's navigation button) tapped: the screen it opened. */
    private static Intent backArrow(SuccessTransactionActivity screen) {
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        return nextStarted(screen);
    }

    /** The rows of a list laid out as on a phone's screen. */
    private static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int index) {
        return laidOut(list).getChildAt(index);
    }

    /** The sale paid in cash on the payment screen (as cashSaleOfThreeProductsReachesTheBackend), up to the screen it opens. */
    private static Intent paidInCash(Intent pay, String cash) throws Exception {
        try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
            idle();
            pay(payment.get(), cash, "Efectivo");
            tap(payment.get(), "Cobrar");
            saleConfirmed(payment.get());
            return started(payment.get(), SuccessTransactionActivity.class, 20);
        }
    }

    /**
     * The seed's seller, signed in on the form, sells from the product list and prints the ticket, which names her
     * subsidiary's RUC. The backend refuses a device signed in for a second employee: the test starts on the seed and
     * leaves it fresh for the administrator's tests.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void productListCartIsPaidAndItsTicketPrinted() throws Exception {
        restartBackend();
        try {
            sellerSellsFromTheProductListAndPrints();
        } finally {
            restartBackend();
        }
    }

    private void sellerSellsFromTheProductListAndPrints() throws Exception {
        online();
        signInOnTheForm("vendedor@makipos.test", "venta1234");
        int before = sales().size();
        // The main printer prints the payment receipts ("Imprimir comanda" on the success screen).
        addNetworkPrinter("Caja principal");
        Intent open;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(6)).setup()) {
            com.dorsaren.makipos.app.ui.fragment.ProductFragment products = shown(dashboard.get(), com.dorsaren.makipos.app.ui.fragment.ProductFragment.class);
            assertTrue("the catalogue did not load", waitOnClock(() -> products.productAdapter.getItemCount() == 4));
            // Two bottles of water and a soda scanned into the sale's cart, then its cart button.
            scanned(dashboard.get(), "7750001000011");
            scanned(dashboard.get(), "7750001000011");
            scanned(dashboard.get(), "7750001000028");
            products.mViewCarShop.performClick();
            open = nextStarted(dashboard.get());
        }
        assertEquals(com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity.class.getName(), open.getComponent().getClassName());
        Intent pay;
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity> controller =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity.class, open).setup()) {
            com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity cart = controller.get();
            assertEquals("5.50", cart.tviTotal.getText().toString());
            // On the phone's screen both rows show whole. The soda is the newest row; the water's quantity is typed:
            // first 0, which the sale refuses, then 3.
            rowsShown(cart.rviShoppingCart, 2);
            // A row with no comment offers to write one, not to delete one.
            pressed(cart.rviShoppingCart.getChildAt(0), "Opciones");
            android.widget.PopupWindow options = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            android.widget.ListAdapter offered = menuList(options.getContentView()).getAdapter();
            java.util.List<String> items = new java.util.ArrayList<>();
            for (int i = 0; i < offered.getCount(); i++) items.add(String.valueOf(offered.getItem(i)));
            assertTrue("options: " + items, items.contains("Escribir comentario") && !items.contains("Eliminar comentario"));
            options.dismiss();
            android.widget.EditText water = cart.rviShoppingCart.getChildAt(1).findViewById(R.id.eteQuantity);
            water.setText("0");
            assertEquals("2.50", cart.tviTotal.getText().toString());
            pressed(cart, "Nota de venta");
            assertTrue(cart.dialog.isShowing());
            org.junit.Assert.assertNull("a sale of nothing was paid", nextStarted(cart));
            cart.dialog.dismiss();
            water.setText("3");
            assertEquals("7.00", cart.tviTotal.getText().toString());
            pressed(cart.rviShoppingCart.getChildAt(0), "Eliminar");
            assertEquals("4.50", cart.tviTotal.getText().toString());
            pressed(cart, "Nota de venta");
            pay = nextStarted(cart);
        }
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        Intent success = paidInCash(pay, "5");
        assertNotNull("the success screen was not opened", success);
        // A seller's sale goes on once the app's sale worker has sent it.
        assertTrue("the sale did not reach the backend", saleSent(before));
        JsonObject sale = sales().get(before).getAsJsonObject();
        assertEquals(1, sale.getAsJsonArray("details").size());
        assertEquals(3.0, sale.getAsJsonArray("details").get(0).getAsJsonObject().get("quantity").getAsDouble(), 0.001);
        try (java.net.ServerSocket printer = networkPrinter();
             ActivityController<SuccessTransactionActivity> controller = Robolectric.buildActivity(SuccessTransactionActivity.class, success).setup()) {
            SuccessTransactionActivity screen = controller.get();
            androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
            // The document as the device numbered it and the backend keeps it, and its total.
            String number = sale.get("serie").getAsString() + "-" + String.format("%08d", sale.get("number").getAsInt());
            assertEquals("Nota de venta", toolbar.getTitle().toString());
            assertEquals(number, toolbar.getSubtitle().toString());
            assertEquals(4.5, sale.get("amount").getAsDouble(), 0.001);
            assertEquals("4.50", ((android.widget.TextView) screen.findViewById(R.id.tviTotalcobrar)).getText().toString());
            assertEquals("0.50", ((android.widget.TextView) screen.findViewById(R.id.tviVuelto)).getText().toString());
            // The sold line in the screen's list: the water, its code, its unit, 3 at S/ 1.50, S/ 4.50.
            View line = row(screen.findViewById(R.id.rviProduct), "Agua mineral 625 ml");
            assertNotNull("the sold line is not listed", line);
            java.util.List<String> shown = new java.util.ArrayList<>();
            texts(line, shown);
            assertTrue("line: " + shown, shown.containsAll(java.util.Arrays.asList("(7750001000011)", "3", "S/ 1.50", "S/ 4.50")));
            // "Imprimir comanda" prints the receipt on the main printer.
            MenuItem print = toolbar.getMenu().findItem(R.id.mi_print_command);
            assertTrue(print.isVisible());
            toolbar.getMenu().performIdentifierAction(R.id.mi_print_command, 0);
            String ticket = new String(printed(printer), java.nio.charset.StandardCharsets.ISO_8859_1);
            assertTrue("printed: " + ticket, ticket.contains(number) && ticket.contains("RUC: 20000000001")
                    && ticket.contains("Agua mineral") && ticket.contains("4.50"));
            // The back arrow starts a new sale: the product list again, its cart empty.
            Intent next = backArrow(screen);
            assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(6, next.getIntExtra("num_fragment", 0));
            assertTrue(app.storage.PrefsStore.INSTANCE.getProducts(CartType.SALES).isEmpty());
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void creditSaleOpensTheCustomersAmortization() throws Exception {
        online();
        signInWithTerminal();
        int before = sales().size();
        Intent pay;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            scanned(dashboard.get(), "7750001000011");
            scanned(dashboard.get(), "7750001000035");
            // The cart's customer: María Quispe, picked from the customer list ("Seleccionar cliente").
            pressed(dashboard.get(), "Seleccionar cliente");
            picked(dashboard.get(), "41234567", "Quispe, María");
            idle();
            pay = salesNotePicked(dashboard.get());
        }
        Intent success;
        try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
            PaymentActivity screen = payment.get();
            assertTrue("no customer on the sale", waitOnClock(() -> shows(screen, "María Quispe"), 20));
            // On credit ("Crédito"): three monthly quotas of the 5.70, no payment now, then "Cobrar".
            tap(screen, "Crédito");
            waitOnClock(() -> false, 2);
            tap(screen, "+");
            waitOnClock(() -> false, 2);
            tap(screen, "+");
            assertTrue(texts(screen).toString(), waitOnClock(() -> shows(screen, "Cuotas: 3")
                    && texts(screen).stream().filter(t -> t.equals("S/ 1.90")).count() == 3, 20));
            String firstDue = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(
                    java.util.Date.from(java.time.LocalDate.now().plusMonths(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()));
            assertTrue(texts(screen).toString(), shows(screen, "Cuota 1: " + firstDue));
            tap(screen, "Cobrar");
            saleConfirmed(screen);
            success = started(screen, SuccessTransactionActivity.class, 20);
        }
        JsonObject sale = sales().get(before).getAsJsonObject();
        assertEquals(2, sale.get("customerId").getAsInt());
        assertEquals(0, sale.getAsJsonArray("transactions").size());
        JsonArray quotas = sale.getAsJsonArray("detailsPayments");
        assertEquals(3, quotas.size());
        for (com.google.gson.JsonElement quota : quotas) {
            assertEquals(1.9, quota.getAsJsonObject().get("amount").getAsDouble(), 0.001);
        }
        assertEquals(java.time.LocalDate.now().plusMonths(1).toString(), quotas.get(0).getAsJsonObject().get("expirationDate").getAsString());
        // The sales list (4) shows it owed: on credit, payment pending, all of it to pay.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(4)).setup()) {
            com.dorsaren.makipos.app.ui.fragment.SalesFragment list = shown(dashboard.get(), com.dorsaren.makipos.app.ui.fragment.SalesFragment.class);
            String number = sale.get("serie").getAsString() + "-" + sale.get("number").getAsString();
            assertTrue("the sale is not listed", waitOnClock(() -> list.rviSales != null && row(list.rviSales, number) != null, 100));
            java.util.List<String> shown = new java.util.ArrayList<>();
            texts(row(list.rviSales, number), shown);
            assertTrue(shown.toString(), shown.contains("Tipo de pago: Crédito") && shown.contains("Pago: Pendiente")
                    && shown.contains("Por pagar: S/ 5.70"));
            // Its detail ("Ver productos") on the phone's screen: its two lines and what is to pay scrolled onto the screen.
            list.rviSales.requestLayout();
            waitOnClock(() -> false, 1);
            pressed(shownRow(list.rviSales, number), "Ver productos");
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.DetailSalesActivity> open = Robolectric.buildActivity(
                    com.dorsaren.makipos.app.ui.activity.DetailSalesActivity.class, nextStarted(dashboard.get())).setup()) {
                com.dorsaren.makipos.app.ui.activity.DetailSalesActivity detail = open.get();
                assertTrue(waitOnClock(() -> detail.salesViewModel.getDocument().getValue() != null, 100));
                idle();
                androidx.recyclerview.widget.RecyclerView lines = detail.viewBinding.detailsRecycler;
                scrolledOnto(lines, "the sale's lines");
                rowsShown(lines, 2);
                inSight(detail.getWindow().getDecorView(), "Por pagar: S/ 5.70");
            }
        }
        try (ActivityController<SuccessTransactionActivity> controller = Robolectric.buildActivity(SuccessTransactionActivity.class, success).setup()) {
            SuccessTransactionActivity screen = controller.get();
            // The link shows once the queued sale is known to the backend.
            assertTrue(waitOnClock(() -> screen.saleId != null, 100));
            pressed(screen, "Pagar");
            Intent open = nextStarted(screen);
            assertEquals(com.dorsaren.makipos.app.amortization.AmortizationActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(sale.get("id").getAsInt(), open.getIntExtra("SALE_DOCUMENT_ID", 0));
            try (ActivityController<com.dorsaren.makipos.app.amortization.AmortizationActivity> amortization =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.amortization.AmortizationActivity.class, open).setup()) {
                com.dorsaren.makipos.app.amortization.AmortizationActivity receivables = amortization.get();
                // Its three quotas of 1.90, all on the phone's screen.
                assertTrue("the quotas were not shown", waitOnClock(() -> texts(receivables).contains("María Quispe")
                        && texts(receivables).stream().filter(t -> t.startsWith("Cuota") && t.endsWith("1.90")).count() == 3));
                // "Pagar" with no amount only says so.
                tap(receivables, "Pagar");
                waitOnClock(() -> false, 5);
                assertEquals("Ingrese un monto", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                org.junit.Assert.assertNull(nextStarted(receivables));
                // The first quota paid in cash: "Pagar" asks for the customer's signature.
                for (androidx.compose.ui.semantics.SemanticsNode node : nodes(receivables)) {
                    if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())) type(node, "1.90");
                }
                click(nodes(receivables).stream().filter(n -> text(n).startsWith("Cuota 1")).findFirst().get());
                tap(receivables, "Efectivo");
                tap(receivables, "Pagar");
                int paid = stored("amortizations").size();
                // The signature comes back to the receivables, which send it with the payment.
                Intent signed = signed(receivables);
                assertTrue("the payment was not kept", waitOnClock(() -> stored("amortizations").size() == paid + 1));
                JsonObject payment = stored("amortizations").get(paid).getAsJsonObject();
                String url = signed.getStringExtra("SIGNATURE_URL");
                assertEquals(url, payment.getAsJsonObject("additionalInformation").get("urlSignature").getAsString());
                assertNotNull("the signature file is not kept", stored("files", "key", url.substring(url.lastIndexOf('/') + 1)));
            }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void requirementQuotationCartReachesTheBackend() throws Exception {
        signInWithTerminal();
        int before = sales().size();
        Intent open;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(14)).setup()) {
            com.dorsaren.makipos.app.ui.fragment.RequirementFragment requirements =
                    shown(dashboard.get(), com.dorsaren.makipos.app.ui.fragment.RequirementFragment.class);
            assertTrue(waitFor(() -> requirements.adapter.requirements.size() == 2));
            // The first requirement's "add quotation" button opens the products to quote.
            row(requirements.requireView().findViewById(R.id.rviRequirement), 0).findViewById(R.id.btnAddQuotation).performClick();
            open = nextStarted(dashboard.get());
        }
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.ProductsActivity> controller =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.ProductsActivity.class, open).setup()) {
            com.dorsaren.makipos.app.ui.activity.ProductsActivity products = controller.get();
            idle();
            // The cart ("Siguiente") with nothing chosen only says so.
            pressed(products, "Siguiente");
            org.junit.Assert.assertNull(nextStarted(products));
            products.progressDialog.dismiss();
            // The water and the rice are chosen; the cart shows two.
            androidx.recyclerview.widget.RecyclerView grid = products.findViewById(R.id.rvi_products);
            rowsShown(grid, 1);
            pressed(grid.findViewHolderForAdapterPosition(0).itemView, "Agregar");
            pressed(grid.findViewHolderForAdapterPosition(2).itemView, "Agregar");
            assertEquals("2", ((android.widget.TextView) products.findViewById(R.id.tvi_count_car)).getText().toString());
            pressed(products, "Siguiente");
            Intent cart = nextStarted(products);
            assertEquals(com.dorsaren.makipos.app.ui.activity.QuotationCartActivity.class.getName(), cart.getComponent().getClassName());
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.QuotationCartActivity> quotation =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.QuotationCartActivity.class, cart).setup()) {
                com.dorsaren.makipos.app.ui.activity.QuotationCartActivity screen = quotation.get();
                idle();
                // One section a category; each header opens its products, and four bottles of water are typed.
                androidx.recyclerview.widget.RecyclerView sections = screen.findViewById(R.id.rviCategories);
                row(sections, 1).performClick();
                row(sections, 0).performClick();
                for (int i = 0; i < 4; i++) {
                    View line = row(sections, i);
                    android.widget.TextView name = line.findViewById(R.id.textNameProduct);
                    if (name != null && name.getText().toString().startsWith("Agua")) {
                        ((android.widget.EditText) line.findViewById(R.id.eteQuantity)).setText("4");
                    }
                }
                pressed(screen, "Crear cotizaci\u00f3n");
                waitFor("the quotation on the backend", () -> sales().size() > before);
                Intent next = started(screen, DashboardActivity.class, 40);
                assertEquals(14, next.getIntExtra("num_fragment", 0));
            }
        }
        JsonObject saved = sales().get(before).getAsJsonObject();
        assertEquals("COT", saved.get("typeDocument").getAsString());
        assertEquals(1, saved.get("customerId").getAsInt());
        JsonArray details = saved.getAsJsonArray("details");
        assertEquals(2, details.size());
        for (com.google.gson.JsonElement d : details) {
            JsonObject line = d.getAsJsonObject();
            assertEquals(line.get("warProductsId").getAsInt() == 1 ? 4.0 : 1.0, line.get("quantity").getAsDouble(), 0.001);
        }
        assertEquals(4 * 1.5 + 4.2, saved.get("amount").getAsDouble(), 0.01);
        // The requirement names its quotation.
        JsonObject requirement = stored("requirements", 1);
        assertEquals(saved.get("id").getAsInt(), requirement.get("quotationId").getAsInt());
        assertEquals(saved.get("serie").getAsString() + "-" + saved.get("number").getAsString(), requirement.get("quotationDocument").getAsString());
    }

    /** On a phone's screen the toolbar's "Pesaje" switch turns the weighing mode on. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void cartMenuSwitchesTheModeAndShowsThePromotions() throws Exception {
        online();
        signInWithTerminal();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
            DocumentBinding binding = (DocumentBinding) pos.binding;
            android.view.Menu menu = binding.toolbar.getMenu();
            assertTrue(menu.findItem(R.id.menuSales).isChecked());
            android.widget.CompoundButton weighing = menu.findItem(R.id.menu_select_product).getActionView().findViewById(R.id.sw_dynamic_product);
            assertTrue("Pesaje".contentEquals(weighing.getText()) && wholeOnScreen(weighing));
            weighing.performClick();
            idle();
            assertEquals(Boolean.TRUE, pos.getViewModel().getWeighingMode().getValue());
            // "Pedido" and "Compra" turn the cart into an order or a purchase: one save button, no sale documents.
            menu.performIdentifierAction(R.id.menuOrder, 0);
            idle();
            assertEquals(CartType.ORDER, pos.getViewModel().getMode().getValue());
            assertTrue(menu.findItem(R.id.menuOrder).isChecked() && !menu.findItem(R.id.menuSales).isChecked());
            assertEquals(View.VISIBLE, binding.saveButton.getVisibility());
            menu.performIdentifierAction(R.id.menuPurchase, 0);
            idle();
            assertEquals(CartType.PURCHASE, pos.getViewModel().getMode().getValue());
            // "Venta" brings the sale documents back.
            menu.performIdentifierAction(R.id.menuSales, 0);
            idle();
            assertEquals(CartType.SALES, pos.getViewModel().getMode().getValue());
            assertEquals(View.GONE, binding.saveButton.getVisibility());
            // "Promociones" lists the backend's current promotions.
            menu.performIdentifierAction(R.id.menuAddPromo, 0);
            idle();
            app.deals.PromoFragment promo = (app.deals.PromoFragment) dashboard.get().getSupportFragmentManager().findFragmentByTag("PromoFragment");
            assertNotNull("the promotions were not opened", promo);
            androidx.recyclerview.widget.RecyclerView list = promo.requireView().findViewById(R.id.recyclerView_activity);
            assertTrue(waitOnClock(() -> list.getAdapter().getItemCount() == 1));
            java.util.List<String> shown = new java.util.ArrayList<>();
            texts(row(list, 0), shown);
            assertTrue(shown.toString(), shown.contains("Agua: lleva 3, paga 2") && shown.contains("1 Agua mineral 625 ml de regalo"));
        }
    }
}
