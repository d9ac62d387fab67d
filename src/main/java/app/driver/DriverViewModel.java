package app.driver;

import coroutines.CoroutineLauncher;

import app.flow.SingleLiveEvent;

import app.repository.DriverRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * Driver list state: the shared DriverRepository instance, a state holder and a one-shot event
 * channel.
 */
public final class DriverViewModel extends ViewModel {

    public final DriverRepository repository = DriverRepository.instance;
    public final MutableLiveData uiState = new MutableLiveData();
    public final SingleLiveEvent eventChannel = new SingleLiveEvent();

    public final void refresh() {
        // Each call launches a fresh LoadDriversContinuation bound to this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadDriversContinuation(this), 3);
    }
}
