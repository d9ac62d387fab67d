/*
 * One adapter class serves two lists, chosen by type at construction. Type 0 shows file
 * requirements, and any other type shows transaction history, each with its own row layout and
 * holder class. The items list and callback are public fields that this class never sets. items
 * must therefore be assigned before the RecyclerView asks for a count, since getItemCount reads it
 * directly. The same type switch drives both creating and binding, so each holder reaching bind is
 * of the class its branch expects.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.AppUtils;

import text.TextBuilders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.entity.FileRequirementEntity;
import com.dorsaren.makipos.data.entity.TransactionHistoryEntity;

import view.BaseView;

import java.util.ArrayList;

public final class RecordListAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public BaseView callback;
    public final int type;

    public RecordListAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        // Both branches count the same list, so the count does not depend on type.
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.type) {
            case 0:
                // The entity is fetched before the holder check, so an out-of-range position
                // throws even when the holder is then skipped.
                FileRequirementEntity fileRequirementEntity = (FileRequirementEntity) this.items.get(position);
                // A holder of another type leaves the row unbound instead of throwing. A null
                // `createdAt` clears the creation text, so a recycled row does not keep an
                // earlier date.
                if (viewHolder instanceof FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder) {
                    FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder fileRequirementActivity$FileRequirementAdapter$FileRequirementHolder = (FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder) viewHolder;
                    fileRequirementActivity$FileRequirementAdapter$FileRequirementHolder.textFileName.setText(fileRequirementEntity.getName());
                    if (fileRequirementEntity.getCreatedAt() != null) {
                        fileRequirementActivity$FileRequirementAdapter$FileRequirementHolder.textFileCreation.setText(AppUtils.toDisplayDate(fileRequirementEntity.getCreatedAt()));
                        break;
                    }
                    fileRequirementActivity$FileRequirementAdapter$FileRequirementHolder.textFileCreation.setText("");
                }
                break;
            default:
                // Unlike the type 0 branch, this cast is unchecked: a holder of any other class
                // throws ClassCastException.
                TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder = (TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder) viewHolder;
                TransactionHistoryEntity transactionHistoryEntity = (TransactionHistoryEntity) this.items.get(position);
                // A null entry leaves the recycled row showing whatever it was last bound to.
                if (transactionHistoryEntity != null) {
                    // The row's entity goes into the item view's tag, so code that holds only the
                    // view can get this row's data.
                    transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.itemView.setTag(transactionHistoryEntity);
                    // The payment type name wins over the bank transaction type name; a missing
                    // object or a null name shows "-".
                    if (transactionHistoryEntity.getTypePayment() != null) {
                        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviTypePayments.setText((transactionHistoryEntity.getTypePayment().getName() != null ? transactionHistoryEntity.getTypePayment().getName() : "-"));
                    } else if (transactionHistoryEntity.getTypeTransactionBank() != null) {
                        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviTypePayments.setText((transactionHistoryEntity.getTypeTransactionBank().getName() != null ? transactionHistoryEntity.getTypeTransactionBank().getName() : "-"));
                    } else {
                        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviTypePayments.setText("-");
                    }
                    // The text is the currency symbol, "s/" when absent, followed directly by
                    // formatAmount's output with no space between.
                    transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviAmount.setText(TextBuilders.builderOf((transactionHistoryEntity.getCurrencySymbol() != null ? transactionHistoryEntity.getCurrencySymbol() : "s/")).append(AppUtils.formatAmount(transactionHistoryEntity.getAmount())).toString());
                    if (transactionHistoryEntity.getDocuments() == null || transactionHistoryEntity.getDocuments().isEmpty()) {
                        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviDocuments.setText("-");
                    } else {
                        // Documents are joined with ", " and the trailing separator is dropped by
                        // cutting the last two characters, so [F001, F002] gives "F001, F002". The
                        // list is non-empty here, so the builder always holds at least two
                        // characters to cut.
                        StringBuilder sb = new StringBuilder();
                        java.util.Iterator it = transactionHistoryEntity.getDocuments().iterator();
                        while (it.hasNext()) {
                            sb.append((String) it.next());
                            sb.append(", ");
                        }
                        transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviDocuments.setText(sb.substring(0, sb.length() - 2));
                    }
                    // A missing createdAt shows "-" instead of a formatted date.
                    transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviDatePayment.setText(transactionHistoryEntity.getCreatedAt() != null ? AppUtils.formatDateTimeOptionalSeconds(transactionHistoryEntity.getCreatedAt(), "", true) : "-");
                    // The image marker shows only for a non-null, non-empty URL; otherwise it is
                    // GONE, so a recycled row resets it.
                    transactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder.tviImage.setVisibility(transactionHistoryEntity.getUrlImage() != null && !transactionHistoryEntity.getUrlImage().isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.type) {
            case 0:
                // Each holder receives this adapter, and the inflated layout differs by type.
                return new FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder(this, android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558741, viewGroup, false));
            default:
                return new TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder(this, android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558746, viewGroup, false));
        }
    }
}
