/*
 * Lists notification detail lines, each showing the product name and code, the quantity, the
 * rejected amount and an editable accepted count. Each holder gets its own CountTextWatcher, which
 * is given the holder's rejected field, listens to the accepted field and is told the row position
 * on every bind.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.flow.AppUtils;
import app.listeners.CountTextWatcher;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.NotificationArrivedEntity;

import java.util.ArrayList;

public final class NotificationDetailAdapter extends RecyclerView.Adapter<NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder> {

    /**
     * The list object is final, so callers change its contents instead of replacing it.
     */
    public final ArrayList<NotificationArrivedEntity.Details> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        if (!items.isEmpty()) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.paste_item_notification_detail, parent, false);
        // One watcher per holder; because holders are recycled, its position is refreshed in
        // onBindViewHolder rather than fixed here.
        CountTextWatcher countTextWatcher = new CountTextWatcher(this);
        NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder holder = new NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder(view);
        ButterKnife.bind(holder, view);
        holder.listener = countTextWatcher;
        countTextWatcher.editText = holder.eteQuantityRejected;
        holder.eteQuantityAccepted.addTextChangedListener(countTextWatcher);
        return holder;
    }

    @Override
    public final void onBindViewHolder(NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder holder, int position) {
        NotificationArrivedEntity.Details details = items.get(position);
        NotificationArrivedEntity.Details.Product product = details.getProduct();

        if (product != null) {
            holder.tviCode.setText(product.getName() + " (" + product.getCode() + ")");
        } else {
            holder.tviCode.setText("--------");
        }

        // Whole quantities are shown without decimals: 5.0 shows "5", 2.5 shows "2.5".
        if (AppUtils.isWholeNumber(details.getQuantity())) {
            holder.tviStock.setText(String.valueOf(Math.round(details.getQuantity())));
        } else {
            holder.tviStock.setText(String.valueOf(details.getQuantity()));
        }

        // Set before the setText calls below, which fire the watcher, so those changes are
        // reported against this row and not the holder's previous one.
        holder.listener.position = holder.getAbsoluteAdapterPosition();
        holder.eteQuantityRejected.setText(String.valueOf(details.getRejected()));

        // A count of -1 leaves the field empty so the hint with the quantity shows through.
        if(details.getCount() == -1) {
            holder.eteQuantityAccepted.setText("");
        } else {
            String count = String.valueOf(details.getCount());
            holder.eteQuantityAccepted.setText(count);
            // Puts the cursor after the text so further typing appends.
            holder.eteQuantityAccepted.setSelection(count.length());

            // The quantity is truncated before comparing: quantity 10.0 and count 9 use the
            // primary color, count 10 or more uses red.
            int colorText = details.getCount() < (int)details.getQuantity() ? holder.itemView.getContext().getColor(R.color.colorPrimary) : Color.RED;
            holder.eteQuantityAccepted.setTextColor(colorText);
        }

        holder.eteQuantityAccepted.setHint(String.valueOf((int)details.getQuantity()));
    }

}
