package com.dorsaren.makipos.app.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.attendance.AttendanceReportActivity;
import com.dorsaren.makipos.app.employees.EmployeeActivity;
import com.dorsaren.makipos.app.finance.FinanceActivity;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The staff screens of the dashboard: the employees (list and edit), the attendance report and the finances. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class StaffJobTest extends JobTests {
    @After
    public void drainMainLooper() throws InterruptedException {
        // Compose's main-thread dispatcher outlives the test: its queued work runs before Robolectric drops the queue.
        waitOnClock(() -> false, 20);
    }

    /** The first node (or its nearest clickable ancestor) whose own texts match. */
    private static SemanticsNode node(android.app.Activity activity, Predicate<SemanticsNode> match) {
        for (SemanticsNode n : nodes(activity)) {
            if (match.test(n)) {
                return n;
            }
        }
        return null;
    }

    private static JsonObject employee(int id) {
        synchronized (server.store()) {
            return server.store().collection("employees").get(id - 1).getAsJsonObject().deepCopy();
        }
    }

    @Test
    public void job1EmployeesListsTheCompanysEmployeesAndSavesAnEdit() throws Exception {
        signIn();
        copyPreferences();
        Intent next = openFromMenu("Empleados", "Usuarios");
        assertEquals(EmployeeActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<EmployeeActivity> screen = Robolectric.buildActivity(EmployeeActivity.class, next).setup()) {
            EmployeeActivity activity = screen.get();
            // The employees come from the backend (through the session's Realm).
            assertTrue("list: " + texts(activity), waitOnClock(() -> texts(activity).contains("Luis Venta")));
            assertTrue("list: " + texts(activity), texts(activity).contains("Ana Demo"));
            // A row opens the employee's form; the edited name is saved with "Actualizar".
            click(node(activity, n -> text(n).equals("Luis Venta")));
            assertTrue("detail: " + texts(activity), waitOnClock(() -> texts(activity).contains("Actualizar")));
            SemanticsNode name = node(activity, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                    && n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())
                    && n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText().equals("Luis"));
            assertNotNull("no name field: " + texts(activity), name);
            type(name, "Luisa");
            assertTrue(waitOnClock(() -> texts(activity).contains("Luisa")));
            click(node(activity, n -> text(n).equals("Actualizar")));
            assertTrue("backend employee: " + employee(2),
                    waitOnClock(() -> "Luisa Venta".equals(employee(2).get("fullname").getAsString())));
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
        copyPreferences();
        attendance(1, "08:00:00", "16:30:00");
        attendance(2, "09:00:00", "13:00:00");
        attendance(2, "14:00:00", "17:15:00");
        Intent next = openFromMenu("Empleados", "Reporte de asistencia");
        assertEquals(AttendanceReportActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<AttendanceReportActivity> screen = Robolectric.buildActivity(AttendanceReportActivity.class, next).setup()) {
            AttendanceReportActivity activity = screen.get();
            // One row per employee with the hours of the month so far (the seeded November records fall outside).
            assertTrue("report: " + texts(activity), waitOnClock(() -> texts(activity).contains("7.25")));
            assertTrue("report: " + texts(activity), texts(activity).contains("8.5"));
            assertTrue("report: " + texts(activity), texts(activity).contains("Reporte de asistencia"));
        }
        // The other menu entry (TYPE 1) opens the same screen at the check-in by fingerprint, with no reader attached.
        Intent register = openFromMenu("Empleados", "Registrar asistencia");
        assertEquals(1, register.getIntExtra("TYPE", 0));
        // Its progress indicator animates without end: frames run only when the looper is idled.
        ShadowChoreographer.setPaused(true);
        try (ActivityController<AttendanceReportActivity> screen = Robolectric.buildActivity(AttendanceReportActivity.class, register).setup()) {
            AttendanceReportActivity activity = screen.get();
            assertTrue("register: " + texts(activity), waitOnClock(() -> texts(activity).contains("Registrar asistencia")));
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
        copyPreferences();
        JsonObject purchase = new JsonObject();
        purchase.addProperty("warehouseId", 1);
        purchase.addProperty("total", 80.5);
        synchronized (server.store()) {
            server.store().collection("purchase-documents").add(purchase);
        }
        Intent next = openFromMenu("Finanzas", "Finanzas");
        assertEquals(FinanceActivity.class.getName(), next.getComponent().getClassName());
        // Its progress indicator animates without end: frames run only when the looper is idled.
        ShadowChoreographer.setPaused(true);
        try (ActivityController<FinanceActivity> screen = Robolectric.buildActivity(FinanceActivity.class, next).setup()) {
            FinanceActivity activity = screen.get();
            // The warehouse's totals: purchases and fixed costs (the seeded "Luz", 150.00) from the backend.
            assertTrue("finance: " + texts(activity), waitOnClock(() -> shows(activity, "Compras:", "80.50")));
            assertTrue("finance: " + texts(activity), shows(activity, "Gastos fijos:", "150.00"));
            assertTrue("finance: " + texts(activity), shows(activity, "Ventas:", ""));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }
}
