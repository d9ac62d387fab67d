/*
 * Receives a newly entered product price as a three-argument Kotlin function whose first argument
 * is the price as a Float. With type 0, it applies the price to a cart item, adding tax when
 * needed, then refreshes the cart totals, the summary and that row. With any other type, it shows
 * loading in the product fragment and sends the price and the Boolean third argument to
 * ProductRepository with a ProductCallback. Neither branch reads the second argument, and Unit is
 * always returned.
 */
package app.adapter;

import com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity;
import com.dorsaren.makipos.app.ui.adapter.ProductCarAdapter;
import com.dorsaren.makipos.app.ui.adapter.ProductCarAdapter$ViewHolder;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.entity.CatalogSunatEntity;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.Rate;

import app.flow.AppUtils;
import app.flow.CountryCalculators;
import app.callback.ProductController;
import products.ProductCallback;
import app.callbacks3.ProductRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProductPriceCallback implements Function3 {
    public final int type;
    /**
     * Holds a ProductCarAdapter$ViewHolder for type 0 or a ProductFragment otherwise. The cast in
     * invoke fails if the holder and type do not match.
     */
    public final Object holder;
    public final Product product;

    public ProductPriceCallback(Object holder, Product product, int type) {
        this.type = type;
        this.holder = holder;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.type;
        float fFloatValue = ((Float) obj).floatValue();
        switch (i2) {
            case 0: {
                ProductCarAdapter$ViewHolder viewHolder = (ProductCarAdapter$ViewHolder) this.holder;
                ProductCarAdapter productCarAdapter = viewHolder.adapter;
                List<CatalogSunatEntity> rates = productCarAdapter.session.getRates();
                Product product = this.product;
                Rate salesRate = AppUtils.findSalesRate(product.getRates());
                CatalogSunatEntity catalogSunatEntity;
                // The tax entry is found by matching the code of the product's sales rate against
                // the session rates. No sales rate means no tax entry.
                if (salesRate != null) {
                    catalogSunatEntity = AppUtils.findCatalogByCode(salesRate.getCodePercentage(), rates);
                } else {
                    catalogSunatEntity = null;
                }
                float fFloatValue2;
                // A company flagIgv of 1 keeps the entered price unchanged, and so does a missing
                // tax entry.
                if (productCarAdapter.company.getFlagIgv() == 1) {
                    fFloatValue2 = fFloatValue;
                } else if (catalogSunatEntity != null) {
                    // Adds the tax percentage to the entered price
                    float factor = (catalogSunatEntity.getPercentage() + 100.0F) / 100.0F;
                    fFloatValue2 = fFloatValue * factor;
                } else {
                    fFloatValue2 = fFloatValue;
                }
                product.setPrice(fFloatValue2);
                CountryCalculators.applyPriceRule(product, fFloatValue2, productCarAdapter.session, productCarAdapter.company);
                ShoppingCartActivity shoppingCartActivity = productCarAdapter.cartActivity;
                List list = productCarAdapter.products;
                // Totals and summary are recomputed over the adapter's whole product list. Then
                // only this row is redrawn, at its current position.
                shoppingCartActivity.updateTotals(list);
                shoppingCartActivity.updateSummary(list);
                productCarAdapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                break;
            }
            default: {
                ProductController productController = ((ProductFragment) this.holder).getSearchHelper();
                boolean bBooleanValue2 = ((Boolean) obj3).booleanValue();
                ProductFragment fragment = productController.fragment;
                if (fragment != null) {
                    fragment.showLoading();
                }
                ProductCallback callback = new ProductCallback(productController, 26);
                ProductRepository.INSTANCE.updateProductPrice(this.product, fFloatValue, bBooleanValue2, callback);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
