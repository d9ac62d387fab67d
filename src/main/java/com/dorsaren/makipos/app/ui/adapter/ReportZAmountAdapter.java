/*
 * Shows one expandable row per payment type of a Z report, each with its name in upper case and
 * its total. An expanded row lists that type's sale transactions, a spinner, an empty message or a
 * server error, depending on its load state. The caller owns all state through public fields:
 * payments sets the rows and their order, expandedPositions and loadStates are keyed by position,
 * transactionsByPayment is keyed by payment type, and currencySymbol prefixes every amount. After
 * changing any of these the caller must notify the adapter, because binding only reads them.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.ReportZActions;
import com.dorsaren.makipos.data.entity.ReportEntity;
import com.dorsaren.makipos.data.entity.TransactionSale;

import app.adapter.LoadState;
import app.adapter.NoOpClickListener;
import app.adapter.PaymentSelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class ReportZAmountAdapter extends RecyclerView.Adapter {
    /**
     * Keyed by adapter position, not by payment type, so entries must be moved or cleared along
     * with payments if that list is reordered; a position with no entry keeps its detail container
     * hidden.
     */
    public final SparseArray<LoadState> loadStates = new SparseArray<>();
    /**
     * Index order here is the row order, and its size is the item count.
     */
    public final ArrayList<ReportEntity.TypePayment> payments = new ArrayList<>();
    /**
     * Looked up with the TypePayment taken from payments, so a key matches only if TypePayment's
     * equals and hashCode treat the two as the same.
     */
    public final HashMap<ReportEntity.TypePayment, List<TransactionSale>> transactionsByPayment = new HashMap<>();
    /**
     * Holds the positions whose detail container is shown and whose arrow points at 0 degrees;
     * collapsed rows are turned 180 degrees.
     */
    public final HashSet<Integer> expandedPositions = new HashSet<>();
    public final ReportZActions fragment;
    public String currencySymbol = "";

    public ReportZAmountAdapter(ReportZActions fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PaymentSelectListener listener = new PaymentSelectListener(this);
        int holderViewType = ReportZAmountAdapter$ViewHolder.DEFAULT_VALUE;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_z_amount, parent, false);
        view.setOnClickListener(listener);
        ReportZAmountAdapter$ViewHolder holder = new ReportZAmountAdapter$ViewHolder(view);
        // Fills the holder's annotated views, which onBindViewHolder uses directly.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReportZAmountAdapter$ViewHolder holder = (ReportZAmountAdapter$ViewHolder) viewHolder;
        ReportEntity.TypePayment type = payments.get(position);
        boolean isExpanded = expandedPositions.contains(position);
        String symbol = currencySymbol;
        // The tag is the holder's absolute adapter position at the time of binding.
        holder.itemView.setTag(holder.getAbsoluteAdapterPosition());
        holder.title.setText(type.getName().toUpperCase());
        // "%,3.2f" groups thousands and keeps two decimals in the device locale, so with symbol
        // "$" an amount of 1234.5 shows as "$ 1,234.50" in an English locale.
        holder.totalAmount.setText(String.format(Locale.getDefault(), "%s %,3.2f", symbol, type.getAmount()));
        holder.container.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.arrow.setRotation(isExpanded ? 0f : 180f);
        // The symbol is copied into the holder so that the child rows built below read the same
        // value as the header total.
        holder.label = symbol;

        LoadState state = loadStates.get(position);
        List<TransactionSale> sales = transactionsByPayment.get(type);
        // Expansion alone does not show details: a row with no load state has its container hidden
        // by the else branch, even when it is in expandedPositions.
        if (state != null) {
            if (state == LoadState.LOADING) {
                holder.loading.setVisibility(View.VISIBLE);
                holder.resultText.setVisibility(View.GONE);
                holder._recyclerView.setVisibility(View.GONE);
            } else if (state == LoadState.LOADED) {
                holder.loading.setVisibility(View.GONE);
                if (sales != null && !sales.isEmpty()) {
                    holder.resultText.setVisibility(View.GONE);
                    holder._recyclerView.setVisibility(View.VISIBLE);
                    // Recycled holders still hold the child rows of their previous binding, so
                    // they are removed before new rows are added; without this, rebinding would
                    // repeat the list.
                    holder._recyclerView.removeAllViews();

                    for (TransactionSale sale : sales) {
                        Context context = holder.itemView.getContext();
                        LinearLayout view = holder._recyclerView;
                        String symbolLabel = holder.label;
                        View newView = LayoutInflater.from(context).inflate(R.layout.layout_transactions_sale_item, view, false);
                        TextView typeDocument = newView.findViewById(R.id._mTxtTypeDocument);
                        TextView amountView = newView.findViewById(R.id._mTxtAmount);
                        TextView documentNumber = newView.findViewById(R.id._mTxtDocument);
                        TextView paymentDate = newView.findViewById(R.id._mTxtDatePayment);

                        try {
                            // The quoted 'Z' is matched as a literal, so the parser's zone is set
                            // to UTC explicitly. The output keeps only day, month and year.
                            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                            originalFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                            // A payment date that does not match the pattern throws
                            // ParseException, and the row then shows "-----" in place of a date.
                            Date date = originalFormat.parse(sale.getPaymentDate());
                            // newFormat keeps the device's default time zone, so the day shown is
                            // the local day of the UTC instant, which can differ from the UTC day
                            // near midnight.
                            paymentDate.setText(newFormat.format(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            paymentDate.setText("-----");
                        }

                        amountView.setText(String.format(Locale.getDefault(), "%s %,3.2f", symbolLabel, sale.getAmount()));
                        // A sale with no sale document shows "---" for both its number and its
                        // document type.
                        if (sale.getSaleDocument() != null) {
                            documentNumber.setText(sale.getSaleDocument().getDocumentNumber());
                            typeDocument.setText(sale.getSaleDocument().getTypeDocument().getCode());
                        } else {
                            documentNumber.setText("---");
                            typeDocument.setText("---");
                        }

                        // Setting a listener makes the child row clickable, so a tap on it is
                        // consumed there and does not reach the item view's PaymentSelectListener.
                        newView.setOnClickListener(new NoOpClickListener());
                        holder._recyclerView.addView(newView);
                    }
                } else {
                    // LOADED with a null or empty list shows the no-information text instead of
                    // rows.
                    holder.resultText.setVisibility(View.VISIBLE);
                    holder.resultText.setText("No hay informacion");
                    holder._recyclerView.setVisibility(View.GONE);
                }
            } else if (state == LoadState.FAILED) {
                holder.loading.setVisibility(View.GONE);
                holder.resultText.setVisibility(View.VISIBLE);
                holder.resultText.setText("No se pudo conectar con el servidor");
                holder._recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Reached for any position without a load state.
            holder.container.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }
}
