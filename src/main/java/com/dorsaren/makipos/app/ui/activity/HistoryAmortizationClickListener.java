/*
 * Handles two kinds of clicks on an amortization history row, picked by mode. Mode 0 shows the
 * row's image URL in a dialog, and any other mode prints through the activity. Both read the row's
 * HistoryAmortizationEntity from the item view's tag, so the tag must hold the current row's
 * entity when a click arrives. The holder's activity field supplies the dialog context and the
 * showError and printAmortization calls.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity;
import com.bumptech.glide.Glide;

public final class HistoryAmortizationClickListener implements View.OnClickListener {
    public final int mode;
    public final HistoryAmortizationAdapter$HistoryAmortizationViewHolder holder;

    public HistoryAmortizationClickListener(HistoryAmortizationAdapter$HistoryAmortizationViewHolder historyAmortizationAdapter$HistoryAmortizationViewHolder, int mode) {
        this.mode = mode;
        this.holder = historyAmortizationAdapter$HistoryAmortizationViewHolder;
    }

    @Override
    public final void onClick(View view) {
        HistoryAmortizationAdapter$HistoryAmortizationViewHolder historyAmortizationAdapter$HistoryAmortizationViewHolder = this.holder;
        switch (this.mode) {
            case 0:
                int defaultValue = HistoryAmortizationAdapter$HistoryAmortizationViewHolder.DEFAULT_INT;
                HistoryAmortizationEntity historyAmortizationEntity = (HistoryAmortizationEntity) historyAmortizationAdapter$HistoryAmortizationViewHolder.itemView.getTag();
                // A null tag or a null URL returns without feedback, so only an empty, non-null
                // URL reaches the error message below.
                if (historyAmortizationEntity != null && historyAmortizationEntity.getUrlImage() != null) {
                    HistoryAmortizationActivity historyAmortizationActivity = historyAmortizationAdapter$HistoryAmortizationViewHolder.activity;
                    historyAmortizationActivity.getClass();
                    String urlImage = historyAmortizationEntity.getUrlImage();
                    if (urlImage == null || urlImage.length() <= 0) {
                        historyAmortizationActivity.showError("No se adjunto una firma.");
                        return;
                    } else {
                        Dialog dialog = new Dialog(historyAmortizationActivity);
                        // Feature 1 removes the title bar, and it must be requested before
                        // setContentView, as Dialog requires.
                        dialog.requestWindowFeature(1);
                        View inflate = View.inflate(historyAmortizationActivity, 2131558619, null);
                        ImageView imageView = (ImageView) inflate.findViewById(2131362586);
                        // The image loads asynchronously into the dialog's view, so the dialog can
                        // appear before the picture arrives.
                        Glide.with(imageView).load(historyAmortizationEntity.getUrlImage()).into(imageView);
                        dialog.setContentView(inflate);
                        // The window gets a transparent background (colour 0), match-parent width
                        // (-1) and wrap-content height (-2). Without a window, the dialog is built
                        // but never shown.
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            // Copying the current attributes first keeps every other window
                            // setting; only the width and height change.
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            layoutParams.width = -1;
                            layoutParams.height = -2;
                            dialog.getWindow().setAttributes(layoutParams);
                            dialog.setCancelable(true);
                            dialog.show();
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                // A selected row prints its own entity and does nothing if the tag is null. An
                // unselected row calls `printAmortization` with null.
                if (historyAmortizationAdapter$HistoryAmortizationViewHolder.selected) {
                    HistoryAmortizationEntity selectedEntity = (HistoryAmortizationEntity) historyAmortizationAdapter$HistoryAmortizationViewHolder.itemView.getTag();
                    if (selectedEntity != null) {
                        historyAmortizationAdapter$HistoryAmortizationViewHolder.activity.printAmortization(selectedEntity);
                        return;
                    }
                    return;
                }
                historyAmortizationAdapter$HistoryAmortizationViewHolder.activity.printAmortization(null);
                return;
        }
    }
}
