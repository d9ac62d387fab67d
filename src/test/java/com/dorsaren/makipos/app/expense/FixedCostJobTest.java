package com.dorsaren.makipos.app.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import app.storage.PrefsStore;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.fixedcost.FixedCostActivity;
import com.google.gson.JsonArray;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Fixed costs (dashboard entry 44): the warehouse's costs and the master expenses from the backend; a master expense is added, a cost deleted. */
@RunWith(RobolectricTestRunner.class)
public class FixedCostJobTest extends JobTests {

    private static boolean clickable(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    }

    /** How many rows (texts that are not options of the sheet) read this. */
    private static long rows(String label) {
        return everyWindow().stream().filter(n -> text(n).equals(label) && !clickable(n)).count();
    }

    /** The first clickable node after the first node that matches (a row's menu button after its texts). */
    private static SemanticsNode clickableAfter(Predicate<SemanticsNode> match) {
        List<SemanticsNode> all = everyWindow();
        for (int i = 0; i < all.size(); i++) {
            if (match.test(all.get(i))) {
                for (int j = i + 1; j < all.size(); j++) {
                    if (clickable(all.get(j))) {
                        return all.get(j);
                    }
                }
            }
        }
        return null;
    }

    /** The node that takes the clicks of a text: itself or its nearest clickable ancestor. */
    private static SemanticsNode target(SemanticsNode node) {
        SemanticsNode n = node;
        while (n != null && !clickable(n)) {
            n = n.getParent();
        }
        return n;
    }

    /** The clickable node of the newest text that reads label (the item of the menu just opened, an option of the sheet). */
    private static SemanticsNode last(String label) {
        SemanticsNode found = null;
        for (SemanticsNode n : everyWindow()) {
            if (text(n).equals(label) && target(n) != null) {
                found = target(n);
            }
        }
        return found;
    }

    private static void press(SemanticsNode node) {
        assertNotNull("no such node: " + texts(), node);
        click(node);
    }

    /** Opens the menu of the row after the node that matches and picks one of its items. */
    private static void menu(Predicate<SemanticsNode> row, String item) throws InterruptedException {
        assertTrue("a menu stays open: " + texts(), waitOnClock(() -> last(item) == null, 150));
        press(clickableAfter(row));
        assertTrue("menu: " + texts(), waitOnClock(() -> last(item) != null, 150));
        press(last(item));
    }

    @Test
    public void fixedCostsListTheBackendsCostsAddAMasterExpenseAndDeleteACost() throws Exception {
        signIn();
        Intent next = openFromDashboard(44);
        assertEquals(FixedCostActivity.class.getName(), next.getComponent().getClassName());
        // Its progress indicators animate without end: frames run only when the looper is idled.
        ShadowChoreographer.setPaused(true);
        try (ActivityController<FixedCostActivity> screen = Robolectric.buildActivity(FixedCostActivity.class, next).setup()) {
            // The master expenses (Luz, Taxi) and the warehouse's cost (Luz, 150.00) from the backend.
            assertTrue("screen: " + texts(), waitOnClock(() -> texts().contains("S/ 150.00") && rows("Taxi") == 1, 150));
            assertEquals("screen: " + texts(), 2, rows("Luz"));
            assertTrue(texts().contains("Gastos Fijos"));

            // "Editar" on a master expense opens the sheet of options; an option picked there and "Editar" on a cost
            // create a master expense of that name.
            menu(n -> text(n).equals("Taxi") && !clickable(n), "Editar");
            waitOnClock(() -> false, 20);
            press(last("Taxi"));
            menu(n -> text(n).equals("S/ 150.00"), "Editar");
            assertTrue("master expenses: " + stored("expense"), waitOnClock(() -> stored("expense").size() == 3, 150));
            assertEquals("Taxi", stored("expense").get(2).getAsJsonObject().get("description").getAsString());
            assertTrue("screen: " + texts(), waitOnClock(() -> rows("Taxi") == 2, 150));

            // "Eliminar" on the cost deletes it on the backend; the list is loaded again without it.
            menu(n -> text(n).equals("S/ 150.00"), "Eliminar");
            assertTrue("costs: " + stored("expense-company"), waitOnClock(() -> stored("expense-company").size() == 0, 150));
            assertTrue("screen: " + texts(), waitOnClock(() -> !texts().contains("S/ 150.00"), 150));
            assertEquals("screen: " + texts(), 1, rows("Luz"));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /** The screen's one text field (the amount of the cost picked), or null. */
    private static SemanticsNode amountField() {
        for (SemanticsNode n : everyWindow()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                return n;
            }
        }
        return null;
    }

    /** "Editar" on the master expense, its option in the sheet, the amount typed and "Guardar". */
    private static void costAmount(String expense, String amount) throws InterruptedException {
        menu(n -> text(n).equals(expense) && !clickable(n), "Editar");
        waitOnClock(() -> false, 20);
        press(last(expense));
        assertTrue("no amount: " + texts(), waitOnClock(() -> amountField() != null, 50));
        type(amountField(), amount);
        press(last("Guardar"));
    }

    @Test
    public void anAmountTypedForACostIsKeptByTheBackend() throws Exception {
        signIn();
        JsonArray costs = stored("expense-company");
        Intent next = openFromDashboard(44);
        ShadowChoreographer.setPaused(true);
        try (ActivityController<FixedCostActivity> screen = Robolectric.buildActivity(FixedCostActivity.class, next).setup()) {
            assertTrue("screen: " + texts(), waitOnClock(() -> rows("Taxi") >= 1 && texts().contains("Gastos Fijos"), 150));
            // The title bar's button reads the warehouse of the costs.
            assertTrue("screen: " + texts(), texts().contains(PrefsStore.getUserSession().getWarWarehousesName()));

            // Picked in the sheet, a cost asks for its amount; "Guardar" without a number sends nothing.
            menu(n -> text(n).equals("Taxi") && !clickable(n), "Editar");
            waitOnClock(() -> false, 20);
            press(last("Taxi"));
            assertTrue("no amount: " + texts(), waitOnClock(() -> amountField() != null, 50));
            press(last("Guardar"));
            waitOnClock(() -> false, 10);
            assertEquals(costs.size(), stored("expense-company").size());
            type(amountField(), "80");
            press(last("Guardar"));
            // The warehouse had no Taxi: the backend keeps a new cost, and the list shows it.
            assertTrue("costs: " + stored("expense-company"), waitOnClock(() -> stored("expense-company", "amount", "80.00") != null, 150));
            assertEquals(costs.size() + 1, stored("expense-company").size());
            assertTrue("screen: " + texts(), waitOnClock(() -> texts().contains("S/ 80.00") && amountField() == null, 150));

            // A second amount for Taxi changes that cost.
            costAmount("Taxi", "95.5");
            assertTrue("costs: " + stored("expense-company"), waitOnClock(() -> stored("expense-company", "amount", "95.5") != null, 150));
            assertEquals(costs.size() + 1, stored("expense-company").size());
            assertTrue("screen: " + texts(), waitOnClock(() -> texts().contains("S/ 95.5"), 150));
        } finally {
            ShadowChoreographer.setPaused(false);
            synchronized (server.store()) {
                server.store().collection("expense-company").asList().clear();
                costs.forEach(server.store().collection("expense-company")::add);
            }
        }
    }

    /** The class signs in twice: Compose's main-thread work and the first application's preferences must not outlive a test. */
    @After
    public void drainMainLooper() throws Exception {
        waitOnClock(() -> false, 20);
        forgetPreferences();
    }
}
