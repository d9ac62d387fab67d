package app.driver;

import coroutines.CoroutineLauncher;

import app.flow.SingleLiveEvent;

import app.repository.DriverRepository;

import Bc.M_2;

import androidx.lifecycle.B0_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.r0_2;

/**
 * Driver list state: the shared DriverRepository.INSTANCE, a result holder and a one-shot event
 * channel.
 */
public final class DriverViewModel extends B0_2 {

    public final DriverRepository uiState = DriverRepository.INSTANCE;
    public final Z_2 resultLiveData = new Z_2();
    public final SingleLiveEvent eventChannel = new SingleLiveEvent();

    public final void refresh() {
        // Each call hands a fresh LoadDriversContinuation bound to this view model to M_2.l.
        CoroutineLauncher.launch(r0_2.l(this), null, null, new LoadDriversContinuation(this, null), 3);
    }
}
