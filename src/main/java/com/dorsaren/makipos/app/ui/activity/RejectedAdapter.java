/*
 * Lists rejected lines, each showing a code, the devolution amount and an editable reason. The
 * reason text shown in each row comes from the activity's rejectedCodes array at the row position,
 * and each holder's FieldTextWatcher on the reason field is given that position on every bind.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.flow.AppUtils;
import app.listeners.FieldTextWatcher;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.rest.entity.raw.PackOffRaw;

import java.util.ArrayList;
import java.util.List;

public final class RejectedAdapter extends RecyclerView.Adapter<NotificationObservationsActivity$RejectedAdapter$RejectedHolder> {

    /**
     * Supplies rejectedCodes, which must have an entry for every row position in items.
     */
    public final NotificationObservationsActivity activity;
    public List<PackOffRaw.Details> items = new ArrayList<>();

    public RejectedAdapter(NotificationObservationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        if (!items.isEmpty()) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final NotificationObservationsActivity$RejectedAdapter$RejectedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.paste_content_rejected, parent, false);

        // One watcher per holder; its index is updated on each bind because holders are recycled.
        FieldTextWatcher itemListener = new FieldTextWatcher(this, 0);

        NotificationObservationsActivity$RejectedAdapter$RejectedHolder viewHolder = new NotificationObservationsActivity$RejectedAdapter$RejectedHolder(view);
        ButterKnife.bind(viewHolder, view);

        viewHolder.itemListener = itemListener;
        viewHolder.eteReason.addTextChangedListener(itemListener);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(NotificationObservationsActivity$RejectedAdapter$RejectedHolder holder, int position) {
        PackOffRaw.Details details = items.get(position);
        holder.tviCode.setText(details.getCode());
        // Whole devolutions are shown without decimals, others as the plain float value.
        if (AppUtils.isWholeNumber(details.getDevolution())) {
            holder.tviTotalRejected.setText(String.valueOf(Math.round(details.getDevolution())));
        } else {
            holder.tviTotalRejected.setText(String.valueOf(details.getDevolution()));
        }
        // Set before setText so the change it triggers is reported for this row's index.
        holder.itemListener.index = holder.getAbsoluteAdapterPosition();
        holder.eteReason.setText(activity.rejectedCodes[holder.getAbsoluteAdapterPosition()]);
    }

}
