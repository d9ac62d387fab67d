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
}
