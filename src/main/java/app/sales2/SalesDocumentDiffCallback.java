package app.sales2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

/**
 * Diff of the sales document list (SaleAdapter): the same document is the same id; its contents count as unchanged only
 * for the same instance (SalesDocumentEntity has no value equality), so a reloaded document is bound again.
 */
public final class SalesDocumentDiffCallback extends DiffUtil.ItemCallback<SalesDocumentEntity> {

    public static final SalesDocumentDiffCallback instance = new SalesDocumentDiffCallback();

    @Override
    public boolean areItemsTheSame(@NonNull SalesDocumentEntity oldItem, @NonNull SalesDocumentEntity newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull SalesDocumentEntity oldItem, @NonNull SalesDocumentEntity newItem) {
        return oldItem == newItem;
    }
}
