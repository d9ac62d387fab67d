package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiFactory;
import app.storage.PrefsStore;
import com.bumptech.glide.ComposeUtilsKt;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.customer.RegisterCustomerFragment;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.LoginActivity;
import com.dorsaren.makipos.app.ui.activity.RegisterCustomerActivity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.response.CustomerResponse;
import com.google.gson.JsonObject;
import io.realm.Realm;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import mapper.RealmMappersKt;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Customers screen of the dashboard: the list from the signed-in store, and a new customer sent to the backend. */
// PrefsStore (a Kotlin object) keeps the SharedPreferences of the first application it served, while Robolectric gives
// each test a new application: the signed-in test runs first, the signed-out one (read through a new context) after it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class CustomerJobTest extends JobTests {
    /**
     * The part of the sign-in the customer screens read, stored as LoginPresenter stores it: token, session
     * (employee and person types), company, and the customers downloaded into the session's Realm.
     */
    private static void signInWithCustomers() throws Exception {
        UserSession session = signIn();
        session.setTypePersons(call(c -> ApiFactory.getSalesDateApi().getTypePerson(c)));
        PrefsStore.saveUserSession(session);
        CustomerResponse customers = call(c -> ApiFactory.getSalesDateApi().syncCustomers(4000, 1, c));
        try (Realm realm = ComposeUtilsKt.getRealmForSession(session)) {
            realm.beginTransaction();
            for (CustomerEntity dto : customers) {
                if (dto.getDeletedAt() == null) {
                    realm.insertOrUpdate(RealmMappersKt.toRealm(dto));
                }
            }
            realm.commitTransaction();
        }
        PrefsStore.getEditor().putString("com.project.makipos.sync_CUSTOMER",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())).apply();
    }

    @Test
    public void listShowsTheStoredCustomersAndANewOneReachesTheBackend() throws Exception {
        signInWithCustomers();
        Intent open = dashboardAt(10);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            idle();
            CustomerFragment list = null;
            for (Fragment f : dashboard.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof CustomerFragment) {
                    list = (CustomerFragment) f;
                }
            }
            assertNotNull("the customers screen is not shown", list);
            RecyclerView rows = list.rviCustomers;
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            List<String> shown = new ArrayList<>();
            texts(rows, shown);
            String joined = String.join("|", shown).toLowerCase(Locale.ROOT);
            assertTrue("list: " + shown, joined.contains("quispe, maría"));
            assertTrue("list: " + shown, joined.contains("comercial andina"));

            // The add button, then the form's register button with what the user typed.
            list.openCreateCustomer(null);
            Intent form = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("the add button opened nothing", form);
            assertEquals(RegisterCustomerActivity.class.getName(), form.getComponent().getClassName());
            try (ActivityController<RegisterCustomerActivity> register = Robolectric.buildActivity(RegisterCustomerActivity.class, form).setup()) {
                idle();
                RegisterCustomerFragment fragment = (RegisterCustomerFragment)
                        register.get().getSupportFragmentManager().findFragmentByTag("fragment");
                assertNotNull(fragment);
                fragment.setName("Rosa");
                fragment.setLastName("Huamán");
                fragment.setDocumentNumber("45678912");
                fragment.setPhone("912345678");
                fragment.handleRegister();
                waitFor("the backend to receive the customer", () -> stored("customers", "dni", "45678912") != null);
                JsonObject saved = stored("customers", "dni", "45678912");
                assertEquals("Rosa", saved.get("name").getAsString());
                // The form reports the saved customer back to the list screen.
                waitFor("the form's result", () -> shadowOf(register.get()).getResultCode() == Activity.RESULT_OK);
                assertEquals(saved.get("id").getAsLong(),
                        shadowOf(register.get()).getResultIntent().getLongExtra("FLOW", -1));
            }
        }
    }

    @Test
    public void withoutASignedInUserTheCustomersScreenSendsToSignIn() {
        Intent open = dashboardAt(10);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).create()) {
            Intent next = shadowOf(dashboard.get()).getNextStartedActivity();
            assertNotNull("no screen opened", next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(dashboard.get().isFinishing());
        }
    }
}
