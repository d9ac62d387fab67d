package app.attributes;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.CoroutineLiveDataKt;

import androidx.lifecycle.B0_2;
import androidx.lifecycle.Y_2;

import app.core.AppContext;
import app.data.Repository;
import app.dispatch.SwitchLambda2;
import app.callbacks.ObserverAdapter;
import app.repository.ApiClientHolder;
import app.sales5.WarehouseSelection;
import app.screens.CaseFunction;

import com.dorsaren.makipos.MainApplication;

public final class StateViewModel extends B0_2 {
    public final ApiClientHolder cache;
    public final Y_2 mergedLive;
    public final Y_2 stateLive;
    public final Repository repository;
    public final androidx.lifecycle.i_2 userFlow;
    public WarehouseSelection warehouse;

    public StateViewModel(int i) {
        // Reads the application instance, which loads its holder class.
        MainApplication application = AppContext.application;
        this.repository = Repository.INSTANCE;
        this.cache = new ApiClientHolder();
        // i only reaches CategoryItem. userFlow must be assigned here, before stateLive and y_2B,
        // because both are derived from it.
        this.userFlow = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new CategoryItem(this, i, null));
        this.stateLive = androidx.lifecycle.A0_2.b(this.userFlow, new CaseFunction(21));
        final Y_2 y_2C = new Y_2();
        final Y_2 y_2B = androidx.lifecycle.A0_2.c(this.userFlow, new SwitchLambda2(this, 12));
        // y_2B is added to y_2C through m(). The observer's SwitchLambda2 holds y_2C itself, and
        // y_2C is then exposed as mergedLive.
        y_2C.m(y_2B, new ObserverAdapter(4, new SwitchLambda2(y_2C, 13)));
        this.mergedLive = y_2C;
    }
}
