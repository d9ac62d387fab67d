/*
 * DiffUtil callback for report tax-data lists. Items match by id, and matched items count as
 * unchanged only when name, percentage and total amount agree, unless the new position is in
 * excludedIds. Callers must set all three public fields before DiffUtil uses the callback.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dorsaren.makipos.data.entity.ReportEntity;

import java.util.ArrayList;
import java.util.HashSet;

public final class TaxDataDiffCallback extends DiffUtil.Callback {
    public ArrayList<ReportEntity.Data> newList;
    public ArrayList<ReportEntity.Data> oldList;
    // New-list positions that are always treated as changed
    public HashSet<Integer> excludedIds;

    public TaxDataDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A listed new position is reported as changed, so DiffUtil rebinds that row even when its
        // fields match.
        if (excludedIds.contains(newItemPosition)) {
            return false;
        }
        ReportEntity.Data oldItem = oldList.get(oldItemPosition);
        ReportEntity.Data newItem = newList.get(newItemPosition);
        return oldItem.getName().equals(newItem.getName()) &&
                oldItem.getPercentage() == newItem.getPercentage() &&
                oldItem.getTotalAmount() == newItem.getTotalAmount();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests on id alone, so a renamed entry with the same id is treated as a content
        // change rather than a move.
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
