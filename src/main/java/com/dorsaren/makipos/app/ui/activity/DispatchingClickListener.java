/*
 * Routes clicks from many screens through one listener. The constructor stores an integer action
 * and a target object, and onClick switches on the action, casts the target to the type that case
 * expects and runs that case's handler. Some cases open another activity with extras taken from
 * the entity tagged on the clicked row. Others validate form fields in a fixed order, build a raw
 * payload and enqueue it through ApiFactory with a callback that carries the screen's presenter.
 * The rest edit in-memory selection lists and notify an adapter, or show a dialog. Action and
 * target must agree, because every case casts target without checking its type, and any action
 * without its own case runs the default transfer-receive branch.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.flow.AppUtils;
import app.flow.DialogFactory;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DateRangeFragment;

import com.bumptech.glide.Glide;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.CashBoxDetailListEntity;
import com.dorsaren.makipos.data.entity.CashBoxListEntity;
import com.dorsaren.makipos.data.entity.ItemProductRequestEntity;
import com.dorsaren.makipos.data.entity.LabelEntity;
import com.dorsaren.makipos.data.entity.ProductRequestEntity;
import com.dorsaren.makipos.data.entity.TransactionHistoryEntity;
import com.dorsaren.makipos.data.entity.TypePersonEntity;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;
import com.dorsaren.makipos.data.rest.entity.raw.EmailRaw;
import com.dorsaren.makipos.data.rest.entity.raw.InventoryFatherRaw;
import com.dorsaren.makipos.data.rest.entity.raw.RequestProductRaw;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;

import app.api.ApiFactory;
import app.binding.adapters.EmployeeRepository;
import app.callback.ApiResponseCallback;
import app.callback.InventoryFatherCallback;
import app.callback.RequestProductCallback;
import app.callback.SalesDocumentPresenter;
import app.convert.ProductConverter;
import tasks.InventoryTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Click listener shared by several screens; {@code action} selects which handler runs
 * and {@code target} is the view holder, activity or fragment it works on.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 through 12 each have a case, and every other value,
     * negatives included, runs the default branch.
     */
    public final int action;
    /**
     * Holder, activity or fragment that the chosen case casts and works on; if its runtime type
     * does not match what that case expects, the cast throws ClassCastException on the first
     * click.
     */
    public final Object target;

    /**
     * Takes the target first and the action second, the reverse of the field declaration order, so
     * callers must pass them in that order.
     */
    public DispatchingClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Each case returns as soon as its work or its first failed check is done, so at most one
     * handler runs per click and no state is carried to the next click.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Cash box row click: the CashBoxListEntity bound to the row through itemView's
                // tag supplies every extra passed to the detail screen.
                CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder cashBoxHolder = (CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder) this.target;
                CashBoxListEntity cashBoxListEntity = (CashBoxListEntity) cashBoxHolder.itemView.getTag();
                Bundle bundle = new Bundle();
                // The boolean given to formatDateTime depends only on the offline hash: a null
                // hash passes true and any non-null hash passes false, and the result goes under
                // the same "date" key either way.
                if (cashBoxListEntity.getHashOffline() == null) {
                    bundle.putString("date", AppUtils.formatDateTime(cashBoxListEntity.getClosedAt(), true));
                } else {
                    bundle.putString("date", AppUtils.formatDateTime(cashBoxListEntity.getClosedAt(), false));
                }
                // Besides the formatted text, the closing time's toString is passed under its own
                // key, so the next screen gets both forms of the same value.
                bundle.putString("date_cash", cashBoxListEntity.getClosedAt().toString());
                bundle.putInt("CASHBOX_ID", cashBoxListEntity.getId());
                bundle.putInt("type_payment", 543);
                // The adapter's activity is both the Intent context and the caller of
                // startActivity, so it must be set on the adapter before any row can be clicked.
                Intent intent = new Intent(cashBoxHolder.adapter.activity, DetailSalesCashBoxActivity.class);
                intent.putExtras(bundle);
                cashBoxHolder.adapter.activity.startActivity(intent);
                return;
            case 1:
                CreateNewCustomerActivity customerActivity = (CreateNewCustomerActivity) this.target;
                // The document number field's tag holds the chosen document type. Its id steers
                // the checks below, where ids 7 and 2 are kept apart from the name, last name and
                // dni rules.
                TypePersonEntity typePersonEntity = (TypePersonEntity) customerActivity.eteNumDocument.getTag();
                // Checks run top to bottom and stop at the first failure, putting an error on that
                // field. Nothing is built or sent until every check has passed.
                if (customerActivity.eteName.getText().toString().isEmpty()) {
                    // For personType 1 the first-name string resource is shown; any other person
                    // type gets the fixed Spanish message about a commercial name.
                    if (customerActivity.personType == 1) {
                        customerActivity.eteName.setError(customerActivity.getString(R.string.create_customer_dialog_input_firstname));
                        return;
                    } else {
                        customerActivity.eteName.setError("Ingrese su nombre comercial");
                        return;
                    }
                } else if (customerActivity.personType == 1 && typePersonEntity.getId() != 7 && typePersonEntity.getId() != 2 && customerActivity.eteLastName.getText().toString().isEmpty()) {
                    customerActivity.eteLastName.setError(customerActivity.getString(R.string.create_customer_dialog_input_lastname));
                    return;
                } else {
                    // Length limits come from the type's configuration; a type without a
                    // configuration skips the document length checks.
                    if (typePersonEntity != null && typePersonEntity.getConfiguration() != null) {
                        int maxLenght = typePersonEntity.getConfiguration().getValidations().getMaxLength();
                        int minLenght = typePersonEntity.getConfiguration().getValidations().getMinLength();
                        // When the minimum equals the maximum, the number may not be shorter than
                        // that length; with min = max = 8, a 7-character entry gets the error.
                        if (maxLenght == minLenght && customerActivity.eteNumDocument.getText().toString().length() < maxLenght) {
                            customerActivity.eteNumDocument.setError(String.format(customerActivity.getString(R.string.create_customer_input_length), typePersonEntity.getName()));
                            return;
                        } else if (customerActivity.eteNumDocument.getText().toString().length() < maxLenght && customerActivity.eteNumDocument.getText().toString().length() < minLenght) {
                            customerActivity.eteNumDocument.setError(String.format(customerActivity.getString(R.string.create_customer_input_length), typePersonEntity.getName()));
                            return;
                        }
                    }
                    // Email is optional: an empty field skips the pattern check, and only
                    // non-empty text must match Patterns.EMAIL_ADDRESS.
                    if (customerActivity.eteEmail.getText().toString().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(customerActivity.eteEmail.getText().toString()).matches()) {
                        customerActivity.eteEmail.setError(customerActivity.getString(R.string.default_validation_msg_email));
                        return;
                    }
                    boolean addressGiven = customerActivity.personType == 1 && customerActivity.eteAddress.getText().length() > 0 && typePersonEntity.getId() != 7 && typePersonEntity.getId() != 2;
                    boolean companyType = customerActivity.personType == 1 && (typePersonEntity.getId() == 7 || typePersonEntity.getId() == 2);
                    // The address error fires only when the field is empty and personType is 2, or
                    // personType is 1 with document type id 7 or 2; the addressGiven term needs
                    // non-empty text, so it cannot meet the emptiness test.
                    if ((customerActivity.personType == 2 || addressGiven || companyType) && customerActivity.eteAddress.getText().toString().isEmpty()) {
                        customerActivity.eteAddress.setError(customerActivity.getString(2131951938));
                        return;
                    }
                    // Phone is optional, but a non-empty value needs at least 9 characters: 8
                    // digits get the error, 9 or more pass.
                    if (customerActivity.eteCel.getText().toString().length() > 0 && customerActivity.eteCel.getText().toString().length() < 9) {
                        customerActivity.eteCel.setError(customerActivity.getString(R.string.default_validation_msg_phone));
                        return;
                    }
                    // Fields are chosen by person type. PersonType 1 with typePerson id 7 or 2,
                    // and personType 2 or 7, fill rzSocial and ruc; personType 1 with any other id
                    // fills name, lastname and dni. This branch reads the activity's typePerson
                    // field, not the tag read above.
                    CustomerRaw customerRaw = new CustomerRaw();
                    int customerType = customerActivity.personType;
                    if (customerType == 1) {
                        if (customerActivity.typePerson.getId() == 7 || customerActivity.typePerson.getId() == 2) {
                            customerRaw.setRzSocial(customerActivity.eteName.getText().toString());
                            customerRaw.setRuc(customerActivity.eteNumDocument.getText().toString());
                        } else {
                            customerRaw.setName(customerActivity.eteName.getText().toString());
                            customerRaw.setLastname(customerActivity.eteLastName.getText().toString());
                            customerRaw.setDni(customerActivity.eteNumDocument.getText().toString());
                        }
                    } else if (customerType == 2 || customerType == 7) {
                        customerRaw.setRzSocial(customerActivity.eteName.getText().toString());
                        customerRaw.setRuc(customerActivity.eteNumDocument.getText().toString());
                    }
                    // Address, type id, email and phone are set for every person type, whichever
                    // identity fields were filled above.
                    customerRaw.setAddress(customerActivity.eteAddress.getText().toString());
                    customerRaw.setFlagTypePerson(customerActivity.typePerson.getId());
                    customerRaw.setEmail(customerActivity.eteEmail.getText().toString());
                    customerRaw.setPhone(customerActivity.eteCel.getText().toString());
                    // Fields are disabled before any update, create or save below begins.
                    customerActivity.setFieldsEnabled(false);
                    // With a loaded customer the record is updated or reused as it is; with none,
                    // the create call at the end of this case runs instead.
                    if (customerActivity.customer != null) {
                        // The three contact fields are compared first. If any of them differs, the
                        // update after this block runs without the name or document fields being
                        // compared.
                        boolean addressIsSame = customerRaw.getAddress().equals(customerActivity.customer.getAddress());
                        boolean emailIsSame = customerRaw.getEmail().equals(customerActivity.customer.getEmail());
                        boolean phoneIsSame = customerRaw.getPhone().equals(customerActivity.customer.getPhone());
                        if (addressIsSame && emailIsSame && phoneIsSame) {
                            int currentType = customerActivity.personType;
                            if (currentType == 1) {
                                if (customerActivity.typePerson.getId() == 7 || customerActivity.typePerson.getId() == 2) {
                                    customerRaw.setRzSocial(customerActivity.eteName.getText().toString());
                                    customerRaw.setRuc(customerActivity.eteNumDocument.getText().toString());
                                    // A changed business name or ruc sends an update and returns;
                                    // if both match, control drops to the save of the stored
                                    // customer below.
                                    if (!customerRaw.getRzSocial().equals(customerActivity.customer.getRzSocial()) || !customerRaw.getRuc().equals(customerActivity.customer.getRuc())) {
                                        SalesDocumentPresenter presenter = customerActivity.presenter;
                                        long customerId = customerActivity.customer.getId();
                                        CreateNewCustomerActivity customerView = presenter.activity;
                                        if (customerView != null) {
                                            customerView.showProgress();
                                        }
                                        // showProgress runs only while the presenter still holds
                                        // an activity. The update is enqueued either way, and the
                                        // callback receives the same payload that was sent.
                                        ApiFactory.getSalesDateApi().updateCustomer(customerId, customerRaw).enqueue(new SaleCustomerCallback(24, presenter, customerRaw));
                                        return;
                                    }
                                } else {
                                    customerRaw.setName(customerActivity.eteName.getText().toString());
                                    customerRaw.setLastname(customerActivity.eteLastName.getText().toString());
                                    customerRaw.setDni(customerActivity.eteNumDocument.getText().toString());
                                    // Any change among name, last name and dni sends an update; if
                                    // all three match, control drops to the save below.
                                    if (!customerRaw.getName().equals(customerActivity.customer.getName()) || !customerRaw.getLastname().equals(customerActivity.customer.getLastName()) || !customerRaw.getDni().equals(customerActivity.customer.getDni())) {
                                        SalesDocumentPresenter presenter = customerActivity.presenter;
                                        long customerId = customerActivity.customer.getId();
                                        CreateNewCustomerActivity customerView = presenter.activity;
                                        if (customerView != null) {
                                            customerView.showProgress();
                                        }
                                        ApiFactory.getSalesDateApi().updateCustomer(customerId, customerRaw).enqueue(new SaleCustomerCallback(24, presenter, customerRaw));
                                        return;
                                    }
                                }
                            } else if (currentType == 2 || currentType == 7) {
                                // For personType 2 or 7 only rzSocial and ruc are compared, since
                                // the payload was built with those fields for these types.
                                if (!customerRaw.getRzSocial().equals(customerActivity.customer.getRzSocial()) || !customerRaw.getRuc().equals(customerActivity.customer.getRuc())) {
                                    SalesDocumentPresenter presenter = customerActivity.presenter;
                                    long customerId = customerActivity.customer.getId();
                                    CreateNewCustomerActivity customerView = presenter.activity;
                                    if (customerView != null) {
                                        customerView.showProgress();
                                    }
                                    ApiFactory.getSalesDateApi().updateCustomer(customerId, customerRaw).enqueue(new SaleCustomerCallback(24, presenter, customerRaw));
                                    return;
                                }
                            }
                            // Nothing changed: continue with the existing customer
                            if (currentType == 1 || currentType == 2 || currentType == 7) {
                                // The stored customer object, not the new payload, is passed to
                                // saveSalesDocument together with the activity's series,
                                // expiration date and comment. For a personType other than 1, 2 or
                                // 7 this is skipped and the update below runs.
                                customerActivity.presenter.saveSalesDocument(customerActivity.customer, customerActivity.seriesDocument, customerActivity.expirationDate, customerActivity.commentary);
                                return;
                            }
                        }
                        // Reached when a contact field differs, or when the person type matched
                        // none of the compared branches; the whole payload is sent as an update.
                        SalesDocumentPresenter presenter = customerActivity.presenter;
                        long customerId = customerActivity.customer.getId();
                        CreateNewCustomerActivity customerView = presenter.activity;
                        if (customerView != null) {
                            customerView.showProgress();
                        }
                        ApiFactory.getSalesDateApi().updateCustomer(customerId, customerRaw).enqueue(new SaleCustomerCallback(24, presenter, customerRaw));
                        return;
                    }
                    // Reached only when the activity has no customer loaded.
                    SalesDocumentPresenter presenter = customerActivity.presenter;
                    CreateNewCustomerActivity customerView = presenter.activity;
                    if (customerView != null) {
                        customerView.showProgress();
                    }
                    // New customers use the create endpoint with the same code 24 that the update
                    // calls pass to SaleCustomerCallback.
                    ApiFactory.getSalesDateApi().createCustomer(customerRaw).enqueue(new SaleCustomerCallback(24, presenter, customerRaw));
                    return;
                }
            case 2:
                DetailSalesCashBoxActivity$SaleAdapter$SaleCashViewHolder saleHolder = (DetailSalesCashBoxActivity$SaleAdapter$SaleCashViewHolder) this.target;
                // A row without a sale document ignores the click; otherwise the sale document is
                // passed as the "items" extra to the detail screen.
                CashBoxDetailListEntity detailCashBox = (CashBoxDetailListEntity) saleHolder.itemView.getTag();
                if (detailCashBox.getSaleDocument() != null) {
                    Intent detailIntent = new Intent((DetailSalesCashBoxActivity) saleHolder.adapter.activity, DetailSalesActivity.class);
                    detailIntent.putExtra("items", detailCashBox.getSaleDocument());
                    ((DetailSalesCashBoxActivity) saleHolder.adapter.activity).startActivity(detailIntent);
                    return;
                }
                return;
            case 3:
                HistoryAmortizationActivity historyAmortizationActivity = (HistoryAmortizationActivity) this.target;
                // Both dates are nulled and the calendar icon is set back to gray before
                // loadAmortizations is called; case 7 sets the range that this case clears.
                historyAmortizationActivity.endDate = null;
                historyAmortizationActivity.startDate = null;
                historyAmortizationActivity.btnCalendar.setImageDrawable(historyAmortizationActivity.getDrawable(R.drawable.ic_calendar_gray));
                historyAmortizationActivity.loadAmortizations();
                return;
            case 4:
                InventoryFatherActivity inventoryActivity = (InventoryFatherActivity) this.target;
                // The date order is checked before any form field. Both strings are parsed as
                // yyyy-MM-dd with the default locale, and the start must not come after the end,
                // so equal dates pass.
                String startDate = inventoryActivity.initDate;
                String endDate = inventoryActivity.endDate;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // rangeValid stays null when either date fails to parse, and that shows the format
                // error. False means the start is after the end, for example a start one day later
                // than the end, and that shows the range error.
                Boolean rangeValid = null;
                try {
                    rangeValid = Boolean.valueOf(simpleDateFormat.parse(startDate).compareTo(simpleDateFormat.parse(endDate)) <= 0);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (rangeValid == null) {
                    inventoryActivity.showError(inventoryActivity.getString(R.string.default_date_format));
                    return;
                } else if (!rangeValid.booleanValue()) {
                    inventoryActivity.showError(inventoryActivity.getString(R.string.default_date_range));
                    return;
                } else {
                    InventoryFatherRaw inventoryFatherRaw = new InventoryFatherRaw();
                    // The name is trimmed first, so a name made only of spaces counts as empty,
                    // and the trimmed text is what gets stored.
                    if (inventoryActivity.eteInventoryName.getText().toString().trim().length() <= 0) {
                        inventoryActivity.eteInventoryName.setError(inventoryActivity.getString(R.string.inventory_father_input_name));
                        return;
                    }
                    inventoryFatherRaw.setName(inventoryActivity.eteInventoryName.getText().toString().trim());
                    // Each remaining check guards the value stored next. loading must be true
                    // before the start date is stored and selectAll before the end date, while the
                    // selected type and warehouse treat -1 as not chosen.
                    if (!inventoryActivity.loading) {
                        inventoryActivity.showError(inventoryActivity.getString(R.string.inventory_father_choose_date));
                        return;
                    }
                    inventoryFatherRaw.setStartDate(inventoryActivity.initDate);
                    if (!inventoryActivity.selectAll) {
                        inventoryActivity.showError(inventoryActivity.getString(R.string.inventory_father_choose_end_date));
                        return;
                    }
                    inventoryFatherRaw.setEndDate(inventoryActivity.endDate);
                    if (inventoryActivity.selectedTypeIndex == -1) {
                        inventoryActivity.showError(inventoryActivity.getString(R.string.inventory_father_choose_type));
                        return;
                    }
                    inventoryFatherRaw.setType(inventoryActivity.selectedTypeIndex);
                    if (inventoryActivity.warehouseId == -1) {
                        inventoryActivity.showError(inventoryActivity.getString(R.string.inventory_father_choose_warehouse));
                        return;
                    }
                    inventoryFatherRaw.setWarehouseId(inventoryActivity.warehouseId);
                    ArrayList<String> responsibleNames = new ArrayList<>();
                    ArrayList<Integer> responsibleIds = new ArrayList<>();
                    // At least one employee must be in items. Each one adds "name lastname" and
                    // its id at the same index of two parallel lists, so position i in both lists
                    // is the same person.
                    if (inventoryActivity.items.size() <= 0) {
                        inventoryActivity.showError(inventoryActivity.getString(R.string.inventory_father_validate_workers));
                        return;
                    }
                    for (EmployeeResponse employeeResponse : (ArrayList<EmployeeResponse>) inventoryActivity.items) {
                        responsibleNames.add(employeeResponse.getName() + " " + employeeResponse.getLastname());
                        responsibleIds.add(Integer.valueOf(employeeResponse.getId()));
                    }
                    inventoryFatherRaw.setResponsible(responsibleNames);
                    inventoryFatherRaw.setResponsibleIds(responsibleIds);
                    // The presenter's target is cast to this activity to show progress, then the
                    // create request is enqueued with InventoryFatherCallback, which gets the
                    // presenter and the code 2.
                    ApiResponseCallback apiResponseCallback = inventoryActivity.presenter;
                    ((InventoryFatherActivity) apiResponseCallback.target).showProgress();
                    ApiFactory.getRangeApi().createInventory(inventoryFatherRaw).enqueue(new InventoryFatherCallback(apiResponseCallback, 2));
                    return;
                }
            case 5:
                ProductsActivity productsActivity = (ProductsActivity) this.target;
                // Resetting search clears and focuses the field, hides both clear icons (the label
                // one is found through the clear icon's parent) and shows the search icon again.
                productsActivity.mEteSearch.setText("");
                productsActivity.mEteSearch.requestFocus();
                productsActivity.mImgClear.setVisibility(View.GONE);
                ((View) productsActivity.mImgClear.getParent()).findViewById(R.id.img_clear_label).setVisibility(View.GONE);
                productsActivity.mImgSearch.setVisibility(View.VISIBLE);
                // The product list is rebuilt from buildProductQuery and pushed to the adapter
                // only when the adapter exists; without one, only the views change.
                if (productsActivity.productAdapter != null) {
                    productsActivity.products = productsActivity.buildProductQuery();
                    productsActivity.productAdapter.updateData(productsActivity.products);
                    return;
                }
                return;
            case 6:
                ProductsActivity$ProductAdapter$ProductViewHolder productHolder = (ProductsActivity$ProductAdapter$ProductViewHolder) this.target;
                RealmProductAdapter realmProductAdapter = productHolder.adapter;
                // The click is ignored when the adapter has no data, the holder is detached
                // (NO_POSITION), or the entry at that position is null.
                if (realmProductAdapter.getData() != null && productHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION
                        && realmProductAdapter.getData().get(productHolder.getAbsoluteAdapterPosition()) != null) {
                    // The Realm row is turned into a plain Product before it is added to the
                    // adapter's items.
                    Product product = ProductConverter.toProductFromRealm((ProductRealm) productHolder.adapter.getData().get(productHolder.getAbsoluteAdapterPosition()));
                    // A null tag on the product view marks the row unselected. The first click
                    // colours it green, tags it with 1 and adds the product through addProduct
                    // with index -1.
                    if (productHolder.mViewProduct.getTag() == null) {
                        productHolder.mViewProduct.setBackgroundResource(R.drawable.ic_ripple_background_green);
                        productHolder.mViewProduct.setTag(1);
                        productHolder.adapter.addProduct(-1, product);
                        return;
                    }
                    // Later clicks find the product already in items by id and copy its quantity
                    // onto the new Product. It is then removed and added again at the same index,
                    // which keeps its position and quantity while the other fields are refreshed
                    // from the Realm row.
                    int indexOfProduct = productHolder.adapter.indexOfProduct(product.getId());
                    product.setQuantity(((Product) ((List) productHolder.adapter.items).get(indexOfProduct)).getQuantity());
                    ((List) productHolder.adapter.items).remove(indexOfProduct);
                    productHolder.adapter.addProduct(indexOfProduct, product);
                    return;
                }
                return;
            case 7:
                DateRangeFragment dateRangeFragment = (DateRangeFragment) this.target;
                // Copies the range chosen in the fragment into the amortization activity, swaps
                // the calendar icon, reloads and then dismisses the fragment.
                HistoryAmortizationActivity amortizationActivity = dateRangeFragment.listener.activity;
                amortizationActivity.startDate = dateRangeFragment.startDate;
                amortizationActivity.endDate = dateRangeFragment.endDate;
                amortizationActivity.btnCalendar.setImageDrawable(amortizationActivity.getDrawable(2131230971));
                amortizationActivity.loadAmortizations();
                dateRangeFragment.dismiss();
                return;
            case 8:
                RequestProductActivity$RequestProductAdapter$RequestProductViewHolder requestHolder = (RequestProductActivity$RequestProductAdapter$RequestProductViewHolder) this.target;
                CashBoxDetailAdapter multiViewAdapter = requestHolder.adapter;
                // A detached holder returns before items is indexed, because NO_POSITION is not a
                // valid index.
                if (requestHolder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                ProductRequestEntity productRequestEntity = (ProductRequestEntity) multiViewAdapter.items.get(requestHolder.getAbsoluteAdapterPosition());
                RequestProductActivity requestProductActivity = (RequestProductActivity) multiViewAdapter.activity;
                if (requestProductActivity != null) {
                    int absoluteAdapterPosition = requestHolder.getAbsoluteAdapterPosition();
                    if (productRequestEntity != null) {
                        // selectedIndex records the clicked row even when no quantity was typed
                        // and nothing is sent.
                        requestProductActivity.selectedIndex = absoluteAdapterPosition;
                        String[] quantities = requestProductActivity.quantities;
                        // A request goes out only when this row's quantity text is present and is
                        // not the literal "0"; the text is parsed with Integer.valueOf, so "3"
                        // gives 3 units to transfer.
                        if (!(quantities[absoluteAdapterPosition] == null || quantities[absoluteAdapterPosition].equals("0"))) {
                            requestProductActivity.product.setItemToTransfer(Integer.valueOf(requestProductActivity.quantities[absoluteAdapterPosition]).intValue());
                            ApiResponseCallback requestPresenter = requestProductActivity.presenter;
                            Product requestedProduct = requestProductActivity.product;
                            // The clicked row's warehouse is set as the origin, while the source
                            // warehouse and the subsidiary come from the session.
                            int warehouseId = productRequestEntity.getWarehouseId();
                            int warWarehousesId = requestProductActivity.session.getWarWarehousesId();
                            int comSubsidiariesId = requestProductActivity.session.getComSubsidiariesId();
                            RequestProductRaw requestProductRaw = new RequestProductRaw();
                            requestProductRaw.setWarehouseOriginId(warehouseId);
                            requestProductRaw.setWarehouseSourceId(warWarehousesId);
                            requestProductRaw.setSubsidiaryId(comSubsidiariesId);
                            // The request carries a single detail line for the activity's product,
                            // with its id, name, brand and the quantity set just above.
                            ArrayList<ItemProductRequestEntity> details = new ArrayList<>();
                            ItemProductRequestEntity itemProductRequestEntity = new ItemProductRequestEntity();
                            itemProductRequestEntity.setProductId(requestedProduct.getId());
                            itemProductRequestEntity.setProductName(requestedProduct.getName());
                            itemProductRequestEntity.setQuantity(requestedProduct.getItemToTransfer());
                            itemProductRequestEntity.setBrandId(requestedProduct.getBrandId());
                            details.add(itemProductRequestEntity);
                            // The code "IMR" and the current date-time from AppUtils are set the
                            // same way on every request built here.
                            requestProductRaw.setCode("IMR");
                            requestProductRaw.setEntryDate(AppUtils.currentDateTime());
                            requestProductRaw.setDetails(details);
                            ((RequestProductActivity) requestPresenter.target).showProgress();
                            ApiFactory.getRangeApi().requestProduct(requestProductRaw).enqueue(new RequestProductCallback(requestPresenter, 1));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                SettingTicketActivity$LabelAdapter$LabelViewHolder labelHolder = (SettingTicketActivity$LabelAdapter$LabelViewHolder) this.target;
                // Toggles the clicked label in the adapter's data list, which holds the selected
                // labels, while items holds the rows on screen.
                if (labelHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    CashBoxDetailAdapter labelAdapter = labelHolder.adapter;
                    LabelEntity labelEntity = (LabelEntity) labelAdapter.items.get(labelHolder.getAbsoluteAdapterPosition());
                    if (labelEntity != null) {
                        // If the key is already selected, the first entry in data with that key is
                        // removed.
                        if (labelAdapter.hasLabelKey(labelEntity.getKey())) {
                            ArrayList<LabelEntity> labels = (ArrayList<LabelEntity>) labelAdapter.data;
                            String key = labelEntity.getKey();
                            int index = 0;
                            int foundIndex = -1;
                            while (index < labels.size()) {
                                if (labels.get(index).getKey().equals(key)) {
                                    foundIndex = index;
                                    break;
                                }
                                index++;
                            }
                            if (foundIndex != -1) {
                                labels.remove(foundIndex);
                            }
                        } else {
                            // A clicked label with any non-null group first removes the first
                            // selected entry whose group is GROUP_PRODUCT_CODES, whatever the
                            // clicked label's own group is, and then is added.
                            if (labelEntity.getGroup() != null) {
                                // Only one label of the product code group may be selected at a time
                                ArrayList<LabelEntity> labels = (ArrayList<LabelEntity>) labelAdapter.data;
                                int index = 0;
                                int groupIndex = -1;
                                while (index < labels.size()) {
                                    LabelEntity candidate = labels.get(index);
                                    if (candidate.getGroup() != null && candidate.getGroup().equals("GROUP_PRODUCT_CODES")) {
                                        groupIndex = index;
                                        break;
                                    }
                                    index++;
                                }
                                if (groupIndex != -1) {
                                    // The removed label's row is looked up in items by key and
                                    // refreshed; if no shown row has that key, only the clicked
                                    // row is refreshed.
                                    int itemPosition = -1;
                                    ArrayList<LabelEntity> items = labelAdapter.items;
                                    Iterator<LabelEntity> it = items.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        LabelEntity next = it.next();
                                        if (next.getKey().equals(labels.get(groupIndex).getKey())) {
                                            itemPosition = items.indexOf(next);
                                            break;
                                        }
                                    }
                                    labels.remove(groupIndex);
                                    if (itemPosition != -1) {
                                        labelAdapter.notifyItemChanged(itemPosition);
                                    }
                                }
                            }
                            ((ArrayList<LabelEntity>) labelAdapter.data).add(labelEntity);
                        }
                        // The clicked row is always refreshed. If the adapter's activity is set,
                        // it is run as a Runnable so the screen can react to the new selection.
                        labelAdapter.notifyItemChanged(labelHolder.getAbsoluteAdapterPosition());
                        Runnable onLabelsChanged = (Runnable) labelAdapter.activity;
                        if (onLabelsChanged != null) {
                            onLabelsChanged.run();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 10:
                SuccessTransactionActivity successTransactionActivity = (SuccessTransactionActivity) this.target;
                // An email is required. A null or empty field falls through to the required
                // message at the end of this case, while text that fails the pattern gets a field
                // error instead.
                if (successTransactionActivity.getEteEmailSend().getText() != null) {
                    String email = successTransactionActivity.getEteEmailSend().getText().toString();
                    if (!email.isEmpty()) {
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            successTransactionActivity.getEteEmailSend().setError(successTransactionActivity.getString(R.string.default_email_invalid));
                            return;
                        }
                        InventoryTask inventoryTask = successTransactionActivity.getInventoryTask();
                        String transactionId = String.valueOf(successTransactionActivity.saleId);
                        // The payload asks for code "PDF" sent to a one-element email list, and
                        // the sale id is passed as a string next to it.
                        EmailRaw emailRaw = new EmailRaw();
                        emailRaw.setCode("PDF");
                        ArrayList<String> emails = new ArrayList<>();
                        emails.add(email);
                        emailRaw.setEmail(emails);
                        // Progress shows only while the task still has a view; the request is
                        // enqueued either way, with code 18 given to ApiResponseCallback.
                        SuccessTransactionActivity transactionView = (SuccessTransactionActivity) inventoryTask.view;
                        if (transactionView != null) {
                            transactionView.showProgress();
                        }
                        ApiFactory.getSalesDateApi().sendEmail(emailRaw, transactionId).enqueue(new ApiResponseCallback(inventoryTask, 18));
                        return;
                    }
                }
                successTransactionActivity.showError(successTransactionActivity.getString(R.string.default_email_required));
                return;
            case 11:
                TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder holder = (TransactionHistoryActivity$TransactionHistoryAdapter$TransactionHistoryHolder) this.target;
                TransactionHistoryEntity transaction = (TransactionHistoryEntity) holder.itemView.getTag();
                RecordListAdapter adapter = holder.adapter;
                // The image dialog opens only when the adapter has a callback and the tagged
                // transaction has a non-empty image URL; otherwise the click does nothing.
                if (adapter.callback != null && transaction != null && transaction.getUrlImage() != null && transaction.getUrlImage().length() > 0) {
                    TransactionHistoryActivity historyActivity = (TransactionHistoryActivity) adapter.callback;
                    Dialog dialog = new Dialog(historyActivity);
                    dialog.requestWindowFeature(1);
                    View content = View.inflate(historyActivity, R.layout.image_extended, null);
                    ImageView imageView = (ImageView) content.findViewById(R.id.ivImage);
                    // Glide loads the URL into the inflated ImageView asynchronously, so the
                    // dialog may appear before the image arrives.
                    Glide.with(imageView).load(transaction.getUrlImage()).into(imageView);
                    dialog.setContentView(content);
                    // The transparent background, the copied and resized window attributes and
                    // show() all depend on the dialog having a window; without one, nothing is
                    // displayed.
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.width = -1;
                        layoutParams.height = -2;
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.setCancelable(true);
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                int defaultValue = TransferToDeliverDetailActivity.DEFAULT_VALUE;
                final TransferToDeliverDetailActivity deliverActivity = (TransferToDeliverDetailActivity) this.target;
                // The start button is disabled before the null check, so it stays disabled when
                // the toast reports that no transfer is available.
                deliverActivity.mBtnStart.setEnabled(false);
                if (deliverActivity.transfer == null) {
                    Toast.makeText(deliverActivity, "No se puede hacer transferencias", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The question names the transfer as serie-number. TransferToDeliverCallback handles
                // the answer.
                DialogFactory.showTransferDialog(deliverActivity, false, true,
                    "¿Deseas Iniciar \n“Transferencia " + deliverActivity.transfer.getSerie() + "-" + deliverActivity.transfer.getNumber() + "” ?",
                    "", null, null, new TransferToDeliverCallback(deliverActivity)).show();
                return;
            default:
                // Every action without its own case runs here. It follows case 12, but asks to
                // finish the transfer, passes false as the third dialog argument and answers
                // through TransferReceiveListener.
                int receiveDefaultValue = TransferToReceiveDetailActivity.DEFAULT_VALUE;
                final TransferToReceiveDetailActivity receiveActivity = (TransferToReceiveDetailActivity) this.target;
                receiveActivity.mBtnStart.setEnabled(false);
                // With a null transfer the start button stays disabled and nothing is shown, not
                // even a toast as in case 12.
                if (receiveActivity.transfer != null) {
                    DialogFactory.showTransferDialog(receiveActivity, false, false,
                        "¿Deseas Finalizar \n“Transferencia " + receiveActivity.transfer.getSerie() + "-" + receiveActivity.transfer.getNumber() + "” ?",
                        "", null, null, new TransferReceiveListener(receiveActivity)).show();
                    return;
                }
                return;
        }
    }
}
