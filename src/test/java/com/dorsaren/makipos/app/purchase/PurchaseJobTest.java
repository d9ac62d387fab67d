package com.dorsaren.makipos.app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.ui.binding2.SettingsBinding;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import app.api.ApiFactory;
import app.callback.LoginPresenter;
import app.callbacks3.CartManager;
import app.flow.DeviceContextProvider;
import app.purchase.PurchaseFragment;
import app.purchase.PurchaseViewModel;
import app.purchase2.PurchaseActionHandler;
import app.repository.CartType;
import app.sales5.PointSaleFragment;
import app.sales5.ProductCartShop;
import app.storage.PrefsStore;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.SummaryInventoryActivity;
import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Supplier;
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw;
import com.dorsaren.makipos.data.rest.entity.response.UserResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Purchases: a supplier's purchase registered on the purchase form and shown in the purchases list (entry 47); the
 * income of products (entry 17) through its summary to the backend's stock.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobTest {
    private static BackendServer server;
    private static boolean signedIn;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Retrofit answers on the main looper, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        server = new BackendServer();
        System.setProperty("makipos.backend.url", server.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** MainApplication initializes WorkManager, a process-wide singleton; each test creates the application anew. */
    @After
    public void forgetWorkManager() throws Exception {
        waitFor(() -> false, 20);
        java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    private static <T> T call(Function1<Continuation<? super T>, Object> request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.invoke(cont));
    }

    /** The device is online (Robolectric's network has no internet capability). */
    private static void online() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /**
     * The sign-in as LoginPresenter runs it after the form: the token, then the only terminal chosen, whose selection
     * downloads the session data (document and payment types of sales and purchases, products ...).
     */
    private static void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (signedIn) {
            // The session's Realm (the stand-in lives as long as the process) and PrefsStore (a Kotlin object that
            // keeps the preferences of the first application) outlive a test: the next test's application gets a
            // copy of the stored preferences, as after a restart of the signed-in app.
            android.content.SharedPreferences.Editor current = app.getSharedPreferences("com.project.makipos", 0).edit();
            for (java.util.Map.Entry<String, ?> e : PrefsStore.getPreferences().getAll().entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) current.putString(e.getKey(), (String) v);
                else if (v instanceof Integer) current.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Boolean) current.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Long) current.putLong(e.getKey(), (Long) v);
                else if (v instanceof Float) current.putFloat(e.getKey(), (Float) v);
            }
            current.commit();
            return;
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        UserResponse user = call(c -> ApiFactory.getAuthApi().authenticate(
                new LoginRaw("demo@makipos.test", "demo1234", "", "mibodega", "a1b2c3d4e5f60718"), c));
        UserSession session = new UserSession();
        session.setToken(user.getToken());
        PrefsStore.INSTANCE.getEditor().putString("com.project.makipos.token.token", user.getToken()).apply();
        PrefsStore.INSTANCE.saveUserSession(session);
        LoginPresenter presenter = new LoginPresenter(null, new DeviceContextProvider(app, 0));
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
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("sign-in failed", PrefsStore.INSTANCE.getUserSession());
        signedIn = true;
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, 200);
    }

    /** Runs the main looper (and its frames) until the condition holds, letting the background calls end. */
    private static boolean waitFor(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    // --- Compose screens read through their semantics (every window: menus open in windows of their own) ---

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

    @SuppressWarnings("unchecked")
    private static List<SemanticsNode> all() {
        List<SemanticsNode> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) views.get(instance))) {
                roots(root, out);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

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

    private static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : all()) {
            String t = text(n);
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    private static List<SemanticsNode> matching(Predicate<SemanticsNode> match) {
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode n : all()) {
            if (match.test(n)) {
                out.add(n);
            }
        }
        return out;
    }

    private static SemanticsNode withText(String value) {
        List<SemanticsNode> found = matching(n -> text(n).equals(value));
        assertTrue("no '" + value + "' in " + texts(), !found.isEmpty());
        return found.get(found.size() - 1);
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

    // --- the backend's state ---

    private static double stockOf(int productId) {
        synchronized (server.store()) {
            return Double.parseDouble(findIn("products", productId).get("stock").getAsString());
        }
    }

    private static JsonObject findIn(String collection, int id) {
        synchronized (server.store()) {
            for (JsonElement e : server.store().collection(collection)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private static JsonArray purchases() {
        synchronized (server.store()) {
            return server.store().collection("purchase-documents").deepCopy();
        }
    }

    private static PointSaleFragment cartOf(DashboardActivity dashboard) {
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof PointSaleFragment) return (PointSaleFragment) f;
        }
        return null;
    }

    private static float purchaseCartQuantity() {
        float sum = 0;
        for (ProductCartShop line : CartManager.INSTANCE.getCart(CartType.PURCHASE)) {
            sum += line.getQuantity();
        }
        return sum;
    }

    /** The next activity of that class the screen started (other intents, such as service bindings, are skipped). */
    private static Intent started(android.app.Activity from, Class<?> wanted, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(wanted.getName())) {
                    return next;
                }
            }
            waitFor(() -> false, 1);
        }
        return null;
    }

    /** The error path the purchase rests on: without a supplier "Grabar" only warns, and nothing reaches the backend. */
    @Test
    public void job1ErrorPurchaseWithoutSupplierIsNotSent() throws Exception {
        online();
        signIn();
        int before = purchases().size();
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("num_fragment", 33)).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor(() -> false, 5);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PurchaseFragment()).commitNow();
            assertTrue("form: " + texts(), waitFor(() -> texts().contains("Almac\u00e9n principal")));
            click(withText("Grabar"));
            assertTrue("no warning", waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
            android.widget.TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("Se requiere seleccionar el proveedor", message.getText().toString());
            assertTrue(started(activity, PurchaseActivity.class, 5) == null);
        }
        assertEquals(before, purchases().size());
    }

    @Test
    public void job1PurchaseFromASupplierIsStoredAndListed() throws Exception {
        online();
        signIn();
        double waterBefore = stockOf(1);
        int before = purchases().size();
        Application app = RuntimeEnvironment.getApplication();

        Intent open = new Intent(app, DashboardActivity.class).putExtra("num_fragment", 33);
        int purchaseId;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor(() -> false, 5);
            // The purchase cart (entry 33): two bottles of water scanned into it.
            PointSaleFragment cart = cartOf(activity);
            assertNotNull("entry 33 did not show the purchase cart", cart);
            cart.onTextEntered("7750001000011");
            waitFor(() -> false, 5);
            cart.onTextEntered("7750001000011");
            waitFor(() -> false, 5);
            assertEquals(2f, purchaseCartQuantity(), 0.001f);

            // The cart's save button (the only one of the purchase cart) opens the purchase form; the supplier list
            // answers with the supplier picked in it.
            SettingsBinding binding = (SettingsBinding) cart.binding;
            assertEquals(View.VISIBLE, binding.saveButton.getVisibility());
            binding.saveButton.performClick();
            List<PurchaseFragment> opened = new ArrayList<>();
            assertTrue("the save did not open the purchase form", waitFor(() -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (f instanceof PurchaseFragment) opened.add((PurchaseFragment) f);
                }
                return !opened.isEmpty();
            }));
            PurchaseFragment form = opened.get(0);
            assertTrue("form: " + texts(), waitFor(() -> texts().contains("Almac\u00e9n principal")));
            Supplier supplier;
            synchronized (server.store()) {
                supplier = new Gson().fromJson(server.store().collection("suppliers").get(0), Supplier.class);
            }
            Bundle picked = new Bundle();
            picked.putSerializable("SUPPLIER", supplier);
            activity.getSupportFragmentManager().setFragmentResult("SUPPLIER_LIST", picked);
            assertTrue("form: " + texts(), waitFor(() -> texts().contains("Distribuidora Lima")));

            // The document type (what its menu's pick does: the form's document-type action; an open menu polls its
            // window's place on every frame, which never lets the looper idle here), then its series and number.
            PurchaseViewModel viewModel = form.viewModelHolder.getValue();
            assertEquals(1, viewModel.getDocumentTypes().size());
            new PurchaseActionHandler(viewModel, 4).invoke(viewModel.getDocumentTypes().get(0));
            assertTrue("form: " + texts(), waitFor(() -> texts().contains("Factura")));
            List<SemanticsNode> fields = new ArrayList<>();
            assertTrue("form: " + texts(), waitFor(() -> {
                fields.clear();
                fields.addAll(matching(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())));
                return fields.size() == 2;
            }));
            type(fields.get(0), "F001");
            type(fields.get(1), "123");
            waitFor(() -> false, 3);
            click(withText("Grabar"));

            // The form opens the new purchase.
            Intent shown = started(activity, PurchaseActivity.class, 200);
            assertNotNull("no purchase opened; form: " + texts(), shown);
            purchaseId = shown.getIntExtra("PURCHASE_ID", -1);
        }

        // The backend holds the purchase and the stock of the warehouse rose.
        JsonArray stored = purchases();
        assertEquals(before + 1, stored.size());
        JsonObject purchase = findIn("purchase-documents", purchaseId);
        assertNotNull("purchase " + purchaseId + " not in " + stored, purchase);
        assertEquals(1, purchase.get("supplierId").getAsInt());
        assertEquals(1, purchase.get("warehouseId").getAsInt());
        assertEquals("FAC", purchase.get("typeDocument").getAsString());
        assertEquals("F001-123", purchase.get("documentNumber").getAsString());
        JsonArray details = purchase.getAsJsonArray("details");
        assertEquals(1, details.size());
        assertEquals(1, details.get(0).getAsJsonObject().get("productId").getAsInt());
        assertEquals(2.0, details.get(0).getAsJsonObject().get("quantity").getAsDouble(), 0.001);
        assertEquals(waterBefore + 2, stockOf(1), 0.001);
        assertEquals(0f, purchaseCartQuantity(), 0.001f);

        // The purchases entry (47) opens the purchases list, which shows it.
        Intent list;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(app, DashboardActivity.class).putExtra("num_fragment", 47)).setup()) {
            list = started(dashboard.get(), PurchaseActivity.class, 20);
        }
        assertNotNull("entry 47 opened no purchases list", list);
        try (ActivityController<PurchaseActivity> screen = Robolectric.buildActivity(PurchaseActivity.class, list).setup()) {
            assertTrue("list: " + texts(), waitFor(() -> texts().contains("F001-123")));
            assertTrue("list: " + texts(), texts().contains("Distribuidora Lima"));
        }
    }

    @Test
    public void job2IncomeOfProductsRaisesTheStock() throws Exception {
        online();
        signIn();
        double waterBefore = stockOf(1);
        int entriesBefore;
        synchronized (server.store()) {
            entriesBefore = server.store().collection("products/entries").size();
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent summary;
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(app, DashboardActivity.class).putExtra("num_fragment", 17)).setup()) {
            DashboardActivity activity = dashboard.get();
            IncomeProductsFragment income = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof IncomeProductsFragment) income = (IncomeProductsFragment) f;
            }
            assertNotNull("entry 17 did not show the income of products", income);
            View screen = income.requireView();
            Spinner brands = screen.findViewById(R.id.spinner_brands);
            assertTrue("the brands did not load", waitFor(() -> brands.getAdapter() != null && brands.getAdapter().getCount() > 1));

            // A code without a brand only brings the message; then the brand, the code and its quantity.
            ((EditText) screen.findViewById(R.id.ete_product)).setText("7750001000011");
            ((EditText) screen.findViewById(R.id.ete_quantity)).setText("3");
            screen.findViewById(R.id.btn_add_product).performClick();
            assertEquals(income.getString(R.string.label_select_brand_message), ShadowToast.getTextOfLatestToast());
            brands.getOnItemSelectedListener().onItemSelected(brands, null, 1, 1);
            screen.findViewById(R.id.btn_add_product).performClick();
            waitFor(() -> false, 3);
            assertEquals(1, income.productAdapter.getItemCount());
            assertEquals(3f, IncomeProductsFragment.totalQuantity, 0.001f);

            // "Listo" opens the summary of the entry.
            screen.findViewById(R.id.btn_done).performClick();
            summary = started(activity, SummaryInventoryActivity.class, 20);
        }
        assertNotNull("the summary was not opened", summary);
        try (ActivityController<SummaryInventoryActivity> controller =
                     Robolectric.buildActivity(SummaryInventoryActivity.class, summary).setup()) {
            SummaryInventoryActivity activity = controller.get();
            assertEquals(1, activity.results.size());
            View save = activity.findViewById(R.id.btnEntryProduct);
            assertEquals(View.VISIBLE, save.getVisibility());
            save.performClick();
            assertTrue("the backend did not receive the entry", waitFor(() -> {
                synchronized (server.store()) {
                    return server.store().collection("products/entries").size() == entriesBefore + 1;
                }
            }));
            // Once the backend took it, the entry is cleared on the device and the screen returns to entry 17.
            Intent back = started(activity, DashboardActivity.class, 20);
            assertNotNull("the summary did not go back", back);
            assertEquals(17, back.getIntExtra("num_fragment", -1));
            assertEquals(0, activity.results.size());
        }
        JsonObject entry;
        synchronized (server.store()) {
            entry = server.store().collection("products/entries").get(entriesBefore).getAsJsonObject().deepCopy();
        }
        assertEquals(1, entry.get("warehouseId").getAsInt());
        JsonObject line = entry.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(1, line.get("productId").getAsInt());
        assertEquals(1, line.get("brandId").getAsInt());
        assertEquals(3.0, line.get("quantity").getAsDouble(), 0.001);
        assertEquals(waterBefore + 3, stockOf(1), 0.001);
    }
}
