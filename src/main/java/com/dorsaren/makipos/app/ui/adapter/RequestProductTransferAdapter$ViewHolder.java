/*
 * Abstract row holder that only hands its item view to RecyclerView.ViewHolder, so it can be
 * created only through a subclass.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RequestProductTransferAdapter$ViewHolder extends RecyclerView.ViewHolder {

    protected RequestProductTransferAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
