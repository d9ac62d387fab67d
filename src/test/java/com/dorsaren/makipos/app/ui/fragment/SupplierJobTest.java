/*
 * Robolectric tests that open the supplier list through dashboard entry 48 and drive it against
 * the stub backend behind server.store(). They cover loading the list, adding a supplier from the
 * menu form, searching, editing a row, opening a row's detail, the back arrow, and recording an
 * advance payment. Screens load and react asynchronously, so each step polls with waitOnClock
 * until a condition holds. The tests share the store's "suppliers" and "expenses" collections, so
 * a test that changes a supplier restores it in a finally block, and the other tests' count of one
 * row depends on that.
 */
package com.dorsaren.makipos.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiFactory;
import app.advance.SupplierAdvanceFragment;
import app.expense2.ComposeHostFragment;
import app.feed.ItemViewHolder;
import app.feed.SupplierListFragment;
import android.widget.ImageButton;
import com.google.gson.JsonArray;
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
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The suppliers list (dashboard entry 48) shows the suppliers the backend holds; its menu adds one. */
@RunWith(RobolectricTestRunner.class)
public class SupplierJobTest extends JobTests {

    /** Each test's application gets preferences of its own (PrefsStore keeps the first one's otherwise). */
    @After
    public void forgetProcessState() throws Exception {
        // The condition never holds, so this lets this test's delayed work run before its
        // preferences are forgotten.
        waitOnClock(() -> false, 20);
        forgetPreferences();
    }

    /** The supplier rows as the list binds them. */
    private static List<String> rows(SupplierListFragment list, DashboardActivity activity) {
        // Each position gets a fresh holder bound into a throwaway FrameLayout rather than a
        // laid-out child of the RecyclerView, so every item is read even before the list has laid
        // itself out.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.adapter.createViewHolder(new FrameLayout(activity), list.adapter.getItemViewType(i));
            list.adapter.bindViewHolder(row, i);
            // The texts of all rows go into one flat list, so a caller checks for a name anywhere
            // in it, not row by row.
            texts(row.itemView, shown);
        }
        return shown;
    }

    /**
     * This overload finds the fragment already shown, by its class-name tag, whereas open48() with
     * no argument builds the activity itself.
     */
    private static SupplierListFragment open48(ActivityController<DashboardActivity> dash) {
        SupplierListFragment list = (SupplierListFragment) dash.get().getSupportFragmentManager()
                .findFragmentByTag(SupplierListFragment.class.getName());
        assertNotNull("entry 48 did not show the suppliers", list);
        return list;
    }

    @Test
    public void supplierListShowsTheBackendsSuppliers() throws Exception {
        signIn();
        // The "num_fragment" extra of 48 is what makes the dashboard show the supplier list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("num_fragment", 48);
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            SupplierListFragment list = open48(dash);
            // The single row expected is the seeded supplier; the check also waits for the refresh
            // indicator to stop, so the load has finished and not just started.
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
        // The semantics roots under the view are flattened first, so the first match in that order
        // wins and null means no node matched.
        List<SemanticsNode> all = new ArrayList<>();
        roots(root, all);
        for (SemanticsNode n : all) if (match.test(n)) return n;
        return null;
    }

    private static JsonObject storedSupplier(String documentNumber) {
        // The store is read under its own lock, and a deep copy is returned, so the caller reads
        // the result outside the lock and later changes to the store do not alter it.
        synchronized (server.store()) {
            for (JsonElement e : server.store().collection("suppliers")) {
                if (documentNumber.equals(e.getAsJsonObject().get("documentNumber").getAsString())) return e.getAsJsonObject().deepCopy();
            }
        }
        // Null when no supplier has the number, which is what the polling callers test for.
        return null;
    }

    @Test
    public void theMenuAddsASupplierThatTheBackendKeepsAndTheListShows() throws Exception {
        UserSession session = signIn();
        // the person types the supplier form offers (LoginPresenter.loadTypePersons)
        session.setTypePersons(call(c -> ApiFactory.getSalesDateApi().getTypePerson(c)));
        // The session goes into both PrefsStore and PreferencesHelper so the form finds the person
        // types whichever one it reads.
        PrefsStore.saveUserSession(session);
        PreferencesHelper.saveUserData(RuntimeEnvironment.getApplication(), session);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("num_fragment", 48);
        try (ActivityController<DashboardActivity> dash = Robolectric.buildActivity(DashboardActivity.class, open).setup()) {
            DashboardActivity activity = dash.get();
            SupplierListFragment list = open48(dash);
            // The list must have loaded before its menu is used.
            assertTrue(waitOnClock(() -> list.adapter.getItemCount() == 1));

            // "Agregar proveedor" in the list's menu opens the supplier form
            assertTrue(list.binding.toolbar.getMenu().performIdentifierAction(R.id.supplier_promo, 0));
            assertTrue("the form did not open", waitOnClock(() ->
                    activity.getSupportFragmentManager().findFragmentByTag("PromoFragment") instanceof SupplierPromoFragment));
            View form = activity.getSupportFragmentManager().findFragmentByTag("PromoFragment").requireView();
            // Choosing "Jurídica" is what the backend later records as flagTypePerson 2, checked
            // below.
            assertTrue(waitOnClock(() -> node(form, n -> text(n).equals("Jurídica")) != null));
            click(node(form, n -> text(n).equals("Jurídica")));
            assertTrue("no number field", waitOnClock(() -> field(activity, "Numero de documento") != null));
            // focus moves to the number field half a second after the choice
            waitOnClock(() -> false, 15);
            type(field(activity, "Numero de documento"), "20600000002");
            // half a second later the number is looked up: no supplier has it, the fields stay as typed
            waitOnClock(() -> false, 20);
            // The name is typed only after the number lookup has settled, so the lookup cannot
            // overwrite it.
            type(field(activity, "Nombre de proveedor"), "Bodega Central");
            waitOnClock(() -> false, 5);
            // the save button carries the number
            SemanticsNode save = node(form, n -> text(n).equals("20600000002") && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
            assertNotNull("no save button", save);
            SemanticsNode button = save;
            while (button != null && !button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = button.getParent();
            assertTrue("the save button is disabled", button != null && !button.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
            click(save);
            // Saving reaches the store asynchronously, so the store is polled until the number
            // appears.
            assertTrue("the backend did not keep the supplier", waitOnClock(() -> storedSupplier("20600000002") != null));
            JsonObject kept = storedSupplier("20600000002");
            assertEquals("Bodega Central", kept.get("name").getAsString());
            assertEquals(2, kept.get("flagTypePerson").getAsInt());

            // the form closes and the list, loaded again, shows the new supplier
            assertTrue("the form did not close", waitOnClock(() -> activity.getSupportFragmentManager().findFragmentByTag("PromoFragment") == null));
            // The list is looked up again by its tag after the form closes, and its rows are
            // polled because the reload is asynchronous.
            SupplierListFragment back = open48(dash);
            assertTrue("list: " + rows(back, activity), waitOnClock(() -> rows(back, activity).contains("Bodega Central")));
            // "Bodega" searched and submitted lists the new supplier alone
            ((SearchView) back.binding.toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("Bodega", true);
            // Exactly one row must remain, so the seeded supplier has to be filtered out as well.
            assertTrue("searched: " + rows(back, activity), waitOnClock(() -> back.adapter.getItemCount() == 1
                    && rows(back, activity).contains("Bodega Central")));
        } finally {
            // the other test counts the seeded supplier alone
            synchronized (server.store()) {
                // This runs even when an assertion failed, so the added supplier never leaks into
                // the other tests.
                server.store().collection("suppliers").asList().removeIf(e -> e.getAsJsonObject().get("documentNumber").getAsString().equals("20600000002"));
            }
        }
    }

    // --- the row actions and the back arrow (fragment manager, tag "PromoFragment") ---

    /** The first row of the list, laid out as a 1080 x 1920 screen would lay it out. */
    private static ItemViewHolder firstRow(SupplierListFragment list) throws Exception {
        RecyclerView rows = list.binding.recyclerView;
        // One item is expected, the seeded supplier.
        assertTrue("no suppliers", waitOnClock(() -> list.adapter.getItemCount() == 1));
        // Layout is forced again on each poll until position 0 has a view holder, since the
        // buttons to click only exist on a laid-out row.
        assertTrue("the list laid out no row", waitOnClock(() -> {
            laidOut(rows);
            return rows.findViewHolderForAdapterPosition(0) != null;
        }));
        return (ItemViewHolder) rows.findViewHolderForAdapterPosition(0);
    }

    /**
     * This builds and sets up a fresh dashboard on entry 48; the caller closes it.
     */
    private static ActivityController<DashboardActivity> open48() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("num_fragment", 48);
        return Robolectric.buildActivity(DashboardActivity.class, open).setup();
    }

    @Test
    public void aRowOpensTheSuppliersDetailAndTheBackArrowLeavesTheList() throws Exception {
        signIn();
        copyPreferences();
        try (ActivityController<DashboardActivity> dash = open48()) {
            DashboardActivity activity = dash.get();
            SupplierListFragment list = open48(dash);
            // Clicking the row itself, not one of its buttons, opens the detail host.
            firstRow(list).itemView.performClick();
            assertTrue("no detail opened", waitOnClock(() -> shown(activity, ComposeHostFragment.class) != null));
            // the supplier's detail: its advance history (ComposeHostFragment, SUPPLIER_ID)
            assertTrue("detail: " + texts(activity), waitOnClock(() -> shows(activity, "Historial de anticipo")));
            // the list's back arrow (read-only list in the dashboard) pops the fragment manager's stack
            activity.getSupportFragmentManager().popBackStackImmediate();
            // The list is found again after the pop before its toolbar is searched.
            SupplierListFragment again = open48(dash);
            ImageButton arrow = null;
            // Each ImageButton in the toolbar overwrites the last one found, so the last one in
            // child order is clicked.
            for (int i = 0; i < again.binding.toolbar.getChildCount(); i++) {
                if (again.binding.toolbar.getChildAt(i) instanceof ImageButton) arrow = (ImageButton) again.binding.toolbar.getChildAt(i);
            }
            assertNotNull("no back arrow", arrow);
            arrow.performClick();
            // The test passes only when the list fragment is gone from the manager.
            assertTrue("the list stayed", waitOnClock(() -> activity.getSupportFragmentManager()
                    .findFragmentByTag(SupplierListFragment.class.getName()) == null));
        }
    }

    @Test
    public void editOpensTheFilledFormAndSavesTheChange() throws Exception {
        UserSession session = signIn();
        session.setTypePersons(call(c -> ApiFactory.getSalesDateApi().getTypePerson(c)));
        PrefsStore.saveUserSession(session);
        PreferencesHelper.saveUserData(RuntimeEnvironment.getApplication(), session);
        // A copy of the seeded supplier is taken before the edit, so the finally block can put it
        // back.
        JsonObject seeded = storedSupplier("20500000001");
        try (ActivityController<DashboardActivity> dash = open48()) {
            DashboardActivity activity = dash.get();
            SupplierListFragment list = open48(dash);
            // The row's second button opens the form for editing, while the first opens the
            // payment screen.
            firstRow(list).item.secondButton.performClick();
            assertTrue("the form did not open", waitOnClock(() ->
                    activity.getSupportFragmentManager().findFragmentByTag("PromoFragment") instanceof SupplierPromoFragment));
            View form = activity.getSupportFragmentManager().findFragmentByTag("PromoFragment").requireView();
            // Prefilling waits on a load, so this poll gets a budget of 40 instead of the default.
            assertTrue("form: " + texts(activity), waitOnClock(() -> field(activity, "Nombre de proveedor") != null
                    && text(field(activity, "Nombre de proveedor")).contains("Distribuidora Lima"), 40));

            // a changed name, saved by the button that carries the supplier's number (PATCH suppliers/1)
            type(field(activity, "Nombre de proveedor"), "Distribuidora Lima Norte");
            waitOnClock(() -> false, 5);
            // (the number field, locked while editing, reads the same number)
            SemanticsNode save = node(form, n -> text(n).equals("20500000001") && !n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()));
            assertNotNull("no save button: " + texts(activity), save);
            SemanticsNode button = save;
            while (button != null && !button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = button.getParent();
            assertTrue("the save button is disabled", button != null && !button.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
            click(save);
            assertTrue("the backend kept " + storedSupplier("20500000001"), waitOnClock(() ->
                    "Distribuidora Lima Norte".equals(storedSupplier("20500000001").get("name").getAsString())));
            // The collection still holding one supplier shows the save updated the existing record
            // rather than adding a new one.
            assertEquals("the edit made a second supplier", 1, stored("suppliers").size());
            assertTrue("the form did not close", waitOnClock(() -> activity.getSupportFragmentManager().findFragmentByTag("PromoFragment") == null));
        } finally {
            // the other tests read the seeded supplier
            synchronized (server.store()) {
                JsonArray all = server.store().collection("suppliers");
                for (int i = 0; i < all.size(); i++) {
                    // The supplier with id 1 is replaced by the copy taken before the edit,
                    // restoring the seeded name.
                    if (all.get(i).getAsJsonObject().get("id").getAsInt() == 1) all.set(i, seeded);
                }
            }
        }
    }

    @Test
    public void paymentRecordsTheSuppliersAdvance() throws Exception {
        signIn();
        copyPreferences();
        try (ActivityController<DashboardActivity> dash = open48()) {
            DashboardActivity activity = dash.get();
            SupplierListFragment list = open48(dash);
            ItemViewHolder row = firstRow(list);
            // The id is read from the adapter so the stored expense can be matched to this
            // supplier.
            int supplierId = list.adapter.supplierAt(0).getId();
            row.item.firstButton.performClick();
            assertTrue("no payment screen", waitOnClock(() -> shown(activity, SupplierAdvanceFragment.class) != null));
            View screen = shown(activity, SupplierAdvanceFragment.class).requireView();
            assertTrue("screen: " + texts(activity), waitOnClock(() -> field(activity, "Monto") != null));
            // The count before typing lets the poll below detect one new expense without relying
            // on existing contents.
            int before = stored("expenses").size();
            type(field(activity, "Monto"), "25");
            waitOnClock(() -> false, 5);
            click(node(screen, n -> text(n).equals("Guardar")));
            assertTrue("nothing stored: " + texts(activity), waitOnClock(() -> stored("expenses").size() == before + 1));
            JsonArray all = stored("expenses");
            // The newest expense is taken to be the last element of the collection.
            JsonObject kept = all.get(all.size() - 1).getAsJsonObject();
            // An advance to a supplier is stored as an expense with type code "ATP".
            assertEquals("ATP", kept.get("typeExpenseCode").getAsString());
            assertEquals(supplierId, kept.get("supplierId").getAsInt());
            // The typed "25" must arrive as the amount 25.0, compared within 0.001.
            assertEquals(25.0, kept.get("amount").getAsDouble(), 0.001);
            // A successful save also closes the payment screen.
            assertTrue("the payment screen stayed", waitOnClock(() -> shown(activity, SupplierAdvanceFragment.class) == null));
        }
    }
}
