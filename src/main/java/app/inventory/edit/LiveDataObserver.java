package app.inventory.edit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import app.flow.StatusResult;

/**
 * Copies each emitted value into liveData. Kind 0 expects a StatusResult and any other kind a List; a
 * different type throws ClassCastException.
 */
public final class LiveDataObserver implements Observer {
  public final int switching_field;
  public final MediatorLiveData liveData;

  public LiveDataObserver(MediatorLiveData liveData, int switching_field) {
    this.switching_field = switching_field;
    this.liveData = liveData;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.switching_field) {
      case 0:
        this.liveData.setValue((StatusResult) obj);
        return;
      default:
        this.liveData.setValue((List) obj);
        return;
    }
  }
}
