package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.CreateProductActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The product list (dashboard entry 6) and the product form's save, after the app's own sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobTest extends JobTests {
    @Test
    public void listShowsSeededProductsAndFormSendsNewProduct() throws Exception {
        signInOnTheForm();

        // The menu entry opens the dashboard with num_fragment 6, as the drawer does.
        Intent open = new Intent().putExtra("num_fragment", 6);
        try (ActivityController<DashboardActivity> dash =
                     Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            ProductFragment list = (ProductFragment) dash.get().getSupportFragmentManager()
                    .findFragmentByTag(ProductFragment.class.getName());
            assertNotNull("entry 6 did not show the product list", list);
            boolean shown = waitOnClock(() -> list.productAdapter.getItemCount() == 3);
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
            assertTrue("the form's lists did not load", waitOnClock(() -> form.presenter.pendingItems.isEmpty()));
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
            assertTrue("the backend did not receive the product", waitOnClock(() -> stored("products", "name", "Leche evaporada 400 g") != null));
        }
    }
}
