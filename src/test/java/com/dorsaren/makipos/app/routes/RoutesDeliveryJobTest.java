/*
 * Drives the courier's delivery routes against the fake backend on a phone-sized screen, signing
 * in as the seller account. The first test opens "Rutas de reparto" from the side menu. It checks
 * that the running routes are listed and the closed one is not, then taps a route and checks that
 * only that route's single order reaches the order list and its row. The second test first loads
 * the session with the person types, document series and product catalogue, then converts the
 * route's order to a sale. It expects the payment screen to be started with the route-sale flag.
 */
package com.dorsaren.makipos.app.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.api.ApiFactory;
import app.callbacks3.ProductRepository;
import app.storage.PrefsStore;
import com.dorsaren.makipos.JobTests;
import com.dorsaren.makipos.app.routes.delivery.RoutesDeliveryActivity;
import androidx.fragment.app.Fragment;
import app.ui.listener.OrderListFragment;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.sales.payment.PaymentActivity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The delivery routes (dashboard entry 36): the courier's routes still running (not the closed ones), and a route's
 * orders, which the backend answers for that route only.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesDeliveryJobTest extends JobTests {
    /** On a phone's screen, from the sidebar's "Rutas de reparto": the route's order shown whole. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void courierOpensTheOrdersOfARunningRoute() throws Exception {
        signIn("vendedor@makipos.test", "venta1234");
        // The session must carry a delivery id, since the routes screen lists that courier's
        // routes.
        assertEquals(1, PrefsStore.getUserSession().getDeliveryId());
        assertEquals("S/", PrefsStore.getUserSession().getSymbol());

        Intent routesIntent = openFromMenu("Delivery", "Rutas de reparto");
        assertEquals(RoutesDeliveryActivity.class.getName(), routesIntent.getComponent().getClassName());

        try (ActivityController<RoutesDeliveryActivity> controller =
                     Robolectric.buildActivity(RoutesDeliveryActivity.class, routesIntent).setup()) {
            RoutesDeliveryActivity activity = controller.get();
            assertTrue("the routes did not show", waitOnClock(() -> shows(activity, "Ruta Mercado") && shows(activity, "Ruta Plaza")));
            assertNull("a closed route is listed", find(activity, "Ruta Antigua"));

            tap(activity, "Ruta Mercado");
            // The fragment is looked up by its "fragment" tag and must also be resumed, so its
            // arguments and views can be read below.
            assertTrue("the route's orders did not open", waitOnClock(() -> {
                Fragment f = activity.getSupportFragmentManager().findFragmentByTag("fragment");
                return f instanceof OrderListFragment && f.isResumed();
            }));
            OrderListFragment orders = (OrderListFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
            // Tapping "Ruta Mercado" must hand its id, 1, to the order list.
            assertEquals(1, orders.requireArguments().getInt("ROUTE_ID"));
            // The wait ends as soon as the list has an item; the exact count is then asserted, so
            // an order from another route would fail the test.
            assertTrue("the route's order did not show", waitOnClock(() -> orders.adapter.items.size() > 0));
            assertEquals("orders of another route are listed", 1, orders.adapter.items.size());
            // the seed's order for María's stall on that route (the others go on route 3)
            assertEquals(311, orders.adapter.items.get(0).getId());
            // The adapter may already hold the order before the ListView has created its row, so
            // the row count is awaited separately.
            assertTrue("the list did not lay its row out", waitOnClock(() -> orders.binding.listView.getChildCount() == 1));
            rowsShown(orders.binding.listView, 1);
        }
    }

    /** Route 1's order sold from its row ("Convertir a venta", a document): the payment screen is told it is a route sale. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anOrderSoldFromARoutesListIsARouteSale() throws Exception {
        // The signed-in session is changed and then saved again to both PrefsStore and
        // PreferencesHelper, so each store holds the person types.
        UserSession session = signIn("vendedor@makipos.test", "venta1234");
        // what the terminal's sign-in downloads for a sale: person types, series and the catalogue
        session.setTypePersons(call(c -> ApiFactory.getSalesDateApi().getTypePerson(c)));
        PrefsStore.saveUserSession(session);
        PreferencesHelper.saveUserData(RuntimeEnvironment.getApplication(), session);
        PrefsStore.setSeriesDocuments(call(c -> ApiFactory.getSalesDateApi().getSeriesDocuments(c)));
        // The catalogue is synced from 2000-01-01, a date before any product's change, and saved
        // in the product repository so the sale can find the order's products.
        ProductRepository.INSTANCE.saveProducts(call(c -> ApiFactory.getRangeApi().syncProductsSuspend("2000-01-01 00:00:00", true, false, c)));
        Intent routesIntent = openFromMenu("Delivery", "Rutas de reparto");
        try (ActivityController<RoutesDeliveryActivity> controller =
                     Robolectric.buildActivity(RoutesDeliveryActivity.class, routesIntent).setup()) {
            RoutesDeliveryActivity activity = controller.get();
            assertTrue("the routes did not show", waitOnClock(() -> shows(activity, "Ruta Mercado")));
            tap(activity, "Ruta Mercado");
            assertTrue("the route's orders did not open", waitOnClock(() ->
                    activity.getSupportFragmentManager().findFragmentByTag("fragment") instanceof OrderListFragment));
            OrderListFragment orders = (OrderListFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
            assertTrue("the list did not lay its row out", waitOnClock(() -> orders.binding.listView.getChildCount() == 1));
            // Only one row is laid out, so child 0 is route 1's order.
            orders.binding.listView.getChildAt(0).findViewById(R.id.btnConvertSaleDocument).performClick();
            assertTrue("no document types", waitOnClock(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            // The first item of the document-type dialog is chosen.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Intent pay = started(activity, PaymentActivity.class, 40);
            assertNotNull("the payment screen was not opened", pay);
            // The extra defaults to false, so a missing flag fails the assertion just as a false
            // one does.
            assertTrue("route 1's sale is not a route sale", pay.getBooleanExtra("FROM_ROUTE", false));
        }
    }
}
