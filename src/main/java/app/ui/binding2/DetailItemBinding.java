/*
 * Abstract data-binding class for a cart line row that holds sixteen views plus the bound
 * ProductCartShop item and CartViewModel status, with setItem and setStatus left to the concrete
 * binding. The getters hand out the row's views under the names callers use, so several field
 * names differ from the role the getter gives them. statusText is handed out under three names.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsaren.makipos.app.ui.views.LinedTextView;

import app.sales5.ProductCartShop;
import app.sales5.CartViewModel;

public abstract class DetailItemBinding extends ViewDataBinding {
   public static final int sNoFlags;
   public final TextView amountText;
   public final ImageButton backButton;
   public final TextView codeText;
   public final LinearLayout containerLayout;
   public final TextView dateText;
   public final ImageButton deleteButton;
   public final TextView discountText;
   public final ImageView iconImage;
   public ProductCartShop item;
   public final LinedTextView notesText;
   public final TextView priceText;
   public final TextView subtotalText;
   public CartViewModel status;
   public final TextView statusText;
   public final TextView subtitleText;
   public final TextView taxText;
   public final TextView titleText;
   public final TextView totalText;

   static {
      sNoFlags = 0;
   }

   public DetailItemBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ImageButton backButton, ImageView iconImage, TextView subtitleText, LinearLayout containerLayout, LinedTextView notesText, TextView dateText, ImageButton deleteButton, TextView amountText, TextView totalText, TextView taxText, TextView discountText, TextView quantityText, TextView priceText, TextView codeText, TextView statusText) {
      // One observable local field is reserved for the concrete binding.
      super(bindingComponent, root, 1);
      this.titleText = titleText;
      this.backButton = backButton;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.containerLayout = containerLayout;
      this.notesText = notesText;
      this.dateText = dateText;
      this.deleteButton = deleteButton;
      this.amountText = amountText;
      this.totalText = totalText;
      this.taxText = taxText;
      this.discountText = discountText;
      // Stored under subtotalText although the parameter is named quantityText; no getter here
      // returns it.
      this.subtotalText = quantityText;
      this.priceText = priceText;
      this.codeText = codeText;
      this.statusText = statusText;
   }

   // The cart line's names (PurchaseProductItemBinding clears their tags in this constructor's parameter order; the
   // thirteenth view is its subtotal, the ninth its quantity).
   public TextView getActionText() {
      return titleText;
   }

   public ImageButton getRemoveButton() {
      return backButton;
   }

   public ImageView getProductImage() {
      return iconImage;
   }

   public TextView getAlternateBadge() {
      return subtitleText;
   }

   public LinearLayout getStandardLayout() {
      return containerLayout;
   }

   public LinedTextView getOriginalPriceText() {
      return notesText;
   }

   public TextView getExpiredDateText() {
      return dateText;
   }

   public TextView getQuantityText() {
      // Quantity comes from amountText, not from the view passed as quantityText.
      return amountText;
   }

   public TextView getNameText() {
      // The product name is shown in totalText.
      return totalText;
   }

   public TextView getUnitCostText() {
      return taxText;
   }

   public TextView getTotalCostText() {
      // Total cost is read from priceText, while unit price, in the next getter, is read from
      // codeText.
      return priceText;
   }

   public TextView getUnitPriceText() {
      return codeText;
   }

   public TextView getConversionText() {
      // getConversionText, getActionView and getUnitPopMenu all return this same statusText view,
      // so text or a listener set through one of them shows through the others.
      return statusText;
   }

   // The present row's unit menu (PresentViewHolder / PopupMenuClickListener 0): the unit label is both what is
   // tapped and the menu's anchor, as unitPopMenu is on the sale row (ProductDetailBaseBinding).
   public TextView getActionView() {
      return statusText;
   }

   public TextView getUnitPopMenu() {
      return statusText;
   }

   /**
    * Abstract here; the concrete binding decides how item and status reach the views.
    */
   public abstract void setItem(ProductCartShop item);

   public abstract void setStatus(CartViewModel status);
}
