package com.dorsaren.makipos.app.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.api.ApiFactory;
import app.callback.UserSessionMapper;
import app.storage.PrefsStore;
import com.dorsaren.makipos.app.attendance.AttendanceReportActivity;
import com.dorsaren.makipos.app.employees.EmployeeActivity;
import com.dorsaren.makipos.app.finance.FinanceActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;
import com.dorsaren.makipos.data.rest.entity.response.UserResponse;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import makipos.backend.BackendServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The staff screens of the dashboard: the employees (list and edit), the attendance report and the finances. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class StaffJobTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Retrofit delivers the dashboard's callbacks on the main looper, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        server = new BackendServer();
        System.setProperty("makipos.backend.url", server.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void forgetWorkManager() throws InterruptedException {
        // Compose's main-thread dispatcher outlives the test: its queued work runs before Robolectric drops the queue.
        waitFor(() -> false, 20);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    private static <T> T call(Function1<Continuation<? super T>, Object> request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.invoke(cont));
    }

    /** The part of the sign-in the staff screens read: token and session (as LoginPresenter stores them). */
    private static void signIn() throws Exception {
        UserResponse user = call(c -> ApiFactory.getAuthApi().authenticate(
                new LoginRaw("demo@makipos.test", "demo1234", "", "mibodega", "a1b2c3d4e5f60718"), c));
        UserSession session = new UserSession();
        session.setToken(user.getToken());
        PrefsStore.getEditor().putString("com.project.makipos.token.token", user.getToken()).apply();
        PrefsStore.saveUserSession(session);
        EmployeeResponse employee = call(c -> ApiFactory.getSalesDateApi().getCurrentEmployee(c));
        UserSessionMapper.INSTANCE.fillUserSession(session, employee);
        PrefsStore.INSTANCE.saveObject(employee.getCompany(), "com.project.makipos.companie");
        PrefsStore.saveUserSession(session);
        // PrefsStore (a Kotlin object) keeps the preferences of the first application it served, while Robolectric
        // gives each test a new application: the screens that read them through their context get a copy.
        android.content.SharedPreferences.Editor current = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.project.makipos", 0).edit();
        for (java.util.Map.Entry<String, ?> e : PrefsStore.getPreferences().getAll().entrySet()) {
            if (e.getValue() instanceof String) {
                current.putString(e.getKey(), (String) e.getValue());
            }
        }
        current.commit();
    }

    /** Opens the dashboard at a sidebar index and returns the activity it started. */
    private static Intent openFromDashboard(int index) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        open.putExtra("num_fragment", index);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            List<String> seen = new ArrayList<>();
            for (Intent next = shadowOf(dashboard.get()).getNextStartedActivity(); next != null;
                    next = shadowOf(dashboard.get()).getNextStartedActivity()) {
                if (next.getComponent() != null && !next.getComponent().getClassName().equals(DashboardActivity.class.getName())) {
                    return next;
                }
                seen.add(String.valueOf(next));
            }
            throw new AssertionError("index " + index + " opened nothing: " + seen);
        }
    }

    private static void nodes(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            nodes(child, out);
        }
    }

    private static void roots(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            nodes(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                roots(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of a node (Text and text field semantics). */
    private static String text(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder s = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) {
                s.append(t.getText()).append(' ');
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            s.append(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        return s.toString().trim();
    }

    private static List<String> texts(android.app.Activity activity) {
        List<SemanticsNode> all = new ArrayList<>();
        roots(activity.getWindow().getDecorView(), all);
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : all) {
            String t = text(n);
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    /** Runs the main looper (and its frames) until the condition holds, letting the background calls end. */
    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, 150);
    }

    private static boolean waitFor(java.util.function.BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The first node (or its nearest clickable ancestor) whose own texts match. */
    private static SemanticsNode node(android.app.Activity activity, Predicate<SemanticsNode> match) {
        List<SemanticsNode> all = new ArrayList<>();
        roots(activity.getWindow().getDecorView(), all);
        for (SemanticsNode n : all) {
            if (match.test(n)) {
                return n;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) {
        SemanticsNode n = node;
        while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            n = n.getParent();
        }
        assertNotNull("not clickable: " + text(node), n);
        ((AccessibilityAction<Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    @SuppressWarnings("unchecked")
    private static void type(SemanticsNode field, String value) {
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
    }

    private static JsonObject employee(int id) {
        synchronized (server.store()) {
            return server.store().collection("employees").get(id - 1).getAsJsonObject().deepCopy();
        }
    }

    @Test
    public void job1EmployeesListsTheCompanysEmployeesAndSavesAnEdit() throws Exception {
        signIn();
        Intent next = openFromDashboard(41);
        assertEquals(EmployeeActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<EmployeeActivity> screen = Robolectric.buildActivity(EmployeeActivity.class, next).setup()) {
            EmployeeActivity activity = screen.get();
            // The employees come from the backend (through the session's Realm).
            assertTrue("list: " + texts(activity), waitFor(() -> texts(activity).contains("Luis Venta")));
            assertTrue("list: " + texts(activity), texts(activity).contains("Ana Demo"));
            // A row opens the employee's form; the edited name is saved with "Actualizar".
            click(node(activity, n -> text(n).equals("Luis Venta")));
            assertTrue("detail: " + texts(activity), waitFor(() -> texts(activity).contains("Actualizar")));
            SemanticsNode name = node(activity, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                    && n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())
                    && n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText().equals("Luis"));
            assertNotNull("no name field: " + texts(activity), name);
            type(name, "Luisa");
            assertTrue(waitFor(() -> texts(activity).contains("Luisa")));
            click(node(activity, n -> text(n).equals("Actualizar")));
            assertTrue("backend employee: " + employee(2),
                    waitFor(() -> "Luisa Venta".equals(employee(2).get("fullname").getAsString())));
            assertEquals("Luisa", employee(2).get("name").getAsString());
            assertEquals("E002", employee(2).get("code").getAsString());
        }
    }

    /** An attendance record the backend holds: the employee's check-in and check-out today (UTC, as the report reads). */
    private static void attendance(int employeeId, String checkIn, String checkOut) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String today = day.format(new Date());
        JsonObject record = new JsonObject();
        record.addProperty("employee_id", employeeId);
        record.addProperty("check_in", today + " " + checkIn);
        record.addProperty("check_out", today + " " + checkOut);
        synchronized (server.store()) {
            server.store().collection("attendance").add(record);
        }
    }

    @Test
    public void job2AttendanceReportShowsTheHoursTheBackendHolds() throws Exception {
        signIn();
        attendance(1, "08:00:00", "16:30:00");
        attendance(2, "09:00:00", "13:00:00");
        attendance(2, "14:00:00", "17:15:00");
        Intent next = openFromDashboard(43);
        assertEquals(AttendanceReportActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<AttendanceReportActivity> screen = Robolectric.buildActivity(AttendanceReportActivity.class, next).setup()) {
            AttendanceReportActivity activity = screen.get();
            // One row per employee with the hours of the month so far (the seeded November records fall outside).
            assertTrue("report: " + texts(activity), waitFor(() -> texts(activity).contains("7.25")));
            assertTrue("report: " + texts(activity), texts(activity).contains("8.5"));
            assertTrue("report: " + texts(activity), texts(activity).contains("Reporte de asistencia"));
        }
        // The other menu entry (TYPE 1) opens the same screen at the check-in by fingerprint, with no reader attached.
        Intent register = openFromDashboard(42);
        assertEquals(1, register.getIntExtra("TYPE", 0));
        // Its progress indicator animates without end: frames run only when the looper is idled.
        ShadowChoreographer.setPaused(true);
        try (ActivityController<AttendanceReportActivity> screen = Robolectric.buildActivity(AttendanceReportActivity.class, register).setup()) {
            AttendanceReportActivity activity = screen.get();
            assertTrue("register: " + texts(activity), waitFor(() -> texts(activity).contains("Registrar asistencia")));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    private static boolean shows(android.app.Activity activity, String start, String end) {
        for (String t : texts(activity)) {
            if (t.startsWith(start) && t.endsWith(end)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void job3FinanceShowsTheMonthsPurchasesAndFixedCosts() throws Exception {
        signIn();
        JsonObject purchase = new JsonObject();
        purchase.addProperty("warehouseId", 1);
        purchase.addProperty("total", 80.5);
        synchronized (server.store()) {
            server.store().collection("purchase-documents").add(purchase);
        }
        Intent next = openFromDashboard(45);
        assertEquals(FinanceActivity.class.getName(), next.getComponent().getClassName());
        // Its progress indicator animates without end: frames run only when the looper is idled.
        ShadowChoreographer.setPaused(true);
        try (ActivityController<FinanceActivity> screen = Robolectric.buildActivity(FinanceActivity.class, next).setup()) {
            FinanceActivity activity = screen.get();
            // The warehouse's totals: purchases and fixed costs (the seeded "Luz", 150.00) from the backend.
            assertTrue("finance: " + texts(activity), waitFor(() -> shows(activity, "Compras:", "80.50")));
            assertTrue("finance: " + texts(activity), shows(activity, "Gastos fijos:", "150.00"));
            assertTrue("finance: " + texts(activity), shows(activity, "Ventas:", ""));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }
}
