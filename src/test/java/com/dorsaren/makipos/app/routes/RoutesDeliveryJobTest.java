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
import com.dorsaren.makipos.app.routes.delivery.RoutesDeliveryActivity;
import androidx.fragment.app.Fragment;
import app.ui.listener.OrderListFragment;
import com.google.gson.JsonParser;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.UserSession;
import app.api.ApiFactory;
import app.callback.UserSessionMapper;
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse;
import com.dorsaren.makipos.data.entity.Currency;
import com.dorsaren.makipos.data.rest.entity.response.UserResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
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
 * The delivery routes (dashboard entry 36): the courier's routes still running (not the closed ones), and a route's
 * orders, which the backend answers for that route only.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesDeliveryJobTest {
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

    /** The part of the sign-in these screens read, stored as LoginPresenter stores it: token and session (employee 2, courier 1). */
    private static void signIn() throws Exception {
        UserResponse user = call(c -> ApiFactory.getAuthApi().authenticate(
                new LoginRaw("vendedor@makipos.test", "venta1234", "", "mibodega", "a1b2c3d4e5f60718"), c));
        UserSession session = new UserSession();
        session.setToken(user.getToken());
        PrefsStore.getEditor().putString("com.project.makipos.token.token", user.getToken()).apply();
        PrefsStore.saveUserSession(session);
        EmployeeResponse employee = call(c -> ApiFactory.getSalesDateApi().getCurrentEmployee(c));
        UserSessionMapper.INSTANCE.fillUserSession(session, employee);
        PrefsStore.INSTANCE.saveObject(employee.getCompany(), "com.project.makipos.companie");
        // the session's currencies and its symbol (LoginPresenter.loadCurrencies)
        CurrencyResponse currencies = call(c -> ApiFactory.getSalesDateApi().getCurrency(c));
        session.setCurrencies(currencies);
        for (Currency currency : currencies) {
            if (currency.getCode().equals(session.getCurrency())) session.setSymbol(currency.getSymbol() != null ? currency.getSymbol() : "-");
        }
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


    private static String order(int id, int routeId, String customer) {
        return "{\"id\": " + id + ", \"routeId\": " + routeId + ", \"number\": \"" + id + "\", \"total\": 12.5,"
                + " \"flagPickUp\": 0, \"flagSale\": 0, \"createdAt\": \"2026-12-15T14:00:00.000Z\", \"additionalInfo\": {},"
                + " \"customer\": {\"id\": 2, \"phone\": \"987654321\", \"typePerson\": {\"fullName\": \"" + customer + "\"}},"
                + " \"orderState\": {\"id\": 4, \"code\": \"READY_TO_DELIVER\", \"name\": \"Listo para entregar\"}}";
    }

    @Test
    public void courierOpensTheOrdersOfARunningRoute() throws Exception {
        signIn();
        assertEquals(1, PrefsStore.getUserSession().getDeliveryId());
        assertEquals("S/", PrefsStore.getUserSession().getSymbol());
        synchronized (server.store()) {
            // an order of route 1 and one of route 2, as the order screens post them
            server.store().collection("orders").add(JsonParser.parseString(order(501, 1, "Mar\u00eda Quispe")));
            server.store().collection("orders").add(JsonParser.parseString(order(502, 2, "Comercial Andina")));
        }

        Intent routesIntent = null;
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class,
                new Intent().putExtra("num_fragment", 36)).setup()) {
            Intent started;
            while ((started = shadowOf(dash.get()).getNextStartedActivity()) != null) {
                if (started.getComponent() != null
                        && started.getComponent().getClassName().equals(RoutesDeliveryActivity.class.getName())) {
                    routesIntent = started;
                }
            }
        }
        assertNotNull("entry 36 did not open the delivery routes", routesIntent);

        try (ActivityController<RoutesDeliveryActivity> controller =
                     Robolectric.buildActivity(RoutesDeliveryActivity.class, routesIntent).setup()) {
            RoutesDeliveryActivity activity = controller.get();
            assertTrue("the routes did not show", waitFor(() -> shows(activity, "Ruta Mercado") && shows(activity, "Ruta Plaza")));
            assertNull("a closed route is listed", find(activity, "Ruta Antigua"));

            tap(activity, "Ruta Mercado");
            assertTrue("the route's orders did not open", waitFor(() -> {
                Fragment f = activity.getSupportFragmentManager().findFragmentByTag("fragment");
                return f instanceof OrderListFragment && f.isResumed();
            }));
            OrderListFragment orders = (OrderListFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
            assertEquals(1, orders.requireArguments().getInt("ROUTE_ID"));
            assertTrue("the route's order did not show", waitFor(() -> orders.adapter.items.size() > 0));
            assertEquals("orders of another route are listed", 1, orders.adapter.items.size());
            assertEquals(501, orders.adapter.items.get(0).getId());
        }
    }
}
