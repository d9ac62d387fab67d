/*
 * Shows a paged list of sales documents through PagingDataAdapter, which loads pages and diffs
 * items using SalesDocumentDiffCallback. Each row shows the document type badge, series and
 * number, the customer, the dates, the payment and dispatch states, the related documents, the
 * amount with tip, the pending payment and the change given. Binding also decides which buttons
 * appear: conversion for quotations, and delete only in delete mode for sales that are not
 * cancelled. clearItems reloads from the first page, and addListener reports load states to the
 * caller.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.AppUtils;
import app.sales2.SalesDocumentDiffCallback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.SalesFragment;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;

import java.util.Locale;

import androidx.paging.PagingDataAdapter;

import kotlin.jvm.functions.Function1;

public final class SaleAdapter extends PagingDataAdapter<SalesDocumentEntity, RecyclerView.ViewHolder> {
    /**
     * Used to look up colours and format strings on every bind.
     */
    public final Context context;
    public SalesFragment fragment;
    /**
     * Only the value 1 lets the delete button appear.
     */
    public final int deleteMode;
    /**
     * Prefixed to every amount this adapter formats.
     */
    public String currencySymbol;
    /**
     * Zero means no override; any other value is used as the type badge's background resource.
     */
    public int typeBackgroundOverride = 0;

    public SaleAdapter(Context context, int deleteMode) {
        super(SalesDocumentDiffCallback.instance);
        this.context = context;
        this.deleteMode = deleteMode;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SalesDocumentEntity item = getItem(position);
        // getItem returns null for a placeholder row whose page has not loaded; the holder is left
        // as it was until the item arrives.
        if (item == null) return;

        SaleAdapter$ViewHolder vh = (SaleAdapter$ViewHolder) holder;
        // A document with no state is not bound at all, so its holder keeps whatever a previous
        // binding showed.
        if (item.getState() == null) return;
        // The tag carries the whole document, not the position.
        vh.itemView.setTag(item);

        boolean isSuccess = true;

        SeriesDocument typeDoc = item.getTypeDocument();
        if (typeDoc != null) {
            // When an override is set, the per-code background and the conversion button's
            // visibility are both skipped, so the button keeps its state from a previous binding.
            if (typeBackgroundOverride != 0) {
                vh.tviTipoVenta.setBackgroundResource(typeBackgroundOverride);
            } else {
                if (item.getTypeDocument().getCode().equals("COT")) {
                    vh.mBtnConversion.setVisibility(View.VISIBLE);
                } else {
                    vh.mBtnConversion.setVisibility(View.GONE);
                }
                // Codes with no case here, including quotations, get the default background.
                switch (item.getTypeDocument().getCode()) {
                    case "BOL":
                        vh.tviTipoVenta.setBackgroundResource(R.drawable.background_ticket);
                        break;
                    case "FAC":
                        vh.tviTipoVenta.setBackgroundResource(R.drawable.background_invoice);
                        break;
                    case "NTV":
                        vh.tviTipoVenta.setBackgroundResource(R.drawable.background_tipo_venta);
                        break;
                    default:
                        vh.tviTipoVenta.setBackgroundResource(R.drawable.background_tipo_ticket);
                        break;
                }
            }
            // States 3 and 5 mark a cancelled sale
            if (item.getState() != null && (item.getState().getId() == 3 || item.getState().getId() == 5)) {
                isSuccess = false;
            }
            // Delete needs both delete mode and a sale that is not cancelled; credit notes hide
            // the button again further below.
            boolean deleteAllowed = (deleteMode == 1) && isSuccess;
            vh.mBtnSendEmail.setEnabled(isSuccess);
            vh.mBtnSendEmail.setAlpha(isSuccess ? 1f : 0.5f);
            vh.viewSaleCancel.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
            vh.mBtnDeleteSale.setVisibility(deleteAllowed ? View.VISIBLE : View.GONE);
            // Cancelled sales replace whatever badge background was chosen above, including an
            // override.
            if (item.getState().getId() == 3 || item.getState().getId() == 5) {
                vh.tviTipoVenta.setBackgroundResource(R.drawable.background_tipo_venta_cancelada);
                vh.tviSaleType.setTextColor(context.getColor(R.color.red));
                vh.tviName.setTextColor(context.getColor(R.color.red));
                vh.tviQuantity.setTextColor(context.getColor(R.color.red));
            } else {
                // Every field that cancelled rows paint red is reset here, because a recycled
                // holder may still carry red from a cancelled document.
                int colorBlack = Color.parseColor("#4a4a4a");
                vh.tviSaleType.setTextColor(colorBlack);
                vh.tviName.setTextColor(colorBlack);
                vh.tviQuantity.setTextColor(colorBlack);
            }
            vh.tviTipoVenta.setText(item.getTypeDocument().getCode());
            // Quotations show "-" for the payment type and keep the delete visibility chosen
            // above.
            if (item.getTypeDocument().getCode().equals("COT")) {
                vh.tviSaleType.setText("-");
            } else {
                if (item.getTypeDocument().getCode().equals("NTC")) {
                    vh.mBtnDeleteSale.setVisibility(View.GONE);
                }
                // A document with no payment type names shows "-".
                if (item.getTypePaymentNames().isEmpty()) {
                    vh.tviSaleType.setText("-");
                } else {
                    vh.tviSaleType.setText(item.getTypePaymentNames());
                }
            }
        }

        // Find related documents
        boolean hasRelated = (item.getRelatedDocuments() != null && !item.getRelatedDocuments().isEmpty());
        vh.mTextDocuments.setVisibility(hasRelated ? View.VISIBLE : View.GONE);
        if (hasRelated) {
            StringBuilder sb = new StringBuilder();
            for (SalesDocumentEntity.RelatedDocument doc : item.getRelatedDocuments()) {
                // Each entry is the type, a space, the full number and ", ", so two related
                // documents build "FAC F001-1, BOL B001-2, " before the final trim.
                String entry = String.format(Locale.getDefault(), "%s %s, ", doc.getTypeDocument(), doc.getNumberComplete());
                sb.append(entry);
            }
            // hasRelated guarantees at least one entry, so the buffer is never empty here. Its
            // final two characters, the trailing ", ", are dropped.
            String fullText = sb.substring(0, sb.length() - 2);
            vh.mTextDocuments.setText(String.format(context.getString(R.string.label_related_documents), fullText));
        }

        int paymentState = item.getPaymentState();
        // A payment state other than 1, 2 or 3 leaves the colour filters from a previous binding
        // unchanged.
        switch (paymentState) {
            case 1:
                vh.mImgStatePayment.setColorFilter(context.getResources().getColor(R.color.blue));
                vh.iviPaymentState.setColorFilter(context.getResources().getColor(R.color.blue));
                break;
            case 2:
                vh.mImgStatePayment.setColorFilter(context.getResources().getColor(R.color.orange));
                vh.iviPaymentState.setColorFilter(context.getResources().getColor(R.color.orange));
                break;
            case 3:
                vh.mImgStatePayment.setColorFilter(context.getResources().getColor(R.color.white));
                vh.iviPaymentState.setColorFilter(context.getResources().getColor(R.color.white));
                break;
        }

        // A missing state colour becomes an empty string, which falls to the grey default case.
        String stateColor = (item.getState() != null && item.getState().getColor() != null) ? item.getState().getColor() : "";
        switch (stateColor) {
            case "success":
                vh.mImgStateSales.setColorFilter(context.getResources().getColor(R.color.white));
                vh.iviDispatchState.setColorFilter(context.getResources().getColor(R.color.white));
                break;
            case "error":
                vh.mImgStateSales.setColorFilter(context.getResources().getColor(R.color.blue));
                vh.iviDispatchState.setColorFilter(context.getResources().getColor(R.color.blue));
                break;
            case "warning":
                vh.mImgStateSales.setColorFilter(context.getResources().getColor(R.color.orange));
                vh.iviDispatchState.setColorFilter(context.getResources().getColor(R.color.orange));
                break;
            default:
                vh.mImgStateSales.setColorFilter(context.getResources().getColor(R.color.grey));
                vh.iviDispatchState.setColorFilter(context.getResources().getColor(R.color.grey));
                break;
        }

        // The document name is the series and the number joined by "-".
        vh.tviName.setText(item.getSerie() + "-" + item.getNumber());

        vh.tviQuantity.setText(AppUtils.formatCurrencyWithSymbol(item.getAmount(), currencySymbol));
        if (item.getCustomer() != null && item.getCustomer().getTypePerson() != null) {
            vh.tviCustomer.setText(String.format(context.getString(R.string.label_client_name), item.getCustomer().getTypePerson().getFullName()));
        } else {
            vh.tviCustomer.setText(String.format(context.getString(R.string.label_client_name), "-"));
        }

        vh.mTextDate.setText(String.format(context.getString(R.string.label_date2), AppUtils.formatIsoDateTime(item.getCreatedAt(), true)));
        if (item.getPayment() != null) {
            vh.mTextPayment.setText(String.format(context.getString(R.string.label_tipo_de_Pago), item.getPayment().getName()));
        } else {
            vh.mTextPayment.setText(String.format(context.getString(R.string.label_tipo_de_Pago), "-"));
        }
        if (item.getState() != null && item.getState().getName() != null) {
            vh.mTextStateSales.setText(String.format(context.getString(R.string.label_dispatch_state_sales), item.getState().getName()));
        } else {
            vh.mTextStateSales.setText(String.format(context.getString(R.string.label_dispatch_state_sales), "-"));
        }
        if (item.getPaymentStateName() != null && !item.getPaymentStateName().isEmpty()) {
            vh.mTextStatePayment.setText(String.format(context.getString(R.string.label_state_payment), item.getPaymentStateName()));
        } else {
            vh.mTextStatePayment.setText(String.format(context.getString(R.string.label_state_payment), "-"));
        }
        if (item.getCommentary() != null && !item.getCommentary().isEmpty()) {
            vh.mTextComment.setText(String.format(context.getString(R.string.label_comment), item.getCommentary()));
        } else {
            vh.mTextComment.setText(String.format(context.getString(R.string.label_comment), "-"));
        }

        // The total shown includes the tip, while the list amount above and the pending amount
        // below use the amount without it.
        String formattedAmount = AppUtils.formatCurrencyWithSymbol(item.getAmount() + item.getTip(), currencySymbol);
        vh.mTextAmount.setText(String.format(context.getString(R.string.label_importe), formattedAmount));

        // For example, an amount of 100 with a due amount of 40 gives 60, shown underlined through
        // the pay-credit label; zero or less removes the underline and shows a zero amount in
        // green.
        float diff = item.getAmount() - item.getDueAmount();

        if (diff > 0) {
            vh.mTextPay.setText(String.format(context.getString(R.string.label_pay_credit), AppUtils.formatCurrencyWithSymbol(diff, currencySymbol)));
            vh.mTextPay.setPaintFlags(vh.mTextPay.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            vh.mTextPay.setTextColor(context.getColor(2131099780));
        } else {
            vh.mTextPay.setPaintFlags(vh.mTextPay.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            vh.mTextPay.setTextColor(context.getColor(R.color.green));
            vh.mTextPay.setText(AppUtils.formatCurrencyWithSymbol(0f, currencySymbol));
        }

        // The change line is shown only when change is positive, but its text is still built for
        // every row.
        vh.amountPaid.setVisibility((item.getChange() > 0) ? View.VISIBLE : View.GONE);
        // With symbol "$", cash 50 and change 8.5, this reads "Pagado con $ 50.00 - Vuelto $ 8.50"
        // in a locale that uses a dot for decimals.
        String message = String.format(Locale.getDefault(), "Pagado con %s %.2f - Vuelto %s %.2f",
                currencySymbol, item.getAmountCash(), currencySymbol, item.getChange());
        vh.amountPaid.setText(message);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_sales, parent, false);
        // The holder receives this adapter along with the inflated row.
        return new SaleAdapter$ViewHolder(this, view);
    }

    /** Loads the paged list again from its first page (SalesFragment.fetchSales with isLocal: pull-to-refresh, a new search). */
    public void clearItems() {
        refresh();
    }

    /** The list's load states (SwitchLambda kind 17: the empty and error message). */
    public void addListener(Function1 listener) {
        addLoadStateListener(listener);
    }
}
