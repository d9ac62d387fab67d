/*
 * Runnable that, when run, passes the stored Payload to updateRolloutsState on the stored
 * RolloutsStateUpdater. The call happens on whatever thread runs this task, and any exception
 * propagates to that thread.
 */
package app.tasks;

import app.rollouts.Payload;

import app.crashlytics.RolloutsStateUpdater;

public final class DispatchTask implements Runnable {

  public final int into;

  public final RolloutsStateUpdater target;
  public final Payload argument;

  public DispatchTask(RolloutsStateUpdater target, Payload argument, int into) {
    this.into = into;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
      switch (into) {
          case 0:
              target.updateRolloutsState(argument);
              return;
          default:
              target.updateRolloutsState(argument);
      }
  }
}
