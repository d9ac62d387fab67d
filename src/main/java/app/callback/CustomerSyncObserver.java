package app.callback;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

/**
 * Follows the customer sync that CustomerPresenter (and the list's pull-to-refresh) enqueue: the
 * refresh indicator stays on while the work is queued or running and goes off once it has
 * finished, whatever the outcome. The list needs no reload: its Realm results follow the stored
 * customers.
 */
public final class CustomerSyncObserver implements Observer<WorkInfo> {
  public final CustomerPresenter presenter;

  public CustomerSyncObserver(CustomerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onChanged(WorkInfo workInfo) {
    if (workInfo == null) {
      return;
    }
    presenter.setRefreshing(!workInfo.getState().isFinished());
  }
}
