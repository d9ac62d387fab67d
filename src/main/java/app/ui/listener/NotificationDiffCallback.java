/*
 * DiffUtil callback that compares two notification lists purely by id; both lists must be set
 * before a diff runs.
 */
package app.ui.listener;

import com.dorsaren.makipos.data.entity.NotificationArrivedEntity;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

    /**
     * Elements are read as NotificationArrivedEntity items; any other element type fails the cast.
     */
    public ArrayList oldItems;
    public List newItems;

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        NotificationArrivedEntity first = (NotificationArrivedEntity) oldItems.get(oldItemPosition);
        NotificationArrivedEntity second = (NotificationArrivedEntity) newItems.get(newItemPosition);
        return first.getId() == second.getId();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        NotificationArrivedEntity first = (NotificationArrivedEntity) oldItems.get(oldItemPosition);
        NotificationArrivedEntity second = (NotificationArrivedEntity) newItems.get(newItemPosition);
        return first.getId() == second.getId();
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }
}
