package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import app.flow.AppUtils;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.CreateExpensesActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.ExpenseEntity;
import com.dorsaren.makipos.data.entity.SummaryReport;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Cash box summary (menu 19) and an expense registered from the expenses screen (menu 3): the box balance drops; the
 * expenses screen lists the day's expenses the backend holds.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryJobTest extends JobTests {
    /** The employee works an open cash box with 100.00 at the opening. */
    @BeforeClass
    public static void openCashBox() {
        synchronized (server.store()) {
            JsonObject box = new JsonObject();
            box.addProperty("id", 1);
            box.addProperty("name", "Caja 1");
            box.addProperty("terminalId", 1);
            box.addProperty("startAmount", 100);
            box.addProperty("dateOpened", "2020-01-01T00:00:00.000Z");
            box.addProperty("flagOpen", true);
            server.store().collection("cash").add(box);
            server.store().collection("employees").get(0).getAsJsonObject().addProperty("cashId", 1);
        }
    }

    /** Opens the cash box summary the way the menu does and returns the report it shows. */
    private static SummaryReport boxSummary(DashboardActivity activity) throws Exception {
        activity.showFragmentByIndex(19);
        waitFor("treasury screen", () -> shown(activity, TreasuryFragment.class) != null
                && shown(activity, TreasuryFragment.class).isResumed());
        TreasuryFragment treasury = shown(activity, TreasuryFragment.class);
        waitFor("currencies", () -> treasury.mSpCurrency.getAdapter() != null && treasury.mSpCurrency.getAdapter().getCount() > 0);
        // The user picks the first currency (the country's own).
        treasury.mSpCurrency.getOnItemSelectedListener().onItemSelected(treasury.mSpCurrency, null, 0, 0);
        assertEquals("PEN", treasury.token);
        waitFor("box summary", () -> treasury.getDailyReport() != null && !treasury.swipeRefresh.isRefreshing());
        return treasury.getDailyReport();
    }

    @Test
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
            activity.showFragmentByIndex(3);
            waitFor("expenses screen", () -> shown(activity, ExpensesFragment.class) != null
                    && shown(activity, ExpensesFragment.class).presenter != null);
            shown(activity, ExpensesFragment.class).handleCreateExpense();
            Intent form = shadowOf(activity).getNextStartedActivity();
            assertNotNull("the add button opened nothing", form);
            assertEquals(CreateExpensesActivity.class.getName(), form.getComponent().getClassName());
            try (ActivityController<CreateExpensesActivity> create = Robolectric.buildActivity(CreateExpensesActivity.class, form).setup()) {
                CreateExpensesActivity expense = create.get();
                // The form's views: type spinner, name, description and amount.
                Spinner types = expense.findViewById(2131363521);
                waitFor("expense types", () -> types.getAdapter() != null);
                // The user picks the second type (Movilidad).
                types.getOnItemSelectedListener().onItemSelected(types, null, 1, 1);
                EditText name = expense.findViewById(2131362356);
                ((EditText) expense.findViewById(2131362338)).setText("Depósito de caja");
                ((EditText) expense.findViewById(2131362330)).setText("25.50");
                // Saved without a name first: the field shows its error and nothing is sent.
                expense.handleSaveExpense();
                for (int i = 0; i < 10; i++) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(50);
                }
                assertNotNull("no error on the empty name", name.getError());
                assertTrue(!expense.isFinishing());
                assertEquals(0, stored("expenses").size());
                name.setText("Taxi al banco");
                expense.handleSaveExpense();
                waitFor("expense saved", () -> stored("expenses", "name", "Taxi al banco") != null && expense.isFinishing());
                JsonObject saved = stored("expenses", "name", "Taxi al banco");
                assertEquals(25.5, saved.get("amount").getAsDouble(), 0.001);
                assertEquals("Depósito de caja", saved.get("description").getAsString());
                assertEquals(2, saved.get("purTypeExpenseId").getAsInt());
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
}
