/*
 * Applies a state picked in the transfer-state popup to SummaryTransferFragment. It stores the
 * index, shows the matching label, reloads the list, then marks the choice in the popup and closes
 * it.
 */
package com.dorsaren.makipos.app.ui.fragment;

import app.flow.FilterLabels;
import popup.OnMenuItemClickListener;
import app.popup.PowerMenuPopup;

/**
 * Listener for handling state transfer selection from popup menu.
 * Applies selected state as filter for transfer items.
 */
public final class TransferStateListener implements OnMenuItemClickListener {
  public final SummaryTransferFragment summaryFragment;
  public final PowerMenuPopup presenter;

  public TransferStateListener(SummaryTransferFragment transferFragment,
                        PowerMenuPopup stateTransfersPopup) {
    this.summaryFragment = transferFragment;
    this.presenter = stateTransfersPopup;
  }

  @Override
  public final void onStateSelected(int index, Object item) {
    // The same index selects both the label in FilterLabels.orderStatusFilters and the popup row,
    // so the two must share one order.
    summaryFragment.selectedState = index;
    summaryFragment.textStateTransfer.setText((CharSequence) FilterLabels.orderStatusFilters.get(index));
    summaryFragment.loadTransfers();
    presenter.getAdapter().setSelectedPosition(index);
    presenter.dismiss();
  }
}
