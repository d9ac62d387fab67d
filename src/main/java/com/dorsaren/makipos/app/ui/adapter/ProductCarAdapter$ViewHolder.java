/*
 * Backs one row of the shopping cart list. It binds the row's views, attaches a quantity watcher,
 * and handles the row's menu, delete, price and discount actions. The holder keeps no cart state
 * of its own: it reads and edits the owning adapter's products, quantities, selectedIndex,
 * company, fragmentManager and cartActivity. openMenu, delete and openChangeAmountDialog find
 * their product from the holder's current adapter position, and each does nothing when that
 * position is NO_POSITION. Deleting a row edits the activity's cart list and saves the cart
 * archive, then either closes the activity on an empty cart or refreshes its summary and totals.
 * Price editing exists only when adapter.selectedIndex is 1.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductPriceCallback;
import flow.DialogBuilder;
import flow.DiscountApplyListener;
import flow.ErrorResult;
import app.flow.ThreadRunner;
import app.sales5.PriceDialogFactory;
import app.sidesheet.ProductMenuListener;
import app.storage.PrefsStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.HashMap;
import java.util.List;

import android.view.Menu;

@SuppressLint("NonConstantResourceId")
public class ProductCarAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tviName)
    TextView tviName;
    @BindView(R.id.tviPrice)
    TextView tviPrice;
    @BindView(R.id.tviStock)
    TextView tviStock;
    @BindView(R.id.viewProduct)
    View viewProduct;
    @BindView(R.id.mTextNewDscto)
    TextView mTextNewDscto;
    @BindView(R.id.tviTotal)
    TextView tviTotal;
    @BindView(R.id.eteQuantity)
    EditText eteQuantity;
    @BindView(R.id.tviUnitSummary)
    TextView tviUnitSummary;
    @BindView(R.id.lblChangePrice)
    TextView lblChangePrice;
    @BindView(R.id.priceContainer)
    View priceContainer;

    /**
     * Mode flag 0, passed to the price, discount-apply and cancel callbacks.
     */
    public static final int defaultMode = 0;
    /**
     * Owning adapter; every action reads and edits its lists and settings.
     */
    public final ProductCarAdapter adapter;

    public ProductCarAdapter$ViewHolder(ProductCarAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Must run before the lines below, which dereference the bound views.
        ButterKnife.bind(this, view);

        // Each holder gets its own watcher, tied to this holder.
        eteQuantity.addTextChangedListener(new QuantityTextWatcher(this));

        lblChangePrice.setVisibility(adapter.selectedIndex == 1 ? View.VISIBLE : View.GONE);
        // Mode 1 shows the change-price label and gives the price container the theme's selectable
        // background; any other mode hides the label and sets a fixed background resource.
        if (adapter.selectedIndex == 1) {
            TypedValue outValue = new TypedValue();
            // The final true resolves references, so outValue.resourceId holds a drawable id that
            // setBackgroundResource can use.
            itemView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            priceContainer.setBackgroundResource(outValue.resourceId);
        } else {
            priceContainer.setBackgroundResource(2131100921);
        }
    }

    /**
     * Inflates menu_item into a popup anchored on the tapped button and adjusts its items to the
     * company and the row's product before showing it.
     */
    @OnClick(R.id.buttonMenu)
    public void openMenu(View view) {
        PopupMenu menuHelper = new PopupMenu(itemView.getContext(), view);
        Menu menu = menuHelper.getMenu();
        menuHelper.getMenuInflater().inflate(R.menu.menu_item, menu);

        CompanyEntity company = PreferencesHelper.getCompany(view.getContext());

        // If the company, its country or its settings is missing, the discount item keeps its
        // inflated enabled state. Otherwise it is enabled for country code "ECU" or when single
        // discount is set; for example, another country with single discount false disables it.
        if (company != null && company.getCountry() != null && company.getSettings() != null) {
            menu.findItem(R.id.action_add_discount)
                    .setEnabled(company.getCountry().getCountryCode().equals("ECU") ||
                            company.getSettings().getSingleDiscount());
        }
        // The menu is shown only for a row still bound to a position; a NO_POSITION tap drops it
        // silently.
        int index = getAbsoluteAdapterPosition();
        if (index != RecyclerView.NO_POSITION) {
            Product p = adapter.products.get(index);
            // Exactly one comment item stays visible: delete when a non-empty comment exists,
            // write otherwise, with null counted as empty.
            if (p.getComment() == null || p.getComment().isEmpty()) {
                menu.findItem(R.id.action_delete_comment).setVisible(false);
            } else {
                menu.findItem(R.id.action_write_comment).setVisible(false);
            }
            // The listener keeps the position read at tap time and mode 1.
            menuHelper.setOnMenuItemClickListener(new ProductMenuListener(index, 1, this));
            menuHelper.show();
        }
    }

    /**
     * Removes this row's product from the cart and saves the change.
     */
    @OnClick(R.id.buttonDelete)
    public void delete() {
        int index = getAbsoluteAdapterPosition();
        if (index != RecyclerView.NO_POSITION) {
            Product product = adapter.products.get(index);
            // The quantity entry is dropped by this holder's position, while the product is
            // located below with indexOf in the activity's cart list.
            adapter.quantities.remove(index);
            ShoppingCartActivity activity = adapter.cartActivity;
            ProductCarAdapter cartAdapter = activity.getCartAdapter();
            List<Product> products = cartAdapter.products;
            // The removal notice uses the product's position in the cart adapter's own list, found
            // with indexOf.
            int position = products.indexOf(product);
            products.remove(position);
            cartAdapter.notifyItemRemoved(position);
            // Persist the remaining cart under its key
            activity.getSession().getProductsArchive().put(activity.getFlowType(), products);
            // Writes to storage the session archive updated on the line above; saving before the
            // put would store the old cart.
            PrefsStore.saveCartArchive(activity.getSession());
            // An emptied cart closes the activity; otherwise the summary and totals are recomputed
            // from the remaining products.
            if (products.isEmpty()) {
                activity.finish();
            } else {
                activity.updateSummary(products);
                activity.updateTotals(products);
            }
        }
    }

    /**
     * Opens the price dialog for this row, bounded by the product's minimum and maximum sale
     * price. The callback receives the holder, the product and mode 0 so the chosen price applies
     * to this row.
     */
    @OnClick(R.id.priceContainer)
    public void openChangeAmountDialog() {
        if (adapter.selectedIndex != 1) return;
        // flagIgv 1 gives an empty message; any other value shows a notice that taxes will be
        // added to the amount.
        String igvMessage = adapter.company.getFlagIgv() == 1 ? "" :
                "A este monto se le sumará los respectivos impuestos";
        int index = getAbsoluteAdapterPosition();
        if (index == RecyclerView.NO_POSITION) return;
        Product p = adapter.products.get(index);
        ProductPriceCallback priceCallback = new ProductPriceCallback(this, p, defaultMode);
        PriceDialogFactory.create(priceCallback, igvMessage, p.getPriceSaleMin(), p.getPriceSaleMax(), null, null, false, 448)
                .show(adapter.fragmentManager, "ChangePriceDialogFragment");
    }

    /**
     * Builds and shows a no-title discount dialog from dialog_discount. The apply button passes
     * the helper, input and dialog to DiscountApplyListener, and the helper's callback is a
     * DiscountChangeListener for this holder; cancel goes to ErrorResult with the dialog.
     */
    public final void showDiscountDialog() {
        Context context = itemView.getContext();
        DiscountChangeListener applyButtonListener = new DiscountChangeListener(this);
        DialogBuilder dialogHelper = new DialogBuilder();
        // The helper starts with no value and an empty extras map.
        dialogHelper.value = null;
        dialogHelper.extras = new HashMap<>();
        dialogHelper.callback = applyButtonListener;
        Dialog dialog = new Dialog(context);
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView below.
        dialog.requestWindowFeature(1);
        View view = View.inflate(context, R.layout.dialog_discount, null);
        EditText inputDiscount = view.findViewById(R.id.inputDiscount);
        TextView applyDiscountButton = view.findViewById(R.id.applyDiscountButton);
        TextView buttonCancelDiscount = view.findViewById(R.id.buttonCancelDiscount);
        TextView textDialog = view.findViewById(R.id.textDialog);
        view.findViewById(R.id.cardInfo).setVisibility(View.GONE);
        inputDiscount.setHint("Ingrese el porcentaje de descuento");
        // Two runners target the input: the mode 1 runner, posted without delay, runs first, and
        // the mode 0 runner about 500 ms later.
        inputDiscount.postDelayed(new ThreadRunner(inputDiscount, context, 0), 500);
        applyDiscountButton.setOnClickListener(new DiscountApplyListener(dialogHelper, inputDiscount, dialog, defaultMode));
        inputDiscount.post(new ThreadRunner(inputDiscount, context, 1));
        buttonCancelDiscount.setOnClickListener(new ErrorResult(dialog, defaultMode));
        dialog.setContentView(view);
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes keeps the animation set above; only width and height are
        // then overridden.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = (int) context.getResources().getDimension(R.dimen.widthdialogDiscount);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }
}
