package com.dorsaren.makipos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiFactory;
import app.callback.LoginPresenter;
import app.callback.UserSessionMapper;
import app.callbacks3.CartManager;
import app.feed.SupplierListFragment;
import app.purchase.PurchaseFragment;
import app.repository.CartType;
import app.route.DependencyProvider;
import app.sales5.PointSaleFragment;
import app.sales5.ProductCartShop;
import app.sales5.ProductViewHolder;
import app.storage.PrefsStore;
import app.ui.binding2.SettingsBinding;
import com.dorsaren.makipos.app.purchase.PurchaseActivity;
import com.dorsaren.makipos.app.sales.payment.PaymentActivity;
import com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.LoginActivity;
import com.dorsaren.makipos.app.ui.activity.SignatureActivity;
import com.dorsaren.makipos.app.ui.fragment.TreasuryFragment;
import com.dorsaren.makipos.data.entity.Currency;
import com.dorsaren.makipos.data.entity.SummaryReport;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw;
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;
import com.dorsaren.makipos.data.rest.entity.response.UserResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import makipos.backend.BackendServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: the backend stand-in of the test class, the sign-ins, the process-wide state the app keeps
 * between the tests of a class, the waits on the main looper and the reading of the screens.
 */
public abstract class JobTests {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // As on a device, Retrofit hands each answer to the main thread (its Android platform), where the screens
        // touch their views; on a plain JVM it would call back on the network thread.
        System.setProperty("java.vm.name", "Dalvik");
        server = new BackendServer();
        // MainApplication reads this setting when Robolectric creates it for each test.
        System.setProperty("makipos.backend.url", server.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** MainApplication initializes WorkManager, a process-wide singleton; each test creates the application anew. */
    @After
    public void forgetWorkManager() throws Exception {
        Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    /**
     * Compose's main dispatcher is one for the process: a frame or a dispatch it had asked for when an earlier test's
     * looper was cleared never comes, and it asks for none again. Each test starts with nothing pending: the queued
     * dispatches are run and the frames dropped. Dropping the dispatches would lose the global snapshot manager's, and
     * the later tests would then never apply state written outside a composition (a navigation, say).
     */
    @Before
    public void unblockComposeDispatcher() throws Exception {
        Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        for (String name : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field flag = dispatcher.getClass().getDeclaredField(name);
            flag.setAccessible(true);
            flag.setBoolean(dispatcher, false);
        }
        Field trampolined = dispatcher.getClass().getDeclaredField("toRunTrampolined");
        trampolined.setAccessible(true);
        java.util.Collection<?> dispatches = (java.util.Collection<?>) trampolined.get(dispatcher);
        List<Object> pending = new ArrayList<>(dispatches);
        dispatches.clear();
        for (Object dispatch : pending) {
            ((Runnable) dispatch).run();
        }
        Field frames = dispatcher.getClass().getDeclaredField("toRunOnFrame");
        frames.setAccessible(true);
        ((java.util.Collection<?>) frames.get(dispatcher)).clear();
    }

    /**
     * PrefsStore keeps the first test's preferences in its lazies (a process-wide object); the next test's application
     * has preferences of its own, as a fresh start would.
     */
    protected static void forgetPreferences() throws Exception {
        String[] names = {"preferences", "editor"};
        int[] kinds = {26, 27};
        for (int i = 0; i < names.length; i++) {
            Field field = PrefsStore.class.getDeclaredField(names[i]);
            field.setAccessible(true);
            Object lazy = field.get(null);
            Field value = lazy.getClass().getDeclaredField("_value");
            value.setAccessible(true);
            value.set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE", true, lazy.getClass().getClassLoader()).getField("INSTANCE").get(null));
            Field initializer = lazy.getClass().getDeclaredField("initializer");
            initializer.setAccessible(true);
            initializer.set(lazy, new DependencyProvider(kinds[i]));
        }
    }

    /**
     * PrefsStore keeps the preferences of the first application it served, while Robolectric gives each test a new
     * application: the screens that read them through their context get a copy, as after a restart of the app.
     */
    protected static void copyPreferences() {
        android.content.SharedPreferences.Editor current = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.project.makipos", 0).edit();
        for (Map.Entry<String, ?> e : PrefsStore.getPreferences().getAll().entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) current.putString(e.getKey(), (String) v);
            else if (v instanceof Integer) current.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Boolean) current.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Long) current.putLong(e.getKey(), (Long) v);
            else if (v instanceof Float) current.putFloat(e.getKey(), (Float) v);
        }
        current.commit();
    }

    /** Runs one of the app's suspend API calls to its end. */
    protected static <T> T call(Function1<Continuation<? super T>, Object> request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.invoke(cont));
    }

    protected static UserSession signIn() throws Exception {
        return signIn("demo@makipos.test", "demo1234");
    }

    /**
     * The part of the sign-in the screens read, stored as LoginPresenter stores it: token, session, the only terminal
     * (chosen as selectTerminal does), company, the session's currencies and symbol (loadCurrencies), and the copy of
     * the session the dashboard reads (PrefsStore keeps the first test's preferences for the whole process).
     */
    protected static UserSession signIn(String email, String password) throws Exception {
        UserResponse user = call(c -> ApiFactory.getAuthApi().authenticate(
                new LoginRaw(email, password, "", "app", "a1b2c3d4e5f60718"), c));
        UserSession session = new UserSession();
        session.setToken(user.getToken());
        PrefsStore.getEditor().putString("com.project.makipos.token.token", user.getToken()).apply();
        PrefsStore.saveUserSession(session);
        assertTrue(ApiFactory.getSalesDateApi().assignEmployeeTerminal(1).execute().isSuccessful());
        EmployeeResponse employee = call(c -> ApiFactory.getSalesDateApi().getCurrentEmployee(c));
        UserSessionMapper.INSTANCE.fillUserSession(session, employee);
        session.setTerminalId(1);
        session.setTerminalName("Caja 1");
        session.setPrintCode("T1");
        PrefsStore.INSTANCE.saveObject(employee.getCompany(), "com.project.makipos.companie");
        CurrencyResponse currencies = call(c -> ApiFactory.getSalesDateApi().getCurrency(c));
        session.setCurrencies(currencies);
        for (Currency currency : currencies) {
            if (currency.getCode().equals(session.getCurrency())) session.setSymbol(currency.getSymbol() != null ? currency.getSymbol() : "-");
        }
        PrefsStore.saveUserSession(session);
        PreferencesHelper.saveUserData(RuntimeEnvironment.getApplication(), session);
        return session;
    }

    /**
     * The sign-in as LoginPresenter runs it after the form: the token, then the only terminal chosen, whose
     * selection downloads the session data (series, document and payment types, products ...) into the
     * preferences and the session's Realm. It runs off the main thread, as in the app, while the main looper turns.
     */
    protected static void signInWithTerminal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        UserResponse user = call(c -> ApiFactory.getAuthApi().authenticate(
                new LoginRaw("demo@makipos.test", "demo1234", "", "app", "a1b2c3d4e5f60718"), c));
        UserSession session = new UserSession();
        session.setToken(user.getToken());
        PrefsStore.INSTANCE.getEditor().putString("com.project.makipos.token.token", user.getToken()).apply();
        PrefsStore.INSTANCE.saveUserSession(session);
        LoginPresenter presenter = new LoginPresenter(null, new app.flow.DeviceContextProvider(app, 0));
        presenter.setDeviceCode("a1b2c3d4e5f60718");
        Thread terminal = new Thread(() -> {
            try {
                call(c -> presenter.selectTerminal(1, "Caja 1", "T1", c));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        terminal.start();
        while (terminal.isAlive()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull("sign-in failed", PrefsStore.INSTANCE.getUserSession());
        assertTrue("no series downloaded", PrefsStore.getSeriesDocuments().size() > 0);
    }

    /** The app's own sign-in (LoginActivity) as the seed's administrator, up to the dashboard it opens. */
    protected static void signInOnTheForm() throws Exception {
        signInOnTheForm("demo@makipos.test", "demo1234");
    }

    /**
     * The app's own sign-in (LoginActivity): the e-mail and password typed into its form, then "Ingresar". Returns the
     * screen it opened.
     */
    protected static Intent signInOnTheForm(String email, String password) throws Exception {
        Intent[] next = new Intent[1];
        // The sign-in form's endless progress animation keeps a frame due forever: frames follow the clock only.
        ShadowChoreographer.setPaused(true);
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            typedIn(activity, email, password);
            // A user whose warehouse has several terminals is asked which: the first one listed is chosen.
            waitOnClock(() -> shadowOf(activity).peekNextStartedActivity() != null || terminals() != null);
            if (terminals() != null) pressed(terminals().getChildAt(0), "Seleccionar");
            assertTrue("sign-in did not open the dashboard",
                    waitOnClock(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        // A frame the closing form asked for while frames were paused waits for the clock; its layout barrier would hold
        // back the main looper's other work (a fragment's commit) until the clock moves on.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        return next[0];
    }

    /** The sign-in's list of terminals to choose from, shown with its rows, or null. */
    protected static RecyclerView terminals() {
        Dialog shown = ShadowDialog.getLatestDialog();
        RecyclerView list = shown == null || !shown.isShowing() ? null : shown.findViewById(R.id.rv);
        return list == null || list.getChildCount() == 0 ? null : list;
    }

    /** The e-mail and password typed into the sign-in form (on a device with an ANDROID_ID), then "Ingresar". */
    protected static void typedIn(LoginActivity activity, String email, String password) throws InterruptedException {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        waitOnClock(() -> shows(activity, "Ingresar"));
        List<SemanticsNode> fields = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) fields.add(node);
        }
        type(fields.get(0), email);
        type(fields.get(1), password);
        waitOnClock(() -> false, 2);
        tap(activity, "Ingresar");
    }

    /** The class's stand-in started afresh on the seed, on the port the app's clients keep. */
    protected static void restartBackend() throws Exception {
        int port = java.net.URI.create(server.url()).getPort();
        server.stop();
        server = new BackendServer();
        server.start(port);
    }

    /** The stand-in's company given (true) or rid of the setting {@code name}, as its owner sets it from elsewhere. */
    protected static void companySetting(String name, boolean on) {
        synchronized (server.store()) {
            JsonObject settings = server.store().collection("companies").get(0).getAsJsonObject().getAsJsonObject("settings");
            if (on) settings.addProperty(name, true);
            else settings.remove(name);
        }
    }

    /** The device is online (Robolectric's network has no internet capability; some screens send only online). */
    protected static void online() {
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    // --- waits: background calls finish on their own threads, their answers come on the main looper ---

    /** A seller's queued sale sent by its sync worker, after its 10 s delay (WorkManager reads the wall clock). */
    protected static boolean saleSent(int before) throws InterruptedException {
        for (int i = 0; i < 400 && stored("sale-documents").size() == before; i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        return stored("sale-documents").size() > before;
    }

    /** The payment screen's sale confirmed: the app learns that the backend took it (a queued one by its sync worker). */
    protected static boolean saleConfirmed(PaymentActivity screen) throws InterruptedException {
        for (int i = 0; i < 400 && !(screen.getViewModel().getSaleState().getValue() instanceof app.sales3.state.SaleRequest); i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        return screen.getViewModel().getSaleState().getValue() instanceof app.sales3.state.SaleRequest;
    }

    /** A few turns of the main looper, letting the background calls answer. */
    protected static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    public interface Check {
        boolean done() throws Exception;
    }

    /** Runs the main looper (the clock stands) until the check holds, else fails with what was awaited. */
    protected static void waitFor(String what, Check check) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (check.done()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out: " + what);
    }

    /** Runs the main looper (the clock stands) until the condition holds. */
    protected static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** As waitFor, moving the clock on 50 ms a turn (frames, and tasks the screens keep due a little later). */
    protected static boolean waitOnClock(BooleanSupplier done) throws InterruptedException {
        return waitOnClock(done, 400);
    }

    protected static boolean waitOnClock(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    // --- a network printer ---

    /** A network printer on this machine: 127.0.0.1, the raw port 9100 the app prints to. */
    protected static ServerSocket networkPrinter() throws IOException {
        ServerSocket printer = new ServerSocket();
        printer.setReuseAddress(true);
        printer.bind(new InetSocketAddress("127.0.0.1", 9100));
        printer.setSoTimeout(20000);
        return printer;
    }

    /** What the printer receives on its next connection, read on a thread while the clock moves on. */
    protected static byte[] printed(ServerSocket printer) throws InterruptedException {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread read = new Thread(() -> {
            try (Socket connection = printer.accept()) {
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    received.write(buffer, 0, n);
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        read.start();
        while (read.isAlive()) {
            waitOnClock(() -> false, 1);
        }
        return received.toByteArray();
    }

    // --- the backend's state ---

    /** A copy of the stored item of that id, or null. */
    protected static JsonObject stored(String collection, int id) {
        synchronized (server.store()) {
            for (JsonElement e : server.store().collection(collection)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** A copy of the first stored item whose key reads that value, or null. */
    protected static JsonObject stored(String collection, String key, String value) {
        synchronized (server.store()) {
            for (JsonElement e : server.store().collection(collection)) {
                JsonElement v = e.getAsJsonObject().get(key);
                if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** A copy of the stored collection. */
    protected static JsonArray stored(String collection) {
        synchronized (server.store()) {
            return server.store().collection(collection).deepCopy();
        }
    }

    protected static double stockOf(int productId) {
        JsonObject product = stored("products", productId);
        assertNotNull("no product " + productId, product);
        return product.get("stock").getAsDouble();
    }

    // --- the screens ---

    /** The dashboard opened at a sidebar index (its num_fragment). */
    protected static Intent dashboardAt(int index) {
        return new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("num_fragment", index);
    }

    /** Opens the dashboard at a sidebar index and returns the activity it started. */
    protected static Intent openFromDashboard(int index) {
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(index)).setup()) {
            return startedBy(dashboard.get(), "index " + index);
        }
    }

    /** The dashboard as it opens (its main menu), then the sidebar's entry picked (fromMenu). */
    protected static ActivityController<DashboardActivity> dashboardFromMenu(String group, String entry) throws Exception {
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        fromMenu(dashboard.get(), group, entry);
        return dashboard;
    }

    /** Picks the sidebar's entry and returns the activity it started. */
    protected static Intent openFromMenu(String group, String entry) throws Exception {
        try (ActivityController<DashboardActivity> dashboard = dashboardFromMenu(group, entry)) {
            return startedBy(dashboard.get(), group + " > " + entry);
        }
    }

    private static Intent startedBy(DashboardActivity dashboard, String what) {
        List<String> seen = new ArrayList<>();
        for (Intent next = shadowOf(dashboard).getNextStartedActivity(); next != null; next = shadowOf(dashboard).getNextStartedActivity()) {
            if (next.getComponent() != null && !next.getComponent().getClassName().equals(DashboardActivity.class.getName())) {
                return next;
            }
            seen.add(String.valueOf(next));
        }
        throw new AssertionError(what + " opened nothing: " + seen);
    }

    /** The next activity of that class the screen started (other intents, such as service bindings, are skipped). */
    protected static Intent started(Activity from, Class<?> wanted, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(wanted.getName())) {
                    return next;
                }
            }
            waitOnClock(() -> false, 1);
        }
        return null;
    }

    /** The next activity the screen started (intents without a component, such as service bindings, are skipped). */
    protected static Intent nextStarted(Activity activity) {
        Intent open = shadowOf(activity).getNextStartedActivity();
        while (open != null && open.getComponent() == null) {
            open = shadowOf(activity).getNextStartedActivity();
        }
        return open;
    }

    /**
     * The customer signs on the pad the screen opened (a stroke, "Guardar", then yes); the signature goes back to the
     * screen as its result, and its intent is returned.
     */
    protected static Intent signed(Activity from) throws InterruptedException {
        Intent sign = started(from, SignatureActivity.class, 5);
        assertNotNull("no signature was asked for", sign);
        Intent signed;
        try (ActivityController<SignatureActivity> signature = Robolectric.buildActivity(SignatureActivity.class, sign).setup()) {
            SignatureActivity pad = signature.get();
            idle();
            View canvas = pad.findViewById(R.id.rlaCanvas);
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 120, 0));
            pressed(pad, "Guardar");
            ShadowDialog.getLatestDialog().findViewById(2131362007).performClick();
            assertTrue("the signature was not returned", waitOnClock(() -> pad.isFinishing()));
            assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
            signed = shadowOf(pad).getResultIntent();
        }
        shadowOf(from).receiveResult(sign, Activity.RESULT_OK, signed);
        return signed;
    }

    /** The customer list that the caller started: a search, the customer of that name picked and handed back. */
    protected static Intent picked(Activity from, String search, String name) throws Exception {
        Intent pick = started(from, com.dorsaren.makipos.app.ui.activity.CustomerActivity.class, 5);
        assertNotNull("the customer list was not opened", pick);
        Intent picked;
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.CustomerActivity> customers =
                Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.CustomerActivity.class, pick).setup()) {
            idle();
            Fragment list = shown(customers.get(), com.dorsaren.makipos.app.ui.fragment.CustomerFragment.class);
            Field field = list.getClass().getDeclaredField("mEteSearch");
            field.setAccessible(true);
            ((TextView) field.get(list)).setText(search);
            ViewGroup rows = customerRows(list);
            assertTrue("no customer " + name, waitOnClock(() -> row(rows, name) != null));
            row(rows, name).performClick();
            picked = shadowOf(customers.get()).getResultIntent();
        }
        shadowOf(from).receiveResult(pick, Activity.RESULT_OK, picked);
        return picked;
    }

    /** The customer list's rows (its fragment's rviCustomers). */
    protected static ViewGroup customerRows(Fragment list) throws Exception {
        Field field = list.getClass().getDeclaredField("rviCustomers");
        field.setAccessible(true);
        return (ViewGroup) field.get(list);
    }

    /** The dashboard's configuration button, then a row of the settings: the screen the row opened. */
    protected static Intent fromSettings(int row) throws Exception {
        return fromSettings(settings -> settings.findViewById(row));
    }

    /** The dashboard's configuration button, then the settings' row that shows that word, in sight: the screen it opened. */
    protected static Intent fromSettings(String word) throws Exception {
        return fromSettings(settings -> inSight(settings, word));
    }

    private static Intent fromSettings(java.util.function.Function<View, View> rowOf) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            activity.mViewConfiguration.performClick();
            waitFor("settings screen", () -> activity.getSupportFragmentManager()
                    .findFragmentByTag(com.dorsaren.makipos.app.ui.fragment.SettingsFragment.class.getName()) != null);
            Fragment settings = activity.getSupportFragmentManager().findFragmentByTag(com.dorsaren.makipos.app.ui.fragment.SettingsFragment.class.getName());
            waitFor("settings resumed", settings::isResumed);
            rowOf.apply(settings.requireView()).performClick();
            idle();
            Intent next = nextStarted(activity);
            assertNotNull("the settings row opened nothing", next);
            return next;
        }
    }

    /** The last fragment of that type the activity holds, or null. */
    protected static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        F found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = type.cast(f);
            }
        }
        return found;
    }

    /** The list laid out on a phone's width (the test host lays out nothing by itself), so that its rows exist. */
    protected static <V extends View> V laidOut(V list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The list as the screen shows it: on the screen, with its layout manager, and at least that many of its rows whole within what the screen shows. */
    protected static void rowsShown(RecyclerView list, int count) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the list has no layout manager", list.getLayoutManager());
        assertTrue("the list stands off the screen", list.getGlobalVisibleRect(new android.graphics.Rect()));
        int whole = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (wholeOnScreen(list.getChildAt(i))) whole++;
        }
        assertTrue("the screen shows " + whole + " whole rows of the list, not " + count, whole >= count);
    }

    /** The view stands whole within what the screen shows. */
    protected static boolean wholeOnScreen(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight() && seen.width() == view.getWidth();
    }

    /** The view under view (a window's, a dialog's, a row's) that shows that word and takes a tap, or that a label with the word beside it names (labelFor), whole within the screen, or null. */
    protected static View shownWith(View view, String word) {
        return shownWith(view, word, true);
    }

    private static View shownWith(View view, String word, boolean whole) {
        if (view instanceof TextView && view.isShown() && view.hasOnClickListeners()
                && word.contentEquals(((TextView) view).getText()) && (!whole || wholeOnScreen(view))) {
            return view;
        }
        if (view instanceof TextView && view.isShown() && view.getLabelFor() != View.NO_ID && word.contentEquals(((TextView) view).getText())) {
            View named = ((View) view.getParent()).findViewById(view.getLabelFor());
            if (named != null && named.isShown() && named.hasOnClickListeners() && (!whole || wholeOnScreen(named))) return named;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWith(((ViewGroup) view).getChildAt(i), word, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view under view that shows that word and takes a tap: one whole within the screen, else one scrolled whole onto it as a finger would. */
    protected static View inSight(View under, String word) {
        shadowOf(Looper.getMainLooper()).idle();
        View shown = shownWith(under, word, true);
        if (shown == null) {
            shown = shownWith(under, word, false);
            assertNotNull("nothing on the screen shows " + word + " and takes a tap", shown);
            scrolledOnto(shown, word);
        }
        return shown;
    }

    /** The view scrolled whole onto the screen as a finger would. */
    protected static void scrolledOnto(View shown, String name) {
        shown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " is not whole on the screen", wholeOnScreen(shown));
    }

    /** The view that shows that word on the screen (a window's, a dialog's, a row's view), in sight, tapped. */
    protected static void pressed(View under, String word) throws InterruptedException {
        inSight(under, word).performClick();
        idle();
    }

    protected static void pressed(Activity screen, String word) throws InterruptedException {
        pressed(screen.getWindow().getDecorView(), word);
    }

    /** The row of the laid-out list that shows that text, or null. */
    protected static View row(ViewGroup list, String text) {
        return shownRow(laidOut(list), text);
    }

    /** The row of the list, as the screen lays it out, that shows that text, or null. */
    protected static View shownRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            texts(list.getChildAt(i), shown);
            if (shown.contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * A finger's tap on the word the row shows, whole on the screen: the touch goes to the window where the word
     * stands, and the card around the word takes it.
     */
    protected static void touched(View row, String word) throws InterruptedException {
        View shown = showing(row, word);
        assertNotNull("the row shows no " + word, shown);
        assertTrue(word + " is not whole on the screen", wholeOnScreen(shown));
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        float x = at[0] + shown.getWidth() / 2f;
        float y = at[1] + shown.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        shown.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shown.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The view under view that shows that word (on the screen or scrolled off it), or null. */
    protected static View showing(View view, String word) {
        if (view instanceof TextView && view.isShown() && word.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The item with that word on the popup menu shown last, tapped. */
    protected static void menuItemTapped(String item) {
        ListView menu = menuList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertNotNull("the menu did not open", menu);
        int at = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(menu.getAdapter().getItem(i)))) at = i;
        }
        assertTrue("the menu offers no " + item, at >= 0);
        menu.performItemClick(null, at, menu.getAdapter().getItemId(at));
    }

    /** The list of the popup menu shown last (an appcompat PopupMenu draws its items in a list of its own window). */
    protected static ListView menuList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = menuList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the text views under the view. */
    protected static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    // --- Compose screens, read through their semantics (Compose ui-test is not served) ---

    protected static void nodes(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            nodes(child, out);
        }
    }

    /** The semantics nodes of every Compose root under the view. */
    protected static void roots(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            // A change that keeps the layout's size (a lazy list's loaded page) is measured on the next frame's draw,
            // which the test host never makes: measure it as Compose's ui-test does before reading.
            ((RootForTest) view).measureAndLayoutForTest();
            nodes(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                roots(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The Compose nodes on screen: the activity's and those of the shown dialogs. */
    protected static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        roots(activity.getWindow().getDecorView(), out);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) roots(d.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** The semantics nodes of every window, the activity's first (menus open in popup windows of their own). */
    @SuppressWarnings("unchecked")
    protected static List<SemanticsNode> everyWindow() {
        List<SemanticsNode> out = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) views.get(global))) {
                roots(root, out);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    /** The texts of a node (Text and text field semantics), "" for none. */
    protected static String text(SemanticsNode node) {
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

    protected static List<String> texts(Activity activity) {
        return texts(nodes(activity));
    }

    /** The texts of every window. */
    protected static List<String> texts() {
        return texts(everyWindow());
    }

    private static List<String> texts(List<SemanticsNode> nodes) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes) {
            String t = text(n);
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    /** The first node on screen that shows exactly that text, or null. */
    protected static SemanticsNode find(Activity activity, String shown) {
        for (SemanticsNode node : nodes(activity)) {
            if (shown.equals(text(node))) return node;
        }
        return null;
    }

    protected static boolean shows(Activity activity, String shown) {
        return find(activity, shown) != null;
    }

    /** Whether the button of that text takes a touch: the nearest clickable node around it is not disabled. */
    protected static boolean enabled(Activity activity, String button) {
        for (SemanticsNode n = find(activity, button); n != null; n = n.getParent()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                return !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        return false;
    }

    /** The text field of that label (a Text inside the field), or null. */
    protected static SemanticsNode field(Activity activity, String label) {
        SemanticsNode node = find(activity, label);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            node = node.getParent();
        }
        return node;
    }

    /** The nearest clickable node around it runs its click, as a touch on it would (a disabled one fails the test). */
    @SuppressWarnings("unchecked")
    protected static void click(SemanticsNode node) {
        SemanticsNode n = node;
        while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            n = n.getParent();
        }
        assertNotNull("not clickable: " + text(node), n);
        assertTrue("disabled: " + text(node), !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        ((AccessibilityAction<Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    /** Taps the text shown on screen. */
    protected static void tap(Activity activity, String shown) {
        SemanticsNode node = find(activity, shown);
        assertNotNull("not on screen: " + shown, node);
        click(node);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The nodes of every window that match. */
    protected static List<SemanticsNode> matching(java.util.function.Predicate<SemanticsNode> match) {
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode n : everyWindow()) {
            if (match.test(n)) {
                out.add(n);
            }
        }
        return out;
    }

    /** The shown text tapped in the last window that shows it (a menu's popup, a dialog over the screen). */
    protected static void choose(String shown) throws InterruptedException {
        assertTrue("not on screen: " + shown + " " + texts(), waitOnClock(() -> !matching(n -> shown.equals(text(n))).isEmpty()));
        List<SemanticsNode> found = matching(n -> shown.equals(text(n)));
        click(found.get(found.size() - 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @SuppressWarnings("unchecked")
    protected static void type(SemanticsNode field, String value) {
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
    }

    /**
     * The sidebar's entry picked as the user picks it: the row of its group opens the group (unless it is open), then
     * the entry's row among the group's rows (a group of one entry: its own row, the entry under the group's name).
     */
    protected static void fromMenu(DashboardActivity activity, String group, String entry) throws Exception {
        android.widget.ExpandableListView menu = activity.expandableList;
        waitFor("the menu's " + group, () -> menu.getExpandableListAdapter() != null && row(menu, group) != null);
        if (entryRow(menu, group, entry) == null) {
            View row = row(menu, group);
            menu.performItemClick(row, menu.getPositionForView(row), 0);
        }
        View row = entryRow(menu, group, entry);
        assertNotNull("no " + entry + " under " + group, row);
        menu.performItemClick(row, menu.getPositionForView(row), 0);
        idle();
    }

    private static View entryRow(android.widget.ExpandableListView menu, String group, String entry) {
        View head = row(menu, group);
        if (menu.getExpandableListAdapter().getChildrenCount(
                android.widget.ExpandableListView.getPackedPositionGroup(menu.getExpandableListPosition(menu.getPositionForView(head)))) == 0) {
            return entry.equals(group) ? head : null;
        }
        for (int i = menu.indexOfChild(head) + 1; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (android.widget.ExpandableListView.getPackedPositionType(menu.getExpandableListPosition(menu.getPositionForView(child)))
                    != android.widget.ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                break;
            }
            List<String> shown = new ArrayList<>();
            texts(child, shown);
            if (shown.contains(entry)) return child;
        }
        return null;
    }

    /** A code read by the barcode scanner, which types the whole code into the screen at once (ACTION_MULTIPLE). */
    protected static void scanned(Activity screen, String code) throws InterruptedException {
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.os.SystemClock.uptimeMillis(), code,
                android.view.KeyCharacterMap.VIRTUAL_KEYBOARD, 0));
        idle();
    }

    /**
     * A code read by a barcode scanner that types key by key on its own device, then Enter (screens that collect a
     * scan from single keys).
     */
    protected static void keysScanned(Activity screen, String code) throws InterruptedException {
        android.view.KeyCharacterMap keys = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (android.view.KeyEvent key : keys.getEvents(code.toCharArray())) {
            if (key.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                screen.dispatchKeyEvent(new android.view.KeyEvent(0, 0, key.getAction(), key.getKeyCode(), 0, 0, 5, 0));
            }
        }
        screen.dispatchKeyEvent(new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER, 0, 0, 5, 0));
        idle();
    }

    /** The new customer form's fields typed in (its document number after the names), then its register button. */
    protected static void registered(Activity register, String name, String lastName, String document, String phone) throws InterruptedException {
        View screen = ((FragmentActivity) register).getSupportFragmentManager().findFragmentByTag("fragment").requireView();
        ((TextView) screen.findViewById(com.dorsaren.makipos.R.id.eteName_register)).setText(name);
        ((TextView) screen.findViewById(com.dorsaren.makipos.R.id.eteLastName_register)).setText(lastName);
        ((TextView) screen.findViewById(com.dorsaren.makipos.R.id.eteNumDocument)).setText(document);
        ((TextView) screen.findViewById(com.dorsaren.makipos.R.id.eteCel)).setText(phone);
        screen.findViewById(com.dorsaren.makipos.R.id.btnRegister).performClick();
        idle();
    }

    /**
     * A new customer's location, asked once she is registered: yes, then on the map screen confirming with no place is
     * refused, the place search (Google's screen, not on this machine) gives the place with its point, confirmed and
     * its address saved; the map screen closes.
     */
    protected static void locationAdded(Activity register, String line, double latitude, double longitude) throws Exception {
        assertTrue("no location was asked", waitOnClock(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null));
        android.app.AlertDialog ask = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\u00bfDesea agregar una ubicacion al cliente?", shadowOf(ask).getMessage().toString());
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent location = nextStarted(register);
        assertEquals(com.dorsaren.makipos.app.location.LocationActivity.class.getName(), location.getComponent().getClassName());
        try (ActivityController<com.dorsaren.makipos.app.location.LocationActivity> map =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.location.LocationActivity.class, location).setup()) {
            waitOnClock(() -> false, 10);
            app.address.AddressMapFragment screen = shown(map.get(), app.address.AddressMapFragment.class);
            screen.binding.tertiaryButton.performClick();
            assertEquals("No se ha seleccionado una direccion", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            screen.binding.messageView.performClick();
            idle();
            Intent search = shadowOf(map.get()).peekNextStartedActivityForResult().intent;
            assertEquals("com.google.android.libraries.places.widget.AUTOCOMPLETE", search.getAction());
            shadowOf(map.get()).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("place",
                    new com.google.android.libraries.places.api.model.Place("Casa", line, null, latitude, longitude)));
            idle();
            screen.binding.tertiaryButton.performClick();
            idle();
            app.address.AddressFragment details = (app.address.AddressFragment) map.get().getSupportFragmentManager().findFragmentByTag("Dialog");
            assertNotNull("the address details were not asked", details);
            details.binding.saveButton.performClick();
            assertTrue("the map screen stays", waitOnClock(() -> map.get().isFinishing()));
        }
    }

    /** The list pulled down by a finger where the screen shows it: touched at its top, dragged well past the spinner's distance, let go. */
    protected static void pulled(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        assertTrue("the list stands off the screen", layout.getGlobalVisibleRect(new android.graphics.Rect()));
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 176, android.view.MotionEvent.ACTION_UP, x, 810, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue("the pull did not start the refresh", layout.isRefreshing());
        // Robolectric steps the spinner's animation to its place but draws no frame, and a drawn frame is what tells the
        // spinner's view that the animation ended (the layout then tells its listener).
        java.lang.reflect.Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) ended.invoke(layout.getChildAt(i));
        }
    }

    /** The user picks the spinner's entry at that position: its listener hears it as the spinner is laid out. */
    protected static void select(android.widget.Spinner spinner, int position) throws InterruptedException {
        spinner.setSelection(position);
        laidOut(spinner);
        idle();
    }

    /** The point of sale's footer button of the sales note ("Nota de venta"): the payment screen it opens. */
    protected static Intent salesNotePicked(DashboardActivity activity) throws InterruptedException {
        View note = row(((app.ui.binding2.DocumentBinding) shown(activity, PointSaleFragment.class).binding).contentLayout, "Nota de venta");
        assertNotNull("no sales note button", note);
        note.performClick();
        idle();
        return started(activity, PaymentActivity.class, 5);
    }

    /** The amount typed on the payment screen, then its payment type's button (scrolled to first, as a finger would). */
    @SuppressWarnings("unchecked")
    protected static void pay(Activity screen, String amount, String type) throws InterruptedException {
        for (SemanticsNode node : nodes(screen)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) type(node, amount);
        }
        waitOnClock(() -> false, 2);
        for (SemanticsNode node : nodes(screen)) {
            if (!shows(screen, type) && node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                ((AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>) node.getConfig()
                        .get(SemanticsActions.INSTANCE.getScrollBy())).getAction().invoke(0f, 300f);
                waitOnClock(() -> false, 2);
            }
        }
        tap(screen, type);
        waitOnClock(() -> false, 2);
    }

    /**
     * The dashboard's configuration button, the settings' printers row, the printers list's add button, then the
     * printer form filled in: a network printer at this machine that prints receipts.
     */
    protected static void addNetworkPrinter(String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.BLUETOOTH_ADMIN);
        Intent printersIntent = fromSettings(2131361984);
        assertEquals(com.dorsaren.makipos.app.ui.activity.PrintersActivity.class.getName(), printersIntent.getComponent().getClassName());
        try (ActivityController<com.dorsaren.makipos.app.ui.activity.PrintersActivity> printers =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.PrintersActivity.class, printersIntent).setup()) {
            com.dorsaren.makipos.app.ui.activity.PrintersActivity list = printers.get();
            int before = list.adapter.getItemCount();
            list.findViewById(2131362401).performClick();
            Intent formIntent = nextStarted(list);
            assertNotNull("the add button opened nothing", formIntent);
            assertEquals(com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity.class.getName(), formIntent.getComponent().getClassName());
            try (ActivityController<com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity> form = Robolectric.buildActivity(com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity.class, formIntent).setup()) {
                com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity screen = form.get();
                waitFor("printer form", () -> {
                    try {
                        return screen.getBinding() != null;
                    } catch (RuntimeException notYet) {
                        return false;
                    }
                });
                screen.getBinding().nameInput.setText(name);
                screen.getBinding().secondRadioButton.setChecked(true);
                screen.getBinding().searchInput.setText("127.0.0.1");
                screen.getBinding().fifthCheckBox.setChecked(true);
                screen.getBinding().primaryButton.performClick();
                ShadowLooper.idleMainLooper();
                assertTrue("the form did not close on saving", screen.isFinishing());
            }
            // Back on the list, it shows the new printer.
            printers.pause().resume();
            assertEquals(before + 1, list.adapter.getItemCount());
            assertEquals(View.VISIBLE, list.findViewById(2131363392).getVisibility());
        }
    }

    /**
     * An order's detail gives it a driver: its driver button (shown) opens the drivers, which list [count] rows; row
     * [row]'s select button closes them with that driver, handed back to the detail. Returns the drivers' texts.
     */
    protected static List<String> driverPicked(Activity detail, int count, int row) throws InterruptedException {
        View assign = detail.findViewById(com.dorsaren.makipos.R.id.bSideBarEditDelivery);
        assertEquals(View.VISIBLE, assign.getVisibility());
        assign.performClick();
        Intent drivers = started(detail, com.dorsaren.makipos.app.drivers.DriverActivity.class, 1);
        assertNotNull("the driver button opened no drivers", drivers);
        List<String> shown = new ArrayList<>();
        Intent picked;
        try (ActivityController<com.dorsaren.makipos.app.drivers.DriverActivity> list =
                     Robolectric.buildActivity(com.dorsaren.makipos.app.drivers.DriverActivity.class, drivers).setup()) {
            androidx.recyclerview.widget.RecyclerView rows = list.get().findViewById(com.dorsaren.makipos.R.id.recyclerView_driver);
            assertTrue("the drivers did not show", waitFor(() -> rows.getAdapter().getItemCount() == count));
            texts(laidOut(rows), shown);
            ((app.ui.binding2.DriverItemBinding) androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(row))).getEditButton().performClick();
            assertTrue("the drivers screen stays", list.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(list.get()).getResultCode());
            picked = shadowOf(list.get()).getResultIntent();
        }
        shadowOf(detail).receiveResult(drivers, Activity.RESULT_OK, picked);
        return shown;
    }

    // --- routes ---

    /** The sidebar's "Zonas" (entry 39), signed in as the seed's seller of routes: the routes screen. */
    protected static Intent openRoutes() throws Exception {
        assertEquals(1, PrefsStore.getUserSession().getId());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Intent routes;
        try (ActivityController<DashboardActivity> dash = dashboardFromMenu("Ventas", "Zonas")) {
            routes = started(dash.get(), com.dorsaren.makipos.app.routes.sales.RoutesSaleActivity.class, 1);
        }
        assertNotNull("entry 39 did not open the routes", routes);
        return routes;
    }

    /**
     * Zone Centro, its "Ruta Mercado", the run in progress ("Continuar"); tracking is off, so with every permission held
     * the seller turns it on from its dialog ("Permitir"), and the run offers its check-in.
     */
    protected static void runContinued(Activity routes) throws InterruptedException {
        assertTrue(waitOnClock(() -> shows(routes, "Centro")));
        tap(routes, "Centro");
        assertTrue(waitOnClock(() -> shows(routes, "Ruta Mercado")));
        tap(routes, "Ruta Mercado");
        assertTrue("the runs did not show", waitOnClock(() -> shows(routes, "Visitas: 2   Ventas: 1")));
        tap(routes, "Continuar");
        assertTrue(waitOnClock(() -> shows(routes, "Permitir")));
        tap(routes, "Permitir");
        assertTrue("the tracking dialog stays", waitOnClock(() -> !shows(routes, "Permitir")));
        assertTrue("the run in progress offers no check-in", waitOnClock(() -> shows(routes, "Check-in") && shows(routes, "Crear pedido")));
    }

    /** The check-in's customer list: that customer picked, then the photo taken and the comment dialog's "Aceptar". */
    protected static void checkedIn(Activity routes, String search, String name) throws Exception {
        picked(routes, search, name);
        photographed(routes, null);
    }

    /** The check-in's photo taken, the comment (none if null) typed into the dialog that asks it, then "Aceptar". */
    protected static void photographed(Activity routes, String comment) throws Exception {
        Intent photo = shadowOf(routes).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, photo.getAction());
        shadowOf(routes).receiveResult(photo, Activity.RESULT_OK, new Intent());
        assertTrue("no comment was asked", waitOnClock(() -> shows(routes, "Aceptar")));
        if (comment != null) type(field(routes, "Comentario"), comment);
        tap(routes, "Aceptar");
    }

    // --- purchases ---

    /** The units in the purchase cart. */
    protected static float purchaseCartQuantity() {
        float sum = 0;
        for (ProductCartShop line : CartManager.INSTANCE.getCart(CartType.PURCHASE)) {
            sum += line.getQuantity();
        }
        return sum;
    }

    /**
     * The purchase cart (entry 33) with two bottles of water scanned into it, the cost of their line typed on the row's
     * price (its cost sheet answers CHANGE_PRICE), then the cart's save button (its only one) opens the purchase form,
     * where "Seleccionar proveedor" opens the supplier list and its row hands the supplier back; then the document type
     * picked on its menu, its series and number.
     */
    protected static PurchaseFragment filledPurchaseForm(DashboardActivity activity, String series, String number, String cost) throws Exception {
        waitOnClock(() -> false, 5);
        PointSaleFragment cart = shown(activity, PointSaleFragment.class);
        assertNotNull("entry 33 did not show the purchase cart", cart);
        scanned(activity, "7750001000011");
        waitOnClock(() -> false, 5);
        scanned(activity, "7750001000011");
        waitOnClock(() -> false, 5);
        assertEquals(2f, purchaseCartQuantity(), 0.001f);

        // The row's price opens the cost sheet (the line's total cost, 1.80): the cost of the two.
        SettingsBinding binding = (SettingsBinding) cart.binding;
        RecyclerView lines = laidOut(binding.getCartList());
        assertTrue("no cart row", waitOnClock(() -> laidOut(lines).findViewHolderForAdapterPosition(0) != null));
        ((ProductViewHolder) lines.findViewHolderForAdapterPosition(0)).getBinding().getUnitPriceView().performClick();
        assertTrue("no cost sheet: " + texts(), waitOnClock(() -> texts().contains("Aplicar")));
        type(matching(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).get(0), cost);
        waitOnClock(() -> false, 3);
        choose("Aplicar");
        assertTrue("the cost was not applied", waitOnClock(() -> Math.abs(
                CartManager.INSTANCE.getCart(CartType.PURCHASE).get(0).getProduct().getPriceCost() - Float.parseFloat(cost) / 2) < 0.001f));

        assertEquals(View.VISIBLE, binding.saveButton.getVisibility());
        binding.saveButton.performClick();
        assertTrue("the save did not open the purchase form", waitOnClock(() -> shown(activity, PurchaseFragment.class) != null));
        PurchaseFragment form = shown(activity, PurchaseFragment.class);
        assertTrue("form: " + texts(), waitOnClock(() -> texts().contains("Almac\u00e9n principal")));
        choose("Seleccionar proveedor");
        assertTrue("no supplier list", waitOnClock(() -> shown(activity, SupplierListFragment.class) != null));
        SupplierListFragment suppliers = shown(activity, SupplierListFragment.class);
        assertTrue("no suppliers", waitOnClock(() -> suppliers.adapter.getItemCount() > 0
                && row(suppliers.binding.recyclerView, "Distribuidora Lima") != null));
        row(suppliers.binding.recyclerView, "Distribuidora Lima").performClick();
        assertTrue("form: " + texts(), waitOnClock(() -> texts().contains("Distribuidora Lima")));
        assertTrue(activity.getSupportFragmentManager().getFragments().contains(form));

        assertEquals(1, form.viewModelHolder.getValue().getDocumentTypes().size());
        // An open menu asks for a frame on every frame (its window's place): frames follow the clock while it is open.
        ShadowChoreographer.setPaused(true);
        try {
            // The type shown (none yet, or the one the last purchase kept) opens the menu of the types.
            int shown = matching(n -> text(n).equals("Factura")).size();
            choose(shown == 0 ? "Seleccionar" : "Factura");
            assertTrue("no document types: " + texts(), waitOnClock(() -> matching(n -> text(n).equals("Factura")).size() == shown + 1));
            choose("Factura");
            assertTrue("form: " + texts(), waitOnClock(() -> matching(n -> text(n).equals("Factura")).size() == 1));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        List<SemanticsNode> fields = new ArrayList<>();
        assertTrue("form: " + texts(), waitOnClock(() -> {
            fields.clear();
            fields.addAll(matching(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())));
            return fields.size() == 2;
        }));
        type(fields.get(0), series);
        type(fields.get(1), number);
        waitOnClock(() -> false, 3);
        return form;
    }

    /**
     * A credit purchase of the filled form (series F001, 2.01 for the two bottles): cash switched off, the button opens the
     * payment screen, where "Crédito" in two quotas (1.01, then 1.00) goes back to the form, which sends the purchase with
     * its quotas. The suppliers' debts (SupplierDebtJobTest, SupplierPaymentJobTest) are made so.
     */
    protected static void creditPurchase(String number) throws Exception {
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardAt(33)).setup()) {
            DashboardActivity activity = dashboard.get();
            filledPurchaseForm(activity, "F001", number, "2.01");
            click(matching(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())).get(0));
            assertTrue("form: " + texts(), waitOnClock(() -> texts().contains("Seleccionar medio de pago")));
            choose("Seleccionar medio de pago");
            Intent pay = started(activity, PaymentActivity.class, 20);
            assertNotNull("no payment screen", pay);
            Intent chosen;
            try (ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup()) {
                assertTrue("payment: " + texts(), waitOnClock(() -> texts().contains("Cr\u00e9dito")));
                choose("Cr\u00e9dito");
                assertTrue("payment: " + texts(), waitOnClock(() -> texts().contains("Cuotas: 1")));
                choose("+");
                assertTrue("payment: " + texts(), waitOnClock(() -> texts().stream().anyMatch(t -> t.startsWith("Cuota 2:"))));
                choose("Cobrar");
                assertTrue("the payment screen stayed", waitOnClock(() -> payment.get().isFinishing()));
                chosen = shadowOf(payment.get()).getResultIntent();
            }
            shadowOf(activity).receiveResult(pay, android.app.Activity.RESULT_OK, chosen);
            assertNotNull("no purchase opened; form: " + texts(), started(activity, PurchaseActivity.class, 200));
        }
    }

    /** The list that the opener (a control of the screen) opens over it: the item picked there shows on the screen. */
    protected static void pickedOnList(com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity activity, String opener, String item) throws InterruptedException {
        tap(activity, opener);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the list did not open", shown(activity, app.onboarding2.OnBoardingListFragment.class));
        assertTrue("list: " + texts(activity), waitOnClock(() -> shows(activity, item)));
        tap(activity, item);
        assertTrue("list: " + texts(activity), waitOnClock(() -> shown(activity, app.onboarding2.OnBoardingListFragment.class) == null));
        assertTrue("screen: " + texts(activity), waitOnClock(() -> shows(activity, item)));
    }

    /** The camera's scanner that the form opened reads the code: its decoder hands it to the view's callback. */
    protected static void read(com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity activity, String code) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        app.sales5.BarcodeScannerFragment scanner = shown(activity, app.sales5.BarcodeScannerFragment.class);
        assertNotNull("the scanner did not open", scanner);
        assertTrue(scanner.isResumed());
        java.lang.reflect.Field callback = com.journeyapps.barcodescanner.BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((com.journeyapps.barcodescanner.BarcodeCallback) callback.get(scanner.getBarcodeView().getBarcodeView()))
                .barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(new com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.EAN_13), null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the scanner stayed open", waitOnClock(() -> shown(activity, app.sales5.BarcodeScannerFragment.class) == null));
    }

    /** The device's user signs out of the session the other tests share and signs in on the form as that user. */
    protected static void signedInOnTheForm(String email, String password) throws Exception {
        signOut();
        onTheForm(email, password);
    }

    /**
     * The device, its user signed out, signed in on the form as that user. What the screens before started (their
     * permission requests) is cleared first: the form's wait would take it for the screen the sign-in opens and go on
     * while the sign-in runs.
     */
    protected static void onTheForm(String email, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.project.makipos", 0).edit().clear().commit();
        forgetPreferences();
        online();
        signInOnTheForm(email, password);
    }

    /** The backend forgets the session the app holds. */
    protected static void signOut() throws Exception {
        java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.url() + "logout"))
                .header("Authorization", "Bearer " + PrefsStore.getUserSession().getToken())
                .POST(java.net.http.HttpRequest.BodyPublishers.noBody()).build(), java.net.http.HttpResponse.BodyHandlers.ofString());
    }

    /** On the product form a new code read by the camera's scanner ("Escanear"), then its fields typed by their labels. */
    protected static void newCodeTyped(com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity form, String code, String[][] typed) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(form, "Escanear");
        read(form, code);
        assertTrue("form: " + texts(form), waitOnClock(() -> shows(form, code)));
        for (String[] field : typed) type(field(form, field[0]), field[1]);
    }

    /**
     * On the product form its "Precios por unidad": the unit picked on "Seleccionar unidad", the base units it holds typed
     * into "Cantidad (<base unit>)" and the other fields by their labels, kept by the prices' "Guardar" over the form's own.
     */
    protected static void unitPriceKept(com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity form, String base, String unit,
                                        String baseUnits, String[][] typed) throws Exception {
        tap(form, "Precios por unidad");
        assertTrue("prices: " + texts(form), waitOnClock(() -> shows(form, "Cantidad (" + base + ")")));
        pickedOnList(form, "Seleccionar unidad", unit);
        type(field(form, "Cantidad (" + base + ")"), baseUnits);
        for (String[] field : typed) type(field(form, field[0]), field[1]);
        choose("Guardar");
        assertTrue("the prices stayed: " + texts(form), waitOnClock(() -> shown(form, app.conversion.ConversionResultFragment.class) == null));
    }

    /** Opens the cash box summary from the menu and returns the report it shows. */
    protected static SummaryReport boxSummary(DashboardActivity activity) throws Exception {
        fromMenu(activity, "Caja", "Tesorer\u00eda");
        waitFor("treasury screen", () -> shown(activity, TreasuryFragment.class) != null
                && shown(activity, TreasuryFragment.class).isResumed());
        TreasuryFragment treasury = shown(activity, TreasuryFragment.class);
        waitFor("currencies", () -> treasury.mSpCurrency.getAdapter() != null && treasury.mSpCurrency.getAdapter().getCount() > 0);
        // The user picks the first currency (the country's own).
        select(treasury.mSpCurrency, 0);
        assertEquals("PEN", treasury.token);
        waitFor("box summary", () -> treasury.getDailyReport() != null && !treasury.swipeRefresh.isRefreshing());
        return treasury.getDailyReport();
    }

    /**
     * The treasury's income or expense button, by its word, opens the form; on the phone's screen the user picks origin,
     * payment (a bank's, its account) and currency on their spinners shown, types the amount into its field shown and
     * taps "Aceptar".
     */
    protected static void enterMovement(DashboardActivity activity, String button, String paid, String amount) throws Exception {
        pressed(activity, button);
        Intent form = started(activity, CreateIncomeExpenseActivity.class, 5);
        assertNotNull("the button opened no form", form);
        try (ActivityController<CreateIncomeExpenseActivity> create = Robolectric.buildActivity(CreateIncomeExpenseActivity.class, form).setup()) {
            CreateIncomeExpenseActivity screen = create.get();
            Spinner origin = screen.findViewById(R.id.spn_origin);
            Spinner payment = screen.findViewById(R.id.spn_type_payment);
            Spinner currency = screen.findViewById(R.id.spn_currency);
            View accept = screen.findViewById(R.id.btn_accept);
            waitFor("modules and currencies", () -> origin.getAdapter() != null && currency.getAdapter() != null && accept.isEnabled());
            idle();
            chosen(origin, "Ventas");
            waitFor("payment types", () -> payment.getAdapter() != null && accept.isEnabled());
            idle();
            chosen(payment, paid);
            if (!paid.equals("Efectivo")) {
                chosen(screen.findViewById(R.id.spn_bank_account), "BCP Soles");
            }
            if (currency.isShown()) chosen(currency, "S/"); // the closing screen's form takes the session's currency
            int kept = stored("transactions").size();
            // Accepted without an amount: the form says so and sends nothing.
            pressed(screen, "Aceptar");
            idle();
            assertEquals(screen.getString(R.string.error_field_valid_import), ShadowToast.getTextOfLatestToast());
            assertEquals(kept, stored("transactions").size());
            // The amount's field, named by its hint, stands whole on the screen with "Aceptar".
            EditText typed = screen.findViewById(R.id.ete_import);
            assertEquals("Importe", String.valueOf(typed.getHint()));
            assertTrue("the amount's field is not whole on the screen", typed.isShown() && wholeOnScreen(typed));
            assertNotNull("Aceptar is not whole on the screen with the amount", shownWith(screen.getWindow().getDecorView(), "Aceptar"));
            typed.setText(amount);
            pressed(screen, "Aceptar");
            waitFor("movement saved", () -> stored("transactions").size() == kept + 1 && screen.isFinishing());
            // The form's result reaches the treasury, which loads its summary again.
            shadowOf(activity).receiveResult(form, Activity.RESULT_OK, null);
        }
    }

    /** The spinner's entry of that word picked by the user: the spinner shown whole on the screen (scrolled onto it as a finger would). */
    protected static void chosen(Spinner spinner, String entry) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the spinner for " + entry + " is not shown", spinner.isShown());
        spinner.requestRectangleOnScreen(new Rect(0, 0, spinner.getWidth(), spinner.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the spinner for " + entry + " is not whole on the screen", wholeOnScreen(spinner));
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            entries.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        assertTrue(entries.toString(), entries.indexOf(entry) > 0);
        select(spinner, entries.indexOf(entry));
    }
}
