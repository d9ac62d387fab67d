/*
 * DiffUtil callback for report payment-type lists. Items match by id, and matched items count as
 * unchanged only when name, amount and detail count agree. All three list fields are public and
 * the constructor leaves them unset, so callers must fill newList, oldList and excludedIds before
 * DiffUtil runs.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dorsaren.makipos.data.entity.ReportEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PaymentDiffCallback extends DiffUtil.Callback {
    public List<ReportEntity.TypePayment> newList;
    public ArrayList<ReportEntity.TypePayment> oldList;
    // New-list positions that are always treated as changed
    public HashSet<Integer> excludedIds;

    public PaymentDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A listed new position is reported as changed even when every compared field matches, so
        // DiffUtil rebinds that row.
        if (excludedIds.contains(newItemPosition)) {
            return false;
        }
        ReportEntity.TypePayment oldItem = oldList.get(oldItemPosition);
        ReportEntity.TypePayment newItem = newList.get(newItemPosition);
        // Details are compared only by size, so a detail edited in place with the list length
        // unchanged counts as no change.
        return oldItem.getName().equals(newItem.getName()) &&
                oldItem.getAmount() == newItem.getAmount() &&
                oldItem.getDetails().size() == newItem.getDetails().size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
