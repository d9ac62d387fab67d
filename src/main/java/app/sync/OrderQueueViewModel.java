/*
 * Exposes the stored order requests as a flow, built once in the constructor from the shared
 * Realm, or built from an empty list when no Realm is available.
 */
package app.sync;

import androidx.lifecycle.ViewModel;
import app.flow.FlowDispatcher;
import app.stream.RealmFlows;

import kotlinx.coroutines.flow.Flow;
import app.stream.FlowTransform;


import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.data.model.OrderRequestRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

import io.realm.Sort;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrderQueueViewModel extends ViewModel {
    public final Flow<List<OrderRequestWrap>> orderRequests;

    public OrderQueueViewModel() {
        // Static read; makes sure MainApplication is initialised first.
        int defaultFlag = MainApplication.DEFAULT_FLAG;
        Realm realm = com.bumptech.glide.ComposeUtilsKt.getRealm();
        Flow emptyFlow;
        // getRealm can return null, and that case falls back to an empty list, so orderRequests is
        // never left null.
        if (realm != null) {
            RealmQuery<OrderRequestRealm> ascending = realm.where(OrderRequestRealm.class);
            // The sort is set on the query before findAllAsync, so results come ordered by date,
            // newest first.
            ascending.sort("date", Sort.DESCENDING);
            emptyFlow = new FlowTransform(RealmFlows.asFlow(ascending.findAllAsync()), 7);
        } else {
            emptyFlow = new FlowDispatcher(CollectionsKt.emptyList(), 2);
        }
        this.orderRequests = emptyFlow;
    }
}
