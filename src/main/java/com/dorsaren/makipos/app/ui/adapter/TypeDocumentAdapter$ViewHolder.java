/*
 * Abstract holder type with no fields or behavior of its own beyond RecyclerView.ViewHolder.
 */
package com.dorsaren.makipos.app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TypeDocumentAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected TypeDocumentAdapter$ViewHolder() {
        super(null);
    }

}
