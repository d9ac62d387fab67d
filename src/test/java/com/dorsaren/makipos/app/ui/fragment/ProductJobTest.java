package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import java.time.Duration;
import com.dorsaren.makipos.app.ui.activity.CreateProductActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.LoginActivity;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import makipos.backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The product list (dashboard entry 6) and the product form's save, after the app's own sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        System.setProperty("makipos.backend.url", server.start(0));
        // As on a device, Retrofit hands each answer to the main thread (its Android platform): the form's list
        // callbacks then change the repository's pending calls on the thread that adds them, one at a time.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds (background calls finish on their own threads). */
    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private static void signIn() throws Exception {
        // The sign-in form's endless progress animation keeps a frame due forever: frames follow the clock only.
        ShadowChoreographer.setPaused(true);
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            activity.getLoginViewModel().login("demo@makipos.test", "demo1234");
            assertTrue("sign-in did not open the dashboard",
                    waitFor(() -> shadowOf(activity).getNextStartedActivity() != null));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void listShowsSeededProductsAndFormSendsNewProduct() throws Exception {
        signIn();

        // The menu entry opens the dashboard with num_fragment 6, as the drawer does.
        Intent open = new Intent().putExtra("num_fragment", 6);
        try (ActivityController<DashboardActivity> dash =
                     Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            ProductFragment list = (ProductFragment) dash.get().getSupportFragmentManager()
                    .findFragmentByTag(ProductFragment.class.getName());
            assertNotNull("entry 6 did not show the product list", list);
            boolean shown = waitFor(() -> list.productAdapter.getItemCount() == 3);
            assertTrue("the product list shows " + list.productAdapter.getItemCount() + " of "
                    + list.realm.where(ProductRealm.class).count() + " stored products", shown);
            List<String> names = new ArrayList<>();
            for (ProductRealm p : list.productAdapter.getData()) names.add(p.getName());
            assertTrue(names.toString(), names.contains("Agua mineral 625 ml") && names.contains("Arroz 1 kg"));
        }

        // The product form, filled and saved as the user does: register button, then "Si".
        try (ActivityController<CreateProductActivity> create =
                     Robolectric.buildActivity(CreateProductActivity.class).setup()) {
            RegisterProductFragment form = (RegisterProductFragment) create.get().getSupportFragmentManager()
                    .findFragmentByTag(RegisterProductFragment.class.getName());
            assertNotNull(form);
            // The category, unit and brand lists come from the backend; the user picks the first of each.
            assertTrue("the form's lists did not load", waitFor(() -> form.presenter.pendingItems.isEmpty()));
            form.spinnerCategory.setSelection(1);
            form.spinnerUnit.setSelection(1);
            form.spinnerBrand.setSelection(1);
            if (form.eteCode.isEnabled()) form.eteCode.setText("PRD-9001");
            form.eteName.setText("Leche evaporada 400 g");
            form.etePrice.setText("4.20");
            form.eteStock.setText("12");
            if (form.rlaTaxes.getVisibility() == android.view.View.VISIBLE) form.spinnerTaxes.setSelection(1);
            idle();
            form.onRegisterProduct();
            idle();
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull("the form did not ask to confirm", dialog);
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue("the backend did not receive the product", waitFor(() -> {
                synchronized (server.store()) {
                    for (JsonElement e : server.store().collection("products")) {
                        if ("Leche evaporada 400 g".equals(e.getAsJsonObject().get("name").getAsString())) return true;
                    }
                }
                return false;
            }));
        }
    }
}
