/*
 * Builds one collapsible section that shows a single treasury transaction: a header row with
 * amount, date, type and origin, and, when expanded, one detail row with two text columns. The
 * host activity's flowTreasury value picks which transaction fields are read: 2 uses the bank
 * account's currency and the module origin, 1 uses the payment type and the module, and other
 * values use the bank transaction type. The public expanded flag is read by getItemCount, so
 * whatever toggles it must also refresh the section for the detail row to appear or disappear.
 * Missing values are shown as "-".
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.data.entity.TransactionSale;

import app.binding.adapters.ApiCallback;
import app.binding.adapters.DispatchHolder;

import sections.BaseSection;

import app.flow.AppUtils;

public final class DetailTreasuryAdapter extends BaseSection {
    /**
     * When false the section reports no items, so only the header is drawn; setting it true adds
     * exactly one detail row.
     */
    public boolean expanded = false;
    public final DetailTreasuryActivity activity;
    public final TransactionSale transaction;

    public DetailTreasuryAdapter(DetailTreasuryActivity activit, TransactionSale transactio) {
        // The holder is built by a static helper because the constructor must call super before
        // any field can be assigned; the helper's callback carries the header and item layouts.
        super(new DispatchHolder(createCallback()));
        activity = activit;
        transaction = transactio;
    }

    private static ApiCallback createCallback() {
        ApiCallback callback = new ApiCallback(6, false);
        callback.headerLayout = 2131558757;
        callback.itemLayout = 2131558742;
        return callback;
    }

    @Override
    public int getItemCount() {
        // Returns 1 or 0 rather than a list size, because the section holds at most one item: the
        // detail row for this transaction.
        if (expanded) return 1;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(View v) {
        // The header holder receives this section, while the item holder below gets only its view.
        return new DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder(this, v);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View v) {
        DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder holder = new DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder(v);
        // Binds the holder's annotated views to the inflated row so they exist before
        // bindItemViewHolder sets their text.
        ButterKnife.bind(holder, v);
        return holder;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder vh) {
        DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder holder = (DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder) vh;
        // Starts empty, so in flow 2 without a bank account the amount is preceded by a space
        // only.
        String currencySymbol = "";
        if (this.activity.flowTreasury == 2) {
            if (this.transaction.getBankAccount() != null) {
                currencySymbol = this.transaction.getBankAccount().getCurrencySymbol();
            }
        } else {
            currencySymbol = this.transaction.getCurrencySymbol();
        }
        // If formatAmount returns "150.00" and the symbol is "S/", the header shows "S/ 150.00".
        holder.textImport.setText(new StringBuilder().append(currencySymbol).append(" ").append(AppUtils.formatAmount(this.transaction.getPaymentAmount())).toString());
        if (this.transaction.getPaymentDate() != null) {
            holder.textDate.setText(AppUtils.toDisplayDate(this.transaction.getPaymentDate()));
        } else {
            holder.textDate.setText("-");
        }
        // Flow 1 reads the payment type; every other flow, 2 included, reads the bank transaction
        // type.
        if (this.activity.flowTreasury == 1) {
            if (this.transaction.getTypePayment() != null) {
                String textType = this.transaction.getTypePayment().getName() != null ? this.transaction.getTypePayment().getName() : "-";
                holder.textType.setText(textType);
            } else {
                holder.textType.setText("-");
            }
        } else if (this.transaction.getTypeTransactionBank() != null) {
            String textType = this.transaction.getTypeTransactionBank().getName() != null ? this.transaction.getTypeTransactionBank().getName() : "-";
            holder.textType.setText(textType);
        } else {
            holder.textType.setText("-");
        }
        // The origin text is set only for flows 1 and 2; any other flow leaves the view as it is.
        if (this.activity.flowTreasury == 1) {
            if (this.transaction.getModule() != null) {
                String textOrigin = this.transaction.getModule().getName() != null ? this.transaction.getModule().getName() : "-";
                holder.textOrigin.setText(textOrigin);
            } else {
                holder.textOrigin.setText("-");
            }
        } else if (this.activity.flowTreasury == 2) {
            if (this.transaction.getModuleOrigin() != null) {
                String textOrigin = this.transaction.getModuleOrigin().getName() != null ? this.transaction.getModuleOrigin().getName() : "-";
                holder.textOrigin.setText(textOrigin);
            } else {
                holder.textOrigin.setText("-");
            }
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder vh, int position) {
        String benef;
        String origin;
        String originName;
        DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder holder = (DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder) vh;
        if (this.transaction.getEntityExternalData() != null && this.transaction.getEntityExternalData().getFullName() != null) {
            benef = this.transaction.getEntityExternalData().getFullName();
        } else {
            benef = "-";
        }
        // origin becomes a labelled type line: "Pago: " plus the payment type name in flow 1,
        // "Transacción: " plus the bank transaction type name otherwise, or "-" when the type
        // object is absent.
        if (this.activity.flowTreasury == 1) {
            if (this.transaction.getTypePayment() != null) {
                String text = this.transaction.getTypePayment().getName() != null ? this.transaction.getTypePayment().getName() : "-";
                origin = new StringBuilder().append("Pago: ").append(text).toString();
            } else {
                origin = "-";
            }
        } else if (this.transaction.getTypeTransactionBank() != null) {
            String text = this.transaction.getTypeTransactionBank().getName() != null ? this.transaction.getTypeTransactionBank().getName() : "-";
            origin = new StringBuilder().append("Transacción: ").append(text).toString();
        } else {
            origin = "-";
        }
        String bank = (this.transaction.getBank() == null || this.transaction.getBank().getName() == null) ? "-" : this.transaction.getBank().getName();
        String typeLine = "";
        // Only flow 2 adds the "Tipo: " line, which shows the raw bank transaction type id rather
        // than its name, and takes the origin name from the module origin.
        if (this.activity.flowTreasury == 2) {
            typeLine = new StringBuilder().append("Tipo: ").append(this.transaction.getTypeTransactionBankId()).append("\n").toString();
            originName = (this.transaction.getModuleOrigin() == null || this.transaction.getModuleOrigin().getName() == null) ? "-" : this.transaction.getModuleOrigin().getName();
        } else {
            if (this.activity.flowTreasury == 1 &&
                    this.transaction.getModule() != null && this.transaction.getModule().getName() != null) {
                originName = this.transaction.getModule().getName();
            } else {
                originName = "-";
            }
        }
        String currencySymbol = "";
        if (this.activity.flowTreasury == 2) {
            if (this.transaction.getBankAccount() != null) {
                currencySymbol = this.transaction.getBankAccount().getCurrencySymbol();
            }
        } else {
            currencySymbol = this.transaction.getCurrencySymbol();
        }
        String seatCode = (this.transaction.getAccountingSeatCode() != null) ? this.transaction.getAccountingSeatCode() : "-";
        String documentNumber = (this.transaction.getDocumentNumber() != null) ? this.transaction.getDocumentNumber() : "-";
        String concept2 = (this.transaction.getConcept() != null) ? this.transaction.getConcept() : "-";
        String code = (this.transaction.getCode() != null) ? this.transaction.getCode() : "-";
        // deliveryID holds the formatted payment date and deliveryDate holds the reference; the
        // labels in the column text below show where each one appears.
        String deliveryID = this.transaction.getPaymentDate() != null ? AppUtils.toDisplayDate(this.transaction.getPaymentDate()) : "-";
        String deliveryDate = this.transaction.getReference() != null ? this.transaction.getReference() : "-";
        // The first column lists code, date, seat, origin, amount, bank and the labelled type
        // line, each ending in a newline; a null code therefore starts the text with "Código: -".
        String productName = new StringBuilder().append("Código: ").append(code).append("\nFecha: ").append(deliveryID).append("\nAsiento: ").append(seatCode).append("\nOrigen: ").append(originName).append("\nImporte: ").append(currencySymbol).append(" ").append(AppUtils.formatAmount(this.transaction.getPaymentAmount())).append("\n").append("Banco: ").append(bank).append("\n").append(origin).append("\n").toString();
        holder.textColumn01.setText(productName);
        // The second column prints the raw amount field after "#DP: " and ends with typeLine,
        // which is empty outside flow 2, so the text then ends with that newline.
        String productName2 = new StringBuilder().append("Doc. Origen: ").append(documentNumber).append("\nReferencia: ").append(deliveryDate).append("\nConcepto: ").append(concept2).append("\nBenef.: ").append(benef).append("\n#DP: ").append(this.transaction.getAmount()).append("\n").append(typeLine).toString();
        holder.textColumn02.setText(productName2);
    }
}
