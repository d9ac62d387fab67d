/*
 * Launches a coroutine in the stored scope through CoroutineLauncher.launch, with a body chosen by
 * into. into 0 starts a LazyInitializer built from stateHolder and block and does not touch
 * stateHolder itself. into 1 and any other value first call b(null) on any value already held in
 * stateHolder. They then launch an InvokeOnceLambda or an InvokeLambda around block and store the
 * launch result back into stateHolder, where a later call finds it.
 */
package app.attendance3;

import coroutines.CoroutineLauncher;

import Bc.M_2;
import Bc.u0_2;

import Gc.f_2;

import androidx.compose.runtime.MutableState;
import app.ui.payment2.InvokeLambda;
import app.ui.payment2.InvokeOnceLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopeLaunchAction implements Function0 {

  public final int into;

  public final f_2 scope;
  public final MutableState stateHolder;
  public final Function1 block;

  public ScopeLaunchAction(f_2 scope, MutableState stateHolder, Function1 block, int into) {
    this.into = into;
    this.scope = scope;
    this.stateHolder = stateHolder;
    this.block = block;
  }

  @Override
  public final Object invoke() {
      switch (into) {
          case 0:
              LazyInitializer lazy = new LazyInitializer(stateHolder, block, null);
              CoroutineLauncher.launch(scope, null, null, lazy, 3);
              return Unit.INSTANCE;
          case 1:
              u0_2 cell = (u0_2) stateHolder.getValue();
              // An empty holder (null) is skipped, so the first call only launches and stores.
              if (cell != null) {
                  cell.b(null);
              }

              InvokeOnceLambda test = new InvokeOnceLambda(block, null);
              stateHolder.setValue(
                  CoroutineLauncher.launch(scope, null, null, test, 3)
              );

              return Unit.INSTANCE;
          default:
              cell = (u0_2) stateHolder.getValue();
              if (cell != null) {
                  cell.b(null);
              }

              InvokeLambda settlement = new InvokeLambda(block, null);
              stateHolder.setValue(
                  CoroutineLauncher.launch(scope, null, null, settlement, 3)
              );

              return Unit.INSTANCE;
      }
  }
}
