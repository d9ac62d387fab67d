/*
 * Shows Realm products that can be picked for a stock transfer and keeps the picked ones in items,
 * each with its own transfer count. Binding marks a row as picked when items holds a Product with
 * the same id. It then shows that count and a highlight, and the row view's tag is the flag that
 * the click listener reads back. Clicks go through ProductTransferClickListener, which calls
 * addProduct or removes the entry from items. Changes are reported to listFragment (the transfer
 * size) and to totalsFragment (the badge).
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.ProductTransferFragment;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ProductTransfersAdapter
    extends RealmRecyclerViewAdapter<ProductRealm, ProductTransfersAdapter$ProductTransferHolder> {

  /**
   * Used for the row colours and as the Glide context.
   */
  public final FragmentActivity context;

  /**
   * Picked products, matched to rows by id only. Each one carries its own count in itemToTransfer.
   */
  public final ArrayList<Product> items = new ArrayList<>();

  /**
   * Must be set before the first selection, because addProduct calls it without a null check.
   */
  public ProductTransferFragment listFragment;
  public ProductTransferFragment totalsFragment;

  public ProductTransfersAdapter(RealmResults<ProductRealm> productRealms, FragmentActivity context) {
    // Passing true enables Realm auto-updates, so the list follows changes to the underlying
    // results.
    super(productRealms, true);

    this.context = context;
  }

  @Override public ProductTransfersAdapter$ProductTransferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_transfers, parent, false);
    ProductTransfersAdapter$ProductTransferHolder productTransferHolder =
        new ProductTransfersAdapter$ProductTransferHolder(view);
    // ButterKnife fills the holder's view fields from the inflated row.
    ButterKnife.bind(productTransferHolder, view);
    return productTransferHolder;
  }

  @SuppressLint("SetTextI18n") @Override
  public void onBindViewHolder(ProductTransfersAdapter$ProductTransferHolder holder, int position) {
    if (getData() == null) return;
    final ProductRealm product = getData().get(position);
    if (product == null) return;

    // Later branches overwrite this text. With a barcode it reads "CODE (BAR)" plus a newline, and
    // with a barcode and a brand it reads "CODE (BAR)" plus a new line with "Marca: BRAND". A
    // brand without a barcode shows the code alone.
    holder.mProductCode.setText(product.getCode());

    if (product.getAutoBarcode() != null) {
      holder.mProductCode.setText(product.getCode() + " (" + product.getAutoBarcode() + ")\n");
    }

    if (product.getBrandName() != null && product.getAutoBarcode() != null) {
      holder.mProductCode.setText(
          product.getCode() + " (" + product.getAutoBarcode() + ")" + "\nMarca: " + product.getBrandName());
    }

    // Stock 12.0 is shown as "12" and 2.5 as "2.5".
    if (AppUtils.isWholeNumber(product.getStockd())) {
      holder.mProductStockOrigin.setText(String.valueOf(Math.round(product.getStockd())));
    } else {
      holder.mProductStockOrigin.setText(String.valueOf(product.getStockd()));
    }

    // The transfer count is display only, so it can change only through row clicks.
    holder.mProductTransfer.setEnabled(false);

    // A linear scan by id, so every bind costs O(items).
    boolean isSelected = false;
    for (Product item : items) {
      if (item.getId() == product.getId()) {
        isSelected = true;
        break;
      }
    }

    if (isSelected) {
      holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorListItemPressed));
      holder.itemView.setTag(1);

      int idProduct = product.getId();

      // A second scan finds the picked copy, because the count lives on that copy and not on the
      // Realm row.
      Product producto = null;
      for (Product item : items) {
        if (item.getId() == idProduct) {
          producto = item;
          break;
        }
      }
      if (producto != null) {

        if (AppUtils.isWholeNumber(producto.getItemToTransfer())) {
          holder.mProductTransfer.setText(String.valueOf(Math.round(producto.getItemToTransfer())));
        } else {
          holder.mProductTransfer.setText(String.valueOf(producto.getItemToTransfer()));
        }
      }
    } else {
      // Holders are recycled, so an unpicked row must clear the colour, the tag and the count left
      // over from an earlier product.
      holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorListItem));
      holder.itemView.setTag(null);
      holder.mProductTransfer.setText("0");
    }

    if (!product.getUrlImage().isEmpty()) {
      Glide.with((Context) context)
          .load(product.getUrlImage())
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(holder.mImageProduct);
      // A real image is shown at full opacity, and the placeholder below is dimmed to half.
      holder.mImageProduct.setAlpha(1f);
    } else {
      holder.mImageProduct.setImageResource(R.mipmap.ic_no_image);
      holder.mImageProduct.setAlpha(0.5f);
    }

    // A new listener is attached on every bind so that it holds the product this holder now shows.
    holder.itemView.setOnClickListener(new ProductTransferClickListener(this, holder, product));
  }

  /**
   * Returns the position of the first entry with this id in items, or -1 when there is none.
   */
  public int indexOfProductId(int id) {
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getId() == id) return i;
    }
    return -1;
  }

  /**
   * Any position other than -1 adds one to the item's current count and inserts the item at that
   * position, so a count of 2 becomes 3. A position of -1 resets the count to 1 and appends the
   * item.
   */
  public void addProduct(int position, Product item) {
    if (position != -1) {
      item.setItemToTransfer(item.getItemToTransfer() + 1);
      items.add(position, item);
    } else {
      item.setItemToTransfer(1f);
      items.add(item);
    }
    listFragment.updateTransferSize(items);
  }
}
