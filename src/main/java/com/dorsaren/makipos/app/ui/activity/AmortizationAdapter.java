/*
 * Backs two RecyclerView lists, chosen by constructor. Mode 0 shows a cash box's sales documents
 * and can end in a loading footer row. Mode 1 shows an amortization history, with amounts
 * formatted using a currency symbol. Callers fill items for either mode. getItemViewType,
 * onCreateViewHolder and onBindViewHolder agree on type 0 for sale rows and type 1 for the footer,
 * and the footer row is never filled with data. The loading flag marks the footer in mode 0; in
 * mode 1 it is copied into each history holder.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.RecyclerItemViewHolder;

import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public final class AmortizationAdapter extends RecyclerView.Adapter {

    /**
     * Raw list; mode 0 casts it to ArrayList of SalesDocumentEntity, so it must stay an ArrayList
     * there.
     */
    public List items = new ArrayList();
    // 0 = documentos de venta de la caja, 1 = historial de amortizaciones
    public final int mode;

    /**
     * Holds the DetailSalesCashBoxActivity in mode 0 and the currency symbol String in mode 1; in
     * mode 1 it is passed to each history holder when the holder is created.
     */
    public final Object context;

    /**
     * In mode 0, true means the last item is the footer slot. In mode 1 the value is copied into
     * each bound holder's selected flag.
     */
    public boolean loading;
    /**
     * The mode 1 constructor leaves this null, yet onCreateViewHolder casts it to
     * HistoryAmortizationActivity, so it must be assigned before the list creates rows.
     */
    public BaseActivity activity;

    /**
     * Both arguments have the same type. The first is used for the sale type strings; the second
     * is the context that ActionClickListener starts DetailSalesActivity from.
     */
    public AmortizationAdapter(DetailSalesCashBoxActivity activity, DetailSalesCashBoxActivity detailSalesCashBoxActivity) {
        this.mode = 0;
        this.loading = false;
        this.activity = activity;
        this.context = detailSalesCashBoxActivity;
    }

    public AmortizationAdapter(String symbol) {
        this.mode = 1;
        this.context = symbol;
    }

    /**
     * Clears loading first, so the new last row reports type 0 again. It must not be called on an
     * empty list: position would be -1 and get would throw. The last item is removed only when it
     * is non-null.
     */
    public void removeFooter() {
        loading = false;
        ArrayList<SalesDocumentEntity> itemsMutable = (ArrayList) this.items;

        int position = itemsMutable.size() - 1;
        SalesDocumentEntity item = itemsMutable.get(position);

        if (item != null) {
            itemsMutable.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same size; the branch only differs in the cast.
        switch (mode) {
            case 0:
                return ((ArrayList) items).size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderObj, int position) {
        switch (mode) {
            case 0:
                SalesDocumentEntity sale = ((ArrayList<SalesDocumentEntity>) items).get(position);
                // The type check skips the footer slot even if it holds a non-null item.
                if (sale != null && getItemViewType(position) == 0) {
                    DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder viewHolder = (DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder) holderObj;
                    viewHolder.mSwipeLayout.setSwipeEnable(false);
                    viewHolder.itemView.setTag(sale);
                    if (sale.getTypeDocument() != null) {
                        String code = sale.getTypeDocument().getCode();
                        // Two steps: the code picks an index, and the index picks a background.
                        // Example: "FAC" gives 1 and the second drawable, while "COT" or any
                        // unlisted code keeps -1 and takes the default. A null code would make the
                        // string switch throw.
                        byte backgroundColor = -1;
                        switch (code) {
                            case "BOL":
                                backgroundColor = 0;
                                break;
                            case "FAC":
                                backgroundColor = 1;
                                break;
                            case "NTV":
                                backgroundColor = 2;
                                break;
                        }

                        switch (backgroundColor) {
                            case 0:
                                viewHolder.rlaBackGroundColor.setBackgroundResource(2131231308);
                                break;
                            case 1:
                                viewHolder.rlaBackGroundColor.setBackgroundResource(2131231347);
                                break;
                            case 2:
                                viewHolder.rlaBackGroundColor.setBackgroundResource(2131231296);
                                break;
                            default:
                                viewHolder.rlaBackGroundColor.setBackgroundResource(2131231294);
                        }

                        viewHolder.tviTipoVenta.setText(sale.getTypeDocument().getCode());
                        // Quotes ("COT") show "-"; otherwise a non-null credit card name picks one
                        // string resource and its absence picks the other.
                        if (sale.getTypeDocument().getCode().equals("COT")) {
                            viewHolder.tviSaleType.setText("-");
                        } else if (sale.getCreditCardName() != null) {
                            viewHolder.tviSaleType.setText(((DetailSalesCashBoxActivity) viewHolder.adapter.activity).getString(2131952844));
                        } else {
                            viewHolder.tviSaleType.setText(((DetailSalesCashBoxActivity) viewHolder.adapter.activity).getString(2131952843));
                        }

                        // Example: serie "B001" and number 45 show "B001-45".
                        viewHolder.tviName.setText(sale.getSerie() + "-" + sale.getNumber());
                    }


                    // The amount is written even when the document type is null, in which case the
                    // other text views keep their earlier values.
                    viewHolder.tviQuantity.setText(AppUtils.formatSoles(sale.getAmount()));
                }

                return;
            default:
                HistoryAmortizationAdapter$HistoryAmortizationViewHolder viewHolder2 = (HistoryAmortizationAdapter$HistoryAmortizationViewHolder) holderObj;

                HistoryAmortizationEntity entity = (HistoryAmortizationEntity) items.get(position);
                if (entity != null) {
                    viewHolder2.itemView.setTag(entity);
                    viewHolder2.selected = loading;
                    viewHolder2.amortization = entity;
                    // Closing the menu resets a swipe menu left open on a recycled holder.
                    viewHolder2.mSwipeLayout.closeMenu();


                    String typeName = entity.getTypePayment() != null ? entity.getTypePayment().getName() : "-";
                    viewHolder2.tviTypePayments.setText(typeName);
                    viewHolder2.tviAmount.setText(AppUtils.formatCurrencyWithSymbol(entity.getAmount(), viewHolder2.title));
                    if (entity.getDocuments() != null && !entity.getDocuments().isEmpty()) {
                        StringBuilder builder = new StringBuilder();

                        for (String doc : entity.getDocuments()) {
                            builder.append(doc);
                            builder.append(", ");
                        }

                        // The list was checked to be non-empty, so at least one ", " exists to
                        // trim. Example: ["B001-1", "F001-2"] becomes "B001-1, F001-2".
                        String docsLabel = builder.substring(0, builder.length() - 2);
                        viewHolder2.tviDocuments.setText(docsLabel);
                    } else {
                        String dashLabel = "-";
                        viewHolder2.tviDocuments.setText(dashLabel);
                    }

                    String dateTimes = entity.getCreatedAt() != null ? AppUtils.formatDateTimeOptionalSeconds(entity.getCreatedAt(), "", false) : "-";
                    viewHolder2.tviDatePayment.setText(dateTimes);
                    // The image indicator is hidden when there is no image URL.
                    viewHolder2.tviImage.setVisibility(entity.getUrlImage() == null ? View.GONE : View.VISIBLE);

                    // Without an employee, the name text is cleared.
                    if (entity.getEmployee() != null) {
                        viewHolder2.mTextEmployee.setText(entity.getEmployee().getName() + " " + entity.getEmployee().getLastName());
                    } else {
                        viewHolder2.mTextEmployee.setText("");
                    }
                }

        }
    }


    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 0:
                // Only the last position while loading is the footer. Example: 5 items with
                // loading true give type 1 at position 4 and type 0 at positions 0 to 3.
                return position == ((ArrayList) items).size() - 1 &&
                        loading ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());

                RecyclerView.ViewHolder viewHolder;
                switch (viewType) {
                    case 0:
                        View view = inflater.inflate(2131558788, parent, false);
                        viewHolder = new DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder(this, view);

                        break;
                    case 1:
                        // fila de carga al final de la lista
                        View vr = inflater.inflate(2131558596, parent, false);

                        // The footer holder gets no binding, because onBindViewHolder skips type
                        // 1.
                        viewHolder = new RecyclerItemViewHolder(vr);
                        break;

                    default:
                        // getItemViewType in mode 0 only returns 0 or 1, so this branch is not
                        // reached from it.
                        viewHolder = null;
                }

                return viewHolder;
            default:
                View v1 = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558796, parent, false);

                // The symbol and the activity cast reach each holder here, at creation rather than
                // at bind time.
                return new HistoryAmortizationAdapter$HistoryAmortizationViewHolder(v1, (String) context, (HistoryAmortizationActivity) activity
                );
        }
    }

}
