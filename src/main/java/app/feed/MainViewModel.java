/*
 * Supplies paged supplier search results. The search text held in query is turned into a Flow, and
 * each new value is mapped by transformLatest through a FlowCollectorBlock bound to this model.
 * The model also keeps a repository and the supplier picked for deletion.
 */
package app.feed;

import app.flow.AppUtils;

import kotlinx.coroutines.flow.FlowKt;

import app.flow2.FlowCollectorBlock;

import kotlinx.coroutines.flow.Flow;

import com.dorsaren.makipos.data.model.Supplier;

import app.repository.SalesRepository;

import app.core.AppContext;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;

import com.dorsaren.makipos.MainApplication;

public final class MainViewModel extends ViewModel {
    public final SalesRepository repository;
    public final MutableLiveData mutableData;
    public final MutableLiveData<SupplierDeleteState> data;
    public final MutableLiveData query;
    public final Flow searchResults;
    /** The supplier the delete dialog acts on. */
    public Supplier selectedSupplier;

    public MainViewModel() {
        MainApplication application = AppContext.application;
        repository = new SalesRepository();
        mutableData = new MutableLiveData();
        // data and mutableData are the same object, so a value posted to either is seen by
        // observers of both.
        data = mutableData;
        // Starting with an empty string gives the flow a first value before any text is typed.
        query = new MutableLiveData("");
        // transformLatest cancels the work for the previous query as soon as a new one arrives, so
        // only results for the latest text are emitted.
        searchResults = FlowKt.transformLatest(FlowLiveDataConversions.asFlow(AppUtils.toMainThreadLiveData(query)), (kotlin.jvm.functions.Function3) new FlowCollectorBlock(6, this, null));
    }

    /** The supplier pages of the current query. */
    @SuppressWarnings("unchecked")
    public Flow<androidx.paging.PagingData<Supplier>> getSupplierByPage() {
        // Returns the same flow on each call, and the cast is unchecked.
        return searchResults;
    }
}
