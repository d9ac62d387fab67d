package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiFactory;
import app.feed.SupplierListFragment;
import app.storage.PrefsStore;
import app.ui.supplier.SupplierPromoFragment;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The suppliers list (dashboard entry 48) shows the suppliers the backend holds; its menu adds one. */
@RunWith(RobolectricTestRunner.class)
public class SupplierJobTest extends JobTests {

    /** The supplier rows as the list binds them. */
    private static List<String> rows(SupplierListFragment list, DashboardActivity activity) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.adapter.createViewHolder(new FrameLayout(activity), list.adapter.getItemViewType(i));
            list.adapter.bindViewHolder(row, i);
            texts(row.itemView, shown);
        }
        return shown;
    }

    private static SupplierListFragment open48(ActivityController<DashboardActivity> dash) {
        SupplierListFragment list = (SupplierListFragment) dash.get().getSupportFragmentManager()
                .findFragmentByTag(SupplierListFragment.class.getName());
        assertNotNull("entry 48 did not show the suppliers", list);
        return list;
    }

    @Test
    public void supplierListShowsTheBackendsSuppliers() throws Exception {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("num_fragment", 48);
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            SupplierListFragment list = open48(dash);
            boolean loaded = waitOnClock(() -> list.adapter.getItemCount() == 1
                    && !list.binding.refreshLayout.isRefreshing());
            assertTrue("the list did not load: " + list.adapter.getItemCount() + " rows, refreshing "
                    + list.binding.refreshLayout.isRefreshing(), loaded);
            List<String> shown = rows(list, dash.get());
            assertTrue(shown.toString(), shown.contains("Distribuidora Lima"));
        }
    }

    /** The first Compose node under the view that matches. */
    private static SemanticsNode node(View root, Predicate<SemanticsNode> match) {
        List<SemanticsNode> all = new ArrayList<>();
        roots(root, all);
        for (SemanticsNode n : all) if (match.test(n)) return n;
        return null;
    }

    /** The text field whose label (a Text inside it) reads label. */
    private static SemanticsNode field(View root, String label) {
        return node(root, n -> {
            if (!n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return false;
            List<SemanticsNode> inner = new ArrayList<>();
            nodes(n, inner);
            for (SemanticsNode i : inner) if (text(i).equals(label)) return true;
            return false;
        });
    }

    private static JsonObject storedSupplier(String documentNumber) {
        synchronized (server.store()) {
            for (JsonElement e : server.store().collection("suppliers")) {
                if (documentNumber.equals(e.getAsJsonObject().get("documentNumber").getAsString())) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    @Test
    public void theMenuAddsASupplierThatTheBackendKeepsAndTheListShows() throws Exception {
        UserSession session = signIn();
        // the person types the supplier form offers (LoginPresenter.loadTypePersons)
        session.setTypePersons(call(c -> ApiFactory.getSalesDateApi().getTypePerson(c)));
        PrefsStore.saveUserSession(session);
        PreferencesHelper.saveUserData(RuntimeEnvironment.getApplication(), session);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("num_fragment", 48);
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dash.get();
            SupplierListFragment list = open48(dash);
            assertTrue(waitOnClock(() -> list.adapter.getItemCount() == 1));

            // "Agregar proveedor" in the list's menu opens the supplier form
            assertTrue(list.binding.toolbar.getMenu().performIdentifierAction(R.id.supplier_promo, 0));
            assertTrue("the form did not open", waitOnClock(() ->
                    activity.getSupportFragmentManager().findFragmentByTag("PromoFragment") instanceof SupplierPromoFragment));
            View form = activity.getSupportFragmentManager().findFragmentByTag("PromoFragment").requireView();
            assertTrue(waitOnClock(() -> node(form, n -> text(n).equals("Jurídica")) != null));
            click(node(form, n -> text(n).equals("Jurídica")));
            assertTrue("no number field", waitOnClock(() -> field(form, "Numero de documento") != null));
            // focus moves to the number field half a second after the choice
            waitOnClock(() -> false, 15);
            type(field(form, "Numero de documento"), "20600000002");
            // half a second later the number is looked up: no supplier has it, the fields stay as typed
            waitOnClock(() -> false, 20);
            type(field(form, "Nombre de proveedor"), "Bodega Central");
            waitOnClock(() -> false, 5);
            // the save button carries the number
            SemanticsNode save = node(form, n -> text(n).equals("20600000002") && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
            assertNotNull("no save button", save);
            SemanticsNode button = save;
            while (button != null && !button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = button.getParent();
            assertTrue("the save button is disabled", button != null && !button.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
            click(save);
            assertTrue("the backend did not keep the supplier", waitOnClock(() -> storedSupplier("20600000002") != null));
            JsonObject kept = storedSupplier("20600000002");
            assertEquals("Bodega Central", kept.get("name").getAsString());
            assertEquals(2, kept.get("flagTypePerson").getAsInt());

            // the form closes and the list, loaded again, shows the new supplier
            assertTrue("the form did not close", waitOnClock(() -> activity.getSupportFragmentManager().findFragmentByTag("PromoFragment") == null));
            SupplierListFragment back = open48(dash);
            assertTrue("list: " + rows(back, activity), waitOnClock(() -> rows(back, activity).contains("Bodega Central")));
        } finally {
            // the other test counts the seeded supplier alone
            synchronized (server.store()) {
                server.store().collection("suppliers").asList().removeIf(e -> e.getAsJsonObject().get("documentNumber").getAsString().equals("20600000002"));
            }
        }
    }
}
