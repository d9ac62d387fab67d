/*
 * Shows a list of transfers as one card each, with a title, the source warehouse, the user and
 * date that match the transfer's status, and one small row per unit quantity. Items come through a
 * ListAdapter with a diff callback. The public context and listener fields must be set before rows
 * are created or bound: listener is cast to TransfersListView when clicks are wired, and context
 * inflates the unit rows. Clicks on see-detail and cancel go to one click listener class, told
 * apart by kinds 0 and 1.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.attributes.AttributeDiffCallback;
import app.flow.AppUtils;
import app.flow.LazyViewModel;
import view.TransfersListView;
import app.density.StringUtils;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.data.entity.CreatedUserInfoEntity;
import com.dorsaren.makipos.data.entity.TransfersEntity;

import java.util.Map;

public final class TransferToDeliverAdapter extends ListAdapter {
    public Context context;
    public LazyViewModel listener;

    public TransferToDeliverAdapter() {
        super(new AttributeDiffCallback(9));
    }

    /**
     * With a null user, or with both name and lastname null, the result is "-"; a present name is
     * followed by a space before the lastname is appended.
     */
    public static String formatUserName(CreatedUserInfoEntity u) {
        String s = "-";
        if (u != null) {
            if (u.getName() != null) {
                s = u.getName() + " ";
            }
            if (u.getLastname() != null) {
                s = StringUtils.toBuilder(s).append(u.getLastname()).toString();
            }
        }
        return s;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder w, int position) {
        TransferToDeliverAdapter$TransferToDeliverViewHolder holder = (TransferToDeliverAdapter$TransferToDeliverViewHolder) w;
        TransfersEntity tfDeliver = (TransfersEntity) getItem(position);
        // Nothing is bound for a null item.
        if (tfDeliver != null) {
            holder.transfer = tfDeliver;
            String date = "-";
            String name = "-";
            String strTitle = "Transferencia ";
            if (tfDeliver.getSerie() != null) {
                // Without a serie the title stays "Transferencia " with no number; with serie
                // "T01" and number 5 it becomes "Transferencia T01-5".
                strTitle = strTitle + tfDeliver.getSerie() + "-" + tfDeliver.getNumber();
            }
            String dest = "Código: " + tfDeliver.getWarehouseSourceCode() + "\n" + tfDeliver.getWarehouseSourceName();
            date = "-";
            // Status picks the date and user shown: 1 uses creation, 2 clearance, 3 delivery, and
            // 4 the cancel date with the creating user; any other status keeps "-" for both.
            switch (tfDeliver.getStatus()) {
                case 1:
                    if (tfDeliver.getCreatedAt() != null && !tfDeliver.getCreatedAt().isEmpty()) {
                        date = AppUtils.formatDateTimeOptionalSeconds(tfDeliver.getCreatedAt(), "", true);
                    }
                    name = formatUserName(tfDeliver.getCreatedUserInfo());
                    break;
                case 2:
                    if (tfDeliver.getClearanceDate() != null && !tfDeliver.getClearanceDate().isEmpty()) {
                        date = AppUtils.formatDateTimeOptionalSeconds(tfDeliver.getClearanceDate(), "", true);
                    }
                    name = formatUserName(tfDeliver.getClearanceUserInfo());
                    break;
                case 3:
                    if (tfDeliver.getDeliveryDate() != null && !tfDeliver.getDeliveryDate().isEmpty()) {
                        date = AppUtils.formatDateTimeOptionalSeconds(tfDeliver.getDeliveryDate(), "", true);
                    }
                    name = formatUserName(tfDeliver.getDeliveryUserInfo());
                    break;
                case 4:
                    if (tfDeliver.getStatus() == 1) {
                        if (tfDeliver.getCreatedAt() != null && !tfDeliver.getCreatedAt().isEmpty()) {
                            date = AppUtils.formatDateTimeOptionalSeconds(tfDeliver.getCreatedAt(), "", true);
                        }
                    } else if (tfDeliver.getStatus() == 4 && tfDeliver.getCancelDate() != null && !tfDeliver.getCancelDate().isEmpty()) {
                        date = AppUtils.formatDateTimeOptionalSeconds(tfDeliver.getCancelDate(), "", true);
                    }
                    name = formatUserName(tfDeliver.getCreatedUserInfo());
                    break;
            }
            // The cancel link shows only for status 1.
            holder.tviCancel.setVisibility(tfDeliver.getStatus() == 1 ? View.VISIBLE : View.GONE);
            // OR-ing keeps the existing flags and adds the underline.
            holder.tviSeeDetail.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | holder.tviSeeDetail.getPaintFlags());
            holder.tviCancel.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | holder.tviCancel.getPaintFlags());
            // Unit rows from an earlier bind are removed first; otherwise a recycled card would
            // stack rows from several transfers.
            holder.llaQuantityByUnit.removeAllViews();
            for (Map.Entry entry : tfDeliver.getQuantityByUnit().entrySet()) {
                String unit = (String) entry.getKey();
                // A null quantity is shown as 0.0, and a value such as 2.5 is shown by
                // String.valueOf as "2.5".
                Float quantity = (Float) entry.getValue();
                View view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(2131558805, holder.llaQuantityByUnit, false);
                ((TextView) view.findViewById(2131363995)).setText(String.valueOf(quantity != null ? quantity.floatValue() : 0.0f));
                ((TextView) view.findViewById(2131364053)).setText(unit);
                holder.llaQuantityByUnit.addView(view);
            }
            holder.tviTransferName.setText(strTitle);
            holder.tviWarehouseDestiny.setText(dest);
            holder.tviApplicantName.setText(name);
            holder.tviDateHour.setText(date);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LazyViewModel pL = this.listener;
        // The holder is bound right after inflation, so its views exist before the click listeners
        // are attached.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558806, parent, false);
        RecyclerView.ViewHolder vh = new TransferToDeliverAdapter$TransferToDeliverViewHolder(view);
        ButterKnife.bind(vh, view);
        ((TransferToDeliverAdapter$TransferToDeliverViewHolder) vh).tviSeeDetail.setOnClickListener(new TransferToDeliverClickListener((TransferToDeliverAdapter$TransferToDeliverViewHolder) vh, (TransfersListView) pL, 0));
        ((TransferToDeliverAdapter$TransferToDeliverViewHolder) vh).tviCancel.setOnClickListener(new TransferToDeliverClickListener((TransferToDeliverAdapter$TransferToDeliverViewHolder) vh, (TransfersListView) pL, 1));
        return vh;
    }
}
