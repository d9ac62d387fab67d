/*
 * Forwards each click on an available-terminal row to that row holder's onClickSelect.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;

import click.ClickListenerBase;

public final class TerminalSelectorClickListener extends ClickListenerBase {
    public final TerminalSelectorAdapter$AvailableViewHolder holder;

    public TerminalSelectorClickListener(TerminalSelectorAdapter$AvailableViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onViewClick(View view) {
        holder.onClickSelect();
    }
}
