/*
 * Runs in one of two modes, fixed by the constructor that was called. In mode 0 each row is a
 * sales document with a type badge coloured through a map keyed by document code. When the row is
 * expanded, a two-column detail of the document's first transaction is shown. In mode 1 each row
 * is a tax summary line whose amount is formatted with a currency symbol that the caller stores in
 * data. Both onCreateViewHolder and onBindViewHolder switch on mode, so items must hold only the
 * element type that matches it.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.AppUtils;
import app.content.ClickDispatcher;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.SummaryTaxes;
import com.dorsaren.makipos.data.entity.TransactionSale;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ReportZDetailAdapter extends RecyclerView.Adapter {
    /**
     * 0 selects document rows and 1 selects tax-summary rows; onCreateViewHolder treats any value
     * other than 0 as mode 1.
     */
    public final int mode;
    public Object data;           // Map<String, Integer> colorMap for mode 0; String currencySymbol for mode 1
    /**
     * Raw list holding SalesDocumentEntity in mode 0 and SummaryTaxes in mode 1; an element of the
     * other type fails its cast when bound.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Only mode 0 reads this set; it holds the positions whose transaction detail is shown.
     */
    public final HashSet<Integer> expandedPositions = new HashSet();

    // Constructor for Summary
    public ReportZDetailAdapter() {
        super();
        // data stays null here, and summary rows read their symbol from it, so the caller must put
        // a String in data before rows are bound.
        this.mode = 1;
    }

    // Constructor for Documents
    public ReportZDetailAdapter(Map<String, Integer> colorMap) {
        super();
        this.mode = 0;
        this.data = colorMap;
    }

    public int getItemCount() {
        return items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                ReportZDetailAdapter$ViewHolder docHolder = (ReportZDetailAdapter$ViewHolder) holder;
                SalesDocumentEntity item = (SalesDocumentEntity) items.get(position);
                Map<String, Integer> colorMap = (Map<String, Integer>) data;
                // A null map or a document code missing from the map both give null, which selects
                // the fallback colour below.
                Integer colorResId = colorMap != null ? colorMap.get(item.getTypeDocument().getCode()) : null;
                SalesDocumentEntity doc = (SalesDocumentEntity) items.get(position);
                boolean isExpanded = expandedPositions.contains(position);

                docHolder.itemView.setTag(docHolder.getAbsoluteAdapterPosition());
                // Map values are passed straight to ColorStateList.valueOf, so they must be ARGB
                // colour ints, not colour resource ids.
                int colorVal = colorResId != null ? colorResId : 0xFF888888;
                docHolder.type.setBackgroundTintList(ColorStateList.valueOf(colorVal));
                docHolder.type.setText(doc.getTypeDocument().getCode());
                docHolder.doc.setText(doc.getDocumentNumber());
                docHolder.typePayment.setText(doc.getPayment().getName());
                docHolder.amountTotal.setText(String.format(Locale.getDefault(), "%s %,3.2f", doc.getCurrencySymbol(), doc.getAmount()));

                List<TransactionSale> transactions = doc.getTransactions();
                // The detail appears only when the row is expanded and the document has at least
                // one transaction; otherwise it is hidden, which also clears detail left over on a
                // recycled holder.
                if (transactions != null && !transactions.isEmpty() && isExpanded) {
                    docHolder.detailContainer.setVisibility(View.VISIBLE);
                    // Only the first transaction is shown, even when the document has more.
                    TransactionSale tx = transactions.get(0);

                    // Each nested field falls back to "-" when the field or its parent object is
                    // null.
                    String bank = (tx.getBank() != null && tx.getBank().getName() != null) ? tx.getBank().getName() : "-";
                    String entity = (tx.getEntityExternalData() != null && tx.getEntityExternalData().getFullName() != null)
                            ? tx.getEntityExternalData().getFullName() : "-";
                    String dateRef = (tx.getAdditionalInformation() != null && tx.getAdditionalInformation().getDateReference() != null)
                            ? tx.getAdditionalInformation().getDateReference() : "-";
                    String paymentName = (tx.getTypePayment() != null && tx.getTypePayment().getName() != null)
                            ? tx.getTypePayment().getName() : "-";

                    // Builds one line per label, with "-" for null text fields; the origin id,
                    // symbol and amount are appended without null checks.
                    String left = "Código: " + (tx.getCode() != null ? tx.getCode() : "-")
                            + "\nFecha: " + (tx.getPaymentDate() != null ? AppUtils.toDisplayDate(tx.getPaymentDate()) : "-")
                            + "\nAsiento: " + (tx.getAccountingSeatCode() != null ? tx.getAccountingSeatCode() : "-")
                            + "\nOrigen: " + tx.getModuleOriginId()
                            + "\nImporte: " + tx.getCurrencySymbol() + " " + AppUtils.formatAmount(tx.getPaymentAmount())
                            + "\nBanco: " + bank
                            + "\nPago: " + paymentName;

                    String right = "Doc. Origen: " + (tx.getDocumentNumber() != null ? tx.getDocumentNumber() : "-")
                            + "\nReferencia: " + (tx.getReference() != null ? tx.getReference() : "-")
                            + "\nConcepto: " + (tx.getConcept() != null ? tx.getConcept() : "-")
                            + "\nBenef.: " + entity
                            + "\n#DP: " + tx.getAmount()
                            + "\nFecha de DP: " + dateRef;

                    docHolder.leftView.setText(left);
                    docHolder.rightView.setText(right);
                } else {
                    docHolder.detailContainer.setVisibility(View.GONE);
                }
                break;
            case 1:
                SummaryTaxesAdapter$SummaryTaxesHolder summaryHolder = (SummaryTaxesAdapter$SummaryTaxesHolder) holder;
                SummaryTaxes taxes = (SummaryTaxes) items.get(position);
                // The symbol is reached through the holder's adapter reference, which
                // onCreateViewHolder sets to this adapter, and cast to String.
                summaryHolder.m_text_amount.setText(AppUtils.formatCurrencyWithSymbol(taxes.getAmount(), (String) summaryHolder.adapter.data));
                summaryHolder.m_text_summary.setText(taxes.getName());
                break;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // The dispatcher receives this adapter and the value 9, and it handles every
                // document row's clicks.
                ClickDispatcher listener = new ClickDispatcher(this, 9);
                int viewResId = ReportZDetailAdapter$ViewHolder.DEFAULT_VALUE;
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_record_sale_z_item2, parent, false);
                view.setOnClickListener(listener);
                ReportZDetailAdapter$ViewHolder holder = new ReportZDetailAdapter$ViewHolder(view);
                ButterKnife.bind(holder, view);
                return holder;
            // Mode 1 rows need no click handling, so their holder gets no listener.
            default:
                View summaryView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_z_taxes, parent, false);
                return new SummaryTaxesAdapter$SummaryTaxesHolder(this, summaryView);
        }
    }

}
