/*
 * Pairs a spinner with a text label; both references are final.
 */
package app.ui.listener;

import android.widget.Spinner;

public final class SpinnerBinding {
   public final String label;
   public final Spinner spinner;

   public SpinnerBinding(Spinner spinner, String label) {
      this.spinner = spinner;
      this.label = label;
   }
}
