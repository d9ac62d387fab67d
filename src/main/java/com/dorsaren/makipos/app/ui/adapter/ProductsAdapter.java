/*
 * Binds Realm products to sale rows and keeps the user's selection in products, where each entry
 * carries a quantity. updateProductQuantity and moveProduct change that selection, refresh
 * totalsFragment and save the list in the user session under archiveKey. Three sparse arrays keyed
 * by product id hold unit prices (prices, basePrices) and removal checkmarks (removedFlags).
 * loadPrices and syncSparseArrays keep these in step, and the row holder receives basePrices and
 * removedFlags. The session and currencySymbol fields are read during binding, so they must be
 * assigned before any rows are bound.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.callback.ProductController;
import app.convert.ProductConverter;
import app.adapter.ProductRemovalHolder;
import app.storage.PrefsStore;
import app.flow.AppUtils;
import app.flow.TextFormatUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.CategoryFeatureRealm;
import com.dorsaren.makipos.data.model.FeatureDescriptorRealm;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

public final class ProductsAdapter extends RealmRecyclerViewAdapter<ProductRealm, RecyclerView.ViewHolder> {

  public Boolean hasPriceList = false;

  /**
   * Contexto a aplicar en las vistas.
   */
  public Context context;

  /**
   * Sesion actual del usuario.
   */
  public UserSession session;

  /**
   * Productos seleccionados
   */
  public final ArrayList<Product> products = new ArrayList<>();
  /**
   * Unit price strings keyed by product id. loadPrices writes an id here only the first time it
   * sees that id.
   */
  public final SparseArray<String> basePrices = new SparseArray<>();
  /**
   * Unit price strings keyed by product id. loadPrices appends to it, and syncSparseArrays can
   * reset it from basePrices.
   */
  public final SparseArray<String> prices = new SparseArray<>();

  /**
   * Removal checkmarks keyed by product id. An id with no entry reads as false.
   */
  public final SparseBooleanArray removedFlags = new SparseBooleanArray();

  public final ProductFragment fragment;
  /**
   * Must be set before updateProductQuantity runs, because that method calls updateTotals on it
   * without a null check.
   */
  public ProductFragment totalsFragment;
  /**
   * Used as the key for the saved selection in the session archive, and copied into each holder's
   * query.
   */
  public String archiveKey;

  /**
   * Placed before the formatted price, separated by a space.
   */
  public String currencySymbol;

  /**
   * Kept in step with the fragment's pull-to-refresh indicator while the list reloads.
   */
  public boolean isRefreshing;

  public final ProductController presenter;

  public ProductsAdapter(OrderedRealmCollection<ProductRealm> data, @NonNull ProductFragment fragment,
      String archiveKey, ProductController presenter) {
    // Passing true enables Realm auto-updates for the displayed data.
    super(data, true);

    this.fragment = fragment;
    this.archiveKey = archiveKey;
    this.presenter = presenter;
  }

  @Override
  public @NonNull
  RecyclerView.ViewHolder
  onCreateViewHolder(@NonNull ViewGroup parent, int position) {
    View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_product, parent, false);
    // The holder receives these same basePrices and removedFlags objects, along with the fragment
    // and the archive key.
    @NonNull ProductRemovalHolder viewHolder = new ProductRemovalHolder(this, view, (SparseArray) basePrices,
        removedFlags, fragment, archiveKey);

    // context stays null until the first holder is created, because the constructor never sets it.
    context = parent.getContext();
    return viewHolder;
  }

  /**
   * region Cantidad de unidades modificando en el recycler
   *
   * @param product  el producto en cuestion
   * @param p        posicion de la vista del recycler
   * @param quantity la cantidad a actualizar de compra, si no hay entonces se pone en 1
   */
  public void updateProductQuantity(@NonNull Product product, int p, float quantity) {
    // calculamos si tenemos una cantidad y por ende es una accion simple o tenemos una cantidad especifica a ser
    // actualizado
    if (quantity == -1) {
      // Update or Create Item
      if (p != -1) {
        // An existing row adds one to the current quantity, so 2 becomes 3. A new selection starts
        // at 1, and an explicit quantity replaces the value outright.
        product.setQuantity(product.getQuantity() + 1);
      } else {
        product.setQuantity(1f);
      }
    } else {
      product.setQuantity(quantity);
    }

    // Colocamos el ultimo timestamp
    product.setTimeMills(System.currentTimeMillis());
    // Appends without checking for the same id, so moveProduct removes the old entry before it
    // calls this method.
    products.add(product);
    if (p != -1) {
      // Only a real row position is redrawn. A position of -1 skips the redraw.
      notifyItemChanged(p);
    }
    totalsFragment.updateTotals(products);
    // Guardar productos
    final UserSession session = PrefsStore.getUserSession();

    // The whole list is reversed only while the session flag is false. The flag is then set, so
    // later calls keep the order.
    if (!session.isProductsInverted()) {
      Collections.reverse(products);
      session.setProductsInverted(true);
    }

    session.getProductsArchive().put(archiveKey, products);
    PrefsStore.saveUserSession(session);
  }
  //endregion

  public int indexOfProduct(int productId) {
    // Returns the position of the first selected entry with this id, or -1.
    for (int i = 0, length = products.size(); i < length; i++) {
      if (products.get(i).getId() == productId) {
        return i;
      }
    }
    return -1;
  }

  /**
   * With fromXml, prices is cleared and refilled from basePrices. With fromRemoved, every id in
   * removedFlags is dropped from both price maps and the flags are cleared. When both are set, the
   * copy runs first.
   */
  public void syncSparseArrays(boolean fromXml, boolean fromRemoved) {
    if (fromXml) {
      prices.clear();
      for (int i = 0; i < basePrices.size(); i++) {
        prices.put(basePrices.keyAt(i), basePrices.valueAt(i));
      }
    }
    if (fromRemoved) {
      for (int i = 0; i < removedFlags.size(); i++) {
        // Keys are taken whatever their flag value, so an id that was checked and then unchecked
        // is also dropped.
        final var key = removedFlags.keyAt(i);

        prices.remove(key);
        basePrices.remove(key);
      }
      removedFlags.clear();
    }
  }

  public void moveProduct(Product product, int position, float quantity, int p) {
    // position is an index into products, and -1 (not selected) does nothing. The old quantity
    // carries over before the update, so with a quantity of -1 and a row position, 2 becomes 3 and
    // the entry moves to the end.
    if (position != -1) {
      product.setQuantity(products.get(position).getQuantity());
      products.remove(position);
      updateProductQuantity(product, p, quantity);
    }
  }

  //region Update totales en prices sparse array //endregion
  public void loadPrices(@NonNull RealmResults<ProductRealm> products) {
    // Requires session to be set. The unit price comes from the session's selected price list, and
    // the data is swapped in only after every price has been stored.
    for (ProductRealm product : products) {
      final var key = product.getId();
      final var pq_id = session.getPriceList().getId(); // Buscamos basado en la lista de precios seleccionada
      final var y = AppUtils.unitPriceForQuantity(ProductConverter.toProductFromRealm(product), pq_id, "-1");

      prices.append(key, String.valueOf(y));
      // basePrices keeps the first value recorded for each id, while prices gets the new value on
      // every call.
      if (basePrices.get(key) == null) basePrices.append(key, String.valueOf(y));
    }
    updateData(products);
  }

  /** The product of a row (app/sidesheet/ProductMenuListener's label printing). */
  public ProductRealm getRealmProduct(int position) {
    return getItem(position);
  }

  @SuppressLint({ "SetTextI18n" })
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
    // Rows of other holder types are left untouched.
    if (!(holder_ instanceof ProductsAdapter$ViewHolder)) return;
    final var holder = (ProductsAdapter$ViewHolder) holder_;

    // Set before the null checks. realmProduct is stored even when it is null, which lets
    // ProductActiveSwitchListener ignore such rows.
    holder.query = archiveKey;
    // Get product object
    if (getData() == null) return;
    final var product = getData().get(position);
    holder.realmProduct = product;
    // Validate
    if (product == null) return;

    // Recycled holders may carry visibility changes from an earlier product, so the defaults are
    // restored first.
    holder.tviPrice.setVisibility(View.VISIBLE);
    holder.textQuantity.setVisibility(View.VISIBLE);
    holder.groupSwitch.setVisibility(View.GONE);
    holder.groupEdit.setVisibility(View.GONE);
    holder.mCheckSelection.setChecked(removedFlags.get(product.getId()));
    //region Setear vistas
    if (product.getType() == 2) {
      holder.tviStock.setVisibility(View.GONE);
      holder.view55.setVisibility(View.GONE);
    } else {
      holder.tviStock.setVisibility(View.VISIBLE);
      holder.view55.setVisibility(View.VISIBLE);
    }

    // With an auto barcode the model line reads "(BAR) NAME".
    if (product.getAutoBarcode() == null) {
      holder.tviCode.setText(product.getCode());
      if (product.getName() != null) holder.tviModel.setText(product.getName());
    } else {
      holder.tviCode.setText(product.getCode());
      if (product.getName() != null) {
        holder.tviModel.setText("(" + product.getAutoBarcode() + ") " + product.getName());
      }
    }

    // Builds a short attribute summary from features marked showInMobile, matched to the product's
    // descriptors by name. Any word longer than 4 characters is cut to 3. For example, "Rojo
    // Oscuro" and "XL" give "Rojo Osc, XL, ", which becomes "(Rojo Osc, XL)".
    if (product.getCategoryFeatures() == null) {
      holder.tviAutoBarcode.setVisibility(View.GONE);
    } else {
      StringBuilder attrDesc = new StringBuilder();
      for (CategoryFeatureRealm feature : product.getCategoryFeatures()) {
        if (!feature.isShowInMobile()) continue;
        final var name = feature.getName();
        for (FeatureDescriptorRealm desc : product.getFeatures()) {
          if (desc == null || desc.getValue() == null) continue;
          if (desc.getName().equals(name)) {
            final var descCount = desc.getValue().split(" ").length;
            if (descCount > 1) {
              for (var item : desc.getValue().split(" ")) {
                if (item.length() > 4) {
                  attrDesc.append(item.substring(0, 3)).append(" ");
                } else {
                  attrDesc.append(item).append(" ");
                }
              }
              // Replaces the trailing space after the last word with ", " so that multi-word
              // values end like single values.
              attrDesc = new StringBuilder(
                  attrDesc.substring(0, attrDesc.length() - 1) + ", ");
            } else {
              if (desc.getValue().length() > 4) {
                attrDesc.append(desc.getValue().substring(0, 3)).append(", ");
              } else {
                attrDesc.append(desc.getValue()).append(", ");
              }
            }
          }
        }
      }


      // Drops the final ", " and wraps the rest in parentheses.
      if (attrDesc.length() > 0) {
        attrDesc = new StringBuilder(
            "(" + attrDesc.substring(0, attrDesc.length() - 2) + ")");
      }

      if (!attrDesc.toString().isEmpty()) {
        holder.tviAutoBarcode.setVisibility(View.VISIBLE);
        holder.tviAutoBarcode.setText(attrDesc.toString());
      } else {
        holder.tviAutoBarcode.setVisibility(View.GONE);
      }
    }

    // Tipo de unidad
    if (product.getUnitCode() != null) {
      holder.tviUnit.setText(product.getUnitCode());
    }

    // Computed once and used both for the price and for the selection highlight.
    final int index = indexOfProduct(product.getId());

    if (product.getPriceList() != null && session.getPriceList() != null) {
      final String priceListId  = session.getPriceList().getId();
      // A selected product is priced with its accumulated quantity. Any other product uses a fresh
      // conversion and whatever quantity that conversion carries.
      Product sel = index != -1 ? products.get(index) : ProductConverter.toProductFromRealm(product);
      // Calculamos el precio del producto en base al producto que acabamos de recuperar y la cantidad acumulada

      final var price = sel.getPriceList().get(priceListId);

      // A product with no entry for the session's price list shows a price of 0.
      final float currentPrice = price == null
          ? 0
          : AppUtils.priceForQuantity(price, sel.getQuantity(), "-1");
      holder.tviPrice.setText(currencySymbol + " " + TextFormatUtils.formatMoneyFloat(currentPrice));
    }

    // Imagen
    if (!product.getUrlImage().isEmpty()) {
      ((RequestBuilder) Glide.with(holder.imageProduct.getContext())
          .load(product.getUrlImage())
          .placeholder(R.drawable.img_placeholder_image))
          .into(holder.imageProduct);
    } else {
      holder.imageProduct.setImageResource(R.drawable.img_placeholder_image);
    }
    // Stock
    if (product.getType() == 6) {
      // Type 6 shows "Compuesto" instead of a stock count.
      holder.tviStock.setText("Compuesto");
    } else {
      if (AppUtils.isWholeNumber(product.getStockd())) {
        holder.tviStock.setText("Stock: " + Math.round(product.getStockd()));
      } else {
        holder.tviStock.setText("Stock: " + product.getStockd());
      }
    }
    // endregion

    // Si el producto está en nuestros productos previamente seleccionados, se marca como marcado
    if (index != -1) {
      // Selected rows get the pressed background and their quantity, for example "(3)" for 3.0.
      holder.mViewProduct.setBackgroundResource(R.drawable.item_product_pressed);
      final var selectedProduct = products.get(index);
      holder.textQuantity.setVisibility(View.VISIBLE);
      if (AppUtils.isWholeNumber(selectedProduct.getQuantity())) {
        holder.textQuantity.setText("(" + Math.round(selectedProduct.getQuantity()) + ")");
      } else {
        holder.textQuantity.setText("(" + selectedProduct.getQuantity() + ")");
      }
    } else {
      // Unselected rows reset to the normal background and hide the quantity.
      holder.mViewProduct.setBackgroundResource(R.drawable.item_product_normal);
      holder.textQuantity.setText("(0)");
      holder.textQuantity.setVisibility(View.GONE);
    }

    // Only type 1 keeps the stock text visible, which overrides the earlier type 2 check. Only the
    // first company settings entry decides whether negative stock is allowed.
    if (product.getType() == 1) {
      final var stockNegative = session.getCompanySettings().get(0).isStockNegative();
      holder.tviStock.setVisibility(View.VISIBLE);

      if (stockNegative) {// Permite el stock en negativo
        holder.imgWarningMinStock.setVisibility(View.GONE);
      } else {
        // The warning shows when the minimum is above the stock, for example minimum 5 and stock
        // 3. Equal values hide it.
        boolean showImg = (product.getMinStock() > product.getStockd());
        holder.imgWarningMinStock.setVisibility(showImg ? View.VISIBLE : View.GONE);
      }
    } else {
      holder.tviStock.setVisibility(View.GONE);
      holder.imgWarningMinStock.setVisibility(View.GONE);
    }
  }
}
