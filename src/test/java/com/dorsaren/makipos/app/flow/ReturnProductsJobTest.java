package com.dorsaren.makipos.app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.returnproducts.ReturnProductsActivity;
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

/**
 * An order's "return products" (OrderDetailsActivity, DocumentClickListener 14): the returns flow shows the sale
 * document's lines, a line picked with its quantity is confirmed, and the reason sends the credit note.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnProductsJobTest extends JobTests {
    @After
    public void drainMainLooper() throws Exception {
        waitOnClock(() -> false, 20);
        forgetPreferences();
    }

    /** The last node on screen that matches (a sheet's or the newest route's), or null. */
    private static SemanticsNode last(ReturnProductsActivity activity, Predicate<SemanticsNode> match) {
        SemanticsNode found = null;
        for (SemanticsNode n : nodes(activity)) if (match.test(n)) found = n;
        return found;
    }

    /** The text field holding that text. */
    private static Predicate<SemanticsNode> field(String value) {
        return n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && text(n).equals(value);
    }

    @Test
    public void aPickedLineIsReturnedAsACreditNoteAndItsStockComesBack() throws Exception {
        signIn();
        copyPreferences();
        double water = stockOf(1);
        int sales = stored("sale-documents").size();
        // As DocumentClickListener 14 opens it for an order converted into the seeded sale B001-1 (id 1).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnProductsActivity.class);
        intent.putExtra("SALE_DOCUMENT_ID", "1");
        try (ActivityController<ReturnProductsActivity> screen = Robolectric.buildActivity(ReturnProductsActivity.class, intent).setup()) {
            ReturnProductsActivity activity = screen.get();
            // The returns flow's first route ("returnProducts") with the sale read from the backend: its number and its two lines.
            assertTrue("returns: " + texts(activity), waitOnClock(() -> texts(activity).contains("Agua mineral 625 ml")));
            assertTrue("returns: " + texts(activity), texts(activity).contains("Documento #B001-1"));
            assertTrue("returns: " + texts(activity), texts(activity).contains("Productos (2)"));
            assertTrue("returns: " + texts(activity), texts(activity).contains("Arroz 1 kg"));

            // "Devolver" on the first line opens the sheet with its quantity to return
            tap(activity, "Devolver");
            assertTrue("sheet: " + texts(activity), waitOnClock(() -> last(activity, field("")) != null));
            type(last(activity, field("")), "1");
            waitOnClock(() -> false, 5);
            click(last(activity, n -> text(n).equals("Confirmar")));
            assertTrue("picked: " + texts(activity), waitOnClock(() -> texts(activity).stream().anyMatch(t -> t.contains("Devolver: 1.0"))));

            // "Confirmar" leads to the confirm route with the picked line and the reason
            waitOnClock(() -> false, 10);
            tap(activity, "Confirmar");
            assertTrue("confirm: " + texts(activity), waitOnClock(() -> shows(activity, "Confirmar devolución")));
            assertTrue("confirm: " + texts(activity), texts(activity).contains("Productos a devolver"));
            assertTrue("confirm: " + texts(activity), texts(activity).contains("Agua mineral 625 ml"));
            type(last(activity, field("")), "Producto vencido");
            waitOnClock(() -> false, 5);
            tap(activity, "Devolver");

            // the backend keeps the credit note and takes the returned unit back into stock; the flow ends on its success route
            assertTrue("no credit note: " + texts(activity), waitOnClock(() -> stored("sale-documents").size() == sales + 1));
            JsonObject note = stored("sale-documents").get(sales).getAsJsonObject();
            assertEquals("NTC", note.get("typeDocument").getAsString());
            assertEquals("Producto vencido", note.get("commentary").getAsString());
            // one of the two waters at 1.50
            assertEquals(1.5, note.get("amount").getAsDouble(), 1e-6);
            assertEquals(water + 1, stockOf(1), 1e-6);
            assertTrue("success: " + texts(activity), waitOnClock(() -> shows(activity, "Devolucion registrada")));
        }
    }

    @Test
    public void aSaleTheBackendDoesNotHoldShowsItsErrorWithNothingToReturn() throws Exception {
        signIn();
        copyPreferences();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnProductsActivity.class);
        intent.putExtra("SALE_DOCUMENT_ID", "999");
        try (ActivityController<ReturnProductsActivity> screen = Robolectric.buildActivity(ReturnProductsActivity.class, intent).setup()) {
            ReturnProductsActivity activity = screen.get();
            // the backend's answer to GET sale-documents/999, with the retry and no lines to pick
            assertTrue("returns: " + texts(activity), waitOnClock(() -> shows(activity, "NOT_FOUND")));
            assertTrue("returns: " + texts(activity), shows(activity, "Reintentar"));
            assertTrue("returns: " + texts(activity), !shows(activity, "Confirmar"));
        }
    }
}
