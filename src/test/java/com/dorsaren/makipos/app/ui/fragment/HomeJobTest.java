package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiFactory;
import app.callback.UserSessionMapper;
import app.flow.AppUtils;
import app.storage.PrefsStore;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.adapter.ExpenseWarehouseAdapter;
import com.dorsaren.makipos.data.entity.SummarySalesEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;
import com.dorsaren.makipos.data.rest.entity.response.UserResponse;
import com.dorsaren.makipos.data.rest.entity.response.WarehouseTotalResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import makipos.backend.BackendServer;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home dashboard (menu 1): the day's sales by document type as slides after the warehouse's, the warehouse's stock
 * by unit below them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        System.setProperty("makipos.backend.url", server.start(0));
        // Retrofit hands each answer to the main thread, where the screen updates its views.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** MainApplication initializes WorkManager, a process-wide singleton; each test creates the application anew. */
    @After
    public void forgetWorkManager() throws Exception {
        java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    private static <T> T call(Function1<Continuation<? super T>, Object> request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> request.invoke(cont));
    }

    /** The part of the sign-in these screens read, stored as LoginPresenter stores it: token, session, terminal, company. */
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
        session.setPrintCode("T1");
        PrefsStore.INSTANCE.saveObject(employee.getCompany(), "com.project.makipos.companie");
        PrefsStore.saveUserSession(session);
        PreferencesHelper.saveUserData(RuntimeEnvironment.getApplication(), session);
    }

    private interface Check {
        boolean done() throws Exception;
    }

    private static void waitFor(String what, Check check) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (check.done()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out: " + what);
    }

    private static DashboardFragment shown(DashboardActivity activity) {
        DashboardFragment found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DashboardFragment) {
                found = (DashboardFragment) f;
            }
        }
        return found;
    }

    private static JsonObject sale(int id, String type, double amount, String day, int stateId) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("typeDocument", type);
        s.addProperty("stateId", stateId);
        s.addProperty("amount", amount);
        s.addProperty("currency", "PEN");
        s.addProperty("warehouseId", 1);
        s.addProperty("createdAt", day + "T12:00:00.000Z");
        return s;
    }

    @Test
    public void theDashboardShowsTheDaysSalesAndTheWarehouseStock() throws Exception {
        signIn();
        String today = AppUtils.currentDate();
        synchronized (server.store()) {
            server.store().collection("sale-documents").add(sale(8001, "BOL", 10, today, 1));
            server.store().collection("sale-documents").add(sale(8002, "FAC", 20.5, today, 1));
            server.store().collection("sale-documents").add(sale(8003, "BOL", 4.5, today, 1));
            // cancelled: not counted
            server.store().collection("sale-documents").add(sale(8004, "FAC", 99, today, 2));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        open.putExtra("num_fragment", 1);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("dashboard", () -> shown(activity) != null && shown(activity).pager != null
                    && shown(activity).pager.getAdapter() != null);
            DashboardFragment home = shown(activity);
            assertEquals(View.VISIBLE, home.claDetailSales.getVisibility());
            assertEquals(View.GONE, home.claNoSales.getVisibility());
            // the warehouse's slide, then one per document type sold today
            assertEquals(3, home.summaryItems.size());
            assertEquals(3, home.pager.getAdapter().getCount());
            SummarySalesEntity first = home.summaryItems.get(0);
            assertEquals("WARE", first.getCode());
            assertEquals("Almacén: " + home.userSession.getWarWarehousesName(), first.getName());
            assertEquals("BOL", home.summaryItems.get(1).getCode());
            assertEquals(14.5f, home.summaryItems.get(1).getTotal(), 0.001f);
            assertEquals("FAC", home.summaryItems.get(2).getCode());
            assertEquals(20.5f, home.summaryItems.get(2).getTotal(), 0.001f);

            // the warehouse's stock by unit, in the list under the slides
            waitFor("warehouse stock", () -> home.rviDetailSlide.getAdapter() instanceof ExpenseWarehouseAdapter
                    && home.rviDetailSlide.getAdapter().getItemCount() > 0);
            double units = 0;
            synchronized (server.store()) {
                for (JsonElement e : server.store().collection("products")) {
                    JsonObject p = e.getAsJsonObject();
                    if ("Unidad".equals(p.get("unitName").getAsString()) && p.get("stock").getAsDouble() > 0) {
                        units += p.get("stock").getAsDouble();
                    }
                }
            }
            ExpenseWarehouseAdapter stock = (ExpenseWarehouseAdapter) home.rviDetailSlide.getAdapter();
            WarehouseTotalResponse row = (WarehouseTotalResponse) stock.items.get(0);
            assertEquals("Unidad", row.getName());
            assertEquals(units, row.getStockProducts(), 0.001);
            RecyclerView.ViewHolder holder = stock.onCreateViewHolder(home.rviDetailSlide, stock.getItemViewType(0));
            stock.onBindViewHolder(holder, 0);
            assertTrue(((TextView) holder.itemView.findViewById(2131364032)).getText().toString().endsWith(" Unidad"));
            // the day's sales behind the slides
            waitFor("day's sales", () -> home.detailResponse != null);
            assertEquals(3, home.detailResponse.getResults().size());
        }
    }
}
