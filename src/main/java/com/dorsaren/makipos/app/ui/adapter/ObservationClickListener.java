/*
 * Click listener whose handler only reads
 * TransferToDeliverDetailAdapter$TransferDetailViewHolder.DEFAULT_VIEW_TYPE into a local variable.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;

public final class ObservationClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int i = TransferToDeliverDetailAdapter$TransferDetailViewHolder.DEFAULT_VIEW_TYPE;
    }
}
