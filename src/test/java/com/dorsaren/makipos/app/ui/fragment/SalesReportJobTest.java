package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.model.SuccessState;
import app.salereport.SaleReportViewModel;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.sales.report.SaleReportActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity;
import com.dorsaren.makipos.app.ui.activity.ReportZDetailActivity;
import com.dorsaren.makipos.data.entity.ReportEntity;
import com.dorsaren.makipos.data.entity.SaleCategoryReportResponse;
import com.dorsaren.makipos.data.entity.SaleReportResponse;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sales list (menu 4) with the seeded sales and one of today, the detail of one of them, today's Z report (menu 22)
 * and the sales and benefits report (menu 40), all worked out by the backend stand-in from the sales it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesReportJobTest extends JobTests {
    /** Each test starts on the seed (the class's stand-in afresh, on the port the app's clients keep) and today's invoice. */
    @Before
    public void seededBackendWithTodaysInvoice() throws Exception {
        restartBackend();
        // Beside the two seeded sales (of 2019), an invoice of today as the app sends it (type by code, state by id):
        // 2 x Arroz 1 kg at 5.90, 11.80 with 1.80 IGV, paid in cash.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        JsonObject sale = JsonParser.parseString("{\"id\": 50, \"typeDocument\": \"FAC\", \"serie\": \"F001\", \"number\": \"7\","
                + " \"stateId\": 1, \"paymentState\": 1, \"paymentMethodId\": 1, \"customerId\": 1, \"employeeId\": 1, \"currency\": \"PEN\","
                + " \"subtotal\": 10.0, \"taxes\": 1.8, \"amount\": 11.8, \"createdAt\": \"" + today + "T12:00:00.000Z\","
                + " \"details\": [{\"productId\": 3, \"quantity\": 2, \"salePrice\": 5.9, \"warWarehousesId\": 1}],"
                + " \"transactions\": [{\"typePaymentId\": 1, \"amount\": 11.8, \"paymentAmount\": 11.8, \"currency\": \"PEN\"}]}").getAsJsonObject();
        synchronized (server.store()) {
            server.store().collection("sale-documents").add(sale);
        }
    }

    /**
     * Each test starts the application again; what the app keeps for the whole process (WorkManager, the preferences
     * and their editor) goes with the former one, as in a new process.
     */
    @After
    public void forgetProcessState() throws Exception {
        forgetPreferences();
    }

    private static ActivityController<DashboardActivity> dashboard(int index) {
        return Robolectric.buildActivity(DashboardActivity.class, dashboardAt(index)).setup();
    }


    /**
     * On a phone's screen the sales list (4) is the screen's one list and takes the height its other views leave; its
     * filter by one document type lists that type's sales only.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theSalesListShowsTheStoredSalesAndOpensOne() throws Exception {
        signInWithTerminal();
        try (ActivityController<DashboardActivity> dashboard = dashboard(4)) {
            DashboardActivity activity = dashboard.get();
            waitFor("sales screen", () -> shown(activity, SalesFragment.class) != null
                    && shown(activity, SalesFragment.class).isResumed());
            SalesFragment sales = shown(activity, SalesFragment.class);
            // The list asks for today's sales: the seeded receipts of 2019 stay out, the title carries today's total.
            waitFor("sales", () -> sales.adapter.getItemCount() == 1);
            waitFor("sales total", () -> String.valueOf(sales.toolbar.getTitle()).contains("11.80"));
            idle();
            ViewGroup salesView = (ViewGroup) sales.requireView();
            java.util.List<View> lists = new java.util.ArrayList<>();
            int others = 0;
            java.util.ArrayDeque<View> all = new java.util.ArrayDeque<>(java.util.List.of(salesView));
            while (!all.isEmpty()) {
                View v = all.pop();
                if (v instanceof RecyclerView || v instanceof SwipeRefreshLayout) lists.add(v);
                else if (v.getParent() == salesView) others += v.getHeight();
                if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.add(((ViewGroup) v).getChildAt(i));
            }
            // The refresh layout and the list the screen binds, and no other.
            assertEquals(java.util.List.of(sales.swipeRefresh, sales.rviSales), lists);
            assertEquals(salesView.getHeight() - others, sales.rviSales.getHeight());
            assertNull("a sale of another day is listed", row(sales.rviSales, "B001-1"));
            View invoice = row(sales.rviSales, "F001-7");
            assertNotNull("today's invoice is not listed", invoice);
            assertEquals("FAC", ((TextView) invoice.findViewById(2131364031)).getText().toString());

            // "Ver productos" on the invoice's row opens its detail, loaded from the backend.
            invoice.findViewById(2131362868).performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertNotNull("the detail was not opened", detail);
            assertEquals(DetailSalesActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(50, detail.getIntExtra("SALE_DOCUMENT_ID", 0));
            try (ActivityController<DetailSalesActivity> open = Robolectric.buildActivity(DetailSalesActivity.class, detail).setup()) {
                DetailSalesActivity screen = open.get();
                waitFor("sale detail", () -> screen.salesViewModel.getDocument().getValue() != null);
                SalesDocumentEntity shownSale = screen.salesViewModel.getDocument().getValue();
                assertEquals(50, shownSale.getId());
                assertEquals("FAC", shownSale.getTypeDocument().getCode());
                assertEquals(1, shownSale.getDetails().size());
                assertTrue("shown: " + screen.viewBinding.totalText.getText(),
                        screen.viewBinding.totalText.getText().toString().contains("11.80"));
                // On the phone's screen its line shows whole, and the texts under the list are scrolled onto the screen.
                rowsShown(screen.viewBinding.detailsRecycler, 1);
                scrolledOnto(screen.viewBinding.sellerText, "the seller");
            }

            // The filter from the seed's first day with only "Nota de venta" ticked lists its one sales note.
            assertTrue("the filter is not whole on the screen", wholeOnScreen(sales.imgFilter));
            pressed(sales.requireView(), "Filtrar");
            choose("Nota de venta");
            type(field(activity, "Desde (dd/MM/yyyy)"), "30/12/2019");
            choose("Aplicar");
            waitFor("the sales notes", () -> sales.adapter.getItemCount() == 1 && row(sales.rviSales, "NV01-1") != null);
        }
    }

    /**
     * A sales note of today (another seller's, 2 sodas) voided from its row in the sales list (4) with its credit note:
     * the backend keeps it cancelled, keeps the credit note (NTC) of its lines, numbered from its series, and takes them
     * back into stock; the list shows the note by its series and number.
     */
    @Test
    public void aSaleVoidedWithItsCreditNotePutsItsProductsBackIntoStock() throws Exception {
        signIn();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        double soda = stockOf(2);
        synchronized (server.store()) {
            server.store().collection("sale-documents").add(JsonParser.parseString("{\"id\": 52, \"typeDocument\": \"NTV\","
                    + " \"serie\": \"NV01\", \"number\": \"9\", \"stateId\": 1, \"paymentState\": 1, \"customerId\": 2,"
                    + " \"employeeId\": 2, \"currency\": \"PEN\", \"amount\": 5.0, \"createdAt\": \"" + today + "T13:00:00.000Z\","
                    + " \"details\": [{\"productId\": 2, \"quantity\": 2, \"salePrice\": 2.5, \"warWarehousesId\": 1}],"
                    + " \"transactions\": [{\"typePaymentId\": 1, \"amount\": 5.0}]}"));
        }
        try (ActivityController<DashboardActivity> dashboard = dashboard(4)) {
            DashboardActivity activity = dashboard.get();
            waitFor("sales screen", () -> shown(activity, SalesFragment.class) != null
                    && shown(activity, SalesFragment.class).isResumed());
            SalesFragment sales = shown(activity, SalesFragment.class);
            waitFor("the sales note", () -> row(sales.rviSales, "NV01-9") != null);
            row(sales.rviSales, "NV01-9").findViewById(com.dorsaren.makipos.R.id.mBtnDeleteSale).performClick();
            waitFor("the void dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(com.dorsaren.makipos.R.id.creditNoteButton) != null);
            android.app.Dialog voiding = ShadowDialog.getLatestDialog();
            voiding.findViewById(com.dorsaren.makipos.R.id.creditNoteButton).performClick();
            voiding.findViewById(com.dorsaren.makipos.R.id.confirmBox).performClick();
            voiding.findViewById(com.dorsaren.makipos.R.id.acceptButton).performClick();
            waitFor("the sale voided", () -> stored("sale-documents", 52).has("cancelAt"));
            JsonObject note = stored("sale-documents", "salDocumentsId", "52");
            assertNotNull("no credit note was kept", note);
            assertEquals("NTC", note.get("typeDocument").getAsString());
            // Numbered from the company's credit note series, as the sales list shows it.
            assertEquals("FC01", note.get("serie").getAsString());
            assertEquals("1", note.get("number").getAsString());
            assertEquals(2, note.getAsJsonArray("details").get(0).getAsJsonObject().get("quantity").getAsInt());
            assertEquals(soda + 2, stockOf(2), 1e-6);
            waitFor("the credit note on the sales list", () -> row(sales.rviSales, "FC01-1") != null);
            // The day's total: today's invoice; the voided note and its credit note add up to nothing.
            waitFor("the day's total", () -> String.valueOf(sales.toolbar.getTitle()).equals("Ventas: S/ 11.80"));
        }
    }

    /**
     * On a phone's screen the report's totals, its chart and both its lists' rows are reached by scrolling; the chart's
     * detail lists the day's two documents, each amount with its currency's symbol, and the invoice tapped shows its
     * payment in soles; a third of 100,000.01, the list pulled down, totals the three to the cent.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void reportZSumsTodaysSales() throws Exception {
        signIn();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        synchronized (server.store()) {
            // Her sales note of today from another terminal (a soda and two waters, 5.50 in cash) beside the invoice.
            server.store().collection("sale-documents").add(JsonParser.parseString("{\"id\": 54, \"typeDocument\": \"NTV\","
                    + " \"serie\": \"NV01\", \"number\": \"2\", \"stateId\": 1, \"paymentState\": 1, \"paymentMethodId\": 1,"
                    + " \"customerId\": 1, \"employeeId\": 1, \"currency\": \"PEN\", \"amount\": 5.5, \"createdAt\": \"" + today + "T13:00:00.000Z\","
                    + " \"details\": [{\"productId\": 2, \"quantity\": 1, \"salePrice\": 2.5, \"warWarehousesId\": 1},"
                    + " {\"productId\": 1, \"quantity\": 2, \"salePrice\": 1.5, \"warWarehousesId\": 1}],"
                    + " \"transactions\": [{\"typePaymentId\": 1, \"amount\": 5.5}]}"));
        }
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Caja", "Reporte Z")) {
            DashboardActivity activity = dashboard.get();
            waitFor("report Z screen", () -> shown(activity, ReportZFragment.class) != null
                    && shown(activity, ReportZFragment.class).isResumed());
            ReportZFragment z = shown(activity, ReportZFragment.class);
            waitFor("report", () -> z.report != null);
            ReportEntity report = z.report;
            // Only today's invoice and note: the seeded sales are of another day.
            assertEquals(17.3f, report.getTotalAmount(), 0.001f);
            assertEquals(1.8f, report.getTaxes().getAmount(), 0.001f);
            assertEquals(2, report.getType().size());
            assertEquals("FAC", report.getType().get(0).getCode());
            assertEquals(1, report.getTypePayment().size());
            assertEquals("Efectivo", report.getTypePayment().get(0).getName());
            assertEquals("Abarrotes", report.getCategory().get(0).getName());
            assertTrue("shown: " + z.headerTotal.getText(), z.headerTotal.getText().toString().contains("17.30"));
            assertEquals(1, z.adapterCurrency.getItemCount());
            assertTrue("the total is not reached", reached(z.totalAmounts));
            assertTrue("the chart is not reached", reached(z.pieContainer));
            assertTrue(reached(z.typeRecycler));
            rowsShown(z.typeRecycler, 2);
            assertTrue(reached(z.amountRecycler));
            rowsShown(z.amountRecycler, 1);

            // The chart opens the day's documents behind the report: today's invoice and note.
            z.pieContainer.performClick();
            Intent open = shadowOf(activity).getNextStartedActivity();
            while (open != null && open.getComponent() == null) {
                open = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull("the report's detail was not opened", open);
            assertEquals(ReportZDetailActivity.class.getName(), open.getComponent().getClassName());
            try (ActivityController<ReportZDetailActivity> detail = Robolectric.buildActivity(ReportZDetailActivity.class, open).setup()) {
                ReportZDetailActivity documents = detail.get();
                waitFor("report detail", () -> documents.adapter.getItemCount() > 0);
                assertEquals(2, documents.adapter.getItemCount());
                assertEquals(50, ((SalesDocumentEntity) documents.adapter.items.get(0)).getId());
                RecyclerView list = documents.findViewById(com.dorsaren.makipos.R.id.recyclerView);
                rowsShown(list, 2);
                assertNotNull("the invoice's amount in soles", row(list, "S/ 11.80"));
                assertNotNull("the note's amount in soles", row(list, "S/ 5.50"));
                row(list, "S/ 11.80").performClick();
                String payment = ((TextView) row(list, "S/ 11.80").findViewById(com.dorsaren.makipos.R.id.leftView)).getText().toString();
                assertTrue(payment, payment.contains("Importe: S/ 11.80"));

                // A sale of 100,000.01 of today from another terminal; the list pulled down totals the three to the cent.
                synchronized (server.store()) {
                    server.store().collection("sale-documents").add(JsonParser.parseString("{\"id\": 55, \"typeDocument\": \"NTV\","
                            + " \"serie\": \"NV01\", \"number\": \"3\", \"stateId\": 1, \"paymentState\": 1, \"paymentMethodId\": 1,"
                            + " \"customerId\": 1, \"employeeId\": 1, \"currency\": \"PEN\", \"amount\": 100000.01, \"createdAt\": \"" + today + "T14:00:00.000Z\","
                            + " \"details\": [{\"productId\": 2, \"quantity\": 1, \"salePrice\": 100000.01, \"warWarehousesId\": 1}],"
                            + " \"transactions\": [{\"typePaymentId\": 1, \"amount\": 100000.01}]}"));
                }
                pulled(documents.findViewById(com.dorsaren.makipos.R.id.refreshLayout));
                waitFor("the third document", () -> documents.adapter.getItemCount() == 3);
                TextView total = documents.findViewById(com.dorsaren.makipos.R.id.totalAmountLabel);
                String expected = String.format(Locale.getDefault(), "Total S/ %,.2f", 100017.31);
                waitFor(() -> total.getText().toString().equals(expected));
                assertEquals(expected, total.getText().toString());
            }
        }
    }

    /** The view brought into the screen as a finger scrolls it there: whole on the screen. */
    private static boolean reached(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        return wholeOnScreen(view);
    }

    @Test
    public void reportZOffersARetryWhenTheBackendCannotBeReached() throws Exception {
        signIn();
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1"));
        server.stop();
        boolean restarted = false;
        try (ActivityController<DashboardActivity> dashboard = dashboard(22)) {
            DashboardActivity activity = dashboard.get();
            waitFor("report Z screen", () -> shown(activity, ReportZFragment.class) != null
                    && shown(activity, ReportZFragment.class).isResumed());
            ReportZFragment z = shown(activity, ReportZFragment.class);
            waitFor("connection error", () -> z.snackbar != null);
            assertEquals(null, z.report);
            // The backend is back; the error bar's "Reintentar" loads the currencies and then the report.
            server.start(port);
            restarted = true;
            SnackbarContentLayout bar = (SnackbarContentLayout) ((ViewGroup) z.snackbar.getView()).getChildAt(0);
            bar.getActionView().performClick();
            waitFor("report", () -> z.report != null);
            assertEquals(11.8f, z.report.getTotalAmount(), 0.001f);
            assertEquals(null, z.snackbar);
        } finally {
            if (!restarted) {
                server.start(port);
            }
        }
    }

    @Test
    public void saleReportShowsTheWeeksSalesAndBenefits() throws Exception {
        signIn();
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu("Ventas", "Reporte de ventas")) {
            DashboardActivity activity = dashboard.get();
            Intent open = shadowOf(activity).getNextStartedActivity();
            while (open != null && open.getComponent() == null) {
                open = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull("the sale report was not opened", open);
            assertEquals(SaleReportActivity.class.getName(), open.getComponent().getClassName());
            try (ActivityController<SaleReportActivity> report = Robolectric.buildActivity(SaleReportActivity.class, open).setup()) {
                SaleReportActivity screen = report.get();
                waitFor("sale report", () -> screen.getViewModel().getStateHolder().getValue().getData() instanceof SuccessState);
                SaleReportResponse response = (SaleReportResponse)
                        ((SuccessState) screen.getViewModel().getStateHolder().getValue().getData()).value;
                // Today's invoice: 11.80, cost 2 x 3.10 of the rice, benefit 11.80 - 6.20.
                assertEquals(11.8f, response.getPaymentState().getTotal(), 0.001f);
                assertEquals(6.2f, response.getPaymentState().getCostsTotal(), 0.001f);
                assertEquals(5.6f, response.getPaymentState().getTotalBenefits(), 0.001f);
                assertEquals(1, response.getCategories().size());
                SaleCategoryReportResponse rice = response.getCategories().get(0);
                assertEquals("Abarrotes", rice.getName());
                assertEquals(2, rice.getQuantity());
                // The screen lists the category.
                waitFor("category shown", () -> {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    return texts(screen).contains("Abarrotes");
                });

                // The week before (the range picker's second range, tapped) has no sales.
                SaleReportViewModel model = screen.getViewModel();
                kotlin.Pair<?, ?> before = model.getStateHolder().getValue().getRanges().get(1);
                SimpleDateFormat day = new SimpleDateFormat("dd/MM");
                tap(screen, day.format(before.getFirst()) + " - " + day.format(before.getSecond()));
                waitFor("the week before", () -> model.getStateHolder().getValue().getData() instanceof SuccessState
                        && ((SaleReportResponse) ((SuccessState) model.getStateHolder().getValue().getData()).value)
                                .getPaymentState().getTotal() == 0f);
                assertEquals(0, ((SaleReportResponse) ((SuccessState) model.getStateHolder().getValue().getData()).value)
                        .getCategories().size());
            }
        }
    }


    @Test
    public void theFinancesSalesOpenTheDaysSaleDocuments() throws Exception {
        signIn();
        Intent open = openFromDashboard(45);
        try (ActivityController<com.dorsaren.makipos.app.finance.FinanceActivity> finance =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.finance.FinanceActivity.class, open).setup()) {
            com.dorsaren.makipos.app.finance.FinanceActivity screen = finance.get();
            assertTrue("the month's sales", waitOnClock(() -> texts(screen).stream().anyMatch(t -> t.startsWith("Ventas: "))));
            // The sales line opens the sale documents.
            click(nodes(screen).stream().filter(n -> text(n).startsWith("Ventas: ")).findFirst().get());
            Intent documents = nextStarted(screen);
            assertEquals(com.dorsaren.makipos.app.sales.documents.SaleDocumentsActivity.class.getName(), documents.getComponent().getClassName());
            try (ActivityController<com.dorsaren.makipos.app.sales.documents.SaleDocumentsActivity> controller =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.sales.documents.SaleDocumentsActivity.class, documents).setup()) {
                SalesFragment sales = (SalesFragment) controller.get().getSupportFragmentManager().findFragmentByTag("fragment");
                // Today's documents: the invoice, not the seeded sales of 2019.
                waitFor("sales", () -> sales.adapter.getItemCount() == 1);
                assertNotNull(row(sales.rviSales, "F001-7"));
                assertNull(row(sales.rviSales, "B001-1"));
                // Outside the dashboard its arrow closes the screen.
                for (int i = 0; i < sales.toolbar.getChildCount(); i++) {
                    if (sales.toolbar.getChildAt(i) instanceof android.widget.ImageButton) sales.toolbar.getChildAt(i).performClick();
                }
                assertTrue(controller.get().isFinishing());
            }
        }
    }

    /**
     * A seller's sale with the backend stopped: its worker's upload fails and waits for a retry, and so does the payment
     * screen; she leaves it. Back online, the dashboard's sale manager sends it by "Reintentar" (one sale on the backend),
     * its list laid out on every frame meanwhile. On a phone's screen the dashboard shows the queued sale's count and its
     * sale manager's button by its word.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aQueuedSaleIsSentFromTheSaleManager() throws Exception {
        online();
        signInOnTheForm("vendedor@makipos.test", "venta1234");
        int before = stored("sale-documents").size();
        int port = URI.create(server.url()).getPort();
        boolean back = false;
        try (ActivityController<DashboardActivity> dashboard = dashboard(29)) {
            // A sales note of a bottle of water paid in cash.
            Intent pay = sellWater(dashboard.get());
            try (ActivityController<com.dorsaren.makipos.app.sales.payment.PaymentActivity> payment =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.sales.payment.PaymentActivity.class, pay).setup()) {
                waitOnClock(() -> false, 5);
                server.stop();
                pay(payment.get(), "2", "Efectivo");
                tap(payment.get(), "Cobrar");
                saleWorkRan();
                assertNull("the success screen was opened",
                        started(payment.get(), com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity.class, 5));
                assertTrue("the payment screen stopped waiting", !payment.get().isFinishing());
                payment.get().getOnBackPressedDispatcher().onBackPressed();
            }
            assertEquals(before, stored("sale-documents").size());
            // Back on the dashboard, its queued sale counted beside the sale manager's button, tapped by its word.
            dashboard.pause().resume();
            idle();
            assertEquals("1", dashboard.get().tviCountCar.getText().toString());
            assertTrue("the queued count is not in sight", wholeOnScreen(dashboard.get().tviCountCar));
            pressed(dashboard.get(), "Bandeja de salida");
            Intent manager = nextStarted(dashboard.get());
            assertEquals(com.dorsaren.makipos.app.ui.activity.SaleManagerActivity.class.getName(), manager.getComponent().getClassName());
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.SaleManagerActivity> controller =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.SaleManagerActivity.class, manager).setup()) {
                com.dorsaren.makipos.app.ui.activity.SaleManagerActivity screen = controller.get();
                waitOnClock(() -> false, 5);
                RecyclerView recent = screen.findViewById(com.dorsaren.makipos.R.id.recycler_view_recent);
                assertEquals(1, screen.recentAdapter.getItemCount());
                row(recent, "");
                View queued = recent.getChildAt(0);
                java.util.List<String> shown = new java.util.ArrayList<>();
                texts(queued, shown);
                assertTrue(shown.toString(), shown.contains("#NV01-2") && shown.contains("Reintentando"));
                // A long press shows what the device keeps of it.
                queued.performLongClick();
                assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
                org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
                // Back online, "Reintentar" sends the queue. While the worker writes, the list is laid out again and again
                // and holds the rows it was last told of (its notify) until the next one.
                int[] told = {screen.recentAdapter.getItemCount()};
                screen.recentAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        told[0] = screen.recentAdapter.getItemCount();
                    }
                });
                server.start(port);
                back = true;
                pressed(screen, "Reintentar");
                // Its work follows the failed one's retry, which WorkManager holds back 30 s (wall clock).
                for (int i = 0; i < 900 && (stored("sale-documents").size() == before || screen.recentAdapter.getItemCount() > 0); i++) {
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    for (long end = System.currentTimeMillis() + 50; System.currentTimeMillis() < end; ) {
                        assertEquals("the list changed before its notify", told[0], laidOut(recent).getAdapter().getItemCount());
                    }
                }
                assertEquals(before + 1, stored("sale-documents").size());
                assertEquals(0, screen.recentAdapter.getItemCount());
                assertEquals(0, laidOut(recent).getChildCount());
                // The emptied queue hides its totals, not the screen.
                inSight(screen.getWindow().getDecorView(), "Reintentar");
            }
        } finally {
            if (!back) server.start(port);
        }
        JsonObject sent = stored("sale-documents").get(before).getAsJsonObject();
        assertEquals("NTV", sent.get("typeDocument").getAsString());
        assertEquals(1.5, sent.get("amount").getAsDouble(), 0.001);
        assertEquals(2, sent.get("employeeId").getAsInt());
    }

    /**
     * An administrator's sale is sent at once: with the backend stopped, the payment screen shows the error and offers
     * "Cobrar" again, and nothing waits in the sale manager's queue.
     */
    @Test
    public void anAdministratorsSaleWithTheBackendStoppedShowsTheError() throws Exception {
        online();
        signInWithTerminal();
        int port = URI.create(server.url()).getPort();
        try (ActivityController<DashboardActivity> dashboard = dashboard(29)) {
            Intent pay = sellWater(dashboard.get());
            try (ActivityController<com.dorsaren.makipos.app.sales.payment.PaymentActivity> payment =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.sales.payment.PaymentActivity.class, pay).setup()) {
                waitOnClock(() -> false, 5);
                server.stop();
                pay(payment.get(), "2", "Efectivo");
                tap(payment.get(), "Cobrar");
                // SyncSaleWorker runs after its 10 s delay (WorkManager reads the wall clock).
                for (int i = 0; i < 400 && !(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                        && ShadowDialog.getLatestDialog().isShowing()); i++) {
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    Thread.sleep(50);
                }
                android.app.Dialog error = ShadowDialog.getLatestDialog();
                assertTrue("no error shown", error instanceof androidx.appcompat.app.AlertDialog && error.isShowing());
                assertEquals("Ocurrió un problema", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
                error.dismiss();
                waitOnClock(() -> false, 2);
                assertTrue("Cobrar is off", enabled(payment.get(), "Cobrar"));
            } finally {
                server.start(port);
            }
            dashboard.get().iviSaleManager.performClick();
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.SaleManagerActivity> controller = Robolectric.buildActivity(
                    com.dorsaren.makipos.app.ui.activity.SaleManagerActivity.class, nextStarted(dashboard.get())).setup()) {
                waitOnClock(() -> false, 5);
                assertEquals(0, controller.get().recentAdapter.getItemCount());
            }
        }
    }

    /**
     * An administrator's sale refused by the backend after she left the payment screen (another device's sales note took
     * its number meanwhile): the point of sale (6) tells of the failed sale, and its "Ir a bandeja de salida" opens the
     * sale manager, whose dialog tells of it too and which lists the sale.
     */
    @Test
    public void anAdministratorsSaleRefusedAfterSheLeftIsAnnouncedOnThePointOfSale() throws Exception {
        online();
        signInWithTerminal();
        try (ActivityController<DashboardActivity> dashboard = dashboard(29)) {
            Intent pay = sellWater(dashboard.get());
            try (ActivityController<com.dorsaren.makipos.app.sales.payment.PaymentActivity> payment =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.sales.payment.PaymentActivity.class, pay).setup()) {
                waitOnClock(() -> false, 5);
                pay(payment.get(), "2", "Efectivo");
                tap(payment.get(), "Cobrar");
                waitFor("the sale queued", () -> !saleWork().isEmpty());
                payment.get().getOnBackPressedDispatcher().onBackPressed();
                assertTrue(payment.get().isFinishing());
            }
        }
        synchronized (server.store()) {
            server.store().collection("sale-documents").add(JsonParser.parseString("{\"id\": 53, \"typeDocument\": \"NTV\","
                    + " \"serie\": \"NV01\", \"number\": \"2\", \"stateId\": 1, \"paymentState\": 1, \"customerId\": 2,"
                    + " \"employeeId\": 2, \"currency\": \"PEN\", \"amount\": 5.0}"));
        }
        saleWorkRan();
        try (ActivityController<DashboardActivity> dashboard = dashboard(6)) {
            waitOnClock(() -> false, 5);
            android.app.Dialog warning = ShadowDialog.getLatestDialog();
            assertTrue("no warning", warning instanceof androidx.appcompat.app.AlertDialog && warning.isShowing());
            assertEquals("Un proceso de venta ha fallado, por favor revise la bandeja de salida.",
                    ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
            android.widget.Button inbox = ((androidx.appcompat.app.AlertDialog) warning).getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
            assertEquals("Ir a bandeja de salida", inbox.getText().toString());
            inbox.performClick();
            Intent manager = started(dashboard.get(), com.dorsaren.makipos.app.ui.activity.SaleManagerActivity.class, 5);
            assertNotNull("the sale manager was not opened", manager);
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.SaleManagerActivity> controller =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.SaleManagerActivity.class, manager).setup()) {
                waitOnClock(() -> false, 5);
                // Its dialog tells of the failed sale in the point of sale's words; its button dismisses it.
                android.app.Dialog failed = ShadowDialog.getLatestDialog();
                assertTrue("no sync error", failed != warning && failed.isShowing());
                java.util.List<String> said = new java.util.ArrayList<>();
                texts(failed.findViewById(android.R.id.content), said);
                assertEquals(java.util.List.of("Un proceso de venta ha fallado, por favor revise la bandeja de salida.", "OK"), said);
                failed.findViewById(com.dorsaren.makipos.R.id.button_ok).performClick();
                assertTrue("the dialog stays", !failed.isShowing());
                RecyclerView recent = controller.get().findViewById(com.dorsaren.makipos.R.id.recycler_view_recent);
                assertEquals(1, laidOut(recent).getChildCount());
                java.util.List<String> shown = new java.util.ArrayList<>();
                texts(recent.getChildAt(0), shown);
                assertTrue(shown.toString(), shown.contains("#NV01-2") && shown.contains("Revision Pendiente"));
            }
        }
    }

    /** The sales' sync work (SyncSaleWorker's unique work) as WorkManager holds it. */
    private static java.util.List<androidx.work.WorkInfo> saleWork() throws Exception {
        return androidx.work.WorkManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("SyncSaleWorker").get();
    }

    /** The clock runs (WorkManager reads the wall clock too) until the sale's worker ran: done, or waiting to retry. */
    private static void saleWorkRan() throws Exception {
        for (int i = 0; i < 400 && !(!saleWork().isEmpty() && saleWork().stream().allMatch(w -> w.getState().isFinished()
                || w.getState() == androidx.work.WorkInfo.State.ENQUEUED && w.getRunAttemptCount() > 0)); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
    }

    /** A bottle of water scanned at the point of sale (29) and its "Nota de venta": the payment screen it opens. */
    private static Intent sellWater(DashboardActivity activity) throws Exception {
        waitOnClock(() -> false, 5);
        scanned(activity, "7750001000011");
        waitOnClock(() -> false, 5);
        return salesNotePicked(activity);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCustomersSalesAreNarrowedByTheFilter() throws Exception {
        // Another device's sales to María: an invoice and a sales note of today.
        for (int id : new int[] {51, 52}) {
            JsonObject hers = stored("sale-documents", 50);
            hers.addProperty("id", id);
            hers.addProperty("number", String.valueOf(id));
            hers.addProperty("customerId", 2);
            if (id == 52) {
                hers.addProperty("typeDocument", "NTV");
                hers.addProperty("serie", "NV01");
            }
            synchronized (server.store()) {
                server.store().collection("sale-documents").add(hers);
            }
        }
        signInWithTerminal();
        Intent detail;
        try (ActivityController<DashboardActivity> dashboard = dashboard(10)) {
            waitOnClock(() -> false, 5);
            RecyclerView rows = shown(dashboard.get(), CustomerFragment.class).rviCustomers;
            waitFor("the customers", () -> rows.getAdapter().getItemCount() > 0);
            rowsShown(rows, 3);
            // María's row as the phone shows it: its "Ver", then the menu's "Ver detalle".
            pressed(shownRow(rows, "Quispe, Mar\u00eda"), "Ver");
            menuItemTapped("Ver detalle");
            detail = nextStarted(dashboard.get());
        }
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity> controller =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity.class, detail).setup()) {
            com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity screen = controller.get();
            // Its sales tab lists the customer's sales of every type.
            ((androidx.viewpager.widget.ViewPager) screen.findViewById(com.dorsaren.makipos.R.id.mViewPager)).setCurrentItem(1);
            CustomerSalesFragment sales = shown(screen, CustomerSalesFragment.class);
            waitFor("the customer's sales", () -> sales.adapter.items.size() == 2);
            // The filter keeps the invoices only.
            pressed(screen, "Filtrar");
            Intent open = nextStarted(screen);
            assertEquals(com.dorsaren.makipos.app.ui.activity.FilterSalesActivity.class.getName(), open.getComponent().getClassName());
            Intent chosen;
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.FilterSalesActivity> filter =
                         Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.FilterSalesActivity.class, open).setup()) {
                assertTrue("the invoices' box is not whole on the screen", wholeOnScreen(filter.get().documentCheckBoxes.get(2)));
                filter.get().documentCheckBoxes.get(2).performClick();
                pressed(filter.get(), "Filtrar");
                assertEquals(android.app.Activity.RESULT_OK, shadowOf(filter.get()).getResultCode());
                chosen = shadowOf(filter.get()).getResultIntent();
            }
            shadowOf(screen).receiveResult(open, android.app.Activity.RESULT_OK, chosen);
            waitFor("the invoices", () -> sales.adapter.items.size() == 1);
            assertEquals(51, ((SalesDocumentEntity) sales.adapter.items.get(0)).getId());
        }
    }
}
