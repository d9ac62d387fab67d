/*
 * Row holder for one rejected product in the rejected-products list, holding the code,
 * rejected-total and reason views that its binding class assigns from the row layout.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.listeners.FieldTextWatcher;

public class NotificationObservationsActivity$RejectedAdapter$RejectedHolder extends RecyclerView.ViewHolder {


    @BindView(2131363893)
    TextView tviCode;
    @BindView(2131364039)
    TextView tviTotalRejected;
    @BindView(2131362370)
    EditText eteReason;

    // Watches the edits of the reason field
    public FieldTextWatcher itemListener;

    /**
     * The three bound views stay null until the binding class assigns them from this same layout.
     */
    public NotificationObservationsActivity$RejectedAdapter$RejectedHolder(View layout) {
        super(layout);
    }
}
