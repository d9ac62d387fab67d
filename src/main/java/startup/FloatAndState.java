/*
 * Pairs a boxed, possibly null Float with a StateMarker, both final and unchecked.
 */
package startup;

import state.StateMarker;

public final class FloatAndState {
   public final Float value;
   public final StateMarker state;

   public FloatAndState(Float value, StateMarker state) {
      this.value = value;
      this.state = state;
   }
}
