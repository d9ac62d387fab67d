package com.dorsaren.makipos.app.flow;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.returnproducts.ReturnProductsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An order's "return products" (OrderDetailsActivity, DocumentClickListener 14): the returns flow shows the sale document. */
@RunWith(RobolectricTestRunner.class)
public class ReturnProductsJobTest extends JobTests {
    @After
    public void drainMainLooper() throws Exception {
        waitOnClock(() -> false, 20);
        forgetPreferences();
    }

    @Test
    public void returnFlowShowsTheSaleDocumentsLines() throws Exception {
        signIn();
        copyPreferences();
        // As DocumentClickListener 14 opens it for an order converted into the seeded sale B001-1 (id 1).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnProductsActivity.class);
        intent.putExtra("SALE_DOCUMENT_ID", "1");
        try (ActivityController<ReturnProductsActivity> screen = Robolectric.buildActivity(ReturnProductsActivity.class, intent).setup()) {
            ReturnProductsActivity activity = screen.get();
            // The returns flow's first route ("returnProducts") with the sale read from the backend: its number and its two lines.
            assertTrue("returns: " + texts(activity), waitOnClock(() -> texts(activity).contains("Documento #B001-1")));
            assertTrue("returns: " + texts(activity), texts(activity).contains("Productos (2)"));
        }
    }
}
