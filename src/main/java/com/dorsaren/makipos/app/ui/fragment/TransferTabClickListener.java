/*
 * Maps a filter tab of TransferToDeliverFragment to a transfer status, reloads the transfers,
 * highlights that tab and hides the empty view.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;

/**
 * Click listener for the status filters of {@link TransferToDeliverFragment}.
 *
 * <p>Sets the selected status, reloads the transfers and highlights the chosen filter.
 */
public final class TransferTabClickListener implements View.OnClickListener {
  public final int tabIndex;
  public final TransferToDeliverFragment fragment;

  public TransferTabClickListener(TransferToDeliverFragment transferFragment, int index) {
    tabIndex = index;
    fragment = transferFragment;
  }

  @Override
  public final void onClick(View view) {
    // Tab indexes 0, 1 and 2 give statuses 1, 2 and 3. Any other index, not only 3, gives status 4
    // with the canceled filter. In each branch status is set before loadTransfers, and the empty
    // view is hidden after the reload call.
    switch (tabIndex) {
      case 0:
        fragment.status = 1;
        fragment.loadTransfers();
        fragment.selectFilter(fragment.tviPending, fragment.viewPending);
        fragment.tviEmptyView.setVisibility(View.GONE);
        break;
      case 1:
        fragment.status = 2;
        fragment.loadTransfers();
        fragment.selectFilter(fragment.tviInitialized, fragment.viewInitialized);
        fragment.tviEmptyView.setVisibility(View.GONE);
        break;
      case 2:
        fragment.status = 3;
        fragment.loadTransfers();
        fragment.selectFilter(fragment.tviReceived, fragment.viewReceived);
        fragment.tviEmptyView.setVisibility(View.GONE);
        break;
      default:
        fragment.status = 4;
        fragment.loadTransfers();
        fragment.selectFilter(fragment.tviCanceled, fragment.viewCanceled);
        fragment.tviEmptyView.setVisibility(View.GONE);
    }
  }
}
