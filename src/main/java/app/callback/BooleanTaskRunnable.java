package app.callback;

import com.dorsaren.makipos.app.ui.fragment.CustomerFragment;

/**
 * Posted to the main thread with a flag. Kind 4 (CustomerPresenter.setRefreshing) shows or hides
 * the customer list's refresh indicator; nothing happens once the fragment is detached.
 */
public final class BooleanTaskRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final boolean value;

  public BooleanTaskRunnable(int kind, Object target, boolean value) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override
  public final void run() {
    CustomerFragment fragment = ((CustomerPresenter) target).fragment;
    if (fragment != null) {
      fragment.setRefreshing(value);
    }
  }
}
