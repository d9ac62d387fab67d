/*
 * Routes taps from many screens through one listener: the constructor stores an integer kind and
 * two untyped objects, and onClick switches on kind, casts target and arg to the types that branch
 * expects, and then edits the calling screen's adapters, view models or activity fields, or starts
 * another activity. Kinds 7 and 16 share the voucher handling, and kinds 17 and 18 both end in
 * openSaleDocument. A kind with no case reaches default and the tap does nothing.
 */
package app.flow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.app.returnproducts.ReturnProductsActivity;
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity;
import com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity;
import com.dorsaren.makipos.app.ui.activity.InformationActivity;
import com.dorsaren.makipos.app.ui.activity.InventoryEmployeeAdapter;
import com.dorsaren.makipos.app.ui.activity.InventoryFatherActivity;
import com.dorsaren.makipos.app.ui.activity.InventoryFatherActivity$InventoryAdapter$ViewHolder;
import com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity;
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity;
import com.dorsaren.makipos.data.entity.CommerceAttributeType;
import com.dorsaren.makipos.data.entity.OrderEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.TransactionSale;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.api.ApiFactory;
import app.attributes.DetailAdapter;
import app.attributes.StateViewModel;
import app.callback.HistoryAmortizationCallback;
import app.listeners.AmortizationDialog;
import app.sales5.CartViewModel;
import app.sales5.DocumentTypeSelection;
import app.sales5.ProductPriceDialogFragment;
import app.transfer.AddressAdapter;
import app.ui.binding2.AttributeOptionBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Click listener shared by many screens. kind picks the screen and the expected types of target and
 * arg; each kind acts on the screen that set it.
 */
public final class DocumentClickListener implements View.OnClickListener {
    /**
     * Must agree with what the caller put in target and arg, because the branch casts them without
     * checking and a wrong pairing throws ClassCastException on the tap, not at construction.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public DocumentClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Confirm button of a dialog: runs the confirmed action, then closes.
                ((Runnable) target).run();
                ((Dialog) arg).dismiss();
                return;
            case 2: {
                // Positive button of the time picker: reports the chosen hour and minute.
                MaterialTimePicker picker = (MaterialTimePicker) arg;
                ((Function2) target).invoke(picker.getHour(), picker.getMinute());
                return;
            }
            case 4: {
                // Attribute option row: a single-choice attribute keeps only the tapped detail
                // checked, a multiple-choice one toggles it.
                DetailAdapter adapter = (DetailAdapter) target;
                // The tapped row's detail, matched below by code against every detail of the
                // adapter's attribute.
                AttributeOptionBinding item = ((app.attributes.ItemViewHolder) arg).item;
                StateViewModel viewModel = adapter.getViewModel();
                List<CommerceAttributeEntity> attributes = viewModel.mergedLive.getValue();
                // A null list means the merged attributes have not been loaded yet, so the tap is
                // ignored.
                if (attributes == null) return;
                List<CommerceAttributeEntity> updated = new ArrayList<>();
                for (CommerceAttributeEntity a : attributes) {
                    // Attributes other than this adapter's are carried over as the same objects,
                    // in their original order.
                    if (a.getId() != adapter.getCommerceAttribute().getId()) {
                        updated.add(a);
                        continue;
                    }
                    boolean single = a.getAttributeType() == CommerceAttributeType.Single;
                    List<CommerceAttributeEntity.Details> details = new ArrayList<>();
                    for (CommerceAttributeEntity.Details d : a.getAttributeDetail()) {
                        boolean tapped = d.getCode().equals(item.details.getCode());
                        // For a single-choice attribute with A checked, tapping B gives B true and
                        // A false, and tapping A again keeps it true, so it can't be cleared. For
                        // a multiple-choice attribute, tapping A flips only A and leaves every
                        // other detail as it was.
                        boolean check = tapped ? (single || !d.getCheck()) : (!single && d.getCheck());
                        details.add(new CommerceAttributeEntity.Details(d.getCode(), d.getName(), check));
                    }
                    // The replacement keeps every field of the old entity and takes the rebuilt
                    // details list.
                    updated.add(a.copy(a.getId(), a.getName(), a.getCode(), a.getType(), a.getMode(), a.getTypeName(), details, a.getCheckAll()));
                }
                // A new list is posted, not the edited old one. setValue runs synchronously here
                // because click handlers run on the main thread.
                viewModel.mergedLive.setValue(updated);
                return;
            }
            case 7:
            case 16:
                // Voucher button of a sale: opens the bank transaction images.
                showVouchers((Activity) target, (List<TransactionSale>) arg);
                return;
            case 8: {
                // Paid amount of a sale: opens the customer's payment history.
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, HistoryAmortizationActivity.class);
                // The whole customer from the sale goes under "client_amortization" for the
                // history screen.
                intent.putExtra("client_amortization", ((SalesDocumentEntity) arg).getCustomer());
                activity.startActivity(intent);
                return;
            }
            case 10: {
                // Send button of the amortization dialog: mails the amortization to the typed
                // address. HistoryAmortizationCallback kind 1 reports the result.
                AmortizationDialog dialog = (AmortizationDialog) target;
                HistoryAmortizationActivity activity = (HistoryAmortizationActivity) dialog.presenter.target;
                // The progress dialog is created once per activity and reused for later sends.
                if (activity.progressDialog == null) {
                    activity.progressDialog = new ProgressDialog(activity);
                    activity.progressDialog.setMessage("Enviando mensaje");
                }
                activity.progressDialog.show();
                HashMap<String, Object> body = new HashMap<>();
                // The address is only trimmed, and an empty or malformed one is still sent.
                body.put("email", ((EditText) arg).getText().toString().trim());
                ApiFactory.getSalesDateApi().emailAmortization(dialog.amortizationId, body)
                        .enqueue(new HistoryAmortizationCallback(dialog.presenter, 1));
                // The input dialog closes as soon as the request is queued, while the progress
                // dialog stays up until the callback handles the reply.
                dialog.dismiss();
                return;
            }
            case 11:
                // Hands the information screen and the string argument to
                // ContactActions.openContactChooser.
                ContactActions.openContactChooser((InformationActivity) target, (String) arg);
                return;
            case 12: {
                // Inventor selection dialog: the checked employees become the inventory's
                // responsibles.
                InventoryEmployeeAdapter adapter = (InventoryEmployeeAdapter) target;
                InventoryFatherActivity activity = adapter.activity;
                // Clearing first means items ends up holding exactly the checked employees, in the
                // selection adapter's order.
                activity.items.clear();
                for (EmployeeResponse employee : adapter.employees) {
                    // Every listed employee is recorded under its id, true or false, so unchecking
                    // one also overwrites its earlier entry.
                    activity.selectedInventors.put(employee.getId(), employee.getSelected());
                    if (employee.getSelected()) activity.items.add(employee);
                }
                // The chosen-inventors adapter gets its own copy, so later edits to items don't
                // change its list behind its back.
                activity.inventorsAdapter.employees = new ArrayList<>(activity.items);
                activity.inventorsAdapter.notifyDataSetChanged();
                ((Dialog) arg).dismiss();
                return;
            }
            case 13: {
                // Remove button of a chosen inventor row; the row's tag is its employee.
                InventoryEmployeeAdapter adapter = ((InventoryFatherActivity$InventoryAdapter$ViewHolder) target).adapter;
                // The row's view must have had its employee set as tag when it was bound; remove
                // then finds it by equals in both lists.
                EmployeeResponse employee = (EmployeeResponse) ((View) arg).getTag();
                adapter.employees.remove(employee);
                adapter.activity.items.remove(employee);
                // The id is removed from selectedInventors entirely, unlike the selection dialog,
                // which stores false.
                adapter.activity.selectedInventors.delete(employee.getId());
                adapter.notifyDataSetChanged();
                return;
            }
            case 14: {
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, ReturnProductsActivity.class);
                // The sale document id comes from the order's additional info and is passed as
                // that method returns it.
                intent.putExtra("SALE_DOCUMENT_ID", ((OrderEntity) arg).getAdditionalInfo().getSalDocumentId());
                activity.startActivity(intent);
                return;
            }
            case 15: {
                SeriesDocument document = (SeriesDocument) arg;
                ((ShoppingCartActivity) target).goToPayment(document.getSalTypeDocumentsId(), document.getCode());
                return;
            }
            case 17:
                // Converted tag of an order: opens the sale document made from it.
                openSaleDocument(view.getContext(), Integer.parseInt(((OrderEntity) arg).getAdditionalInfo().getSalDocumentId()));
                return;
            case 18:
                // Here arg already holds the id as an Integer, and it is unboxed for
                // openSaleDocument.
                openSaleDocument(view.getContext(), (Integer) arg);
                return;
            case 19: {
                // Address radio button: the tapped row becomes the checked one and the checkout's
                // address.
                AddressAdapter adapter = (AddressAdapter) target;
                int position = ((RecyclerView.ViewHolder) arg).getAbsoluteAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound to a
                // row, so the tap is dropped.
                if (position == -1) return;
                Integer previous = adapter.getSelectedPosition();
                adapter.setSelectedPosition(position);
                // With row 2 selected and row 5 tapped, rows 2 and 5 are both redrawn. On the
                // first pick previous is null and only the tapped row is redrawn.
                if (previous != null) adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(position);
                adapter.getViewModel().getSelectedAddress().setValue(adapter.getCurrentList().get(position));
                return;
            }
            case 20: {
                // Confirm button of the price sheet: the price must lie within the limits above 0.
                ProductPriceDialogFragment fragment = (ProductPriceDialogFragment) target;
                String text = fragment.binding.inputField.getText().toString().trim();
                // An empty field is accepted only when the "allowEmpty" argument is true, and it
                // then counts as price 0.
                if (text.isEmpty() && !fragment.requireArguments().getBoolean("allowEmpty")) {
                    fragment.binding.inputLayout.setError("Ingrese un precio");
                    return;
                }
                float price;
                try {
                    // Text such as "1.2.3" fails to parse and gets the same error as an empty
                    // field.
                    price = text.isEmpty() ? 0f : Float.parseFloat(text);
                } catch (NumberFormatException e) {
                    fragment.binding.inputLayout.setError("Ingrese un precio");
                    return;
                }
                // A limit of 0 or less means no limit on that side. With min 5 and max 20, 4.5
                // shows the helper text as the error, 25 shows the status text, and 12 passes.
                if (fragment.getMinSalePrice() > 0f && price < fragment.getMinSalePrice()) {
                    fragment.binding.inputLayout.setError(fragment.binding.helperView.getText());
                    return;
                }
                if (fragment.getMaxSalePrice() > 0f && price > fragment.getMaxSalePrice()) {
                    fragment.binding.inputLayout.setError(fragment.binding.statusView.getText());
                    return;
                }
                Function3 onConfirm = fragment.getOnConfirm();
                if (onConfirm != null) {
                    // The callback gets the price, the second checkbox's state and the
                    // "updateByDefault" argument, which is true when the argument is absent.
                    onConfirm.invoke(price, fragment.binding.secondCheckBox.isChecked(),
                            fragment.requireArguments().getBoolean("updateByDefault", true));
                }
                ((Dialog) arg).dismiss();
                return;
            }
            case 21:
                // Document button of the cart: the sale goes on with this document type.
                ((CartViewModel) target).getDialogs().setValue(new DocumentTypeSelection(Collections.singletonList((SeriesDocument) arg)));
                return;
            default:
        }
    }

    /**
     * Puts the id as an int extra under "SALE_DOCUMENT_ID" and starts the detail screen from the
     * context of the view that was tapped.
     */
    static void openSaleDocument(Context context, int saleDocumentId) {
        Intent intent = new Intent(context, DetailSalesActivity.class);
        intent.putExtra("SALE_DOCUMENT_ID", saleDocumentId);
        context.startActivity(intent);
    }

    /** One voucher opens at once; several are offered in a list first. */
    static void showVouchers(Activity activity, List<TransactionSale> vouchers) {
        // Only a list of exactly one opens directly, and an empty list leads to a chooser with no
        // entries.
        if (vouchers.size() == 1) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(vouchers.get(0).getUrlImage())));
            return;
        }
        String[] names = new String[vouchers.size()];
        // Labels count from 1, so "Voucher 1" is index 0, and the chooser's which is the 0-based
        // index into the same list.
        for (int i = 0; i < names.length; i++) names[i] = "Voucher " + (i + 1);
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(vouchers.get(which).getUrlImage())))).show();
    }
}
