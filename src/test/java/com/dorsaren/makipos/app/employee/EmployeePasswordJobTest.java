/*
 * Drives the employees screen end to end against the test backend. One test changes a seller's
 * password from her detail and checks it by signing in through the auth API. Another test sets an
 * administrator's authorization PIN twice through PinActivity. A third turns on the supervisor
 * price setting, so a cart price in the point of sale asks for that PIN first. The price change
 * dialog opens only after the PIN screen's result is handed back to the dashboard. Compose nodes
 * are found by text and semantics actions, and each step waits on the clock for the screen or
 * backend to catch up.
 */
package com.dorsaren.makipos.app.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.sales5.PointSaleFragment;
import app.sales5.ProductViewHolder;
import com.dorsaren.makipos.app.pin.PinActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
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
        // Any failure of the call, a refused sign-in included, counts as false, so waitOnClock can
        // keep polling until the backend takes the new password.
        try {
            return call(c -> ApiFactory.getAuthApi().authenticate(new LoginRaw(email, password, "", "app", "f0a3162e784e6c1a"), c)) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A text node counts as clickable when it or any ancestor takes a click, as with a label
     * inside a button; the bar's title, which reads the same, has no such ancestor.
     */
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
            // Text fields are gathered in screen order, so the first is the new password and the
            // second its confirmation.
            List<SemanticsNode> fields = new ArrayList<>();
            SemanticsNode button = null;
            for (SemanticsNode n : nodes(activity)) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) fields.add(n);
                if (text(n).equals("Cambiar contrase\u00f1a") && clickable(n)) button = n;
            }
            assertEquals("form: " + texts(activity), 2, fields.size());
            type(fields.get(0), "clave5678");
            type(fields.get(1), "clave5678");
            // The short wait lets the typed text settle into the form's state before the button
            // reads it.
            waitOnClock(() -> false, 5);
            click(button);
            // The backend takes it as the user's sign-in password; the form goes back to the detail.
            assertTrue("the new password does not sign in", waitOnClock(() -> signsIn("vendedor@makipos.test", "clave5678")));
            // The old password must fail too, which shows the change replaced it and did not add a
            // second one.
            assertFalse("the old password still signs in", signsIn("vendedor@makipos.test", "venta1234"));
            assertTrue("after: " + texts(activity), waitOnClock(() -> shows(activity, "Actualizar")
                    && !shows(activity, "Confirmar contrase\u00f1a")));
        }
    }


    /** The PIN typed on the PIN screen that the detail's entry opened; the screen closes once the backend keeps it. */
    private static void setPin(EmployeeActivity detail, String typed, String pin) throws Exception {
        // Robolectric records the started PinActivity but does not launch it, so its intent is
        // fetched and the activity built by hand.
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
            // The screen finishes only after the backend keeps the PIN, so waiting for isFinishing
            // also waits for the save.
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
            // The seller's detail has no PIN entry; only the administrator's does.
            assertFalse(shows(activity, "Pin de autorizaci\u00f3n"));
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, "Ana Demo")));
            tap(activity, "Ana Demo");
            assertTrue("detail: " + texts(activity), waitOnClock(() -> shows(activity, "Pin de autorizaci\u00f3n")));
            setPin(activity, "abc", "2468");
            // The PIN is stored against employeeId "1", Ana Demo's record on the backend.
            assertEquals("2468", stored("employee-pins", "employeeId", "1").get("pinDevice").getAsString());
            setPin(activity, "x", "1357");
            // A single record after two saves shows the second PIN replaced the first.
            assertEquals(1, stored("employee-pins").size());
            assertEquals("1357", stored("employee-pins", "employeeId", "1").get("pinDevice").getAsString());
        }
    }

    /**
     * A price that the seller may not change herself, where the company leaves price changes to a supervisor (the
     * setting the stand-in's company is given here): the point of sale's (29) cart row price opens the PIN screen
     * without a code, which lists the supervisors (the administrators) and asks the chosen one's PIN; a wrong PIN is
     * refused, the one set from her detail lets the price dialog open.
     */
    @Test
    public void aSupervisorsPinLetsAPriceChangeThrough() throws Exception {
        // The setting is turned off again in the finally block, so later tests see the company
        // without supervisor price checks even if this one fails.
        companySetting("flagEditPriceBySupervisor", true);
        try {
            signInWithTerminal();
            copyPreferences();
            try (ActivityController<EmployeeActivity> screen = Robolectric.buildActivity(EmployeeActivity.class, openFromDashboard(41)).setup()) {
                EmployeeActivity activity = screen.get();
                assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, "Ana Demo")));
                tap(activity, "Ana Demo");
                assertTrue("detail: " + texts(activity), waitOnClock(() -> shows(activity, "Pin de autorizaci\u00f3n")));
                setPin(activity, "-", "2468");
            }
            // Entry 29 opens the point of sale; idle lets its fragment settle before it is read.
            try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(29)).setup()) {
                idle();
                PointSaleFragment pos = shown(dashboard.get(), PointSaleFragment.class);
                scanned(dashboard.get(), "7750001000011");
                RecyclerView cart = pos.binding.getCartList();
                assertTrue("cart: " + pos.getViewModel().getCartItems().getValue(), waitOnClock(() -> cart.getAdapter().getItemCount() == 1));
                // The list gets an exact size and a layout so that a view holder exists at
                // position 0.
                cart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                cart.layout(0, 0, 1080, 2000);
                TextView price = ((ProductViewHolder) cart.findViewHolderForAdapterPosition(0)).getBinding().getUnitPriceView();
                assertEquals(View.VISIBLE, price.getVisibility());
                price.performClick();
                idle();
                Intent open = started(dashboard.get(), PinActivity.class, 20);
                assertNotNull("the price asked for no PIN", open);
                // With no employee code, the PIN screen lists the supervisors for a pick.
                assertFalse(open.hasExtra("EMPLOYEE_CODE"));
                try (ActivityController<PinActivity> screen = Robolectric.buildActivity(PinActivity.class, open).setup()) {
                    PinActivity activity = screen.get();
                    assertTrue("PIN screen: " + texts(activity), waitOnClock(() -> shows(activity, "Seleccionar el supervisor") && shows(activity, "Ana Demo")));
                    assertFalse("a seller is offered as supervisor", shows(activity, "Luis Venta"));
                    tap(activity, "Ana Demo");
                    assertTrue("PIN pad: " + texts(activity), waitOnClock(() -> shows(activity, "Marca el pin de autorizaci\u00f3n")));
                    // 1357 is not the PIN set earlier (2468), so the PIN pad refuses it and stays
                    // open.
                    for (String key : new String[] {"1", "3", "5", "7", "Aceptar"}) tap(activity, key);
                    assertTrue("wrong PIN: " + texts(activity), waitOnClock(() -> shows(activity, "Pin incorrecto")));
                    assertFalse(activity.isFinishing());
                    for (String key : new String[] {"2", "4", "6", "8", "Aceptar"}) tap(activity, key);
                    assertTrue("the right PIN was refused: " + texts(activity), waitOnClock(activity::isFinishing));
                    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
                    // The dialog must not open before the PIN screen's result arrives.
                    assertNull(pos.getParentFragmentManager().findFragmentByTag("ChangePrice"));
                    // Robolectric does not return the result by itself, so the finished PIN
                    // screen's code and data are fed to the dashboard here.
                    shadowOf(dashboard.get()).receiveResult(open, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                idle();
                assertNotNull("the price dialog did not open", pos.getParentFragmentManager().findFragmentByTag("ChangePrice"));
            }
        } finally {
            companySetting("flagEditPriceBySupervisor", false);
        }
    }
}
