/*
 * Opens the detail screen for a tapped notification. It reads the notification from the clicked
 * view's tag and starts NotificationDetailActivity through the fragment that owns the holder's
 * adapter.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.NotificationDetailActivity;
import com.dorsaren.makipos.app.ui.fragment.NotificationFragment;
import com.dorsaren.makipos.app.ui.fragment.NotificationFragment$NotificationProductAdapter$ViewHolder;
import com.dorsaren.makipos.data.entity.NotificationArrivedEntity;

import java.util.List;

public final class NotificationProductClickListener implements View.OnClickListener {

    public final NotificationFragment$NotificationProductAdapter$ViewHolder holder;

    public NotificationProductClickListener(NotificationFragment$NotificationProductAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The view's tag must hold a NotificationArrivedEntity, or the cast fails.
        NotificationArrivedEntity item = (NotificationArrivedEntity) view.getTag();
        List<NotificationArrivedEntity.Details> details = item.getDetails();
        // Notifications with null or empty details are ignored, so tapping them does nothing.
        if (details != null && !details.isEmpty()) {
            Bundle args = new Bundle();
            args.putSerializable("notification_id", item.getId());
            if (item.getWarehouseOrigin() != null) {
                // The warehouse_id extra carries the origin warehouse's name, and it is left out
                // when there is no origin.
                args.putString("warehouse_id", item.getWarehouseOrigin().getName());
            }
            NotificationFragment parentFragment = (NotificationFragment) this.holder.adapter.fragment;
            parentFragment.openActivity(NotificationDetailActivity.class, args, true);
        }
    }
}
