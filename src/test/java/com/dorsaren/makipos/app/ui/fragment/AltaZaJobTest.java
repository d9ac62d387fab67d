package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.callbacks.AltaZaFragment;
import app.callbacks.AltaZaState;
import app.callbacks.OnSnackbarMessage;
import app.compose.dealforms.LoadSelectedOrderCoroutine;
import app.model.SuccessState;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.AltaZaEntity;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Picking orders (menu 32): the screen lists the assigned and the unassigned orders the backend holds; the employee
 * takes an unassigned one, the backend assigns it to them and the screen moves it to the assigned list.
 */
@RunWith(RobolectricTestRunner.class)
public class AltaZaJobTest extends JobTests {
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
        Intent open = dashboardAt(32);
        try (ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dashboard.get();
            waitFor("picking screen", () -> shown(activity, AltaZaFragment.class) != null && shown(activity, AltaZaFragment.class).isResumed());
            AltaZaFragment screen = shown(activity, AltaZaFragment.class);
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
