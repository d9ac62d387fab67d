package com.dorsaren.makipos.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiFactory;
import app.storage.PrefsStore;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.data.rest.entity.response.DeviceResponse;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** Sign-in from the launcher screen against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends JobTests {
    /** Each test starts the application again; the preferences the app keeps for the process go with the former one. */
    @After
    public void forgetProcessState() throws Exception {
        forgetPreferences();
    }

    @Test
    public void signInWithTheOnlyTerminalOpensTheDashboard() throws Exception {
        // The e-mail typed with spaces around it.
        Intent next = signInOnTheForm(" demo@makipos.test ", "demo1234");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard the sign-in opened starts on its main menu, built from the sidebar the backend served.
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup()) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            androidx.fragment.app.Fragment menu = dashboard.get().getSupportFragmentManager()
                    .findFragmentByTag(launcher.GroupsFragment.class.getName());
            assertNotNull("no main menu", menu);
            androidx.recyclerview.widget.RecyclerView groups = findList(menu.requireView());
            assertTrue("main menu is empty", groups.getAdapter().getItemCount() > 0);
        }
    }

    /**
     * Almac\u00e9n 2's user, on a phone's screen, is asked which of her warehouse's two terminals she works: the list
     * closed by "Cerrar" with none chosen signs her out and the form takes her sign-in again; her row's "Seleccionar"
     * then opens the dashboard on that terminal, whose box takes her income.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void herWarehousesTerminalsAreOfferedAndTheChosenOneIsWorked() throws Exception {
        ShadowChoreographer.setPaused(true);
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            pressed(herTerminals(activity).getRootView(), "Cerrar");
            assertTrue("the form takes no sign-in", waitOnClock(() -> shows(activity, "Ingresar")));
            List<DeviceResponse> devices = call(c -> ApiFactory.getSalesDateApi().getDevices(1, false, c));
            assertTrue("she is still signed in", devices.stream().noneMatch(d -> d.getEmployeeId() == 3));

            pressed(shownRow(herTerminals(activity), "Caja 3"), "Seleccionar");
            Intent[] next = new Intent[1];
            assertTrue("the terminal opened no dashboard", waitOnClock(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
            assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals(3, PrefsStore.INSTANCE.getUserSession().getTerminalId());
            assertEquals(3, stored("employees", 3).get("salTerminalsId").getAsInt());
            // The sign-in screen gone, her income from the treasury (19) goes into her terminal's box.
            controller.close();
            ShadowChoreographer.setPaused(false);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(19)).setup()) {
                boxSummary(dashboard.get());
                enterMovement(dashboard.get(), "Ingreso", "Efectivo", "20");
            }
            assertEquals(4, stored("transactions").get(0).getAsJsonObject().get("cashId").getAsInt());
        } finally {
            ShadowChoreographer.setPaused(false);
            // She signs out: the backend takes no other user's sign-in on a device she holds.
            call(c -> ApiFactory.getAuthApi().logoutSuspend("Bearer " + PrefsStore.getToken(), c));
        }
    }

    /** Rosa's e-mail and password typed into the form: the dialog's list of her warehouse's terminals, both rows whole. */
    private static RecyclerView herTerminals(LoginActivity activity) throws InterruptedException {
        typedIn(activity, "almacen2@makipos.test", "almacen1234");
        assertTrue("no terminal to choose", waitOnClock(() -> terminals() != null));
        RecyclerView list = terminals();
        rowsShown(list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(shownRow(list, "Caja 2"));
        assertNotNull(shownRow(list, "Caja 3"));
        return list;
    }

    @Test
    public void wrongPasswordShowsTheMessageAndOpensNothing() throws Exception {
        // The form's progress animation never ends: frames run only when the clock is moved.
        ShadowChoreographer.setPaused(true);
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            typedIn(activity, "demo@makipos.test", "wrong-password");
            waitOnClock(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
            // The backend answers 401 INVALID_CREDENTIALS; the app shows its text for it.
            assertEquals("Usuario o contraseña incorrecta", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /** The form made again by a configuration change (the device turned) takes the sign-in: it opens the dashboard and closes. */
    @Test
    public void signInOnTheFormMadeAgainOpensTheDashboard() throws Exception {
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            controller.recreate();
            // Frames follow the clock alone once the sign-in's progress animation may run.
            ShadowChoreographer.setPaused(true);
            LoginActivity activity = controller.get();
            typedIn(activity, "demo@makipos.test", "demo1234");
            Intent[] next = new Intent[1];
            assertTrue("the form opened no dashboard", waitOnClock(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
            assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());
            assertTrue("the form stays open under the dashboard", activity.isFinishing());
        } finally {
            ShadowChoreographer.setPaused(false);
            // Signed out: the backend takes no other user's sign-in on a device she holds.
            call(c -> ApiFactory.getAuthApi().logoutSuspend("Bearer " + PrefsStore.getToken(), c));
        }
    }

    @Test
    public void signingInAgainWritesOverWhatTheFirstSignInStored() throws Exception {
        // A second sign-in on this device (an expired session, another terminal) stores the catalogue again over the
        // rows the first one stored; signInWithTerminal fails when the sign-in does.
        signInWithTerminal();
        signInWithTerminal();
    }

    private static androidx.recyclerview.widget.RecyclerView findList(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
