package com.dorsaren.makipos.app.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import app.storage.PrefsStore;
import com.dorsaren.makipos.app.routes.sales.RoutesSaleActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.UserSession;
import app.api.ApiFactory;
import app.callback.UserSessionMapper;
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;
import com.dorsaren.makipos.data.rest.entity.response.UserResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import makipos.backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The seller's routes (dashboard entry 39): the zones, a zone's routes, a route's runs of this seller with the totals
 * the backend counts, a run's check-ins, and closing the route, which ends the open run on the backend; closing it
 * again, with no run open, is refused and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesSaleJobTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        System.setProperty("makipos.backend.url", server.start(0));
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Runs one of the app's suspend API calls to its end. */
    private static <T> T call(Function1<Continuation<? super T>, Object> request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.invoke(cont));
    }

    /** The part of the sign-in these screens read, stored as LoginPresenter stores it: token and session (employee 1). */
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
    }

    /** Runs frames and the main looper until the condition holds (the calls finish on OkHttp's threads). */
    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The Compose roots on screen: the activity's and those of the shown dialogs. */
    private static List<SemanticsNode> nodes(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        }
        List<SemanticsNode> out = new ArrayList<>();
        for (View root : roots) collect(root, out);
        return out;
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            addTree(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void addTree(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) addTree(child, out);
    }

    private static String text(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        if (!config.contains(SemanticsProperties.INSTANCE.getText())) return null;
        StringBuilder b = new StringBuilder();
        for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) b.append(s.getText());
        return b.toString();
    }

    private static SemanticsNode find(Activity activity, String shown) {
        for (SemanticsNode node : nodes(activity)) {
            if (shown.equals(text(node))) return node;
        }
        return null;
    }

    private static boolean shows(Activity activity, String shown) {
        return find(activity, shown) != null;
    }

    /** Taps the text: the nearest clickable around it runs its click, as a touch on it would. */
    @SuppressWarnings("unchecked")
    private static void tap(Activity activity, String shown) {
        SemanticsNode node = find(activity, shown);
        assertNotNull("not on screen: " + shown, node);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        assertNotNull("nothing clickable around " + shown, node);
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static JsonObject run(int id) {
        synchronized (server.store()) {
            for (com.google.gson.JsonElement e : server.store().collection("routers-history")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** Signs in and opens the dashboard's entry 39 as the drawer does: the intent of the routes screen it starts. */
    private static Intent openRoutes() throws Exception {
        signIn();
        assertEquals(1, PrefsStore.getUserSession().getId());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        Intent routesIntent = null;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class,
                new Intent().putExtra("num_fragment", 39)).setup()) {
            // The dashboard may start other screens besides (its own start-up intents); the routes are among them.
            Intent started;
            while ((started = shadowOf(dash.get()).getNextStartedActivity()) != null) {
                if (started.getComponent() != null
                        && started.getComponent().getClassName().equals(RoutesSaleActivity.class.getName())) {
                    routesIntent = started;
                }
            }
        }
        assertNotNull("entry 39 did not open the routes", routesIntent);
        return routesIntent;
    }

    @Test
    public void sellerOpensARouteRunAndClosesTheRoute() throws Exception {
        Intent routesIntent = openRoutes();
        try (ActivityController<RoutesSaleActivity> controller =
                     Robolectric.buildActivity(RoutesSaleActivity.class, routesIntent).setup()) {
            Activity activity = controller.get();
            // The zones
            assertTrue("the zones did not show", waitFor(() -> shows(activity, "Centro") && shows(activity, "Norte")));

            // The zone's routes (the routes of zone 2 are not among them)
            tap(activity, "Centro");
            assertTrue("the routes of Centro did not show", waitFor(() -> shows(activity, "Ruta Mercado") && shows(activity, "Ruta Plaza")));
            assertNull(find(activity, "Ruta Industrial"));

            // The route's runs of this seller, with the check-ins and orders of each as the backend counts them
            tap(activity, "Ruta Mercado");
            assertTrue("the runs of the route did not show", waitFor(() -> shows(activity, "Visitas: 2   Ventas: 1")));
            assertTrue(shows(activity, "Visitas: 1   Ventas: 0"));
            assertEquals("a run of another seller is listed", 2, countShown(activity, "Visitas: "));

            // The open run: its check-ins
            tap(activity, "Visitas: 2   Ventas: 1");
            assertTrue("the run's check-ins did not show", waitFor(() -> shows(activity, "Ruta: 2 visitas, 1 ventas")
                    && shows(activity, "Cliente ausente") && shows(activity, "Comercial Andina")));
            assertTrue("the check-in with an order offers it", shows(activity, "Ver pedido"));
            assertEquals("started", run(2).get("state").getAsString());

            // The map of the route's customers, and back
            tap(activity, "Mapa");
            assertTrue("the route's customer map did not open", waitFor(() -> shows(activity, "Ruta 1")
                    && shows(activity, "Clientes de la ruta")));
            ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back did not return to the run", waitFor(() -> shows(activity, "Ruta: 2 visitas, 1 ventas")));

            // Closing the route, confirmed, ends the run on the backend
            tap(activity, "Cerrar");
            assertTrue("no confirmation was asked", waitFor(() -> shows(activity, "Aceptar")));
            tap(activity, "Aceptar");
            assertTrue("the backend did not end the run", waitFor(() -> "finished".equals(run(2).get("state").getAsString())));
            assertTrue(run(2).has("endDate"));
            assertTrue("the screen did not go back to the runs", waitFor(() -> shows(activity, "Visitas: 1   Ventas: 0")));

            // Closing it again: no run of the route is open any more, the backend refuses, the screen says so and stays
            tap(activity, "Visitas: 2   Ventas: 1");
            assertTrue(waitFor(() -> shows(activity, "Ruta: 2 visitas, 1 ventas")));
            String ended = run(2).get("endDate").getAsString();
            tap(activity, "Cerrar");
            assertTrue(waitFor(() -> shows(activity, "Aceptar")));
            tap(activity, "Aceptar");
            assertTrue("the refusal was not shown", waitFor(() -> countShown(activity, "HTTP 404") == 1));
            assertTrue("the screen left the run", shows(activity, "Ruta: 2 visitas, 1 ventas"));
            assertEquals(ended, run(2).get("endDate").getAsString());
        }
    }

    private static int countShown(Activity activity, String prefix) {
        int n = 0;
        for (SemanticsNode node : nodes(activity)) {
            String t = text(node);
            if (t != null && t.startsWith(prefix)) n++;
        }
        return n;
    }
}
