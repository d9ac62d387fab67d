package com.dorsaren.makipos.app.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.employees.EmployeeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The employees (dashboard entry 41): a row's fingerprint button opens the employee's fingerprints. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeFingerprintJobTest extends JobTests {
    @After
    public void drainMainLooper() throws InterruptedException {
        // Compose's main-thread dispatcher outlives the test: its queued work runs before Robolectric drops the queue.
        waitOnClock(() -> false, 20);
    }

    @Test
    public void aRowsFingerprintButtonOpensTheEmployeesFingerprints() throws Exception {
        signIn();
        copyPreferences();
        Intent next = openFromDashboard(41);
        assertEquals(EmployeeActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<EmployeeActivity> screen = Robolectric.buildActivity(EmployeeActivity.class, next).setup()) {
            EmployeeActivity activity = screen.get();
            assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, "Luis Venta")));
            assertTrue(shows(activity, "Ana Demo"));
            // The row (a tap opens the detail) holds the fingerprint button beside the name.
            SemanticsNode row = find(activity, "Luis Venta");
            while (!row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) row = row.getParent();
            SemanticsNode button = null;
            for (SemanticsNode child : row.getChildren()) {
                if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = child;
            }
            assertNotNull("no fingerprint button in the row", button);
            click(button);
            assertTrue("fingerprints: " + texts(activity), waitOnClock(() -> shows(activity, "Registrar nueva huella")));
            assertTrue("fingerprints: " + texts(activity), shows(activity, "Luis Venta") && !shows(activity, "Ana Demo"));
        }
    }
}
