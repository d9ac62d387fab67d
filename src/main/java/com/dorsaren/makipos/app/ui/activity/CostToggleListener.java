/*
 * Switches the product cost text of DetailProductActivity between total cost and price cost when a
 * switch changes, prefixing the session's currency symbol.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.TextFormatUtils;

import android.widget.CompoundButton;

import com.dorsaren.makipos.data.entity.UserSession;

public final class CostToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final DetailProductActivity activity;
    public final UserSession session;

    public CostToggleListener(DetailProductActivity activity, UserSession session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The session is the one given at construction, so a session saved later is not seen here.
        showCost(this.session, this.activity, isChecked);
    }

    // Muestra el costo total o el costo de precio según el interruptor
    private void showCost(UserSession session, DetailProductActivity activity, boolean isChecked) {
        // Checked shows getTotalCost and unchecked shows getPriceCost. Example: symbol "S/" gives
        // costLabel("S/ " + the formatted amount).
        if (isChecked) {
            activity.productCost.setText(TextFormatUtils.costLabel(session.getSymbol() + " " + TextFormatUtils.formatMoneyFloat(activity.product.getTotalCost())
            ));
        } else {
            activity.productCost.setText(TextFormatUtils.costLabel(session.getSymbol() + " " + TextFormatUtils.formatMoneyFloat(activity.product.getPriceCost())
            ));
        }
    }
}
