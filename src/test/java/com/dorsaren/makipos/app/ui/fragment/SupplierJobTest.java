package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiFactory;
import app.callback.UserSessionMapper;
import app.feed.SupplierListFragment;
import app.storage.PrefsStore;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;
import com.dorsaren.makipos.data.rest.entity.response.UserResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import makipos.backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The suppliers list (dashboard entry 48) shows the suppliers the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class SupplierJobTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        System.setProperty("makipos.backend.url", server.start(0));
        // As on a device, Retrofit hands each answer to the main thread (its Android platform).
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static <T> T call(Function1<Continuation<? super T>, Object> request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.invoke(cont));
    }

    /** The part of the sign-in the dashboard reads, stored as LoginPresenter stores it: token, session, terminal, company. */
    private static void signIn() throws Exception {
        UserResponse user = call(c -> ApiFactory.getAuthApi().authenticate(
                new LoginRaw("demo@makipos.test", "demo1234", "", "mibodega", "a1b2c3d4e5f60718"), c));
        UserSession session = new UserSession();
        session.setToken(user.getToken());
        PrefsStore.getEditor().putString("com.project.makipos.token.token", user.getToken()).apply();
        PrefsStore.saveUserSession(session);
        EmployeeResponse employee = call(c -> ApiFactory.getSalesDateApi().getCurrentEmployee(c));
        UserSessionMapper.INSTANCE.fillUserSession(session, employee);
        assertTrue(ApiFactory.getSalesDateApi().assignEmployeeTerminal(1).execute().isSuccessful());
        session.setTerminalId(1);
        session.setTerminalName("Caja 1");
        PrefsStore.INSTANCE.saveObject(employee.getCompany(), "com.project.makipos.companie");
        PrefsStore.saveUserSession(session);
        PreferencesHelper.saveUserData(RuntimeEnvironment.getApplication(), session);
    }

    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void supplierListShowsTheBackendsSuppliers() throws Exception {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("num_fragment", 48);
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            SupplierListFragment list = (SupplierListFragment) dash.get().getSupportFragmentManager()
                    .findFragmentByTag(SupplierListFragment.class.getName());
            assertNotNull("entry 48 did not show the suppliers", list);
            boolean loaded = waitFor(() -> list.adapter.getItemCount() == 1
                    && !list.binding.refreshLayout.isRefreshing());
            assertTrue("the list did not load: " + list.adapter.getItemCount() + " rows, refreshing "
                    + list.binding.refreshLayout.isRefreshing(), loaded);
            RecyclerView.ViewHolder row = list.adapter.createViewHolder(new FrameLayout(dash.get()),
                    list.adapter.getItemViewType(0));
            list.adapter.bindViewHolder(row, 0);
            List<String> shown = new ArrayList<>();
            texts(row.itemView, shown);
            assertTrue(shown.toString(), shown.contains("Distribuidora Lima"));
        }
    }
}
