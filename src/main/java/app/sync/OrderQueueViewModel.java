package app.sync;

import androidx.lifecycle.ViewModel;
import app.flow.FlowDispatcher;
import app.ui.screens.SalesScreens;

import app.stream.Flow2;
import app.stream.FlowTransform;


import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.data.model.OrderRequestRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.collections.CollectionsKt;

public final class OrderQueueViewModel extends ViewModel {
    public final Flow2 orderRequests;

    public OrderQueueViewModel() {
        // Static read; makes sure MainApplication is initialised first.
        int defaultFlag = MainApplication.DEFAULT_FLAG;
        // With no realm the model falls back to a flow over an empty list rather than querying.
        Realm realm = com.bumptech.glide.e_2.A();
        Flow2 emptyFlow;
        if (realm != null) {
            RealmQuery<OrderRequestRealm> ascending = realm.j0(OrderRequestRealm.class);
            // Sorts the order requests by their date field before the results become a flow.
            ascending.t(2, "date");
            emptyFlow = new FlowTransform(SalesScreens.asFlow(ascending.k()), 7);
        } else {
            emptyFlow = new FlowDispatcher(EmptyList.INSTANCE, 2);
        }
        this.orderRequests = emptyFlow;
    }
}
