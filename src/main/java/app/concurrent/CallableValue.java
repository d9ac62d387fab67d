/*
 * Wraps a fixed dc.a_2 as a Callable: every call() returns the value given to the constructor.
 */
package app.concurrent;

import java.util.concurrent.Callable;

public final class CallableValue extends Ob.b_2 implements Callable {
   public final dc.a_2 value;

   public CallableValue(dc.a_2 value) {
      this.value = value;
   }

   @Override
   public final Object call() {
      return this.value;
   }
}
