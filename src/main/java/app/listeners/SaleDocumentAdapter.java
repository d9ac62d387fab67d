/*
 * Binds sale documents from a Realm collection into list rows. For each position the row gets the
 * document as its tag, plus number, currency amount, customer fields, type label and error text.
 * Type and state codes set the row's badge backgrounds and state label. Views are cached by
 * SaleDocumentViewHolder, which hides the customer group when hideGroup is set.
 */
package app.listeners;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;

import io.realm.RealmRecyclerViewAdapter;

import app.density.StringUtils;

import java.util.List;
import java.util.Locale;

public final class SaleDocumentAdapter extends RealmRecyclerViewAdapter {
    public final boolean hideGroup;

    public SaleDocumentAdapter(boolean hideGroup) {
        // Starts with no data and auto-update on, so rows follow the Realm collection once data is
        // supplied.
        super(null, true);
        this.hideGroup = hideGroup;
    }

    @Override // io.realm.q0_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int typeIndex;
        SaleDocumentViewHolder saleDocumentViewHolder = (SaleDocumentViewHolder) holder;
        List list = getData();
        // Before data is supplied, nothing is bound.
        if (list != null) {
            ProcessSaleDocument processSaleDocument = (ProcessSaleDocument) list.get(i);
            String formattedDate = "";
            TextView dateView = saleDocumentViewHolder.dateLabel;
            // The long-click listener reads the document back from this tag.
            saleDocumentViewHolder.itemView.setTag(processSaleDocument);
            Locale.getDefault();
            String docNumber = StringUtils.concat("#", processSaleDocument.getSaleDocument().getSeries(), "-", processSaleDocument.getSaleDocument().getNumber());
            saleDocumentViewHolder.docNumberLabel.setText(docNumber);
            String currency = processSaleDocument.getSaleDocument().getCurrency();
            currency.getClass();
            // PEN shows as "S/" and USD as "USD$"; any other code is shown unchanged.
            switch (currency) {
                case "PEN":
                    currency = "S/";
                    break;
                case "USD":
                    currency = "USD$";
                    break;
                default:
                    currency = processSaleDocument.getSaleDocument().getCurrency();
                    break;
            }
            // Two decimals in the device locale, for example PEN 12.5 gives "S/ 12.50" where the
            // decimal separator is a dot.
            String amountText = String.format(Locale.getDefault(), "%s %.2f", currency, Float.valueOf(processSaleDocument.getSaleDocument().getAmount()));
            saleDocumentViewHolder.amountLabel.setText(amountText);
            saleDocumentViewHolder.customerNameLabel.setText(processSaleDocument.getCustomerName());
            saleDocumentViewHolder.customerDocLabel.setText(processSaleDocument.getCustomerDocumentNumber());
            String typeDocument = processSaleDocument.getTypeDocument();
            TextView typeView = saleDocumentViewHolder.typeLabel;
            typeView.setText(typeDocument);
            String errorMessage = processSaleDocument.getErrorMessage();
            TextView errorView = saleDocumentViewHolder.errorLabel;
            // Both branches set visibility because holders are reused.
            if (errorMessage == null || errorMessage.isEmpty()) {
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setText(processSaleDocument.getErrorMessage());
                errorView.setVisibility(View.VISIBLE);
            }
            String documentType = processSaleDocument.getTypeDocument();
            documentType.getClass();
            // Maps the type code to an index: BOL 0, FAC 1, NTV 2, anything else -1, which picks
            // the default background.
            switch (documentType) {
                case "NTV":
                    typeIndex = 2;
                    break;
                case "FAC":
                    typeIndex = 1;
                    break;
                case "BOL":
                    typeIndex = 0;
                    break;
                default:
                    typeIndex = -1;
                    break;
            }
            switch (typeIndex) {
                case 0:
                    typeView.setBackgroundResource(R.drawable.bg_triangle_boleta);
                    break;
                case 1:
                    typeView.setBackgroundResource(R.drawable.bg_triangle_factura);
                    break;
                case 2:
                    typeView.setBackgroundResource(R.drawable.bg_triangle_nota_venta);
                    break;
                default:
                    typeView.setBackgroundResource(R.drawable.bg_triangle_default);
                    break;
            }
            // A date that cannot be formatted leaves the label empty rather than failing the bind.
            try {
                String dateText = saleDocumentViewHolder.dateFormat.format(processSaleDocument.getDate());
                Locale.getDefault();
                dateView.setText("" + dateText);
            } catch (Exception e) {
                dateView.setText("");
            }
            int stateId = processSaleDocument.getStateId();
            TextView stateView = saleDocumentViewHolder.stateLabel;
            // States -1 to 4 each set a colour and a label in formattedDate. Any other id sets an
            // empty label and keeps the background left by the row's previous bind.
            switch (stateId) {
                case -1:
                    stateView.setBackgroundColor(Color.parseColor("#d68431"));
                    formattedDate = "Revision Pendiente";
                    break;
                case 0:
                    stateView.setBackgroundColor(Color.parseColor("#cdcdcd"));
                    formattedDate = "En espera";
                    break;
                case 1:
                    stateView.setBackgroundColor(Color.parseColor("#33aa33"));
                    formattedDate = "Enviado";
                    break;
                case 2:
                    stateView.setBackgroundColor(Color.parseColor("#ede155"));
                    formattedDate = "En progreso";
                    break;
                case 3:
                    stateView.setBackgroundColor(Color.parseColor("#cdcdcd"));
                    formattedDate = "Reintentando";
                    break;
                case 4:
                    stateView.setBackgroundColor(Color.parseColor("#34b1eb"));
                    formattedDate = "En revision";
                    break;
            }
            stateView.setText(formattedDate);
        }
    }

    @Override // io.realm.q0_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates each row without attaching it and passes hideGroup so every holder applies the
        // same customer-group visibility.
        return new SaleDocumentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_sale_document, viewGroup, false), this.hideGroup);
    }
}
