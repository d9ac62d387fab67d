package app.attributes;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.CoroutineLiveDataKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.core.AppContext;
import app.callbacks3.ProductRepository;
import app.dispatch.SwitchLambda2;
import app.callbacks.ObserverAdapter;
import app.repository.ApiClientHolder;
import app.sales5.WarehouseSelection;
import app.screens.CaseFunction;

import com.dorsaren.makipos.MainApplication;

public final class StateViewModel extends ViewModel {
    public final ApiClientHolder cache;
    public final MediatorLiveData<java.util.List<com.dorsaren.makipos.data.entity.CommerceAttributeEntity>> mergedLive;
    public final androidx.lifecycle.LiveData detailText;
    public final ProductRepository productRepo;
    public final androidx.lifecycle.LiveData product;
    public WarehouseSelection warehouseSelected;

    public StateViewModel(int i) {
        // Reads the application instance, which loads its holder class.
        MainApplication application = AppContext.application;
        this.productRepo = ProductRepository.INSTANCE;
        this.cache = new ApiClientHolder();
        // i only reaches CategoryItem. product must be assigned here, before detailText and attributes,
        // because both are derived from it.
        this.product = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new CategoryItem(this, i, null));
        this.detailText = androidx.lifecycle.Transformations.map(this.product, new CaseFunction(21));
        final MediatorLiveData merged = new MediatorLiveData();
        final androidx.lifecycle.LiveData attributes = androidx.lifecycle.Transformations.switchMap(this.product, (kotlin.jvm.functions.Function1) new SwitchLambda2(this, 12));
        // attributes is added to merged through addSource. The observer's SwitchLambda2 holds merged
        // itself, and merged is then exposed as mergedLive.
        merged.addSource(attributes, new ObserverAdapter(4, new SwitchLambda2(merged, 13)));
        this.mergedLive = merged;
    }

    /** The product's attributes with their checked details (ClickDispatcher kind 3 reads them on confirm). */
    public androidx.lifecycle.LiveData<java.util.List<com.dorsaren.makipos.data.entity.CommerceAttributeEntity>> getAttributeProduct() {
        return mergedLive;
    }
}
