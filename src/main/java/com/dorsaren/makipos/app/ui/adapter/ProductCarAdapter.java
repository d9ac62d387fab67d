/*
 * The shopping cart list, where each row shows a Product with its stock, editable quantity, unit,
 * unit price, discount and line total. products and quantities are parallel lists indexed by
 * adapter position: quantities holds the quantity text shown in the field, and the Product holds
 * the numeric quantity. Row listeners such as QuantityTextWatcher, DiscountChangeListener and
 * PriceListChangeListener reach this adapter through the holder. They call resolvePrice and use
 * company, session, operationType and cartActivity. categories must be set whenever
 * useCategoryStock is true.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.AppUtils;
import app.flow.ProductCartUtils;
import app.pricing.PriceComposables;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.CategoryRealm;
import com.dorsaren.makipos.data.model.PriceRealm;
import com.dorsaren.makipos.data.model.Product;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ProductCarAdapter extends RecyclerView.Adapter {
    /**
     * Same order and length as quantities.
     */
    public final List<Product> products;
    /**
     * Text may use a comma as the decimal mark. It is normalised before parsing.
     */
    public final ArrayList<String> quantities;
    public List pendingItems = new ArrayList();
    /**
     * Fallback price-list id when a product has none chosen.
     */
    public String defaultUnit;
    /**
     * QuantityTextWatcher compares this with "VENTA" to decide whether to cap quantities at stock.
     */
    public String operationType;
    public int selectedIndex;
    public CompanyEntity company;
    public ArrayList categories;

    public final FragmentManager fragmentManager;
    public final UserSession session;
    public final ShoppingCartActivity cartActivity;
    public boolean autoSelect = true;
    /**
     * Switches resolvePrice from product price lists to category price tiers.
     */
    public boolean useCategoryStock = false;
    /** The row menu's replace dialog then offers only remove-all (ProductMenuListener); no screen sets it yet. */
    public boolean replaceHidden = false;

    public ProductCarAdapter(List products, ArrayList quantities, ShoppingCartActivity cartActivity, UserSession userSession, FragmentManager fragmentManager) {
        this.products = products;
        this.quantities = quantities;
        this.cartActivity = cartActivity;
        this.session = userSession;
        this.fragmentManager = fragmentManager;
    }

    /**
     * In category mode, the price depends on the combined cart quantity of the product's category,
     * taken from the first price entry of that category. In list mode, it comes from the product's
     * own prices for the given unit and list id.
     */
    public final float resolvePrice(Product product, String unit, String priceListId) {
        if (this.useCategoryStock) {
            // Total quantity in the cart per category
            SparseArray<Float> quantityByCategory = new SparseArray();

            // Sums the quantities of all cart products per category id. For example, two products
            // in category 4 with quantities 2 and 3 give 5, so tier pricing sees 5 units.
            for (Product products : this.products) {
                float quantity = 0;
                if (quantityByCategory.get(products.getCategoryId()) != null) {
                    quantity = quantityByCategory.get(products.getCategoryId());
                }
                quantityByCategory.put(products.getCategoryId(), quantity + products.getQuantity());
            }

            // If no category matches, or the match has an empty price list, the loop falls through
            // and the result is 0.
            for (CategoryRealm category : (ArrayList<CategoryRealm>) this.categories) {
                if (product.getCategoryId() == category.getId()) {
                    RealmList priceList = category.getPriceList();

                    if (priceList != null && !priceList.isEmpty()) {
                        PriceRealm priceRealm = (PriceRealm) priceList.get(0);
                        if (priceRealm != null) {
                            Float categoryQuantity = quantityByCategory.get(product.getCategoryId());
                            return AppUtils.priceForQuantity(PriceComposables.toPrice(priceRealm), categoryQuantity, unit);
                        }
                    }
                }
            }
            return 0.0f;
        } else {
            if (priceListId == null) {
                // A null list id falls back to the adapter-wide default.
                priceListId = this.defaultUnit;
            }
            return AppUtils.unitPriceForQuantity(product, priceListId, unit);
        }
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.products.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductCarAdapter$ViewHolder) {
            ProductCarAdapter$ViewHolder viewHolder = (ProductCarAdapter$ViewHolder) holder;
            Product product = this.products.get(position);
            if (product == null) {
                return;
            }

            viewHolder.tviName.setText(product.getName() + " (" + product.getCode() + ")");

            // Compound products use the availability computed by ProductCartUtils. Others divide
            // raw stock by the unit conversion. For example, stock 24 with conversion 12 shows
            // "2", and stock 10 with conversion 4 shows "2.50".
            float availableOrStock = product.getProductType() == Product.Type.COMPOUND_PRODUCT ? ProductCartUtils.getAvailableCompoundStock(product) : product.getStock() / product.getUnitConversion();

            if (AppUtils.isWholeNumber(availableOrStock)) {
                long roundedStock = Math.round(availableOrStock);
                viewHolder.tviStock.setText(String.valueOf(roundedStock));
            } else {
                // Non-whole stock is formatted with the default locale, so the decimal mark
                // follows the device.
                viewHolder.tviStock.setText(String.format(Locale.getDefault(), "%.2f", availableOrStock));
            }

            // A comma-decimal entry such as "1,5" becomes "1.5" for parsing and display, and "3.0"
            // is shown as "3".
            String quantityStr = this.quantities.get(position).replace(",", ".");
            float quantityValue = Float.parseFloat(quantityStr);
            if (AppUtils.isWholeNumber(quantityValue)) {
                viewHolder.eteQuantity.setText(String.valueOf(Math.round(quantityValue)));
            } else {
                viewHolder.eteQuantity.setText(quantityStr);
            }

            try {
                // The shown text can be shorter than quantityStr. For example, "3" is shown for
                // "3.0", and a cursor at 3 would be out of range, so the exception is swallowed.
                viewHolder.eteQuantity.setSelection(quantityStr.length());
            } catch (Exception e) {
            }

            float unitConversion = product.getUnitConversion();
            String unitDisplay = product.getUnitChosenCode();
            // Falls back to the product's base unit code when no unit was chosen.
            if (unitDisplay == null || unitDisplay.isEmpty()) {
                unitDisplay = product.getUnitCode();
            }

            float dynamicPrice = 0.0f;
            // A positive fixed price wins over any looked-up price.
            if (product.getPrice() > 0.0f) {
                dynamicPrice = product.getPrice();
            } else {
                String unitChosen = product.getUnitChosen();

                if (unitChosen == null) {
                    unitChosen = "-1";
                }

                String priceListId = product.getPriceListIdChosen();

                dynamicPrice = resolvePrice(product, unitChosen, priceListId);
            }

            viewHolder.tviUnitSummary.setText(unitDisplay);
            viewHolder.tviPrice.setText(AppUtils.formatAmount(dynamicPrice));

            String discountText = product.getDiscount() + "%";
            viewHolder.mTextNewDscto.setText(discountText);


            TextView textView = viewHolder.tviTotal;
            String symbol = this.session.getSymbol();
            // The total uses the Product's numeric quantity, not the quantities text. For example,
            // (8 - 1) * 2 = 14.
            float result = (dynamicPrice - product.getAmountSalesDiscount()) * product.getQuantity();

            textView.setText(AppUtils.formatCurrencyWithSymbol(result, symbol));
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail, parent, false);
        return new ProductCarAdapter$ViewHolder(this, view);
    }
}
