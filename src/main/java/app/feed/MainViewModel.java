package app.feed;

import app.flow.AppUtils;

import app.flowcore.FlowKt;

import app.flow2.FlowCollectorBlock;

import app.flowconfig.FlowConfig;

import app.repository.SalesRepository;

import app.core.AppContext;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r0_2;

import com.dorsaren.makipos.MainApplication;

public final class MainViewModel extends ViewModel {
    public final SalesRepository repository;
    public final MutableLiveData mutableData;
    public final MutableLiveData data;
    public final MutableLiveData query;
    public final FlowConfig searchResults;

    public MainViewModel() {
        MainApplication application = AppContext.application;
        repository = new SalesRepository();
        mutableData = new MutableLiveData();
        // data is the same object as mutableData and is exposed for reading.
        data = mutableData;
        // The query starts as an empty string, so the search flow has a first value.
        query = new MutableLiveData("");
        // searchResults is rebuilt from each query value through FlowCollectorBlock, which holds
        // this model.
        searchResults = FlowKt.y(r0_2.a(AppUtils.toMainThreadLiveData(query)), new FlowCollectorBlock(6, this, null));
    }
}
