package com.dorsaren.makipos.app.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import app.api.ApiFactory;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.employees.EmployeeActivity;
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The employees (dashboard entry 41): an employee's detail opens the password change, which becomes the user's sign-in. */
@RunWith(RobolectricTestRunner.class)
public class EmployeePasswordJobTest extends JobTests {
    @After
    public void drainMainLooper() throws InterruptedException {
        // Compose's main-thread dispatcher outlives the test: its queued work runs before Robolectric drops the queue.
        waitOnClock(() -> false, 20);
    }

    /** The backend lets the user in with this password. */
    private static boolean signsIn(String email, String password) {
        try {
            return call(c -> ApiFactory.getAuthApi().authenticate(new LoginRaw(email, password, "", "app", "f0e1d2c3b4a59687"), c)) != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean clickable(SemanticsNode node) {
        for (SemanticsNode n = node; n != null; n = n.getParent()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return true;
        }
        return false;
    }

    @Test
    public void anEmployeesPasswordIsChangedFromTheEmployeeDetail() throws Exception {
        signIn();
        copyPreferences();
        Intent next = openFromDashboard(41);
        assertEquals(EmployeeActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<EmployeeActivity> screen = Robolectric.buildActivity(EmployeeActivity.class, next).setup()) {
            EmployeeActivity activity = screen.get();
            assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, "Luis Venta")));
            tap(activity, "Luis Venta");
            assertTrue("detail: " + texts(activity), waitOnClock(() -> shows(activity, "Actualizar")));
            // The detail's password entry opens the form: the new password twice, then its button (the bar's title
            // reads the same).
            tap(activity, "Cambiar contrase\u00f1a");
            assertTrue("form: " + texts(activity), waitOnClock(() -> shows(activity, "Confirmar contrase\u00f1a")));
            List<SemanticsNode> fields = new ArrayList<>();
            SemanticsNode button = null;
            for (SemanticsNode n : nodes(activity)) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) fields.add(n);
                if (text(n).equals("Cambiar contrase\u00f1a") && clickable(n)) button = n;
            }
            assertEquals("form: " + texts(activity), 2, fields.size());
            type(fields.get(0), "clave5678");
            type(fields.get(1), "clave5678");
            waitOnClock(() -> false, 5);
            click(button);
            // The backend takes it as the user's sign-in password; the form goes back to the detail.
            assertTrue("the new password does not sign in", waitOnClock(() -> signsIn("vendedor@makipos.test", "clave5678")));
            assertFalse("the old password still signs in", signsIn("vendedor@makipos.test", "venta1234"));
            assertTrue("after: " + texts(activity), waitOnClock(() -> shows(activity, "Actualizar")
                    && !shows(activity, "Confirmar contrase\u00f1a")));
        }
    }

    private static boolean enabled(android.app.Activity activity, String button) {
        for (SemanticsNode n = find(activity, button); n != null; n = n.getParent()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                return !n.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        return false;
    }

    /** The PIN typed on the PIN screen that the detail's entry opened; the screen closes once the backend keeps it. */
    private static void setPin(EmployeeActivity detail, String typed, String pin) throws Exception {
        tap(detail, "Pin de autorizaci\u00f3n");
        Intent open = started(detail, com.dorsaren.makipos.app.pin.PinActivity.class, 20);
        assertTrue("the PIN entry opened nothing", open != null);
        try (ActivityController<com.dorsaren.makipos.app.pin.PinActivity> screen =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.pin.PinActivity.class, open).setup()) {
            com.dorsaren.makipos.app.pin.PinActivity activity = screen.get();
            assertTrue("PIN screen: " + texts(activity), waitOnClock(() -> shows(activity, "Guardar")));
            SemanticsNode field = null;
            for (SemanticsNode n : nodes(activity)) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) field = n;
            }
            // Only digits go into a PIN.
            type(field, typed);
            waitOnClock(() -> false, 5);
            assertFalse("a PIN without digits can be kept", enabled(activity, "Guardar"));
            type(field, pin);
            waitOnClock(() -> false, 5);
            tap(activity, "Guardar");
            assertTrue("the PIN screen stayed: " + texts(activity), waitOnClock(activity::isFinishing));
        }
    }

    /**
     * An administrator's detail offers her authorization PIN (a seller's does not): the PIN typed is kept by the
     * backend for her, and a second one replaces it.
     */
    @Test
    public void anAdministratorsPinIsSetFromHerDetail() throws Exception {
        signIn();
        copyPreferences();
        Intent next = openFromDashboard(41);
        try (ActivityController<EmployeeActivity> screen = Robolectric.buildActivity(EmployeeActivity.class, next).setup()) {
            EmployeeActivity activity = screen.get();
            assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, "Luis Venta")));
            tap(activity, "Luis Venta");
            assertTrue("detail: " + texts(activity), waitOnClock(() -> shows(activity, "Actualizar")));
            assertFalse(shows(activity, "Pin de autorizaci\u00f3n"));
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, "Ana Demo")));
            tap(activity, "Ana Demo");
            assertTrue("detail: " + texts(activity), waitOnClock(() -> shows(activity, "Pin de autorizaci\u00f3n")));
            setPin(activity, "abc", "2468");
            assertEquals("2468", stored("employee-pins", "employeeId", "1").get("pinDevice").getAsString());
            setPin(activity, "x", "1357");
            assertEquals(1, stored("employee-pins").size());
            assertEquals("1357", stored("employee-pins", "employeeId", "1").get("pinDevice").getAsString());
        }
    }
}
