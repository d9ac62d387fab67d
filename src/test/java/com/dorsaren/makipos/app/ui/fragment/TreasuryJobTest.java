package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import app.api.ApiFactory;
import app.callback.UserSessionMapper;
import app.storage.PrefsStore;
import com.dorsaren.makipos.app.ui.activity.CreateExpensesActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.SummaryReport;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;
import com.dorsaren.makipos.data.rest.entity.response.UserResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import makipos.backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Cash box summary (menu 19) and an expense registered from the expenses screen (menu 3): the box balance drops. */
@RunWith(RobolectricTestRunner.class)
public class TreasuryJobTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        System.setProperty("makipos.backend.url", server.start(0));
        // As on a device, Retrofit hands each answer to the main thread (its Android platform), where the screens
        // update their views; on a plain JVM it would call back on the network thread.
        System.setProperty("java.vm.name", "Dalvik");
        // The employee works an open cash box with 100.00 at the opening.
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

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static <T> T call(Function1<Continuation<? super T>, Object> request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.invoke(cont));
    }

    /** The part of the sign-in these screens read, stored as LoginPresenter stores it: token, session, terminal, company. */
    private static void signIn() throws Exception {
        UserResponse user = call(c -> ApiFactory.getAuthApi().authenticate(
                new LoginRaw("demo@makipos.test", "demo1234", "", "mibodega", "a1b2c3d4e5f60718"), c));
        UserSession session = new UserSession();
        session.setToken(user.getToken());
        PrefsStore.getEditor().putString("com.project.makipos.token.token", user.getToken()).apply();
        PrefsStore.saveUserSession(session);
        EmployeeResponse employee = call(c -> ApiFactory.getSalesDateApi().getCurrentEmployee(c));
        UserSessionMapper.INSTANCE.fillUserSession(session, employee);
        // The only terminal, chosen as LoginPresenter.selectTerminal does.
        assertTrue(ApiFactory.getSalesDateApi().assignEmployeeTerminal(1).execute().isSuccessful());
        session.setTerminalId(1);
        session.setTerminalName("Caja 1");
        session.setPrintCode("T1");
        PrefsStore.INSTANCE.saveObject(employee.getCompany(), "com.project.makipos.companie");
        PrefsStore.saveUserSession(session);
    }

    private interface Check {
        boolean done() throws Exception;
    }

    private static void waitFor(String what, Check check) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (check.done()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out: " + what);
    }

    private static <F extends Fragment> F shown(DashboardActivity activity, Class<F> type) {
        F found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = type.cast(f);
            }
        }
        return found;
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

    private static JsonObject expenseNamed(String name) {
        synchronized (server.store()) {
            for (JsonElement e : server.store().collection("expenses")) {
                if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    @Test
    public void anExpenseReachesTheBackendAndLowersTheCashBoxBalance() throws Exception {
        signIn();
        assertEquals(Integer.valueOf(1), PreferencesHelper.getUserData(RuntimeEnvironment.getApplication()).getCashId());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        open.putExtra("num_fragment", 19);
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
                synchronized (server.store()) {
                    assertEquals(0, server.store().collection("expenses").size());
                }
                name.setText("Taxi al banco");
                expense.handleSaveExpense();
                waitFor("expense saved", () -> expenseNamed("Taxi al banco") != null && expense.isFinishing());
                JsonObject saved = expenseNamed("Taxi al banco");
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
}
