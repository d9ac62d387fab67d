/*
 * Shows the detail lines of a sales document in a list. At construction the given details are
 * copied into the adapter's own list. Each bound row fills a TextViewsBinding with the product
 * name and extras, code, quantity, unit price and line total, all formatted in the currency field.
 * Rows also show struck-through pre-discount prices, the name of a warehouse other than the
 * session's, a commentary, and series plus attributes, each shown or hidden according to its data.
 * Callers set currency before rows are bound, because the constructor does not set it.
 */
package app.adapter;

import app.density.StringUtils;
import app.flow.AppUtils;
import app.binding.BindingInflater;
import app.storage.PrefsStore;
import app.ui.binding2.TextViewsBinding;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.entity.ProductEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.UserSession;

import java.util.ArrayList;
import java.util.List;

// Líneas de detalle de un documento de venta, con importes en la moneda indicada
public final class SaleDetailAdapter extends RecyclerView.Adapter {
    /**
     * A separate list, so adding to or removing from the caller's list later does not change this
     * adapter's rows.
     */
    public final ArrayList<SalesDocumentEntity.DetailResponse> items = new ArrayList<>();
    /**
     * Fetched once when the adapter is created and reused for every bind, for the warehouse
     * comparison.
     */
    public final UserSession session = PrefsStore.getUserSession();
    /**
     * Passed to every formatted amount; it stays null until a caller assigns it.
     */
    public String currency;

    public SaleDetailAdapter(List<SalesDocumentEntity.DetailResponse> detailEntities) {
        this.items.addAll(detailEntities);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns a SaleItemViewHolder, so this cast holds for every
        // row.
        SaleItemViewHolder vh = (SaleItemViewHolder) holder;
        SalesDocumentEntity.DetailResponse item = this.items.get(position);

        final ProductEntity productEntity = item.getProduct();

        if (productEntity != null) {
            // Without inline features the name gains the barcode and then the brand, each on its
            // own line in parentheses. For example, name "Tea", barcode "123" and brand "B" give
            // "Tea\n(123)\n(B)".
            if (productEntity.getInlineFeatures() == null || productEntity.getInlineFeatures().length() == 0) {
                String name = productEntity.getName();
                // Código de barras
                if (productEntity.getAutoBarcode() != null && productEntity.getAutoBarcode().length() > 0) {
                    name = StringUtils.newBuilder(name, "\n(").append(productEntity.getAutoBarcode()).append(")").toString();
                }
                //Marca
                if ((item.getBrandName() != null && item.getBrandName().length() > 0)){
                    name = StringUtils.newBuilder(name, "\n(").append(item.getBrandName()).append(")").toString();
                }


                ((SaleItemViewHolder) holder).binding.provinceView.setText(name);



            } else {
                ((SaleItemViewHolder) holder).binding.provinceView.setText(productEntity.getName() + "\n" + productEntity.getInlineFeatures());
            }

            ((SaleItemViewHolder) holder).binding.cityView.setText("(" + productEntity.getCode() + ")");

            // Sin decimales cuando la cantidad es entera
            if (AppUtils.isWholeNumber(item.getQuantity())) {
                ((SaleItemViewHolder) holder).binding.districtView.setText(String.valueOf(Math.round(item.getQuantity())));
            } else {
                ((SaleItemViewHolder) holder).binding.districtView.setText(String.valueOf(item.getQuantity()));
            }

            ((SaleItemViewHolder) holder).binding.phoneView.setText(AppUtils.formatCurrencyWithSymbol(item.getPrice(), currency));


            // With a positive discount, the undiscounted unit price and line total are shown
            // struck through. Without a discount both views are hidden, so a recycled row shows no
            // old values.
            if (item.getDiscountPercentage() > 0f){
                ((SaleItemViewHolder) holder).binding.addressView.setPaintFlags(((SaleItemViewHolder) holder).binding.addressView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((SaleItemViewHolder) holder).binding.referenceView.setPaintFlags(((SaleItemViewHolder) holder).binding.referenceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The stored price is treated as already discounted and divided by the remaining
                // fraction. For example, a price of 90 at 10 percent gives 90 / 0.9 = 100, and a
                // quantity of 3 then shows 300 struck through.
                float pricePlusTax = item.getPrice() / (((100f - item.getDiscountPercentage()) / 100f));

                ((SaleItemViewHolder) holder).binding.addressView.setText(AppUtils.formatCurrencyWithSymbol(pricePlusTax, currency));

                ((SaleItemViewHolder) holder).binding.referenceView.setText(AppUtils.formatCurrencyWithSymbol(pricePlusTax * item.getQuantity(),currency));

                ((SaleItemViewHolder) holder).binding.referenceView.setVisibility(View.VISIBLE);
                ((SaleItemViewHolder) holder).binding.addressView.setVisibility(View.VISIBLE);
            } else {
                ((SaleItemViewHolder) holder).binding.referenceView.setVisibility(View.GONE);
                ((SaleItemViewHolder) holder).binding.addressView.setVisibility(View.GONE);
            }

            // Lines from a warehouse other than the session's get a label with that warehouse's
            // name; lines from the session's warehouse hide the label.
            if (item.getWarWarehousesId() != (session.getWarWarehousesId())) {
                ((SaleItemViewHolder) holder).binding.statusView.setVisibility(View.VISIBLE);
                ((SaleItemViewHolder) holder).binding.statusView.setText("Almacen: "+item.getWarehouseName());
            }else{
                ((SaleItemViewHolder) holder).binding.statusView.setVisibility(View.GONE);
            }


            ((SaleItemViewHolder) holder).binding.postalCodeView.setText(AppUtils.formatCurrencyWithSymbol(item.getPrice() * item.getQuantity(), currency));

            ((SaleItemViewHolder) holder).binding.notesView.setText(item.getUnitCode() == null ? "" : item.getUnitCode());


            // Comentario adicional
            if (item.getCommentary() == null || item.getCommentary().isEmpty()) {
                ((SaleItemViewHolder) holder).binding.emailView.setVisibility(View.GONE);
            } else {
                ((SaleItemViewHolder) holder).binding.emailView.setVisibility(View.VISIBLE);
                ((SaleItemViewHolder) holder).binding.emailView.setText(item.getCommentary());
            }

            // Series
            String productSerie = "";
            // A null and an empty series list both leave productSerie empty. For example, series
            // A1 and A2 give "Series: \n- A1\n- A2\n".
            if (item.getSeries() != null && !item.getSeries().isEmpty()) {
                StringBuilder seriesBuilder = new StringBuilder("Series: \n");
                for (String serie : item.getSeries()) {
                    seriesBuilder.append("- ").append(serie).append("\n");
                }
                productSerie = seriesBuilder.toString();
            }


            // Series text and attributes are joined directly into one view, which is hidden only
            // when both are empty.
            String attributes="";
            // Only the "attributes" entry is used, through its toString; a missing map or entry
            // leaves the string empty.
            if (item.getAdditionalInformation() != null && item.getAdditionalInformation().get("attributes") != null ) {
                attributes = item.getAdditionalInformation().get("attributes").toString();
            }


            ((SaleItemViewHolder) holder).binding.nameView.setVisibility(((productSerie.isEmpty() && attributes.isEmpty()) ? View.GONE : View.VISIBLE));
            ((SaleItemViewHolder) holder).binding.nameView.setText(productSerie + attributes);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The result is cast to TextViewsBinding, and false leaves attaching the row to
        // RecyclerView.
        final TextViewsBinding bi = (TextViewsBinding) BindingInflater.inflate(LayoutInflater.from(parent.getContext()), 2131558778, parent, false);

        SaleItemViewHolder viewHolder = new SaleItemViewHolder(bi.root);
        // Set right after construction, because the holder's constructor takes only the root view
        // and onBindViewHolder reads the binding on every bind.
        viewHolder.binding = bi;

        return viewHolder;
    }
}
