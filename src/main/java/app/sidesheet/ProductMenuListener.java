/*
 * Handles item clicks from the popup menus of product rows, and kind chooses the branch: kind 1
 * casts target to a cart-row view holder, and any other kind casts it to a product-list view
 * holder. Cart rows offer a comment editor, cycling of the sale unit with price recalculation, a
 * discount dialog, a replace-or-remove dialog and the detail screen. List rows use raw item ids 0
 * to 6 for label printing, detail, an action chooser, onboarding, deactivation and a price dialog.
 * The separate onClick reuses the same fields, with target as a SideSheetBehavior and position as
 * the state to set.
 */
package app.sidesheet;

import app.common.CaseLambda;

import app.flow.AppUtils;
import app.flow.PrinterConnector;
import app.flow.CountryCalculators;
import app.flow.DialogFactory;
import app.flow.DismissClickListener;
import app.flow.ExecutorPrinter;
import app.flow.OptionClickListener;

import events.MultiTaskHandler;

import androidx.appcompat.widget.PopupMenu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity;
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity;
import com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity;
import com.dorsaren.makipos.app.ui.adapter.ProductCarAdapter;
import com.dorsaren.makipos.app.ui.adapter.ProductCarAdapter$ViewHolder;
import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter;
import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter$ViewHolder;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Conversion;
import com.dorsaren.makipos.data.model.Printer;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.dorsaren.makipos.data.model.UnitRealm;

import app.adapter.ProductActionHandler;
import app.adapter.ProductPriceCallback;
import app.adapter.ProductRemovalHolder;

import app.binding.adapters.ReceiptHelper;

import app.callback.ProductController;
import app.callback.SubmitStockClickListener;

import app.callbacks.DialogClickListener;

import app.cashbox.ClickListener;

import app.convert.ProductConverter;

import app.sales5.PriceDialogFactory;

import app.storage.PrefsStore;

import app.ui.binding2.SingleInputBinding;

import app.binding.BindingInflater;

import view.BaseView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;



public final class ProductMenuListener implements PopupMenu.OnMenuItemClickListener {

    // 1: menu of a shopping cart item, otherwise menu of a product list item
    public final int kind;
    /**
     * Holds a view holder whose class must match kind, or a SideSheetBehavior when onClick is
     * used; a mismatch fails with a ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Index captured when the listener was made. The unit-cycling branch and the list-menu
     * branches index with it, while the other cart branches re-read the holder's current position.
     */
    public final int position;

    public ProductMenuListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    /**
     * Always returns true; position is passed unchanged as the sheet state.
     */
    public boolean onClick(View view) {
        ((SideSheetBehavior) target).setState(position);
        return true;
    }

    /**
     * @noinspection ConditionalBreakInInfiniteLoop
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int position = this.position;
        Object target = this.target;
        // Fallback text so that the comment editor never receives null.
        String empty = "";
        switch (kind) {
            case 1:
                ProductCarAdapter$ViewHolder viewHolder = (ProductCarAdapter$ViewHolder) target;
                int itemId = item.getItemId();
                ProductCarAdapter productCarAdapter = viewHolder.adapter;
                // Both comment ids open the same editor.
                if (itemId == R.id.menuCommentItem || itemId == R.id.menuCommentItem2) {
                    int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                    // -1 means the holder is no longer bound to an adapter position, for example
                    // while its row is being removed. The click is consumed without acting rather
                    // than indexing the list with -1.
                    if (absoluteAdapterPosition == -1) {
                        return true;
                    }
                    Product product = productCarAdapter.products.get(absoluteAdapterPosition);
                    String comment = product.getComment() != null ? product.getComment() : empty;

                    // The editor is prefilled with the current comment, and the CaseLambda, which
                    // carries the holder and the product, serves as its result callback.
                    ReceiptHelper.showEditDialog(
                            viewHolder.itemView.getContext(), "Comentario", comment, (kotlin.jvm.functions.Function1) new CaseLambda(17, viewHolder, product));
                } else if (itemId == R.id.menuPrice) {
                    Product product = productCarAdapter.products.get(position);
                    int size =
                            product.getConversion() != null
                                    ? product.getConversion().size()
                                    : 0;
                    // Cycles through size + 1 unit slots, where slot 0 is the product's base unit.
                    // With two conversions the slot goes 0, 1, 2, 0; with none it stays 0.
                    int unitPosition = (product.getUnitPosition() + 1) % (size + 1);
                    product.setUnitPosition(unitPosition);
                    float resolvePrice;

                    // The base unit is used for slot 0, and also when the adapter has no pending
                    // unit records to match against. The price is then resolved for unit id "-1"
                    // with a factor of 1.
                    if (unitPosition == 0 || productCarAdapter.pendingItems.size() == 0) {
                        resolvePrice =
                                (productCarAdapter.resolvePrice(
                                        product, "-1", product.getPriceListIdChosen()));

                        product.setUnitChosen("-1");
                        product.setUnitChosenName(product.getUnitName());
                        product.setUnitChosenCode(product.getUnitCode());
                        product.setUnitConversion(1.0f);
                    } else {
                        int length = product.getConversion().size();
                        // Slot n selects the conversion at index n - 1 in the order values()
                        // returns them, so the cycle follows that iteration order.
                        Conversion conversion =
                                (product.getConversion().values().toArray(new Conversion[length]
                                        ))[unitPosition - 1];
                        // Stays 0 when no unit record matches the conversion id. In that case name
                        // and code keep their previous values, while the unit id and factor below
                        // still change.
                        resolvePrice = 0.0f;
                        Iterator<UnitRealm> it = productCarAdapter.pendingItems.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            UnitRealm next = it.next();
                            // The conversion id is a string, so the unit record's id is compared
                            // in its string form.
                            if (conversion.getId().equals(String.valueOf(next.getId()))) {
                                product.setUnitChosenName(next.getName());
                                product.setUnitChosenCode(next.getCode());
                                resolvePrice =
                                        productCarAdapter.resolvePrice(
                                                product,
                                                conversion.getId(),
                                                product.getPriceListIdChosen());
                                break;
                            }
                        }
                        product.setUnitChosen(conversion.getId());
                        product.setUnitConversion(conversion.getQuantity());
                    }
                    // applyPriceRule gets the resolved price along with the adapter's session and
                    // company. The activity then recomputes totals and summary from the whole
                    // list, and only this row is redrawn.
                    CountryCalculators.applyPriceRule(
                            product,
                            resolvePrice,
                            productCarAdapter.session,
                            productCarAdapter.company);
                    ShoppingCartActivity shoppingCartActivity = productCarAdapter.cartActivity;
                    shoppingCartActivity.updateTotals(productCarAdapter.products);
                    shoppingCartActivity.updateSummary(productCarAdapter.products);
                    productCarAdapter.notifyItemChanged(position);
                } else if (itemId == R.id.menuDiscount) {
                    viewHolder.showDiscountDialog();
                } else if (itemId == R.id.menuReplaceCart) {
                    int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                    if (absoluteAdapterPosition == -1) {
                        return true;
                    }
                    Product product = productCarAdapter.products.get(absoluteAdapterPosition);
                    // The callback ties the dialog's options to this holder and product. The
                    // factory is filled by hand, with no current key, an empty price-text cache
                    // and the callback as host, before the option listeners receive it.
                    ReplaceCartCallback handler = new ReplaceCartCallback(viewHolder, product);
                    DialogFactory dialogFactory = new DialogFactory();
                    dialogFactory.currentKey = null;
                    dialogFactory.priceTextCache = new HashMap<>();
                    dialogFactory.host = handler;
                    Context requireContext = viewHolder.itemView.getContext();
                    boolean replaceHidden = productCarAdapter.replaceHidden;
                    Dialog dialog = new Dialog(requireContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View inflate =
                            View.inflate(
                                    requireContext,
                                    R.layout.dialog_individual_product_spinner,
                                    null);
                    View replaceButton = inflate.findViewById(R.id.btnReplaceProduct);
                    View removeAllButton = inflate.findViewById(R.id.btnRemoveAll);
                    TextView textView = inflate.findViewById(R.id.btnCancelRepalce);
                    // The adapter flag hides only the replace option; remove-all and cancel stay
                    // visible.
                    if (replaceHidden) {
                        replaceButton.setVisibility(View.GONE);
                    }
                    // Cancel dismisses the dialog. The two option listeners share the factory and
                    // the dialog and differ only by index: 0 for the replace button and 1 for the
                    // remove-all button.
                    textView.setOnClickListener(new DismissClickListener(dialog, 1));
                    replaceButton.setOnClickListener(new OptionClickListener(dialogFactory, dialog, 0));
                    removeAllButton.setOnClickListener(new OptionClickListener(dialogFactory, dialog, 1));
                    dialog.setContentView(inflate);
                    // The transparent background and the scale animation are applied only when the
                    // dialog has a window.
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().getAttributes().windowAnimations =
                                R.style.DialogAnimationScale;
                    }
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT, so after the existing attributes are copied, the dialog
                    // is sized to its content in both directions.
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.show();
                } else if (itemId == R.id.menuProductDetail) {
                    int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                    if (absoluteAdapterPosition == -1) {
                        return true;
                    }
                    Product product = productCarAdapter.products.get(absoluteAdapterPosition);
                    ShoppingCartActivity cartActivity = productCarAdapter.cartActivity;
                    // Without the cart activity there is nowhere to open the detail screen from,
                    // so the click is only consumed.
                    if (cartActivity == null) {
                        return true;
                    }
                    Bundle bundle = new Bundle();
                    // The product is serialized into the bundle, the no-sale marker is added,
                    // which the list's detail branch does not do, and the activity's flow type is
                    // forwarded.
                    bundle.putSerializable("product_detail", product);
                    bundle.putString("KEY_NO_SALE", "VALUE_NO_SALE");
                    bundle.putString("TYPE_FLOW_3132", cartActivity.flowType);
                    cartActivity.openActivity(DetailProductActivity.class, bundle, true);
                } else {
                    // Unhandled ids return false, leaving them to the menu's other handling.
                    return false;
                }
                break;
            default:
                // Any kind other than 1 is treated as a product-list row.
                ProductsAdapter$ViewHolder productsHolder = (ProductsAdapter$ViewHolder) target;
                int menuId = item.getItemId();
                ProductFragment productFragment = productsHolder.fragment;
                // The cases use raw ids 0 to 6, which must match the ids the menu items were
                // created with.
                switch (menuId) {
                    case 0:
                    case 1: {
                        // Id 0 prints the product code and id 1 prints the automatic barcode;
                        // everything else in these two cases is shared.
                        int labelItemId = item.getItemId();
                        // The holder must also be a ProductRemovalHolder to reach its adapter and
                        // presenter.
                        ProductsAdapter productsAdapter = ((ProductRemovalHolder) productsHolder).adapter;
                        ProductController productController = productsAdapter.presenter;
                        ProductRealm realmProduct = productsAdapter.getRealmProduct(position);

                        // The printer connector is built on first use and cached on the
                        // controller, so later label clicks reuse it.
                        if (productController.subscription == null) {
                            productController.subscription =
                                    AppUtils.createPrinterDelegateForFragment(
                                            productController.repository.fragment, true, 4);
                        }
                        PrinterConnector printerHandler = productController.subscription;
                        // If no connector exists, or if there is no session, nothing is printed
                        // and the click is still consumed.
                        if (printerHandler != null) {
                            UserSession session = PrefsStore.getUserSession();
                            if (session == null) {
                                break;
                            }
                            String symbol = session.getSymbol();
                            String name = realmProduct.getName();
                            final String code = labelItemId == 0 ? realmProduct.getCode() : realmProduct.getAutoBarcode();
                            // The price text is the session's currency symbol followed by the unit
                            // price for the session's price list and unit "-1", formatted in the
                            // default locale. The symbol "$" and 12.5 give "$ 12.50", or "$ 12,50"
                            // where a comma is the decimal separator.
                            String price = String.format(Locale.getDefault(), "%s %.2f", symbol, AppUtils.unitPriceForQuantity(ProductConverter.toProductFromRealm(realmProduct), session.getPriceList().getId(), "-1"));
                            // This connector type first shows an input dialog. Printing is left to
                            // the positive button's listener, which receives the name, price,
                            // code, connector and dialog.
                            if (printerHandler instanceof ExecutorPrinter) {
                                BaseView baseView = productController.fragment;
                                if (baseView != null) {
                                    final Context context = baseView.getContext();
                                    LayoutInflater inflater = LayoutInflater.from(context);
                                    final SingleInputBinding binding = (SingleInputBinding) BindingInflater.inflateBinding(inflater, 2131558613, null, false);
                                    final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.root).show();
                                    binding.negativeButton.setOnClickListener(new ClickListener(dialog, 10));
                                    binding.positiveButton.setOnClickListener(new SubmitStockClickListener(binding, name, price, code, printerHandler, dialog));
                                    return true;
                                }
                                // Without a fragment there is no context for the dialog, so
                                // nothing happens.
                                break;
                            } else {
                                Printer printer = printerHandler.getPrinter();
                                // Paper width code 1 selects 50 with a second size of 25; any
                                // other code selects 76 with 50. The label bitmap is sent straight
                                // to the connector.
                                int paperWidth = printer.getWidthPaper() == 1L ? 50 : 76;
                                printerHandler.dispatch("", ReceiptHelper.buildLabelBitmap(name, price, code, paperWidth, paperWidth == 76 ? 50 : 25, true, printer.getLabelModel()), null, null);
                                return true;
                            }
                        }
                        break;
                    }
                    case 2: {
                        // Opens the detail screen only when the row has a product and the fragment
                        // exists, with productManagement set to false.
                        ProductRealm productRealm = productsHolder.realmProduct;
                        if (productRealm != null) {
                            Product product = ProductConverter.toProductFromRealm(productRealm);
                            if (productFragment != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("product_detail", product);
                                bundle.putString("TYPE_FLOW_3132", productFragment.flowType);
                                bundle.putBoolean("productManagement", false);
                                productFragment.openActivity(DetailProductActivity.class, bundle, true);
                            }
                        }
                        break;
                    }
                    case 3: {
                        ProductRealm productRealm = productsHolder.realmProduct;
                        if (productRealm != null) {
                            Product productFromRealm = ProductConverter.toProductFromRealm(productRealm);
                            Context context = productsHolder.itemView.getContext();
                            // query must be non-null here, because equals is called on it.
                            String flow = productsHolder.query;
                            // In "VENTA" and "COT" flows the dialog offers kardex, add-to-sale and
                            // delete (handler mode 0). Any other flow offers kardex, edit and delete
                            // (mode 1).
                            if (flow.equals("VENTA") || flow.equals("COT")) {
                                // Both dialogs key their options by string resource id, with the
                                // text from the row's context as the value. The handler receives
                                // the position, the converted product and the mode.
                                HashMap hashMap = new HashMap();
                                hashMap.put(R.string.menu_kardex, context.getString(R.string.menu_kardex));
                                hashMap.put(R.string.menu_add_sale, context.getString(R.string.menu_add_sale));
                                hashMap.put(R.string.delete, context.getString(R.string.delete));
                                DialogFactory.showSelectionDialog(context, hashMap, new ProductActionHandler(productsHolder, position, productFromRealm, 0)).show();
                                return true;
                            }
                            HashMap hashMap = new HashMap();
                            hashMap.put(R.string.menu_kardex, context.getString(R.string.menu_kardex));
                            hashMap.put(R.string.menu_product_edit, context.getString(R.string.menu_product_edit));
                            hashMap.put(R.string.delete, context.getString(R.string.delete));
                            DialogFactory.showSelectionDialog(context, hashMap, new ProductActionHandler(productsHolder, position, productFromRealm, 1)).show();
                            return true;
                        }
                        break;
                    }
                    case 4: {
                        // Passes the product's code and id to the onboarding screen as extras and
                        // starts it from the fragment. This case reads the product and the
                        // fragment without checking either for null.
                        final String code = productsHolder.realmProduct.getCode();
                        int id = productsHolder.realmProduct.getId();
                        Context context = productFragment.requireContext();
                        Intent intent = new Intent(context, OnBoardingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("PRODUCT_CODE", code);
                        bundle.putInt("PRODUCT_ID", id);
                        intent.putExtras(bundle);
                        productFragment.startActivity(intent);
                        break;
                    }
                    case 5: {
                        final ProductRealm productRealm = productsHolder.realmProduct;
                        Context context = productsHolder.itemView.getContext();
                        // Deactivation needs confirmation. Only the positive button runs the
                        // listener with the holder and the product; the negative button has no
                        // listener and just closes the dialog.
                        new AlertDialog.Builder(context)
                                .setTitle("Advertencia")
                                .setMessage("Este producto esta a punto de ser desactivado, si hace esto, el producto no se mostrara en la lista de productos y solo podra ser habilitado mediante el administrador, \u00bfEsta seguro que desea desactivar este producto?")
                                .setPositiveButton("Si", new DialogClickListener(7, productsHolder, productRealm))
                                .setNegativeButton("No", null)
                                .show();
                        break;
                    }
                    case 6: {
                        ProductRealm productRealm = productsHolder.realmProduct;
                        // The fragment comes from the adapter, reached through the
                        // ProductRemovalHolder cast, and its parent fragment manager hosts the
                        // price dialog.
                        Fragment fragment = ((ProductRemovalHolder) productsHolder).adapter.fragment;

                        final Product productFromRealm = ProductConverter.toProductFromRealm(productRealm);

                        // The callback, in mode 1, holds the fragment and the converted product.
                        // The dialog starts with empty text and zero amounts and is tagged
                        // ChangePriceDialogFragment.
                        PriceDialogFactory.createPriceDialog(new ProductPriceCallback(fragment, productFromRealm, 1), "", 0.0f, 0.0f, null, null, false, 480).show(fragment.getParentFragmentManager(), "ChangePriceDialogFragment");
                        break;
                    }
                    // Unknown list ids are still consumed, unlike the cart menu, which returns
                    // false for them.
                    default:
                        break;
                }
                return true;
        }

        return true;
    }
}
