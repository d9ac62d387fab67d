/*
 * RecyclerView adapter over a Realm collection that serves two screens, chosen by mode. Mode 0,
 * set by the CreateInventoryActivity constructor, inflates inventory rows showing the name, code,
 * optional auto barcode, stock, quantity and location of each ProdInvRealm. Mode 1, set by the
 * collection constructor, inflates ProductsActivity product tiles, hides their price, quantity and
 * stock views, loads the image with Glide and highlights products whose id is found in items.
 * addProduct and indexOfProduct treat items as a List of Product, and addProduct reports the new
 * list to ProductsActivity.updateCartCount.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.dorsaren.makipos.data.model.ProdInvRealm;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Iterator;
import java.util.List;

import app.flow.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class RealmProductAdapter extends RealmRecyclerViewAdapter {
    /**
     * Holds the Realm passed to the mode 0 constructor. Mode 1 binding and the cart methods cast
     * it to a List of Product, so in those uses it must hold such a list.
     */
    public Object items;
    /**
     * Cast to ProductsActivity in addProduct; while it is null, the cart count update is skipped.
     */
    public BaseActivity activity;
    public Context context;
    /**
     * 0 for inventory rows and 1 for product tiles, fixed by the constructor used.
     */
    public final int mode;

    public RealmProductAdapter(OrderedRealmCollection orderedRealmCollection, boolean autoUpdate) {
        // With autoUpdate true, RealmRecyclerViewAdapter listens to collection changes and
        // refreshes rows itself.
        super(orderedRealmCollection, autoUpdate);
        this.mode = 1;
    }

    public RealmProductAdapter(CreateInventoryActivity activity, io.realm.Realm items) {
        // With a null collection getData() returns null, which onBindViewHolder treats as nothing
        // to bind.
        super(null, true);
        this.mode = 0;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.mode) {
            case 0:
                Context context2 = parent.getContext();
                this.context = context2;
                return new CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder(this, android.view.LayoutInflater.from(parent.getContext()).inflate(2131558748, parent, false));
            default:
                Context context3 = parent.getContext();
                this.context = context3;
                return new ProductsActivity$ProductAdapter$ProductViewHolder(this, android.view.LayoutInflater.from(parent.getContext()).inflate(2131558766, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                List list = getData();
                if (list != null) {
                    ProdInvRealm prodInvRealm = (ProdInvRealm) list.get(i);
                    if (prodInvRealm != null) {
                        CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder viewHolder = (CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder) holder;
                        viewHolder.llaContent.setTag(prodInvRealm);
                        if (prodInvRealm.getAutoBarcode() == null) {
                            viewHolder.tviCode.setText(prodInvRealm.getName() + "\n" + prodInvRealm.getCode());
                        } else {
                            viewHolder.tviCode.setText(prodInvRealm.getName() + "\n" + prodInvRealm.getCode() + "\n(" + prodInvRealm.getAutoBarcode() + ")");
                        }
                        // Whole-number values are shown without a decimal part, so a stock of 12.0
                        // shows as "12" while 12.5 stays "12.5".
                        if (AppUtils.isWholeNumber(prodInvRealm.getStock())) {
                            viewHolder.tviStock.setText(String.valueOf(Math.round(prodInvRealm.getStock().floatValue())));
                        } else {
                            viewHolder.tviStock.setText(String.valueOf(prodInvRealm.getStock()));
                        }
                        // Quantity follows the same whole-number rule as stock.
                        if (AppUtils.isWholeNumber(prodInvRealm.getQuantity())) {
                            viewHolder.tviQuantity.setText(String.valueOf(Math.round(prodInvRealm.getQuantity())));
                        } else {
                            viewHolder.tviQuantity.setText(String.valueOf(prodInvRealm.getQuantity()));
                        }
                        viewHolder.eteRowLocation.setText(prodInvRealm.getLocation());
                        return;
                    }
                    return;
                }
                return;
            default:
                // Only ProductsActivity holders are bound; any other holder type is left
                // untouched.
                boolean isProductHolder = holder instanceof ProductsActivity$ProductAdapter$ProductViewHolder;
                if (isProductHolder) {
                    ProductsActivity$ProductAdapter$ProductViewHolder productViewHolder = (ProductsActivity$ProductAdapter$ProductViewHolder) holder;
                    List list2 = getData();
                    if (list2 != null) {
                        ProductRealm productRealm = (ProductRealm) list2.get(i);
                        // Only products with flagActive 1 are bound; any other flag returns
                        // without touching the holder.
                        if (productRealm != null && productRealm.getFlagActive() == 1) {
                            // INVISIBLE keeps the view's space in
                            // the layout.
                            productViewHolder.textQuantity.setVisibility(View.GONE);
                            productViewHolder.tviPrice.setVisibility(View.GONE);
                            productViewHolder.tviAutoBarcode.setVisibility(View.INVISIBLE);
                            productViewHolder.view2.setVisibility(View.GONE);
                            productViewHolder.tviStock.setVisibility(View.INVISIBLE);
                            if (productRealm.getName() != null) {
                                productViewHolder.tviModel.setText(productRealm.getName());
                            }
                            productViewHolder.tviCode.setText(productRealm.getCode());
                            // getUrlImage must not be null here. An empty URL shows a local
                            // drawable instead of starting a Glide load.
                            if (!productRealm.getUrlImage().isEmpty()) {
                                Glide.with(productViewHolder.imageProduct.getContext()).load(productRealm.getUrlImage()).transition(DrawableTransitionOptions.withCrossFade()).into(productViewHolder.imageProduct);
                            } else {
                                productViewHolder.imageProduct.setImageResource(2131231096);
                            }
                            int id = productRealm.getId();
                            // Linear scan of items by id, so with n entries each bind costs up to
                            // n comparisons.
                            boolean selected = false;
                            Iterator it = ((List) this.items).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                } else if (((Product) it.next()).getId() == id) {
                                    selected = true;
                                    break;
                                }
                            }
                            if (selected) {
                                productViewHolder.mViewProduct.setBackgroundResource(2131231261);
                                // The tag marks the tile as selected (1) or not (null), so
                                // selection can be read back from the view without scanning items
                                // again.
                                productViewHolder.mViewProduct.setTag(1);
                                return;
                            }
                            productViewHolder.mViewProduct.setBackgroundResource(2131231259);
                            productViewHolder.mViewProduct.setTag(null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public void addProduct(int i, Product product) {
        // Any index other than -1 adds one to the given product's quantity and inserts it at that
        // index, shifting later entries. -1 appends the product with quantity 1.
        if (i != -1) {
            product.setQuantity(product.getQuantity() + 1.0f);
            ((List) this.items).add(i, product);
        } else {
            product.setQuantity(1.0f);
            ((List) this.items).add(product);
        }
        ProductsActivity productsActivity = (ProductsActivity) this.activity;
        if (productsActivity != null) {
            productsActivity.updateCartCount((List) this.items);
        }
    }

    public int indexOfProduct(int i) {
        // Returns the first position whose Product id matches, or -1, the value that addProduct
        // treats as not in the list.
        for (int i2 = 0; i2 < ((List) this.items).size(); i2++) {
            if (((Product) ((List) this.items).get(i2)).getId() == i) {
                return i2;
            }
        }
        return -1;
    }
}
