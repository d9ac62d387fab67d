/*
 * DiffUtil callback that compares either sales documents or tax summaries, as chosen by the type
 * passed to the constructor. In both modes items match by id. Sales documents then count as
 * unchanged when their amount and detail count agree, and tax summaries when their id, name and
 * percentage agree. The list fields and excludedIds are public and left unset, so callers fill
 * them before the diff runs. The lists must hold the class that the type expects, or the casts
 * throw.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.SummaryTaxes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SummaryDiffCallback extends DiffUtil.Callback {
    public List<?> newList;
    public ArrayList<?> oldList;
    // New-list positions that are always treated as changed
    public HashSet<Integer> excludedIds;
    // 0 compares sales documents, any other value compares tax summaries
    public final int type;

    public SummaryDiffCallback(int i) {
        this.type = i;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.type) {
            case 0:
                // In both branches an excluded new position is reported as changed before any
                // field is compared.
                if (excludedIds.contains(newItemPosition)) {
                    return false;
                }
                SalesDocumentEntity oldItem = (SalesDocumentEntity) oldList.get(oldItemPosition);
                SalesDocumentEntity newItem = (SalesDocumentEntity) newList.get(newItemPosition);
                // Details are compared only by count, so a detail edited in place leaves the
                // document unchanged.
                return oldItem.getAmount() == newItem.getAmount() &&
                        oldItem.getDetails().size() == newItem.getDetails().size();
            default:
                if (excludedIds.contains(newItemPosition)) {
                    return false;
                }
                SummaryTaxes oldItem2 = (SummaryTaxes) oldList.get(oldItemPosition);
                SummaryTaxes newItem2 = (SummaryTaxes) newList.get(newItemPosition);
                // Percentage is compared with equals, so equal values held in distinct objects
                // still match.
                return oldItem2.getId() == newItem2.getId() &&
                        oldItem2.getName().equals(newItem2.getName()) &&
                        oldItem2.getPercentage().equals(newItem2.getPercentage());
        }
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.type) {
            case 0:
                return ((SalesDocumentEntity) oldList.get(oldItemPosition)).getId() == ((SalesDocumentEntity) newList.get(newItemPosition)).getId();
            default:
                return ((SummaryTaxes) oldList.get(oldItemPosition)).getId() == ((SummaryTaxes) newList.get(newItemPosition)).getId();
        }
    }

    @Override
    public int getNewListSize() {
        // Size does not depend on the type; both branches read the same list.
        switch (this.type) {
            case 0:
                return newList.size();
            default:
                return newList.size();
        }
    }

    @Override
    public int getOldListSize() {
        switch (this.type) {
            case 0:
                return oldList.size();
            default:
                return oldList.size();
        }
    }
}
