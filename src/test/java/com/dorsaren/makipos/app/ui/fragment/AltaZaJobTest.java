package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.Fragment;
import app.api.ApiFactory;
import app.callback.UserSessionMapper;
import app.callbacks.AltaZaFragment;
import app.callbacks.AltaZaState;
import app.callbacks.OnSnackbarMessage;
import app.compose.dealforms.LoadSelectedOrderCoroutine;
import app.model.SuccessState;
import app.storage.PrefsStore;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.AltaZaEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.LoginRaw;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;
import com.dorsaren.makipos.data.rest.entity.response.UserResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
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
 * Picking orders (menu 32): the screen lists the assigned and the unassigned orders the backend holds; the employee
 * takes an unassigned one, the backend assigns it to them and the screen moves it to the assigned list.
 */
@RunWith(RobolectricTestRunner.class)
public class AltaZaJobTest {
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

    private static AltaZaFragment shown(DashboardActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AltaZaFragment) {
                return (AltaZaFragment) f;
            }
        }
        return null;
    }

    /** The order ids of one list, or null while it is not loaded. */
    private static List<Integer> ids(Object list) {
        if (!(list instanceof SuccessState)) {
            return null;
        }
        List<Integer> out = new ArrayList<>();
        for (Object o : (List<?>) ((SuccessState) list).getData()) {
            out.add(((AltaZaEntity) o).getOrderId());
        }
        return out;
    }

    private static AltaZaEntity order(Object list, int id) {
        for (Object o : (List<?>) ((SuccessState) list).getData()) {
            if (((AltaZaEntity) o).getOrderId() == id) {
                return (AltaZaEntity) o;
            }
        }
        return null;
    }

    @Test
    public void anEmployeeTakesAnUnassignedPickingOrder() throws Exception {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        open.putExtra("num_fragment", 32);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("picking screen", () -> shown(activity) != null && shown(activity).isResumed());
            AltaZaFragment screen = shown(activity);
            waitFor("both lists", () -> ids(screen.getViewModel().getUiState().getAssignedOrders()) != null
                    && ids(screen.getViewModel().getUiState().getUnassignedOrders()) != null);
            AltaZaState lists = screen.getViewModel().getUiState();
            assertEquals(List.of(402), ids(lists.getAssignedOrders()));
            assertEquals(List.of(401), ids(lists.getUnassignedOrders()));
            AltaZaEntity free = order(lists.getUnassignedOrders(), 401);
            assertEquals("María Quispe", free.getCustomer().getFullName());
            assertEquals("Luis Venta", order(lists.getAssignedOrders(), 402).getEmployee().getFullName());

            // The sheet's "Tomar pedido" button on the selected order.
            MutableState<AltaZaEntity> selected = SnapshotStateKt.mutableStateOf(free, SnapshotStateKt.structuralEqualityPolicy());
            call(c -> new LoadSelectedOrderCoroutine(screen.getViewModel(), selected).run(c));
            assertEquals(new OnSnackbarMessage("Pedido actualizado"), screen.getViewModel().getEvents().getValue());
            synchronized (server.store()) {
                JsonObject stored = server.store().collection("picking-history").get(0).getAsJsonObject();
                assertEquals(401, stored.get("orderId").getAsInt());
                assertEquals(2, stored.get("state").getAsInt());
                assertEquals(1, stored.getAsJsonObject("employee").get("id").getAsInt());
            }
            waitFor("lists reloaded", () -> {
                List<Integer> assigned = ids(screen.getViewModel().getUiState().getAssignedOrders());
                List<Integer> free2 = ids(screen.getViewModel().getUiState().getUnassignedOrders());
                return assigned != null && assigned.contains(401) && free2 != null && free2.isEmpty();
            });
            AltaZaEntity taken = order(screen.getViewModel().getUiState().getAssignedOrders(), 401);
            assertEquals("Ana Demo", taken.getEmployee().getFullName());
            assertNotNull(taken.getStartDate());
        }
    }
}
