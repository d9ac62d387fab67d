/*
 * Records the choice made in one registration spinner in the fragment's selectedIds, under this
 * listener's index. It stores the chosen option's id, or -1 when nothing is chosen.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment;
import com.dorsaren.makipos.data.rest.entity.response.RegisterSpinnerResponse;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
   public final RegisterProductFragment fragment;
   public final int index;
   public final RegisterSpinnerResponse options;

   public SpinnerSelectionListener(RegisterProductFragment fragment, int index, RegisterSpinnerResponse options) {
      this.fragment = fragment;
      this.index = index;
      this.options = options;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      int index = this.index;
      RegisterProductFragment fragment = this.fragment;
      // Position 0 is the empty choice
      if (position != 0) {
         // Positions are shifted by one against options, so position 3 stores
         // options.get(2).getId().
         fragment.selectedIds.put(index, this.options.get(position - 1).getId());
      } else {
         fragment.selectedIds.put(index, -1);
      }

   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
      // This stores the same -1 as position 0, so a cleared spinner and an unselected one look
      // alike to the fragment.
      this.fragment.selectedIds.put(this.index, -1);
   }
}
