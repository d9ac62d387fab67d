/*
 * Abstract data-binding holder for a product item layout. A concrete subclass passes in twelve
 * views, which this class keeps as final public fields. It declares abstract setters for selection
 * state, title, subtitle, cart type and ProductSearchViewModel, and stores the variables as public
 * fields.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dorsaren.makipos.data.model.Product;

import app.cart.view.ProductSearchViewModel;
import app.repository.CartType;

public abstract class SearchSaleProductItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final Button primaryButton;
    public final Button secondaryButton;
    public final CardView cardView;
    public final ImageView productImage;
    public final LinearLayout contentLayout;
    public final MaterialCheckBox checkBox;
    public final TextView nameView;
    public final TextView detailView;
    public final TextView priceView;
    public final TextView stockView;
    public final TextView quantityView;
    public final TextView totalView;

    /**
     * Binding variables are plain public fields with no change tracking here. Five of them have
     * abstract setters below, but product has none in this class.
     */
    public boolean selected;
    public Product product;
    public String title;
    public String subtitle;
    public CartType orderMode;
    public ProductSearchViewModel viewModel;

    public SearchSaleProductItemBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View rootView, Button primaryButton, Button secondaryButton,
                               CardView cardView, ImageView productImage,
                               LinearLayout contentLayout, MaterialCheckBox checkBox,
                               TextView nameView, TextView detailView, TextView priceView,
                               TextView stockView, TextView quantityView, TextView totalView) {
        // 0 is the ViewDataBinding local field count, so this holder registers no observed fields
        // of its own.
        super(bindingComponent, rootView, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.productImage = productImage;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.nameView = nameView;
        this.detailView = detailView;
        this.priceView = priceView;
        this.stockView = stockView;
        this.quantityView = quantityView;
        this.totalView = totalView;
    }

    /**
     * orderMode takes a CartType, the same enum that OrderDetailBinding compares with
     * CartType.ORDER.
     */
    public abstract void setOrderMode(@Nullable CartType orderMode);

    public abstract void setSelected(boolean selected);

    public abstract void setTitle(@Nullable String title);

    public abstract void setViewModel(@Nullable ProductSearchViewModel viewModel);

    public abstract void setSubtitle(@Nullable String subtitle);
}
