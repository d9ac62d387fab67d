package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.flow.AppUtils;
import app.cashbox.CashBoxListFragment;
import app.mellevik.MelleVikFragment;
import app.ui.binding2.MelleVikBinding;
import app.ui.binding2.MelleVikInformationBinding;
import app.ui.listener.CashClosingFragment;
import app.ui.listener.OptionsBottomSheetFragment;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.CashBoxListActivity;
import com.dorsaren.makipos.app.ui.activity.CreateExpensesActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.DetailSalesCashBoxActivity;
import com.dorsaren.makipos.app.ui.activity.DetailTreasuryActivity;
import com.dorsaren.makipos.app.ui.activity.DetailTreasuryAdapter;
import com.dorsaren.makipos.app.ui.activity.FilterTransactionActivity;
import com.dorsaren.makipos.app.sales.payment.PaymentActivity;
import com.dorsaren.makipos.data.entity.CashBoxDetailListEntity;
import com.dorsaren.makipos.data.entity.CashBoxListEntity;
import com.dorsaren.makipos.data.entity.ExpenseEntity;
import com.dorsaren.makipos.data.entity.SummaryReport;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Cash box summary (menu 19) and an expense registered from the expenses screen (menu 3): the box balance drops; the
 * expenses screen lists the day's expenses the backend holds. The employee works the seed's open box of her terminal
 * (100.00 at the opening).
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryJobTest extends JobTests {
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anExpenseReachesTheBackendAndLowersTheCashBoxBalance() throws Exception {
        signIn();
        assertEquals(Integer.valueOf(1), PreferencesHelper.getUserData(RuntimeEnvironment.getApplication()).getCashId());
        Intent open = dashboardAt(19);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            SummaryReport before = boxSummary(activity);
            assertEquals(100f, before.getLastBalance(), 0.001f);
            float balanceBefore = before.getBalance();

            // Expenses screen, its add button, then the form's save button with what the user typed.
            fromMenu(activity, "Caja", "Gastos");
            waitFor("expenses screen", () -> shown(activity, ExpensesFragment.class) != null
                    && shown(activity, ExpensesFragment.class).presenter != null);
            shown(activity, ExpensesFragment.class).fabCreateExpenses.performClick();
            Intent form = shadowOf(activity).getNextStartedActivity();
            assertNotNull("the add button opened nothing", form);
            assertEquals(CreateExpensesActivity.class.getName(), form.getComponent().getClassName());
            try (ActivityController<CreateExpensesActivity> create = Robolectric.buildActivity(CreateExpensesActivity.class, form).setup()) {
                CreateExpensesActivity expense = create.get();
                // The form's views: type spinner, name, description and amount.
                Spinner types = expense.findViewById(2131363521);
                waitFor("expense types", () -> types.getAdapter() != null);
                // The user picks the second type (Movilidad).
                select(types, 1);
                EditText name = expense.findViewById(2131362356);
                ((EditText) expense.findViewById(2131362338)).setText("Depósito de caja");
                ((EditText) expense.findViewById(2131362330)).setText("25.50");
                // Saved without a name first: the field shows its error and nothing is sent.
                View save = expense.findViewById(2131361979);
                assertTrue(save.isEnabled());
                save.performClick();
                for (int i = 0; i < 10; i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(50);
                }
                assertNotNull("no error on the empty name", name.getError());
                assertTrue(!expense.isFinishing());
                assertEquals(0, stored("expenses").size());
                name.setText("Taxi al banco");
                save.performClick();
                waitFor("expense saved", () -> stored("expenses", "name", "Taxi al banco") != null && expense.isFinishing());
                JsonObject saved = stored("expenses", "name", "Taxi al banco");
                assertEquals(25.5, saved.get("amount").getAsDouble(), 0.001);
                assertEquals("Depósito de caja", saved.get("description").getAsString());
                assertEquals(2, saved.get("purTypeExpenseId").getAsInt());
            }
            // The add button again: the form left by its "Atrás" sends nothing.
            shown(activity, ExpensesFragment.class).fabCreateExpenses.performClick();
            try (ActivityController<CreateExpensesActivity> create = Robolectric.buildActivity(CreateExpensesActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup()) {
                pressed(create.get(), "Atr\u00e1s");
                assertTrue(create.get().isFinishing());
                assertEquals(1, stored("expenses").size());
            }

            SummaryReport after = boxSummary(activity);
            assertEquals(balanceBefore - 25.5f, after.getBalance(), 0.001f);
            assertEquals(25.5f, after.getTotalExpense(), 0.001f);
            TreasuryFragment treasury = shown(activity, TreasuryFragment.class);
            assertTrue("shown: " + treasury.mDailySale.getText(), treasury.mDailySale.getText().toString().contains("25.50"));
        }
    }

    private static JsonObject expense(int id, String name, double amount, String day) {
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("name", name);
        e.addProperty("amount", amount);
        e.addProperty("purTypeExpenseId", 1);
        e.addProperty("expenseDate", day);
        e.addProperty("dateEmission", day);
        return e;
    }

    @Test
    public void theExpensesScreenListsTheDaysExpenses() throws Exception {
        signIn();
        String today = AppUtils.currentDate();
        JsonObject lunch = expense(9001, "Almuerzo de personal", 12.5, today);
        JsonObject older = expense(9002, "Pasaje de otro d\u00eda", 3, "2020-01-02");
        synchronized (server.store()) {
            server.store().collection("expenses").add(lunch);
            server.store().collection("expenses").add(older);
        }
        try {
            Intent open = dashboardAt(3);
            try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
                DashboardActivity activity = dashboard.get();
                waitFor("expenses screen", () -> shown(activity, ExpensesFragment.class) != null
                        && shown(activity, ExpensesFragment.class).presenter != null);
                ExpensesFragment expenses = shown(activity, ExpensesFragment.class);
                // The list is loaded when the screen resumes; its spinner stops when the answer is shown.
                waitFor("expenses list", () -> expenses.adapter.getItemCount() > 0 && !expenses.refreshLayout.isRefreshing());

                List<String> names = new ArrayList<>();
                float total = 0;
                for (Object o : expenses.adapter.items) {
                    names.add(((ExpenseEntity) o).getName());
                    total += ((ExpenseEntity) o).getAmount();
                }
                int todays = 0;
                synchronized (server.store()) {
                    for (JsonElement e : server.store().collection("expenses")) {
                        if (e.getAsJsonObject().get("expenseDate").getAsString().startsWith(today)) todays++;
                    }
                }
                assertTrue(names.toString(), names.contains("Almuerzo de personal"));
                assertTrue(names.toString(), !names.contains("Pasaje de otro d\u00eda"));
                assertEquals(todays, expenses.adapter.getItemCount());
                assertEquals(View.VISIBLE, expenses.rviExpenses.getVisibility());
                assertEquals(View.GONE, expenses.tviMessage.getVisibility());
                assertEquals("Gastos (" + todays + ")", expenses.tviSizeExpense.getText().toString());
                assertEquals(String.format(Locale.US, "%.2f", total), expenses.tviTotal.getText().toString());
            }
        } finally {
            // The cash box summary of the other test counts every expense posted since the box opened.
            synchronized (server.store()) {
                server.store().collection("expenses").remove(lunch);
                server.store().collection("expenses").remove(older);
            }
        }
    }

    /**
     * On a phone, another device's income of the day: the treasury (19) pulled down by a finger shows it among its
     * movements' rows; "Banco" shows the bank account's summary (another device's deposit into it), "Caja" the box's
     * again; then the day's expenses (Caja > Gastos) pulled down by a finger stop their spinner.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theTreasuryPulledShowsAnotherDevicesIncomeAndTheExpensesPullStops() throws Exception {
        signIn();
        JsonObject income = new JsonObject();
        income.addProperty("id", 9005);
        income.addProperty("amount", 30);
        income.addProperty("typeMovement", 1);
        income.addProperty("concept", "Ingreso desde otro equipo");
        income.addProperty("cashId", 1);
        income.addProperty("currency", "PEN");
        income.addProperty("createdAt", "2024-01-01T12:00:00.000Z");
        JsonObject deposit = income.deepCopy();
        deposit.addProperty("id", 9006);
        deposit.remove("cashId");
        deposit.addProperty("bankAccountId", 1);
        deposit.addProperty("typePaymentId", 2);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(19)).setup()) {
            DashboardActivity activity = dashboard.get();
            float incomes = boxSummary(activity).getTotalIncome();
            TreasuryFragment treasury = shown(activity, TreasuryFragment.class);
            synchronized (server.store()) {
                server.store().collection("transactions").add(income);
            }
            pulled(treasury.swipeRefresh);
            waitFor("the income", () -> !treasury.swipeRefresh.isRefreshing() && treasury.getDailyReport().getTotalIncome() == incomes + 30);
            rowsShown(treasury.rviListSummary, treasury.getDailyReport().getDetail().size());
            List<String> shown = new ArrayList<>();
            texts(row(treasury.rviListSummary, "Ingresos"), shown);
            assertTrue(shown.toString(), shown.contains("S/ 30.00"));

            synchronized (server.store()) {
                server.store().collection("transactions").add(deposit);
            }
            pressed(activity, "Banco");
            waitFor("the bank's summary", () -> treasury.getBankReport() != null && !treasury.swipeRefresh.isRefreshing());
            assertEquals(30, treasury.getBankReport().getTotalIncome(), 0.001);
            rowsShown(treasury.rviListSummary, 1);
            pressed(activity, "Caja");
            waitFor("the box's movements", () -> row(treasury.rviListSummary, "Ingresos") != null);

            fromMenu(activity, "Caja", "Gastos");
            waitFor("expenses screen", () -> shown(activity, ExpensesFragment.class) != null
                    && shown(activity, ExpensesFragment.class).presenter != null);
            ExpensesFragment expenses = shown(activity, ExpensesFragment.class);
            waitFor("expenses loaded", () -> expenses.isResumed() && !expenses.refreshLayout.isRefreshing());
            pulled(expenses.refreshLayout);
            assertFalse("the pull left the spinner turning", expenses.refreshLayout.isRefreshing());
        } finally {
            synchronized (server.store()) {
                server.store().collection("transactions").remove(income);
                server.store().collection("transactions").remove(deposit);
            }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anIncomeAndAnExpenseEnterTheTreasuryAndItsExpensesNarrowByPaymentType() throws Exception {
        signIn();
        // An expense of the day, paid with no payment type, is the box's other outgoing.
        JsonObject lunch = expense(9003, "Almuerzo de personal", 12.5, "2024-01-01");
        lunch.addProperty("createdAt", "2024-01-01T12:00:00.000Z");
        synchronized (server.store()) {
            server.store().collection("expenses").add(lunch);
        }
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(19)).setup()) {
            DashboardActivity activity = dashboard.get();
            SummaryReport before = boxSummary(activity);
            TreasuryFragment treasury = shown(activity, TreasuryFragment.class);
            enterMovement(activity, "Ingreso", "Efectivo", "40");
            waitFor("income in the summary", () -> treasury.getDailyReport().getTotalIncome() == before.getTotalIncome() + 40);
            enterMovement(activity, "Gasto", "Efectivo", "15");
            waitFor("expense in the summary", () -> treasury.getDailyReport().getTotalExpense() == before.getTotalExpense() + 15);
            JsonObject income = stored("transactions", "typeMovement", "1");
            JsonObject expense = stored("transactions", "typeMovement", "2");
            assertEquals(40, income.get("amount").getAsDouble(), 0.001);
            assertEquals(-15, expense.get("amount").getAsDouble(), 0.001);
            assertEquals("PEN", expense.get("currency").getAsString());
            assertEquals(1, expense.get("cashId").getAsInt());
            assertTrue("shown: " + treasury.mDailySale.getText(), treasury.mDailySale.getText().toString()
                    .contains(String.format(Locale.US, "%.2f", treasury.getDailyReport().getBalance())));

            // The expense slice of the chart, tapped, opens the box's outgoings.
            tapSlice(treasury.pieChart, 1);
            Intent open = started(activity, DetailTreasuryActivity.class, 5);
            assertNotNull("the slice opened nothing", open);
            try (ActivityController<DetailTreasuryActivity> detail = Robolectric.buildActivity(DetailTreasuryActivity.class, open).setup()) {
                DetailTreasuryActivity movements = detail.get();
                SwipeRefreshLayout refresh = movements.findViewById(R.id.swipeRefresh);
                waitFor("outgoings", () -> movements.summaryAdapter.items.size() == 2 && !refresh.isRefreshing());
                List<String> concepts = new ArrayList<>();
                for (Object row : movements.summaryAdapter.items) {
                    concepts.add(((DetailTreasuryAdapter) row).transaction.getConcept());
                }
                assertTrue(concepts.toString(), concepts.contains("Egreso en caja desde modulo de cierre"));
                assertTrue(concepts.toString(), concepts.contains("Almuerzo de personal"));

                // The filter: the user ticks the cash payment type, and only the outgoing paid in cash stays.
                pressed(movements, "Filtrar");
                Intent filter = started(movements, FilterTransactionActivity.class, 5);
                try (ActivityController<FilterTransactionActivity> f = Robolectric.buildActivity(FilterTransactionActivity.class, filter).setup()) {
                    FilterTransactionActivity screen = f.get();
                    waitFor("payment types", () -> screen.paymentTypeChecks.containsKey(1) && screen.moduleChecks.size() > 0
                            && screen.findViewById(R.id.rlayLoading).getVisibility() == View.GONE);
                    assertEquals("Efectivo", screen.paymentTypeChecks.get(1).getText().toString());
                    screen.paymentTypeChecks.get(1).performClick();
                    pressed(screen, "Filtrar");
                    assertTrue(screen.isFinishing());
                    shadowOf(movements).receiveResult(filter, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
                }
                waitFor("narrowed", () -> movements.summaryAdapter.items.size() == 1 && !refresh.isRefreshing());
                assertEquals("Egreso en caja desde modulo de cierre",
                        ((DetailTreasuryAdapter) movements.summaryAdapter.items.get(0)).transaction.getConcept());
            }

            // An income by bank transfer, entered from the bank's tab: its summary names it by the payment picked.
            pressed(activity, "Banco");
            waitFor("the bank's summary", () -> treasury.getBankReport() != null && !treasury.swipeRefresh.isRefreshing());
            enterMovement(activity, "Ingreso", "Transferencia", "40");
            waitFor("the transfer in the bank's summary", () -> !treasury.swipeRefresh.isRefreshing()
                    && treasury.getBankReport().getTotalIncome() == 40);
            View transfer = row(treasury.rviListSummary, "Transferencia");
            assertNotNull("the bank's summary names no Transferencia", transfer);
            List<String> shown = new ArrayList<>();
            texts(transfer, shown);
            assertTrue(shown.toString(), shown.toString().contains("40.00"));
            // The bank's income slice lists the transfer; the box's summary counts it no more than the box's list does.
            tapSlice(treasury.pieChart, 0);
            Intent bankList = started(activity, DetailTreasuryActivity.class, 5);
            try (ActivityController<DetailTreasuryActivity> detail = Robolectric.buildActivity(DetailTreasuryActivity.class, bankList).setup()) {
                DetailTreasuryActivity movements = detail.get();
                waitFor("the bank's income", () -> movements.summaryAdapter.items.size() == 1);
                assertEquals("S/ 40.00", ((android.widget.TextView) movements.findViewById(R.id.textAmountTotal)).getText().toString());
                // Its row, whole on the phone's screen, shows the transfer's type, origin (the module picked on the form) and amount in the account's currency.
                RecyclerView rows = movements.findViewById(R.id.rviListSummary);
                rowsShown(rows, 1);
                List<String> rowTexts = new ArrayList<>();
                texts(rows.getChildAt(0), rowTexts);
                assertTrue(rowTexts.toString(), rowTexts.containsAll(List.of("Transferencia", "Ventas", "S/ 40.00")));
                // Tapped by a finger, the row opens its detail, scrolled whole onto the screen: the account's bank and the module.
                touched(rows.getChildAt(0), "Transferencia");
                assertTrue("the row opened no detail", waitOnClock(() -> rows.getChildCount() == 2));
                scrolledOnto(rows.getChildAt(1), "the row's detail");
                List<String> detailTexts = new ArrayList<>();
                texts(rows.getChildAt(1), detailTexts);
                assertTrue(detailTexts.toString(), String.join("\n", detailTexts).contains("Origen: Ventas\n")
                        && String.join("\n", detailTexts).contains("Banco: BCP\n"));
            }
            SummaryReport earlier = treasury.getDailyReport();
            pressed(activity, "Caja");
            waitFor("the box's summary", () -> treasury.getDailyReport() != earlier && !treasury.swipeRefresh.isRefreshing());
            assertEquals(before.getTotalIncome() + 40, treasury.getDailyReport().getTotalIncome(), 0.001);
            assertNull("the box counts the bank's transfer", row(treasury.rviListSummary, "Transferencia"));
        } finally {
            // The other tests' cash box summary counts every movement of the box.
            synchronized (server.store()) {
                server.store().collection("expenses").remove(lunch);
                server.store().collection("transactions").asList().clear();
            }
        }
    }

    /** A finger's tap in the middle of the slice at that position (the pie's slices run clockwise from the top). */
    private static void tapSlice(PieChart chart, int slice) {
        laidOut(chart);
        List<PieEntry> entries = chart.getData().getDataSet().getEntries();
        float sum = 0;
        float before = 0;
        for (int i = 0; i < entries.size(); i++) {
            sum += entries.get(i).getValue();
            if (i < slice) before += entries.get(i).getValue();
        }
        double angle = Math.toRadians(270 + (before + entries.get(slice).getValue() / 2) / sum * 360);
        float distance = Math.min(chart.getWidth(), chart.getHeight()) / 4f;
        float x = chart.getWidth() / 2f + (float) Math.cos(angle) * distance;
        float y = chart.getHeight() / 2f + (float) Math.sin(angle) * distance;
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A closing of box 1 by the signed-in employee (1), opened and closed on that day. */
    private static JsonObject closing(int id, String day) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("cashId", 1);
        c.addProperty("employeeId", 1);
        c.addProperty("currency", "PEN");
        c.addProperty("startAmount", 100);
        c.addProperty("dateOpened", day + "T08:00:00.000Z");
        c.addProperty("closedAt", day + "T20:00:00.000Z");
        return c;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theBoxClosingsListPageByPageAndAClosingShowsItsSales() throws Exception {
        signIn();
        // Eleven closings of November, and the one of the day of the seed's two sales.
        List<JsonObject> closings = new ArrayList<>();
        for (int day = 10; day < 21; day++) {
            closings.add(closing(700 + day, "2019-11-" + day));
        }
        closings.add(closing(800, "2019-12-30"));
        synchronized (server.store()) {
            closings.forEach(server.store().collection("cash-closing")::add);
        }
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(19)).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("treasury screen", () -> shown(activity, TreasuryFragment.class) != null && shown(activity, TreasuryFragment.class).isResumed());
            pressed(activity, "Cierres de caja");
            Intent history = started(activity, CashBoxListActivity.class, 5);
            assertNotNull("the history button opened nothing", history);
            try (ActivityController<CashBoxListActivity> list = Robolectric.buildActivity(CashBoxListActivity.class, history).setup()) {
                CashBoxListActivity boxes = list.get();
                RecyclerView rows = boxes.findViewById(R.id.rviCashBox);
                // Ten closings a page: the first page ends in the loading row. The phone's screen shows the list's end,
                // which asks for the second page, whose end asks for a third, which is empty: paging ends.
                waitFor("first page", () -> boxes.adapter.items.size() == 11 && boxes.adapter.loadingFooterShown);
                assertTrue("end of the list", waitOnClock(() -> boxes.endReached && !boxes.adapter.loadingFooterShown));
                assertEquals(3, boxes.page);
                assertEquals(12, boxes.adapter.items.size());
                assertEquals(View.GONE, boxes.findViewById(R.id.rlayLoading).getVisibility());
                rowsShown(rows, 12);

                // A closing with no sales shows none; the closing of the 30th its two sales.
                int[] opened = {0, 11};
                int[] sales = {0, 2};
                for (int k = 0; k < 2; k++) {
                    int position = opened[k];
                    rows.scrollToPosition(position);
                    waitOnClock(() -> rows.findViewHolderForAdapterPosition(position) != null, 20);
                    rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.contentView).performClick();
                    Intent detail = started(boxes, DetailSalesCashBoxActivity.class, 5);
                    assertEquals(((CashBoxListEntity) boxes.adapter.items.get(position)).getId(), detail.getIntExtra("CASHBOX_ID", 0));
                    try (ActivityController<DetailSalesCashBoxActivity> d = Robolectric.buildActivity(DetailSalesCashBoxActivity.class, detail).setup()) {
                        DetailSalesCashBoxActivity box = d.get();
                        waitFor("its sales", () -> box.findViewById(R.id.rlayLoading).getVisibility() == View.GONE);
                        idle();
                        assertEquals(sales[k], box.cashBoxAdapter.items.size());
                        assertEquals(sales[k] == 0 ? View.VISIBLE : View.GONE, box.findViewById(R.id.claNoSales).getVisibility());
                        float total = 0;
                        List<String> numbers = new ArrayList<>();
                        for (Object row : box.cashBoxAdapter.items) {
                            numbers.add(((CashBoxDetailListEntity) row).getSaleDocument().getDocumentNumber());
                            total += ((CashBoxDetailListEntity) row).getAmount();
                        }
                        if (sales[k] > 0) {
                            assertTrue(numbers.toString(), numbers.contains("B001-1") && numbers.contains("NV01-1"));
                            assertEquals(12.2f, total, 0.001f);
                        }
                        pressed(box, "Atr\u00e1s");
                        assertTrue(box.isFinishing());
                    }
                }
            }
        } finally {
            synchronized (server.store()) {
                closings.forEach(server.store().collection("cash-closing")::remove);
            }
        }
    }

    /**
     * The box closed from the treasury (19): its close button, the sheet's transfer, on the closing screen the box
     * the cash goes into (the company's other boxes) and the amount typed, then confirmed: the backend closes the box
     * and moves the amount into the other one.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theBoxIsClosedFromTheTreasuryMovingItsCashIntoAnotherBox() throws Exception {
        signIn();
        JsonArray boxes = stored("cash");
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(19)).setup()) {
            DashboardActivity activity = dashboard.get();
            android.view.ViewGroup sheet = closingOptions(activity);
            assertNotNull(row(sheet, "Cerrar caja"));
            row(sheet, "Transferir").performClick();
            // The company's other boxes: its main box and Almac\u00e9n 2's two terminals' boxes, after "Seleccionar caja".
            waitFor("closing screen", () -> shown(activity, CashClosingFragment.class) != null
                    && shown(activity, CashClosingFragment.class).binding.spinnerCash.getCount() == 4);
            CashClosingFragment closing = shown(activity, CashClosingFragment.class);
            Spinner to = closing.binding.spinnerCash;
            assertEquals("Caja principal", to.getAdapter().getItem(1));
            // The amounts read by their labels; the button by its word.
            assertEquals("S/ 40.00", labelled(closing, "Efectivo"));
            // The day's movements (40) and, with the opening's 100, what the box holds.
            assertEquals("S/ 40.00", closing.binding.tvTotalAmount.getText().toString());
            assertEquals("Total:\nS/ 140.00", closing.binding.tvTotal.getText().toString());
            closing.binding.searchField.setText("40");
            idle();
            assertEquals("0.00", labelled(closing, "Saldo en caja"));
            View transfer = row((android.view.ViewGroup) closing.binding.getRoot(), "Transferir");
            assertTrue(!transfer.isEnabled());
            select(to, 1);
            transfer.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirmation).performClick();
            waitFor("box closed", () -> shown(activity, CashClosingFragment.class) == null && stored("cash-closing", "cashId", "1") != null);
            assertEquals("Cierre de caja existoso", ShadowToast.getTextOfLatestToast());
            assertTrue(stored("cash", 1).has("closedAt"));
            assertEquals(100, stored("cash-closing", "cashId", "1").get("endAmount").getAsDouble(), 0.001);
            JsonObject moved = stored("transactions", "cashId", "2");
            assertEquals(40, moved.get("amount").getAsDouble(), 0.001);
            assertEquals("Transferencia de Caja 1", moved.get("concept").getAsString());
            assertEquals("Efectivo", stored("type-payments", moved.get("typePaymentId").getAsInt()).get("name").getAsString());
            // The treasury opened again shows the closed box holding what it was closed with, and no close button.
            SummaryReport closed = boxSummary(activity);
            assertEquals(100, closed.getLastBalance(), 0.001);
            assertEquals(0, closed.getTotalIncome() + closed.getTotalExpense(), 0.001);
            assertTrue(closed.getDetail().isEmpty());
            assertTrue(shown(activity, TreasuryFragment.class).mBtnCloseBox.getVisibility() != View.VISIBLE);
        } finally {
            synchronized (server.store()) {
                server.store().collection("cash").asList().clear();
                server.store().collection("cash").addAll(boxes);
                server.store().collection("transactions").asList().clear();
                server.store().collection("cash-closing").asList().removeIf(c -> c.getAsJsonObject().get("cashId").getAsInt() == 1);
            }
        }
    }

    /**
     * The seller on the box the seed opened for the administrator, after an income of 12.80 and an expense of 6.35: the
     * closing screen ("Caja" > "Cierre de Caja") shows the day's balance (in less out) and, under "Informaci\u00f3n", the
     * box's employee and subsidiary. The box closed as it is from the treasury (19): the close button's "Cerrar caja"
     * and the confirmation's "S\u00ed"; the backend closes it with what it holds, by the seller, and the treasury,
     * loaded again, shows the closed box and tells of the closing.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theBoxIsClosedAsItIsFromTheTreasury() throws Exception {
        // On the seed: no other user's session on the device, the box as it opened.
        restartBackend();
        signInOnTheForm("vendedor@makipos.test", "venta1234");
        copyPreferences();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(19)).setup()) {
            DashboardActivity activity = dashboard.get();
            boxSummary(activity);
            enterMovement(activity, "Ingreso", "Efectivo", "12.80");
            enterMovement(activity, "Gasto", "Efectivo", "6.35");
            fromMenu(activity, "Caja", "Cierre de Caja");
            MelleVikBinding day = (MelleVikBinding) summaryShown(activity, 1).getBinding();
            scrolledOnto(day.getBalanceView(), "the balance");
            assertEquals("S/ 6.45", day.getBalanceView().getText().toString());
            MelleVikInformationBinding information = (MelleVikInformationBinding) day.getInformationView();
            scrolledOnto(information.getEmployeeNameView(), "the employee");
            assertEquals("Ana Demo", information.getEmployeeNameView().getText().toString());
            scrolledOnto(information.getSubsidiaryNameView(), "the subsidiary");
            assertEquals("Principal", information.getSubsidiaryNameView().getText().toString());
            row(closingOptions(activity), "Cerrar caja").performClick();
            pressed(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "S\u00ed");
            waitFor("box closed", () -> stored("cash-closing", "cashId", "1") != null);
            assertEquals(146.45, stored("cash-closing", "cashId", "1").get("endAmount").getAsDouble(), 0.001);
            assertEquals("Luis Venta", stored("employees", stored("cash-closing", "cashId", "1").get("employeeId").getAsInt()).get("fullname").getAsString());
            TreasuryFragment treasury = shown(activity, TreasuryFragment.class);
            waitFor("closed box", () -> treasury.getDailyReport().getDetail().isEmpty() && !treasury.swipeRefresh.isRefreshing());
            assertEquals(146.45, treasury.getDailyReport().getLastBalance(), 0.001);
            assertTrue(treasury.mBtnCloseBox.getVisibility() != View.VISIBLE);
            assertEquals("Caja cerrada", ShadowToast.getTextOfLatestToast());
        } finally {
            restartBackend();
        }
    }

    /**
     * The treasury's (19) close button's sheet: "Cerrar caja" closes the box as it is, "Transferir" moves its cash on
     * the closing screen. A box with no movement offers no closing: the day's income of 40 in cash first.
     */
    private static android.view.ViewGroup closingOptions(DashboardActivity activity) throws Exception {
        boxSummary(activity);
        TreasuryFragment treasury = shown(activity, TreasuryFragment.class);
        enterMovement(activity, "Ingreso", "Efectivo", "40");
        waitFor("close button", () -> treasury.mBtnCloseBox.getVisibility() == View.VISIBLE);
        return closingSheet(activity, treasury);
    }

    /** The text shown right after that label on the closing screen. */
    private static String labelled(CashClosingFragment closing, String label) {
        List<String> shown = new ArrayList<>();
        texts(closing.binding.getRoot(), shown);
        return shown.get(shown.indexOf(label) + 1);
    }

    /**
     * On a phone's screen, after a sale and an income of the user's own, and a transfer into the bank: the box's closing
     * screen from the sidebar's "Caja" > "Cierre de Caja" shows its summary's rows; its "Caja" and "Banco" open the box's
     * and the bank's movements; its "Cerrar caja" closes the box on the backend; its history
     * ("Cierres de caja") lists the closing in its currency, and the closing's row opens that closing's summary.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theBoxIsClosedOnItsClosingScreenAndItsHistoryOpensTheClosing() throws Exception {
        online();
        signInWithTerminal();
        copyPreferences();
        try {
            try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
                idle();
                scanned(dashboard.get(), "7750001000011");
                try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class,
                        salesNotePicked(dashboard.get())).setup()) {
                    idle();
                    pay(payment.get(), "1.50", "Efectivo");
                    tap(payment.get(), "Cobrar");
                    assertTrue("the sale was not confirmed", saleConfirmed(payment.get()));
                }
            }
            try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(19)).setup()) {
                DashboardActivity activity = dashboard.get();
                boxSummary(activity);
                enterMovement(activity, "Ingreso", "Efectivo", "40");
                // And an income by "Transferencia" into the bank, from the treasury's "Banco".
                TreasuryFragment treasury = shown(activity, TreasuryFragment.class);
                pressed(activity, "Banco");
                waitFor("the bank's summary", () -> treasury.getBankReport() != null && !treasury.swipeRefresh.isRefreshing());
                enterMovement(activity, "Ingreso", "Transferencia", "25");
                waitFor("the transfer in the bank's summary", () -> !treasury.swipeRefresh.isRefreshing()
                        && treasury.getBankReport().getTotalIncome() == 25);
                fromMenu(activity, "Caja", "Cierre de Caja");
                MelleVikFragment live = summaryShown(activity, 2);
                // Under the loaded report the chart stands with a height, and neither "Reintentar" nor "Abrir caja" shows.
                scrolledOnto(live.getBinding().dashboardBinding.chart, "the chart");
                assertTrue(live.getBinding().dashboardBinding.chart.getHeight() > 0);
                assertNull(showing(live.requireView(), "Reintentar"));
                assertNull(showing(live.requireView(), "Abrir caja"));
                // Its "Caja" opens the box's movements (the income's among them); back on the closing screen.
                pressed(live.requireView(), "Caja");
                String income = stored("transactions").get(0).getAsJsonObject().get("concept").getAsString();
                assertTrue(texts(activity).toString(), waitOnClock(() -> shows(activity, income)));
                activity.onBackPressed();
                idle();
                // The bank's list names the transfer; "Banco" opens the bank's movements: the transfer, not the box's income.
                assertNotNull("the bank's list names no transfer", row(live.getBinding().filterBinding.primaryList, income));
                pressed(live.requireView(), "Banco");
                assertTrue(texts(activity).toString(), waitOnClock(() -> shows(activity, "Transferencia") && shows(activity, "S/ 25.00")));
                assertFalse(texts(activity).toString(), shows(activity, "S/ 40.00"));
                activity.onBackPressed();
                idle();

                row(closingSheet(activity, live), "Cerrar caja").performClick();
                waitFor("box closed", () -> stored("cash-closing", "cashId", "1") != null && stored("cash", 1).has("closedAt"));
                JsonObject closed = stored("cash-closing", "cashId", "1");
                assertEquals(141.5, closed.get("endAmount").getAsDouble(), 0.001);
                // The closed box's screen says so and offers the box's opening, no more its closing.
                waitFor("no open closing", () -> showing(live.requireView(), "No se encontro apertura de caja") != null);
                assertNotNull(showing(live.requireView(), "Abrir caja"));
                assertNull("Cerrar caja is still offered", showing(live.requireView(), "Cerrar caja"));

                pressed(activity, "Cierres de caja");
                waitFor("history", () -> shown(activity, CashBoxListFragment.class) != null
                        && shown(activity, CashBoxListFragment.class).getAdapter().getItemCount() == 1);
                // Its box picker says what it picks.
                assertEquals("Caja", String.valueOf(shown(activity, CashBoxListFragment.class).getBinding().inputLayout.getHint()));
                RecyclerView rows = shown(activity, CashBoxListFragment.class).getBinding().recyclerView;
                rowsShown(rows, 1);
                touched(rows.getChildAt(0), "S/ 41.50");
                waitFor("the closing's summary", () -> shown(activity, MelleVikFragment.class) != live);
                MelleVikFragment summary = summaryShown(activity, 2);
                assertEquals(closed.get("id").getAsInt(), summary.getViewModel().uiState.getValue().getCashDeskClosing().getId());
                // The summary offers no history: neither its image nor its label.
                assertNull(showing(summary.requireView(), "Cierres de caja"));
            }
        } finally {
            restartBackend();
        }
    }

    /**
     * On a phone's screen, the closing screen ("Caja" > "Cierre de Caja"): its "Ingreso" enters an income into the box;
     * its "Cerrar caja" sheet's "Transferir" opens the transfer screen on the closing's report, which moves the box's
     * cash into the company's main box and closes the box; the closing's summary opens, and no closing is offered.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theClosingScreensIncomeAndTransferMoveTheBoxsCashIntoAnotherBox() throws Exception {
        restartBackend();
        online();
        signInWithTerminal();
        copyPreferences();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(19)).setup()) {
            DashboardActivity activity = dashboard.get();
            fromMenu(activity, "Caja", "Cierre de Caja");
            MelleVikFragment live = summaryShown(activity, 0);
            enterMovement(activity, "Ingreso", "Efectivo", "40");
            assertEquals(40, stored("transactions", "typeMovement", "1").get("amount").getAsDouble(), 0.001);
            waitFor("the income", () -> live.getViewModel().uiState.getValue().getTotalIncome() == 40 && !live.getBinding().refreshLayout.isRefreshing());

            row(closingSheet(activity, live), "Transferir").performClick();
            waitFor("transfer screen", () -> shown(activity, CashClosingFragment.class) != null
                    && shown(activity, CashClosingFragment.class).binding.spinnerCash.getCount() == 4);
            CashClosingFragment transfer = shown(activity, CashClosingFragment.class);
            // The closing's report: the income and, with the opening's 100, what the box holds.
            assertEquals("Total:\nS/ 140.00", transfer.binding.tvTotal.getText().toString());
            // Its cash line holds the income paid in cash.
            assertEquals("S/ 40.00", transfer.binding.tvCashAmount.getText().toString());
            chosen(transfer.binding.spinnerCash, "Caja principal");
            transfer.binding.searchField.setText("40");
            pressed(transfer.requireView(), "Transferir");
            touched(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "S\u00ed");
            waitFor("box closed", () -> shown(activity, CashClosingFragment.class) == null && stored("cash", 1).has("closedAt"));
            JsonObject moved = stored("transactions", "cashId", "2");
            assertEquals(40, moved.get("amount").getAsDouble(), 0.001);
            assertEquals("Transferencia de Caja 1", moved.get("concept").getAsString());
            assertEquals(100, stored("cash", 1).get("endAmount").getAsDouble(), 0.001);
            waitFor("the closing's summary", () -> shown(activity, MelleVikFragment.class) != live
                    && shown(activity, MelleVikFragment.class).getViewModel().uiState.getValue() != null);
            assertNotNull(shown(activity, MelleVikFragment.class).getViewModel().uiState.getValue().getCashDeskClosing().getClosedAt());
            waitFor("no open closing", () -> showing(live.requireView(), "No se encontro apertura de caja") != null);
            assertNull("Cerrar caja is still offered", showing(activity.getWindow().getDecorView(), "Cerrar caja"));
        } finally {
            restartBackend();
        }
    }

    /** The closing screen (53) opened while the backend is out of reach: its failed load offers "Reintentar". */
    @Test
    public void theClosingScreenOffersARetryWhenTheBackendCannotBeReached() throws Exception {
        online();
        signInWithTerminal();
        copyPreferences();
        int port = java.net.URI.create(server.url()).getPort();
        server.stop();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(53)).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("closing screen", () -> shown(activity, MelleVikFragment.class) != null);
            MelleVikFragment closing = shown(activity, MelleVikFragment.class);
            waitFor("the retry", () -> showing(closing.requireView(), "Reintentar") != null);
        } finally {
            server.start(port);
        }
    }

    /** The screen's (the treasury's, the closing screen's) "Cerrar caja" pressed: its sheet of options. */
    private static android.view.ViewGroup closingSheet(DashboardActivity activity, androidx.fragment.app.Fragment screen) throws Exception {
        pressed(screen.requireView(), "Cerrar caja");
        waitFor("options", () -> activity.getSupportFragmentManager().findFragmentByTag("TreasureBottomSheet") != null);
        return (android.view.ViewGroup) ((OptionsBottomSheetFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("TreasureBottomSheet")).binding.root;
    }

    /** The closing screen shown last, its summary loaded: each row of its box's list scrolled whole onto the screen. */
    private static MelleVikFragment summaryShown(DashboardActivity activity, int rows) throws Exception {
        waitFor("closing screen", () -> shown(activity, MelleVikFragment.class) != null
                && shown(activity, MelleVikFragment.class).getViewModel().uiState.getValue() != null
                && !shown(activity, MelleVikFragment.class).getBinding().refreshLayout.isRefreshing());
        MelleVikFragment closing = shown(activity, MelleVikFragment.class);
        RecyclerView box = closing.getBinding().filterBinding.secondaryList;
        idle();
        assertEquals(rows, box.getChildCount());
        for (int i = 0; i < rows; i++) {
            scrolledOnto(box.getChildAt(i), "the box's row " + i);
        }
        return closing;
    }
}
