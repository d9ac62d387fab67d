/*
 * Builds the query for the paged order list and sends it, cancelling the previous call before each
 * new one. Company and session are read once, when the loader is created, so later PrefsStore
 * changes are not seen by this instance. The refresh indicator is switched on just before sending,
 * and the response goes to ApiResponseCallback kind 14.
 */
package app.callback;

import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.UserSession;

import app.api.ApiFactory;
import app.callbacks3.CartManager;
import app.core.AppContext;
import com.google.android.gms.location.FusedLocationProviderClient;
import app.repository.ApiClientHolder;
import app.repository.RouteZoneCache;
import app.sales4.OrderCartMapper;
import app.storage.PrefsStore;
import app.ui.listener.OrderListFragment;
import retrofit2.Call;

import java.util.HashMap;
import java.util.Map;

public final class OrderListLoader {

    public FusedLocationProviderClient subscription;
    public final OrderCartMapper requestBuilder = new OrderCartMapper(CartManager.INSTANCE, new ApiClientHolder());

    public Call currentCall = null;
    public OrderListFragment view = null;
    public final int routeId;

    public final RouteZoneCache config = AppContext.getRouteZoneCache();
    /**
     * Field initializers run in textual order, so locationTracking, declared further down, already
     * sees this value.
     */
    public final CompanyEntity company = PrefsStore.getCompany();
    public final UserSession session = PrefsStore.getUserSession();
    /** Created on the first tracked state change (OrderStateClickListener) and reused. */
    public com.google.android.gms.location.FusedLocationProviderClient locationClient;


    public OrderListLoader(OrderListFragment view, int routeId) {
        this.view = view;
        this.routeId = routeId;
    }

    public void loadOrders(final String term, final String startDate, final String endDate, final String state, final int pageNumber, int pickUpFlag, String externalRef, int employeeId, int paymentState) {

        // The cancel comes before the view check, so the previous call is dropped even when no
        // view is attached and nothing new is sent.
        if (currentCall != null) {
            currentCall.cancel();
        }

        if (this.view == null) {
            return;
        }
        final Map<String, Object> queryOptions = new HashMap();

        // A route id other than -1 sends only routeId, and paging and every filter argument below
        // are then ignored.
        if (routeId != -1) {
            queryOptions.put("routeId", this.routeId);
        } else {
            queryOptions.put("page", pageNumber);
            queryOptions.put("limit", 30);


            // The state filter needs a non-zero pickUpFlag and a state other than ALL. With
            // pickUpFlag 0, state is never read, so it may be null in that case.
            if (pickUpFlag != 0 && !state.equals("ALL")) {
                if (state.equals("CANCELED")) {
                    queryOptions.put("flagShowCancel", 1);
                }
                queryOptions.put("orderStateCode", state);
            }

            if (term != null && !term.isEmpty()) {
                queryOptions.put("search", term);
            }

            // endDate is sent whenever startDate is, even when endDate is null or empty.
            if (startDate != null && !startDate.isEmpty()) {
                queryOptions.put("startDate", startDate);
                queryOptions.put("endDate", endDate);
            }

            // The company's first shown payment state is only a default: a positive paymentState
            // argument later replaces it in the map. For example, settings [3] with argument 2
            // send 2, and argument 0 sends 3.
            if (company != null && company.getSettings() !=null && (company.getSettings().getPaymentStatesShown() != null) && !company.getSettings().getPaymentStatesShown().isEmpty()) {
                queryOptions.put("paymentState", company.getSettings().getPaymentStatesShown().get(0));
            }

            if (company != null && company.getSettings() !=null){
                if (company.getSettings().isFlagGrouper() !=null && Boolean.TRUE.equals(company.getSettings().isFlagGrouper())){
                    queryOptions.put("showAll",Boolean.TRUE);
                }
            }



            // A negative pickUpFlag still turns on the state filter above but adds no flagPickUp.
            if (pickUpFlag > 0) {
                queryOptions.put("flagPickUp", pickUpFlag);
            }

            if (session != null && session.getRoleCode().equals("DELIVERY")) {
                queryOptions.put("deliveryId", session.getDeliveryId());
            }

            if (employeeId > 0) {
                queryOptions.put("employeeId", employeeId);
            }

            // externalRef must be non-null here; only an empty string skips the filter.
            if (!externalRef.isEmpty()) {
                queryOptions.put("referenceExternal", externalRef);
            }

            if (paymentState > 0) {
                queryOptions.put("paymentState", paymentState);
            }

        }

        view.setRefreshing(true);
        final Call call = ApiFactory.getSalesDateApi().getOrders(queryOptions);
        // The call is stored before it is enqueued, so the next loadOrders can cancel it.
        currentCall = call;
        call.enqueue(new ApiResponseCallback(this,14));
    }

    /**
     * Positive when the company asks for the courier's location with each order state change (the setting
     * flagRequestLocationOrderApp; OrderStateClickListener requests a fix before sending "IN_ROAD" orders on).
     */
    public final int locationTracking = company != null && company.getSettings() != null
            && company.getSettings().getFlagRequestLocationOrderApp() ? 1 : 0;
}
