/*
 * Backs three RecyclerView lists chosen by constructor. Mode 0 shows a cash box's sale lines, mode
 * 1 a product request with stock and editable quantities for each warehouse, and mode 2 the ticket
 * label settings. items holds the rows, while data and activity change meaning with the mode. In
 * mode 2, data is the list of labels currently shown on tickets: hasLabelKey reads it and
 * ActionClickListener's mode 9 edits it. In mode 1, binding indexes RequestProductActivity's
 * quantities array by position, so that array must be at least as long as items.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.AppUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.FieldTextWatcher;

import com.dorsaren.makipos.data.entity.CashBoxDetailListEntity;
import com.dorsaren.makipos.data.entity.LabelEntity;
import com.dorsaren.makipos.data.entity.ProductRequestEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

import java.util.ArrayList;

public final class CashBoxDetailAdapter extends RecyclerView.Adapter {

    public ArrayList items = new ArrayList();

    /**
     * Mode 0: the DetailSalesCashBoxActivity used for strings. Mode 1: unset. Mode 2: the shown
     * LabelEntity list.
     */
    public Object data;
    /**
     * Mode 0 and mode 1 get their activity here. Mode 2 leaves it null, though label clicks later
     * run it as a Runnable.
     */
    public Object activity;
    // 0 = ventas de la caja, 1 = solicitud de productos, 2 = etiquetas del ticket
    public final int mode;

    /**
     * The first argument is stored in data and read for getString while binding; the second goes
     * into activity.
     */
    public CashBoxDetailAdapter(DetailSalesCashBoxActivity detailSalesCashBoxActivity, DetailSalesCashBoxActivity activity) {
        this.mode = 0;
        this.data = detailSalesCashBoxActivity;
        this.activity = activity;
    }

    public CashBoxDetailAdapter() {
        // The shown list starts empty, so every label row starts dimmed until labels are added to
        // data.
        this.mode = 2;
        this.data = new ArrayList();
    }

    public CashBoxDetailAdapter(RequestProductActivity activity) {
        this.mode = 1;
        this.activity = activity;
    }

    /**
     * Linear scan comparing keys with equals; data must be a list of LabelEntity, so this only
     * works in mode 2. Example: with shown keys [subtotal, companyName], "subtotal" returns true.
     */
    public boolean hasLabelKey(String label) {
        ArrayList list = (ArrayList) data;

        for (int i = 0, size = list.size(); i < size; i++) {
            LabelEntity labelEntity = (LabelEntity) list.get(i);
            if (labelEntity.getKey().equals(label)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            case 1:
                // Gives the same result as items.size().
                return !items.isEmpty() ? items.size() : 0;
            default:
                return items.size();
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                DetailSalesCashBoxActivity$SaleAdapter$SaleCashViewHolder viewHolder0 = (DetailSalesCashBoxActivity$SaleAdapter$SaleCashViewHolder) holder;

                CashBoxDetailListEntity item0 = (CashBoxDetailListEntity) items.get(position);
                if (item0 != null) {
                    viewHolder0.mSwipeLayout.setSwipeEnable(false);
                    viewHolder0.itemView.setTag(item0);

                    SalesDocumentEntity saleDocument0 = item0.getSaleDocument();
                    // Without a nested document and its type, only the amount line is written.
                    if (saleDocument0 != null && saleDocument0.getTypeDocument() != null) {
                        String code = saleDocument0.getTypeDocument().getCode();
                        byte docType = -1;
                        // Same two-step mapping as AmortizationAdapter: a code picks an index and
                        // the index picks the background, with unlisted codes taking the default.
                        switch (code) {
                            case "BOL":
                                docType = 0;
                                break;
                            case "FAC":
                                docType = 1;
                                break;
                            case "NTV":
                                docType = 2;
                                break;
                        }

                        switch (docType) {
                            case 0:
                                viewHolder0.rlaBackGroundColor.setBackgroundResource(2131231308);
                                break;
                            case 1:
                                viewHolder0.rlaBackGroundColor.setBackgroundResource(2131231347);
                                break;
                            case 2:
                                viewHolder0.rlaBackGroundColor.setBackgroundResource(2131231296);
                                break;
                            default:
                                viewHolder0.rlaBackGroundColor.setBackgroundResource(2131231294);
                        }

                        viewHolder0.tviTipoVenta.setText(saleDocument0.getTypeDocument().getCode());
                        if (saleDocument0.getTypeDocument().getCode().equals("COT")) {
                            viewHolder0.tviSaleType.setText("-");
                        } else if (saleDocument0.getCreditCardName() != null) {
                            viewHolder0.tviSaleType.setText(((DetailSalesCashBoxActivity) viewHolder0.adapter.data).getString(2131952844));
                        } else {
                            viewHolder0.tviSaleType.setText(((DetailSalesCashBoxActivity) viewHolder0.adapter.data).getString(2131952843));
                        }

                        viewHolder0.tviName.setText(saleDocument0.getSerie() + "-" + saleDocument0.getNumber());
                    }

                    viewHolder0.tviQuantity.setText(AppUtils.formatSoles(item0.getAmount()));
                }

                return;
            case 1:
                // Holders of any other type are left unbound in this mode.
                if (holder instanceof RequestProductActivity$RequestProductAdapter$RequestProductViewHolder) {
                    RequestProductActivity$RequestProductAdapter$RequestProductViewHolder holder1 = (RequestProductActivity$RequestProductAdapter$RequestProductViewHolder) holder;
                    ProductRequestEntity request = (ProductRequestEntity) items.get(position);
                    // The warehouse name is written when non-null; otherwise the field is cleared.
                    if (request.getWarehouseName() != null) {
                        holder1.tviNameWarehouse.setText(request.getWarehouseName());
                    } else {
                        holder1.tviNameWarehouse.setText("");
                    }

                    // The stock is rounded for display. Example: 12.5 shows 13 and 12.4 shows 12.
                    holder1.tviWarehouseStock.setText(String.valueOf(Math.round(request.getStock())));
                    // posición que usa el watcher para guardar la cantidad escrita
                    holder1.textWatcher.index = holder1.getAbsoluteAdapterPosition();

                    String text = ((RequestProductActivity) activity).quantities[holder1.getAbsoluteAdapterPosition()];
                    holder1.eteSales.setText(text);
                    // Moves the cursor to the end of the text; the quantities entry must be
                    // non-null for length() to work.
                    holder1.eteSales.setSelection(((RequestProductActivity) activity).quantities[holder1.getAbsoluteAdapterPosition()].length());
                }

                return;
            default:
                SettingTicketActivity$LabelAdapter$LabelViewHolder holder2 = (SettingTicketActivity$LabelAdapter$LabelViewHolder) holder;

                // Stays empty for keys without a section title, and an empty title hides the
                // header.
                String title = "";
                LabelEntity labelEntity = (LabelEntity) items.get(position);
                if (labelEntity != null) {
                    holder2.textLabel.setText(labelEntity.getName());
                    if (hasLabelKey(labelEntity.getKey())) {
                        // Full opacity marks a label that is currently shown on tickets; 75 dims
                        // one that is hidden.
                        holder2.hideButton.setImageAlpha(255);
                    } else {
                        holder2.hideButton.setImageAlpha(75);
                    }

                    // Only the keys subtotal, PRODUCT_CODE and companyName carry a section title.
                    // Every other row hides the header.
                    String key = labelEntity.getKey();
                    // A null key would make this string switch throw.
                    switch (key) {
                        case "subtotal":
                            title = "Campos de resumen";
                            break;
                        case "PRODUCT_CODE":
                            title = "Campos de productos";
                            break;
                        case "companyName":
                            title = "Campos de cabecera";
                            break;
                    }

                    holder2.sectionTitle.setText(title);
                    holder2.titleGroup.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
                }

        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                View v0 = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558788, parent, false);
                return new DetailSalesCashBoxActivity$SaleAdapter$SaleCashViewHolder(this, v0);

            case 1:
                View v1 = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558785, parent, false);
                // Each holder gets its own watcher in mode 1, and binding moves that watcher's
                // index to the row it is showing.
                FieldTextWatcher watcher1 = new FieldTextWatcher(this, 1);
                return new RequestProductActivity$RequestProductAdapter$RequestProductViewHolder(this, v1, watcher1);

            default:
                View v2 = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558759, parent, false);
                return new SettingTicketActivity$LabelAdapter$LabelViewHolder(this, v2);
        }
    }
}
