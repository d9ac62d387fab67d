/*
 * Robolectric tests of the customer flows against the test backend. They cover the customer list,
 * registering and editing a customer, picking a customer for a cart, a customer's detail pages,
 * paying credit instalments, and adding a new customer's location and then using it on an order.
 * Most tests clear preferences, sign in with the terminal, open `DashboardActivity` at a menu
 * number, and follow each screen the flow starts by building the activity from the captured
 * intent. Results go back through `receiveResult`, and every outcome is checked both on screen and
 * in `server.store()`. The helpers read row texts (`rows`), tap popup items (`tapMenuItem`), seed
 * a credit sale (`creditSaleOfMaria`), type into a search field (`search`), and find the
 * instalment amount field (`amountField`).
 */
package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.sales5.BarcodeScannerFragment;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.LoginActivity;
import com.dorsaren.makipos.app.ui.activity.RegisterCustomerActivity;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Customers screen of the dashboard: the list from the signed-in store, and a new customer sent to the backend. */
// PrefsStore (a Kotlin object) keeps the SharedPreferences of the first application it served, while Robolectric gives
// each test a new application: the signed-in test runs first, the signed-out one (read through a new context) after it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class CustomerJobTest extends JobTests {
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void listShowsTheStoredCustomersAndANewOneReachesTheBackend() throws Exception {
        // The terminal's sign-in downloads the seed's customers into the session's store.
        forgetPreferences();
        // The terminal sign-in fills the session's store, which the list reads.
        signInWithTerminal();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup()) {
            // "Clientes" is a group of one entry: its own row (the entry shows under the group's name) opens the screen.
            fromMenu(dashboard.get(), "Clientes", "Clientes");
            // The loop keeps the last `CustomerFragment` among the fragments, and stays null if
            // there is none.
            CustomerFragment list = null;
            for (Fragment f : dashboard.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof CustomerFragment) {
                    list = (CustomerFragment) f;
                }
            }
            assertNotNull("the customers screen is not shown", list);
            RecyclerView rows = list.rviCustomers;
            // The seed's rows must be shown before their texts are read. The helper is given a
            // count of 3.
            rowsShown(rows, 3);
            List<String> shown = new ArrayList<>();
            texts(rows, shown);
            // The texts are joined and lowercased, so the check does not depend on how the display
            // capitalizes names. The list shows names as "last name, first name".
            String joined = String.join("|", shown).toLowerCase(Locale.ROOT);
            assertTrue("list: " + shown, joined.contains("quispe, maría"));
            assertTrue("list: " + shown, joined.contains("comercial andina"));

            // The add button, then the form's register button with what the user typed.
            pressed(list.requireView(), "Registrar cliente");
            // `getNextStartedActivity` takes the intent that the add button started. The form is
            // then built from that intent.
            Intent form = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the add button opened nothing", form);
            assertEquals(RegisterCustomerActivity.class.getName(), form.getComponent().getClassName());
            try (ActivityController<RegisterCustomerActivity> register = Robolectric.buildActivity(RegisterCustomerActivity.class, form).setup()) {
                // `idle` lets the form's fragment settle before the fields are filled.
                idle();
                registered(register.get(), "Rosa", "Huamán", "45678912", "912345678");
                // The new customer is found on the backend by its document number.
                waitFor("the backend to receive the customer", () -> stored("customers", "dni", "45678912") != null);
                JsonObject saved = stored("customers", "dni", "45678912");
                assertEquals("Rosa", saved.get("name").getAsString());
                // The form reports the saved customer back to the list screen.
                waitFor("the form's result", () -> shadowOf(register.get()).getResultCode() == Activity.RESULT_OK);
                assertEquals(saved.get("id").getAsLong(),
                        shadowOf(register.get()).getResultIntent().getLongExtra("FLOW", -1));
                // The form, now editing her, takes her last name changed and saves it again.
                View fields = register.get().getSupportFragmentManager().findFragmentByTag("fragment").requireView();
                ((android.widget.TextView) fields.findViewById(com.dorsaren.makipos.R.id.eteLastName_register)).setText("Huamán Ríos");
                // The same form, now holding the saved customer, saves again, and the stored
                // record's lastName must change.
                fields.findViewById(com.dorsaren.makipos.R.id.btnRegister).performClick();
                waitFor("the backend to receive her last name",
                        () -> "Huamán Ríos".equals(stored("customers", "dni", "45678912").get("lastName").getAsString()));
            }
            // The list shows her row with the changed last name.
            CustomerFragment customers = list;
            waitFor("her changed last name in the list", () -> String.join("|", rows(customers.rviCustomers)).contains("Huamán Ríos, Rosa"));
            // The camera button opens the code scanner over the list.
            pressed(list.requireView(), "C\u00e1mara");
            // The scanner opens as a fragment over the dashboard.
            assertNotNull("C\u00e1mara opened no scanner", shown(dashboard.get(), BarcodeScannerFragment.class));
        }
    }

    @Test
    public void withoutASignedInUserTheCustomersScreenSendsToSignIn() {
        // No sign-in happens in this test, so the screen must redirect.
        Intent open = dashboardAt(10);
        // Only `create()` is run, because the redirect to the login screen and the finish happen
        // already during creation.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).create()) {
            Intent next = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("no screen opened", next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(dashboard.get().isFinishing());
        }
    }

    // --- the customer picker, a customer's detail and edit, addresses, credit instalments ---

    /** The texts of the rows of a list, laid out on a phone's screen. */
    private static List<String> rows(RecyclerView list) {
        // The list is laid out first, and then each row's texts are collected in order.
        List<String> shown = new ArrayList<>();
        texts(laidOut(list), shown);
        return shown;
    }


    /** Taps the item of that title in the open popup menu (a window of its own). */
    @SuppressWarnings("unchecked")
    private static void tapMenuItem(String title) throws Exception {
        // A popup menu lives in a window of its own, outside the activity's views. The root views
        // of all windows are therefore read through reflection from `WindowManagerGlobal`'s field
        // `mViews`.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        // The root views are copied before the loop, so that a click which closes the window does
        // not change the list being iterated.
        for (View root : new ArrayList<>((List<View>) views.get(global))) {
            View menuView = root;
            // Single-child wrappers are unwrapped until a `ListView` is reached, or until a view
            // has no children or more than one.
            while (menuView instanceof android.view.ViewGroup && !(menuView instanceof android.widget.ListView)
                    && ((android.view.ViewGroup) menuView).getChildCount() == 1) {
                menuView = ((android.view.ViewGroup) menuView).getChildAt(0);
            }
            if (!(menuView instanceof android.widget.ListView)) continue;
            android.widget.ListView menu = (android.widget.ListView) menuView;
            for (int i = 0; i < menu.getAdapter().getCount(); i++) {
                // Each adapter item is compared with the title through `String.valueOf`.
                if (title.equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                    // The click goes through the list's item-click handling, as a tap would.
                    menu.performItemClick(menu.getChildAt(i), i, menu.getAdapter().getItemId(i));
                    return;
                }
            }
        }
        // Reached when no window holds a list with that title.
        throw new AssertionError("no menu item " + title);
    }

    /** María's credit sale of today (a sales note of 20.00 in two quotas of 10.00), as the backend keeps one another device made. */
    private static void creditSaleOfMaria() {
        // The sale is dated today, so it appears among the day's sales on the sales screen.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // 4 units at 5.0 make 20.0, split into two quotas of 10.0. paymentState 2 and amountCredit
        // 20.0 mark it as an unpaid credit sale.
        JsonObject sale = com.google.gson.JsonParser.parseString("{\"id\": 60, \"typeDocument\": \"NTV\", \"serie\": \"NV01\","
                + " \"number\": \"9\", \"stateId\": 1, \"paymentState\": 2, \"paymentMethodId\": 2, \"customerId\": 2,"
                + " \"employeeId\": 1, \"currency\": \"PEN\", \"subtotal\": 20.0, \"taxes\": 0, \"amount\": 20.0, \"amountCredit\": 20.0,"
                + " \"createdAt\": \"" + today + "T12:00:00.000Z\", \"details\": [{\"productId\": 3, \"quantity\": 4, \"salePrice\": 5.0,"
                + " \"warWarehousesId\": 1}], \"detailsPayments\": [{\"amount\": 10.0, \"expirationDate\": \"2027-01-15\"},"
                + " {\"amount\": 10.0, \"expirationDate\": \"2027-02-15\"}]}").getAsJsonObject();
        synchronized (server.store()) {
            // Added only if no record with id 60 exists, so tests sharing one backend keep a
            // single copy.
            if (stored("sale-documents", 60) == null) server.store().collection("sale-documents").add(sale);
        }
    }

    /** The customer list's search field, as typed. */
    private static void search(CustomerFragment list, String text) throws InterruptedException {
        list.mEteSearch.setText(text);
        // `idle` lets the filter run before the rows are read.
        idle();
    }

    @Test
    public void pickedOnTheCartACustomerIsTheSalesCustomer() throws Exception {
        forgetPreferences();
        signInWithTerminal();
        // `dashboardAt(29)` opens the point of sale, whose fragment is fetched next.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
            idle();
            app.sales5.PointSaleFragment pos = shown(dashboard.get(), app.sales5.PointSaleFragment.class);
            // A scanned product gives the cart a line before a customer is chosen.
            scanned(dashboard.get(), "7750001000011");
            // The cart's customer link opens the customer list to pick from.
            pos.binding.getLinkText().performClick();
            // Captures the intent that opened the customer list so it can be built as its own
            // activity.
            Intent pick = started(dashboard.get(), com.dorsaren.makipos.app.ui.activity.CustomerActivity.class, 5);
            assertNotNull("the customer list was not opened", pick);
            Intent picked;
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.CustomerActivity> customers =
                    Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.CustomerActivity.class, pick).setup()) {
                idle();
                CustomerFragment list = (CustomerFragment) customers.get().getSupportFragmentManager()
                        .findFragmentByTag(CustomerFragment.class.getName());
                // A part of the name, an unknown text, a document number.
                search(list, "andina");
                // A row's texts come in a fixed order: name, balance, RUC, and the "Ver" button.
                assertEquals(List.of("Comercial Andina S.a.c.", "S/ 0.00", "RUC: 20123456789", "Ver"), rows(list.rviCustomers));
                search(list, "zzz");
                // An unknown text leaves no rows and shows the empty message.
                assertEquals(0, list.customerAdapter.getItemCount());
                assertEquals(View.VISIBLE, list.viewMessage.getVisibility());
                // A search by document number finds the seeded customer.
                search(list, "41234567");
                row(list.rviCustomers, "Quispe, María").performClick();
                // Picking a row finishes the list and leaves its result intent.
                assertTrue("the list stayed open", customers.get().isFinishing());
                picked = shadowOf(customers.get()).getResultIntent();
            }
            // The pick's result is handed to the dashboard as the framework would hand it.
            shadowOf(dashboard.get()).receiveResult(pick, Activity.RESULT_OK, picked);
            idle();
            // The sales note's payment screen sells to María.
            Intent pay = salesNotePicked(dashboard.get());
            assertNotNull("the payment screen was not opened", pay);
            try (ActivityController<com.dorsaren.makipos.app.sales.payment.PaymentActivity> payment =
                    Robolectric.buildActivity(com.dorsaren.makipos.app.sales.payment.PaymentActivity.class, pay).setup()) {
                // The condition never holds, so this only lets the payment screen load for up to
                // 10.
                waitOnClock(() -> false, 10);
                Object customer = payment.get().getViewModel().getCustomerSelected().getValue();
                assertTrue("no customer on the sale: " + customer, customer instanceof app.sales3.CustomerPerson);
                // The sale's customer must be a person with id 2, the customer picked above.
                assertEquals(2, ((app.sales3.CustomerPerson) customer).getCustomer().getId());
                assertTrue(texts(payment.get()).toString(), shows(payment.get(), "María Quispe"));
            }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void customersDetailShowsSalesAndDebtAndItsEditIsSaved() throws Exception {
        forgetPreferences();
        // The credit sale is seeded before sign-in, so the detail's sales page includes it.
        creditSaleOfMaria();
        signInWithTerminal();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(10)).setup()) {
            idle();
            CustomerFragment list = shown(dashboard.get(), CustomerFragment.class);
            // The row's menu: "Ver detalle".
            row(list.rviCustomers, "Quispe, María").findViewById(2131362902).performClick();
            idle();
            tapMenuItem("Ver detalle");
            Intent open = started(dashboard.get(), com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity.class, 5);
            assertNotNull("the detail was not opened", open);
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity> detail =
                    Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity.class, open).setup()) {
                com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity screen = detail.get();
                // A fixed wait for the detail and its pages to load.
                waitOnClock(() -> false, 20);
                List<String> shown = new ArrayList<>();
                texts(screen.getWindow().getDecorView(), shown);
                // Her data, her credit sale still to be paid, the products she bought.
                assertTrue("detail: " + shown, shown.containsAll(List.of("María Quispe", "41234567", "987654321", "Calle Las Flores 12")));
                // Page 1 of the pager holds the sales and page 2 holds the products.
                CustomerSalesFragment sales = (CustomerSalesFragment) screen.pagerAdapter.fragments.get(1);
                // The unpaid credit sale shows its document, a pending state and its 20.00.
                assertTrue("sales: " + rows(sales.mRviSales), rows(sales.mRviSales).containsAll(List.of("NV01-9", "Pendiente", "S/ 20.00")));
                CustomerProductFragment products = (CustomerProductFragment) screen.pagerAdapter.fragments.get(2);
                assertTrue("products: " + rows(products.mRviProducts), String.join("|", rows(products.mRviProducts)).contains("Arroz 1 kg"));
                // Her products' page: a search that finds none, cleared by its "Limpiar", lists them again.
                ((androidx.viewpager.widget.ViewPager) screen.findViewById(com.dorsaren.makipos.R.id.mViewPager)).setCurrentItem(2, false);
                // A search that matches no product empties the list.
                products.mEteSearch.setText("zzz");
                idle();
                assertEquals(0, rows(products.mRviProducts).size());
                // "Limpiar" clears the field, and the full list and the "Buscar" button come back.
                pressed(products.getView(), "Limpiar");
                assertEquals("", products.mEteSearch.getText().toString());
                assertTrue("products: " + rows(products.mRviProducts), String.join("|", rows(products.mRviProducts)).contains("Arroz 1 kg"));
                assertTrue(products.mImgSearch.isShown() && "Buscar".contentEquals(((android.widget.TextView) products.mImgSearch).getText()));

                // "Editar", then the form left by its "Atrás": nothing is sent.
                screen.findViewById(com.dorsaren.makipos.R.id.m_btn_edit).performClick();
                // This form is left through "Atrás", and the stored phone must stay unchanged.
                try (ActivityController<com.dorsaren.makipos.app.ui.activity.UpdateCustomerActivity> form = Robolectric.buildActivity(
                        com.dorsaren.makipos.app.ui.activity.UpdateCustomerActivity.class, started(screen, com.dorsaren.makipos.app.ui.activity.UpdateCustomerActivity.class, 5)).setup()) {
                    pressed(form.get(), "Atr\u00e1s");
                    assertTrue(form.get().isFinishing());
                    assertEquals("987654321", stored("customers", 2).get("phone").getAsString());
                }

                // "Editar": the customer's edit form.
                screen.findViewById(com.dorsaren.makipos.R.id.m_btn_edit).performClick();
                // "Editar" is pressed again to open a second form, which is used for the real
                // edit.
                Intent edit = started(screen, com.dorsaren.makipos.app.ui.activity.UpdateCustomerActivity.class, 5);
                assertNotNull("the edit form was not opened", edit);
                try (ActivityController<com.dorsaren.makipos.app.ui.activity.UpdateCustomerActivity> form =
                        Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.UpdateCustomerActivity.class, edit).setup()) {
                    android.widget.EditText phone = form.get().findViewById(com.dorsaren.makipos.R.id.ete_phone);
                    android.widget.EditText address = form.get().findViewById(com.dorsaren.makipos.R.id.ete_address);
                    View save = form.get().findViewById(com.dorsaren.makipos.R.id.btn_register_customer);
                    // The form opens filled with the stored phone.
                    assertEquals("987654321", phone.getText().toString());
                    // A phone too short is refused and nothing is sent.
                    phone.setText("98765");
                    // A five-digit phone gets an error on the field. After `idle`, the stored
                    // phone is still the old one.
                    save.performClick();
                    assertNotNull("the short phone was taken", phone.getError());
                    idle();
                    assertEquals("987654321", stored("customers", 2).get("phone").getAsString());
                    phone.setText("912345670");
                    address.setText("Av. Los Olivos 45");
                    // The backend out of reach: the save error is told and the form stays open.
                    int port = java.net.URI.create(server.url()).getPort();
                    server.stop();
                    // The `finally` restarts the server even if the assertions fail, so later
                    // steps and tests still have a backend.
                    try {
                        save.performClick();
                        // A failed save shows this toast and leaves the form open.
                        waitFor("the save error", () -> "No se pudo guardar el cliente".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
                        assertTrue(!form.get().isFinishing());
                    } finally {
                        server.start(port);
                    }
                    // The same save succeeds once the server is back.
                    save.performClick();
                    waitFor("the changed customer on the backend", () -> "912345670".equals(stored("customers", 2).get("phone").getAsString()));
                    // Only the edited fields change, and the name stays as it was.
                    assertEquals("Av. Los Olivos 45", stored("customers", 2).get("address").getAsString());
                    assertEquals("María", stored("customers", 2).get("name").getAsString());
                    waitFor("the form to close", () -> form.get().isFinishing());
                }
            }
        }
    }

    @Test
    public void creditSalesInstalmentIsPaidAndShownInItsPayments() throws Exception {
        forgetPreferences();
        creditSaleOfMaria();
        signInWithTerminal();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(4)).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("sales screen", () -> shown(activity, SalesFragment.class) != null && shown(activity, SalesFragment.class).isResumed());
            SalesFragment sales = shown(activity, SalesFragment.class);
            // Waits until the sales list holds at least the seeded sale.
            waitFor("the day's sales", () -> sales.adapter.getItemCount() > 0);
            View sale = row(sales.rviSales, "NV01-9");
            // The sale's amount owed: its instalments, to pay.
            sale.findViewById(2131362921).performClick();
            Intent open = started(activity, com.dorsaren.makipos.app.amortization.AmortizationActivity.class, 5);
            assertNotNull("the instalments were not opened", open);
            try (ActivityController<com.dorsaren.makipos.app.amortization.AmortizationActivity> instalments =
                    Robolectric.buildActivity(com.dorsaren.makipos.app.amortization.AmortizationActivity.class, open).setup()) {
                com.dorsaren.makipos.app.amortization.AmortizationActivity screen = instalments.get();
                // The last instalment's line shows once the instalments have loaded.
                waitFor("the instalments", () -> shows(screen, "Cuota 2 (15/02/2027): S/ 10.00"));
                assertTrue(texts(screen).toString(), shows(screen, "María Quispe") && shows(screen, "NTV 9 - S/ 20.00"));
                // An instalment can't be marked before an amount is typed.
                tap(screen, "Cuota 1 (15/01/2027): S/ 10.00");
                // A short wait lets the toast appear. With no amount typed, nothing is selected
                // and the selected total stays 0.00.
                waitOnClock(() -> false, 5);
                assertEquals("Ingrese un monto", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                assertTrue(shows(screen, "Seleccionado: S/ 0.00"));
                androidx.compose.ui.semantics.SemanticsNode amount = amountField(screen);
                // With 10 typed, tapping the first quota marks it.
                type(amount, "10");
                waitOnClock(() -> false, 2);
                tap(screen, "Cuota 1 (15/01/2027): S/ 10.00");
                tap(screen, "Efectivo");
                tap(screen, "Pagar");
                // The customer signs for the payment, which goes with her signature.
                signed(screen);
                // A paid record carries amountPaid, which becomes 10 of the 20.
                waitFor("the payment on the backend", () -> stored("sale-documents", 60).has("amountPaid"));
                assertEquals(10.0, stored("sale-documents", 60).get("amountPaid").getAsDouble(), 0.001);
                // The payment is kept as the first record of "amortizations", for customer 2 with
                // an amount of 10.
                JsonObject paid = stored("amortizations").get(0).getAsJsonObject();
                assertEquals(2, paid.get("customerId").getAsInt());
                assertEquals(10.0, paid.get("amount").getAsDouble(), 0.001);
                // The balance is lowered and the paid instalment is gone.
                waitFor("the lowered balance", () -> shows(screen, "NTV 9 - S/ 10.00"));
                // The remaining quota is now numbered 1 and keeps the later due date, and no quota
                // 2 is shown.
                assertTrue(texts(screen).toString(), shows(screen, "Cuota 1 (15/02/2027): S/ 10.00") && !shows(screen, "Cuota 2 (15/02/2027): S/ 10.00"));

                // "Pagos": the payments of the document.
                tap(screen, "Pagos");
                // "Pagos" opens the payments of the document.
                Intent payments = started(screen, com.dorsaren.makipos.app.ui.activity.TransactionHistoryActivity.class, 5);
                assertNotNull("the document's payments were not opened", payments);
                try (ActivityController<com.dorsaren.makipos.app.ui.activity.TransactionHistoryActivity> history =
                        Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.TransactionHistoryActivity.class, payments).setup()) {
                    waitOnClock(() -> false, 20);
                    List<String> shown = new ArrayList<>();
                    texts(history.get().getWindow().getDecorView(), shown);
                    // The payments show the document, the 10.00 paid and the payment method.
                    assertTrue("payments: " + shown, shown.containsAll(List.of("PAGOS DE NV01-9", "S/10.00", "Efectivo")));
                    pressed(history.get(), "Atr\u00e1s");
                    assertTrue(history.get().isFinishing());
                }
            }

            // The sale's detail: what was paid opens the customer's payment history.
            row(sales.rviSales, "NV01-9").findViewById(2131362868).performClick();
            // The view with that resource id in the row opens the sale's detail.
            Intent detail = started(activity, com.dorsaren.makipos.app.ui.activity.DetailSalesActivity.class, 5);
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.DetailSalesActivity> opened =
                    Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.DetailSalesActivity.class, detail).setup()) {
                com.dorsaren.makipos.app.ui.activity.DetailSalesActivity screen = opened.get();
                // The document must be loaded before its paid amount is tapped.
                waitFor("the sale", () -> screen.salesViewModel.getDocument().getValue() != null);
                idle();
                screen.viewBinding.paidText.performClick();
                // Tapping the paid amount opens the customer's payment history.
                Intent history = started(screen, com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity.class, 5);
                assertNotNull("the payment history was not opened", history);
                try (ActivityController<com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity> payments =
                        Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity.class, history).setup()) {
                    waitOnClock(() -> false, 20);
                    List<String> shown = new ArrayList<>();
                    texts(payments.get().getWindow().getDecorView(), shown);
                    assertTrue("history: " + shown, shown.containsAll(List.of("María Quispe", "S/ 10.00", "NV01-9", "Efectivo")));
                }
            }
        }
    }

    /** The instalments screen's amount: its first field that takes text. */
    private static androidx.compose.ui.semantics.SemanticsNode amountField(android.app.Activity screen) {
        for (androidx.compose.ui.semantics.SemanticsNode n : nodes(screen)) {
            // The first node with a set-text action is the amount field. If there is none, the
            // method returns null.
            if (n.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())) return n;
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void instalmentUnmarkedUnderALowerAmountLeavesTheWholeAmountPaid() throws Exception {
        forgetPreferences();
        // The backend restarts before the sale is added, so sale 61 is seeded into a fresh store.
        restartBackend();
        // María's credit sale of 30.00 in three quotas of 10.00.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // 6 units at 5.0 make 30.0, split into three quotas of 10.0.
        server.store().collection("sale-documents").add(com.google.gson.JsonParser.parseString("{\"id\": 61, \"typeDocument\": \"NTV\","
                + " \"serie\": \"NV01\", \"number\": \"10\", \"stateId\": 1, \"paymentState\": 2, \"paymentMethodId\": 2, \"customerId\": 2,"
                + " \"employeeId\": 1, \"currency\": \"PEN\", \"subtotal\": 30.0, \"taxes\": 0, \"amount\": 30.0, \"amountCredit\": 30.0,"
                + " \"createdAt\": \"" + today + "T12:00:00.000Z\", \"details\": [{\"productId\": 3, \"quantity\": 6, \"salePrice\": 5.0,"
                + " \"warWarehousesId\": 1}], \"detailsPayments\": [{\"amount\": 10.0, \"expirationDate\": \"2027-03-15\"},"
                + " {\"amount\": 10.0, \"expirationDate\": \"2027-04-15\"}, {\"amount\": 10.0, \"expirationDate\": \"2027-05-15\"}]}").getAsJsonObject());
        signInWithTerminal();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(4)).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("sales screen", () -> shown(activity, SalesFragment.class) != null && shown(activity, SalesFragment.class).isResumed());
            SalesFragment sales = shown(activity, SalesFragment.class);
            waitFor("the day's sales", () -> sales.adapter.getItemCount() > 0);
            // The sale with document NV01-10 is found in the list and its instalments are opened.
            row(sales.rviSales, "NV01-10").findViewById(2131362921).performClick();
            try (ActivityController<com.dorsaren.makipos.app.amortization.AmortizationActivity> instalments = Robolectric.buildActivity(
                    com.dorsaren.makipos.app.amortization.AmortizationActivity.class,
                    started(activity, com.dorsaren.makipos.app.amortization.AmortizationActivity.class, 5)).setup()) {
                com.dorsaren.makipos.app.amortization.AmortizationActivity screen = instalments.get();
                waitFor("the instalments", () -> shows(screen, "Cuota 3 (15/05/2027): S/ 10.00"));
                androidx.compose.ui.semantics.SemanticsNode amount = amountField(screen);
                // All three marked for 30.00, then the amount lowered to 15.00 and the third unmarked.
                type(amount, "30");
                waitOnClock(() -> false, 2);
                tap(screen, "Cuota 1 (15/03/2027): S/ 10.00");
                tap(screen, "Cuota 2 (15/04/2027): S/ 10.00");
                tap(screen, "Cuota 3 (15/05/2027): S/ 10.00");
                // Lowering the amount to 15 while three quotas worth 30 are marked, then unmarking
                // the third, leaves two quotas worth 20.
                type(amount, "15");
                waitOnClock(() -> false, 2);
                tap(screen, "Cuota 3 (15/05/2027): S/ 10.00");
                tap(screen, "Efectivo");
                tap(screen, "Pagar");
                signed(screen);
                // The two quotas left take the 15.00 between them.
                waitFor("the payment on the backend", () -> stored("sale-documents", 61).has("amountPaid"));
                // The backend receives 15, the typed amount, and not the 20 of the marked quotas.
                assertEquals(15.0, stored("sale-documents", 61).get("amountPaid").getAsDouble(), 0.001);
            }
        }
    }

    @Test
    public void newCustomersLocationIsKeptAndTakenForAnOrder() throws Exception {
        forgetPreferences();
        signInWithTerminal();
        // The first of the seed's orders of these days, for María to her address.
        synchronized (server.store()) {
            // The first stored order gets customer address id 1, under the store's lock.
            server.store().collection("orders").get(0).getAsJsonObject().addProperty("customerAddressId", 1);
        }
        // Set inside the first block and read in the second.
        long lucia;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(10)).setup()) {
            idle();
            shown(dashboard.get(), CustomerFragment.class).requireView().findViewById(com.dorsaren.makipos.R.id.btn_add_customer).performClick();
            Intent form = nextStarted(dashboard.get());
            try (ActivityController<RegisterCustomerActivity> register = Robolectric.buildActivity(RegisterCustomerActivity.class, form).setup()) {
                idle();
                // The phone is left empty for this registration.
                registered(register.get(), "Lucía", "Mendoza", "47851236", "");
                waitFor("the new customer on the backend", () -> stored("customers", "dni", "47851236") != null);
                lucia = stored("customers", "dni", "47851236").get("id").getAsLong();
                // The location is saved for the newly registered customer, whose id was read from
                // the backend just before.
                locationAdded(register.get(), "Jr. Los Pinos 123, Lima", -12.0464, -77.0428);
                // The address is found by the customer's id in its string form.
                JsonObject kept = stored("customers-address", "customerId", String.valueOf(lucia));
                assertNotNull("the address did not reach the backend", kept);
                assertEquals("Jr. Los Pinos 123, Lima", kept.get("addressLine1").getAsString());
                assertEquals(-12.0464, kept.get("latitude").getAsDouble(), 1e-6);
                assertEquals(-77.0428, kept.get("longitude").getAsDouble(), 1e-6);
            }
        }
        // The address's id is kept so it can be compared with the order's address at the end.
        int address = stored("customers-address", "customerId", String.valueOf(lucia)).get("id").getAsInt();

        // María's order goes to Lucía: the order's customer edit, Lucía picked, then her address.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(25)).setup()) {
            // Menu 25 shows the order list.
            app.ui.listener.OrderListFragment orders = shown(dashboard.get(), app.ui.listener.OrderListFragment.class);
            waitFor("the orders", () -> orders.adapter.items.size() >= 2);
            // The rows are laid out so that view holders exist for
            // `findViewHolderForAdapterPosition`. The returned texts are not used.
            rows(orders.binding.listView);
            // Finds the adapter position of order 301. The last match wins, and the position stays
            // -1 if there is no match.
            int at = -1;
            for (int i = 0; i < orders.adapter.items.size(); i++) {
                if (orders.adapter.items.get(i).getId() == 301) at = i;
            }
            orders.binding.listView.findViewHolderForAdapterPosition(at).itemView.findViewById(com.dorsaren.makipos.R.id.btnSeeProducts).performClick();
            Intent detail = nextStarted(dashboard.get());
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity> opened =
                    Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity.class, detail).setup()) {
                com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity screen = opened.get();
                // The order must be loaded before its customer can be edited.
                waitFor("the order", () -> screen.order != null);
                idle();
                screen.orderDetailView.getBinding().bSideBarEdit.performClick();
                // Searches "mendoza" and picks the new customer's row. The address picker opens
                // after the pick.
                picked(screen, "mendoza", "Mendoza, Lucía");
                idle();
                Intent choose = started(screen, com.dorsaren.makipos.app.customer.address.CustomerAddressActivity.class, 5);
                assertNotNull("her addresses were not opened", choose);
                Intent chosen;
                try (ActivityController<com.dorsaren.makipos.app.customer.address.CustomerAddressActivity> addresses =
                        Robolectric.buildActivity(com.dorsaren.makipos.app.customer.address.CustomerAddressActivity.class, choose).setup()) {
                    waitFor("her address", () -> shows(addresses.get(), "Jr. Los Pinos 123, Lima"));
                    tap(addresses.get(), "Seleccionar");
                    assertTrue(addresses.get().isFinishing());
                    chosen = shadowOf(addresses.get()).getResultIntent();
                }
                // The chosen address is handed back to the order screen as its result.
                shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, chosen);
                // `has` is checked first so that `get` is never called on an absent field. The
                // wait ends when the order's customer is the new customer.
                waitFor("the order's new customer and address", () -> stored("orders", 301).has("customerId")
                        && stored("orders", 301).get("customerId").getAsLong() == lucia);
                // The order also takes the new customer's address.
                assertEquals(address, stored("orders", 301).get("customerAddressId").getAsInt());
            }
        }
    }
}
