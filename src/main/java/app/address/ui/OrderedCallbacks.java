/*
 * Runs a Function0 action and reports false to a Function1 callback, in an order fixed by which
 * constructor was used. The (callback, action) constructor sets to to 0, so callback(false) runs
 * before action. The (action, callback) constructor sets it to 1, so action runs first.
 */
package app.address.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderedCallbacks implements Function0 {

  public final int to;

  public final Function0 action;
  public final Function1 callback;

  public OrderedCallbacks(Function1 callback, Function0 action) {
      this.to = 0;
      this.callback = callback;
      this.action = action;
  }

  public OrderedCallbacks(Function0 action, Function1 callback) {
      this.to = 1;
      this.action = action;
      this.callback = callback;
  }

  @Override
  public final Object invoke() {
      switch (to) {
          case 0:
              callback.invoke(Boolean.FALSE);
              action.invoke();
              return Unit.INSTANCE;
          default:
              action.invoke();
              callback.invoke(Boolean.FALSE);
              return Unit.INSTANCE;
      }
  }
}
