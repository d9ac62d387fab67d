/*
 * Routes each Retrofit result to a screen by the integer type fixed at construction, and target
 * holds the object that each branch casts to reach that screen. The expected class of target
 * depends on type: a loader, presenter, holder or ClickAction, or another ApiResponseCallback
 * whose own target is the screen. onResponse and onFailure switch on the same type values, so a
 * case usually hides a loading indicator and then shows data on success or an error message
 * otherwise. Type 7 and updateVoucherState enqueue a further request. Any unlisted type, including
 * 25 from the no-argument constructor, goes to the default branch, which reads a warehouse list
 * for a product request fragment.
 */
package app.callback;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import android.content.Intent;
import android.util.Log;

import app.adapter.OrdersRecyclerAdapter;
import app.api.ApiFactory;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.AttachVoucherActivity;
import com.dorsaren.makipos.app.ui.activity.CashBoxListActivity;
import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity;
import com.dorsaren.makipos.app.ui.activity.DetailInventoryActivity;
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity;
import com.dorsaren.makipos.app.ui.activity.ReportZDetailActivity;
import com.dorsaren.makipos.app.ui.activity.SignatureActivity;
import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity;
import com.dorsaren.makipos.app.ui.activity.SummaryTransferProduct;
import com.dorsaren.makipos.app.ui.activity.TransactionHistoryActivity;
import com.dorsaren.makipos.app.ui.fragment.AmortizationFragment;
import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment;
import com.dorsaren.makipos.app.ui.fragment.ProductFragment;
import com.dorsaren.makipos.app.ui.fragment.ProductRequestFragment;
import com.dorsaren.makipos.app.ui.fragment.SummaryTransferFragment;
import com.dorsaren.makipos.data.entity.OrderEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.WarehouseEntity;
import com.dorsaren.makipos.data.model.Warehouse;
import com.dorsaren.makipos.data.rest.entity.raw.ImageRaw;
import com.dorsaren.makipos.data.rest.entity.raw.StateVoucherRaw;
import com.dorsaren.makipos.data.rest.entity.response.BrandResponse;
import com.dorsaren.makipos.data.rest.entity.response.CustomerResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse;
import com.dorsaren.makipos.data.rest.entity.response.NotificationResponse;
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse;
import com.dorsaren.makipos.data.rest.entity.response.TransactionHistoryResponse;
import com.dorsaren.makipos.data.rest.entity.response.WarehouseResponse;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import crash.CrashReporter;
import app.binding.adapters.ApiCallback;
import retrofit2.HttpException;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import app.ui.listener.OrderListFragment;
import app.ui.listener.RefreshListener;
import app.text.editing.ReportHolder;
import app.repository.CartType;
import tasks.InventoryTask;
import textinput.ClickAction;
import upload.ImageUploadCallback;
import app.flow.AppUtils;
import app.core.MainViewModel;

public final class ApiResponseCallback implements Callback {
    /**
     * Picks the branch in both onResponse and onFailure; the cases handled are 0, 2, 4, 6, 7, 11,
     * 14, 15, 16, 18, 19, 21, 22 and 24, and every other value goes to default. Being final, it
     * ties one instance to one kind of request.
     */
    public final int type;
    /**
     * The object the chosen branch casts, so its class must match type or the callback throws a
     * ClassCastException when it fires. Types 11, 19, 22 and default expect another
     * ApiResponseCallback here and then read that instance's target as the screen.
     */
    public Object target;

    /** The screen a presenter-role instance answers to (app/ui/holder/TaggedHolder reads it as view). */
    public final Object getView() {
        return target;
    }

    /**
     * Leaves target null, so a caller must set the public field before the call completes, because
     * every branch reads it.
     */
    public ApiResponseCallback(int i) {
        this.type = i;
    }

    /**
     * z true means reject and false means confirm. The matching pair of words is handed to
     * VoucherStateCallback together with z. target must be an AttachVoucherActivity here.
     */
    public void updateVoucherState(final int i, boolean z) {
        StateVoucherRaw stateVoucherRaw = new StateVoucherRaw();
        stateVoucherRaw.setFlagRejected(z);
        // Example: z false gives "confirmado" and "confirmar", and z true gives "rechazado" and
        // "rechazar"; both words and z go to VoucherStateCallback.
        String str = !z ? "confirmado" : "rechazado";
        String str2 = !z ? "confirmar" : "rechazar";
        ((AttachVoucherActivity) this.target).setActionsDisabled(true);
        ApiFactory.getSalesDateApi().updateOrderVoucherState(i, stateVoucherRaw).enqueue(new VoucherStateCallback(this, str, z, str2));
    }

    @Override
    public void onResponse(Call call, Response response) {
        ArrayList arrayList;
        int i = this.type;
        // Fallback id for case 4: when the created document's body is null, openSuccessScreen
        // receives -1.
        int i2 = -1;
        switch (i) {
            // CustomerLoader.loadCustomers creates this instance. A null fragment means there is
            // no screen to update, and the result is dropped without any further step.
            case 0:
                CustomerLoader customerLoader = (CustomerLoader) this.target;
                if (customerLoader.fragment != null) {
                    customerLoader.fragment.hideLoading();
                    if (response.isSuccessful()) {
                        customerLoader.fragment.showCustomer((CustomerResponse) response.body());
                        return;
                    }
                    customerLoader.fragment.showMessage(customerLoader.fragment.getString(R.string.error_server));
                    return;
                }
                return;
            // target is an ApiCallback whose activity and context fields are both cast to
            // CashBoxListActivity, so both must point at that activity.
            case 2:
                if (response.isSuccessful()) {
                    ((CashBoxListActivity) ((ApiCallback) this.target).activity).showCashBoxes((List) response.body());
                    return;
                }
                CashBoxListActivity cashBoxListActivity = (CashBoxListActivity) ((ApiCallback) this.target).activity;
                cashBoxListActivity.showError(((CashBoxListActivity) ((ApiCallback) this.target).context).getResources().getString(R.string.cash_box__error_server_load_cash_boxes));
                return;
            // A null activity drops the result. On success the quotation cart is cleared before
            // the success screen opens. On failure the HTTP error is wrapped in an HttpException,
            // so AppUtils.errorMessage builds the text the same way it does for onFailure's
            // throwable.
            case 4:
                SalesDocumentPresenter salesDocumentPresenter = (SalesDocumentPresenter) this.target;
                if (salesDocumentPresenter.activity != null) {
                    salesDocumentPresenter.activity.hideLoading();
                    if (response.isSuccessful()) {
                        Object obj = response.body();
                        if (obj != null) {
                            i2 = ((SalesDocumentEntity) obj).getId();
                        }
                        // The cart type is switched before openSuccessScreen is called.
                        salesDocumentPresenter.scheduler.clearCart(CartType.QUOTATION);
                        salesDocumentPresenter.activity.openSuccessScreen(null, i2);
                        return;
                    }
                    salesDocumentPresenter.activity.showError(AppUtils.errorMessage(new HttpException(response)));
                    return;
                }
                return;
            // hideLoading runs after either branch. On failure the activity shows the message and
            // is then sent back, and loading is hidden only after that.
            case 6:
                if (response.isSuccessful()) {
                    ((DetailInventoryActivity) ((ClickAction) this.target).activity).showInventoryDetail((InventoryDetailResponse) response.body());
                } else {
                    DetailInventoryActivity detailInventoryActivity = (DetailInventoryActivity) ((ClickAction) this.target).activity;
                    detailInventoryActivity.showMessage(((DetailInventoryActivity) ((ClickAction) this.target).context).getString(R.string.detail_inventory_error_get_detail));
                    detailInventoryActivity.onBackPressed();
                }
                ((DetailInventoryActivity) ((ClickAction) this.target).activity).hideLoading();
                return;
            case 7:
                ProductDetailHolder productDetailHolder = (ProductDetailHolder) this.target;
                // Loading is hidden as soon as the upload answers, and it is shown again below
                // only when a second request starts. A successful body that is not a
                // SignatureResponse ends the flow here with nothing more shown.
                productDetailHolder.activity.hideLoading();
                if (response.isSuccessful()) {
                    DetailProductActivity detailProductActivity = productDetailHolder.activity;
                    Object uploadBody = response.body();
                    if (uploadBody instanceof SignatureResponse) {
                        // The uploaded file's location becomes the product image
                        ProductDetailHolder presenter = detailProductActivity.presenter;
                        int productId = detailProductActivity.product.getId();
                        String location = ((SignatureResponse) uploadBody).getLocation();
                        presenter.activity.showLoading();
                        ImageRaw imageRaw = new ImageRaw();
                        imageRaw.setUrlImage(location);
                        // ImageUploadCallback receives the presenter, id and location, so the
                        // second request's outcome is handled there.
                        ApiFactory.getProductApi().updateProductImage(productId, imageRaw).enqueue(new ImageUploadCallback(presenter, productId, location));
                    }
                } else {
                    productDetailHolder.activity.onUploadFailed();
                    CrashReporter.getInstance().report(new HttpException(response));
                }
                return;
            // target wraps the fragment in another ApiResponseCallback. The loading indicator is
            // hidden before either the brands or the error are shown.
            case 11:
                ((IncomeProductsFragment) ((ApiResponseCallback) this.target).target).hideLoading();
                if (response.isSuccessful()) {
                    ((IncomeProductsFragment) ((ApiResponseCallback) this.target).target).showBrands((BrandResponse) response.body());
                    return;
                } else {
                    ((IncomeProductsFragment) ((ApiResponseCallback) this.target).target).showBrandsError();
                    return;
                }
            // Paged order list. Page 1 replaces the adapter items, and later pages append to them.
            // After the orders, an empty OrderEntity is added as a footer. A short or empty page
            // sets endReached. A failed HTTP status changes nothing except the loading flag at the
            // end.
            case 14:
                OrderListLoader orderListLoader = (OrderListLoader) this.target;
                if (orderListLoader.view != null) {
                    if (response.isSuccessful()) {
                        OrderListFragment orderListFragment = orderListLoader.view;
                        List orders = (List) response.body();
                        // The body of a successful response is used as a non-null List here.
                        boolean empty = orders.isEmpty();
                        // An empty first page shows only the empty view, and the adapter items are left as they were.
                        if (orderListFragment.page == 1) {
                            orderListFragment.binding.titleBar.setVisibility(empty ? View.VISIBLE : View.GONE);
                            orderListFragment.binding.listView.setVisibility(!empty ? View.VISIBLE : View.GONE);
                            if (!empty) {
                                OrdersRecyclerAdapter ordersAdapter = orderListFragment.adapter;
                                ArrayList items = ordersAdapter.items;
                                items.clear();
                                items.addAll(orders);
                                ordersAdapter.notifyDataSetChanged();
                                if (orderListFragment.page <= 1000) {
                                    // An empty order acts as the footer item
                                    OrdersRecyclerAdapter footerAdapter = orderListFragment.adapter;
                                    footerAdapter.showFooter = true;
                                    footerAdapter.items.add(new OrderEntity());
                                } else {
                                    orderListFragment.endReached = true;
                                }
                                // Example: a first page of 4 orders fills 4 items plus the footer,
                                // then removeLoadingItem runs and endReached becomes true. A first
                                // page of 25 leaves endReached as it was, so another page can
                                // load.
                                if (orders.size() < 10) {
                                    orderListFragment.adapter.removeLoadingItem();
                                    orderListFragment.endReached = true;
                                }
                            }
                        } else {
                            // Later pages: pendingFlag is cleared and the loading item is removed
                            // before the new orders are appended, then a footer is added unless
                            // page is exactly 1000.
                            orderListFragment.pendingFlag = false;
                            orderListFragment.adapter.removeLoadingItem();
                            OrdersRecyclerAdapter pageAdapter = orderListFragment.adapter;
                            pageAdapter.items.addAll(orders);
                            pageAdapter.notifyDataSetChanged();
                            if (orderListFragment.page != 1000) {
                                OrdersRecyclerAdapter nextFooterAdapter = orderListFragment.adapter;
                                nextFooterAdapter.showFooter = true;
                                nextFooterAdapter.items.add(new OrderEntity());
                            } else {
                                orderListFragment.endReached = true;
                            }
                            // An empty later page adds no orders but still gets the footer above,
                            // which removeLoadingItem then follows, and the list is marked as
                            // ended.
                            if (empty) {
                                orderListFragment.adapter.removeLoadingItem();
                                orderListFragment.endReached = true;
                            }
                        }
                        // Runs only when the fragment was opened with a ROUTE_ID argument. The
                        // toolbar title counts only this response's orders, for example 3 orders
                        // gives "Pedidos (3)". The menu item is shown only if at least one of
                        // those orders has a non-null customer address.
                        if (orderListFragment.requireArguments().getInt("ROUTE_ID", -1) != -1) {
                            boolean hasAddress = false;
                            Iterator orderIterator = orders.iterator();
                            while (orderIterator.hasNext()) {
                                if (((OrderEntity) orderIterator.next()).getCustomerAddress() != null) {
                                    hasAddress = true;
                                    break;
                                }
                            }
                            orderListFragment.binding.toolbar.setTitle(String.format(Locale.getDefault(), "Pedidos (%d)",
                                    Integer.valueOf(orders.size())));
                            orderListFragment.binding.toolbar.getMenu().findItem(2131362994).setVisible(hasAddress);
                        }
                    }
                    // Runs after every successful or failed HTTP status while the view exists, so
                    // the loading flag is always cleared once the fragment is present.
                    orderListLoader.view.setLoading(false);
                }
                return;
            // On success, edit mode is turned off, the adapter's sparse arrays are synced and the
            // view model reloads the data. On failure, the price-update error is shown.
            // hideLoading runs in both cases. Every step is skipped when fragment is null.
            case 15:
                if (response.isSuccessful()) {
                    if (((ProductController) this.target).fragment != null) {
                        ((ProductController) this.target).fragment.setEditMode(false);
                        ((ProductController) this.target).fragment.productAdapter.syncSparseArrays(true, false);
                        ((ProductController) this.target).fragment.getViewModelLazy().getValue().loadData();
                    }
                } else if (((ProductController) this.target).fragment != null) {
                    ((ProductController) this.target).fragment.showPriceUpdateError();
                }
                if (((ProductController) this.target).fragment != null) {
                    ((ProductController) this.target).fragment.hideLoading();
                    return;
                }
                return;
            case 16:
                // The body is read before the success check. A failed status or a null list both
                // lead to the empty state, and both happen only while the activity is non-null.
                ReportHolder reportHolder = (ReportHolder) this.target;
                if (((ReportZDetailActivity) reportHolder.activity) != null) {
                    ((ReportZDetailActivity) reportHolder.activity).setLoading(false);
                    List list = (List) response.body();
                    if (response.isSuccessful() && list != null) {
                        ((ReportZDetailActivity) reportHolder.activity).showReport(list);
                        return;
                    } else {
                        ((ReportZDetailActivity) reportHolder.activity).showEmptyState();
                        return;
                    }
                }
                return;
            case 18:
                // Each outcome shows a short toast from a numeric string resource; the failure
                // resource is the same one onFailure uses.
                InventoryTask inventoryTask = (InventoryTask) this.target;
                if (((SuccessTransactionActivity) inventoryTask.view) != null) {
                    ((SuccessTransactionActivity) inventoryTask.view).hideLoading();
                    if (response.isSuccessful()) {
                        SuccessTransactionActivity successActivity = (SuccessTransactionActivity) inventoryTask.view;
                        Toast.makeText(successActivity.getApplicationContext(), successActivity.getString(2131951937), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        SuccessTransactionActivity failedActivity = (SuccessTransactionActivity) inventoryTask.view;
                        Toast.makeText(failedActivity.getApplicationContext(), failedActivity.getString(2131951936), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            case 19:
                // On success with a body, the uploaded location goes back to the caller as the
                // SIGNATURE_URL extra with RESULT_OK and the activity finishes. A successful but
                // null body only hides loading and leaves the activity open.
                final ApiResponseCallback signatureCallback = (ApiResponseCallback) this.target;
                ((SignatureActivity) signatureCallback.target).hideLoading();
                if (response.isSuccessful()) {
                    SignatureActivity signatureActivity = (SignatureActivity) signatureCallback.target;
                    SignatureResponse signatureResponse = (SignatureResponse) response.body();
                    if (signatureResponse != null) {
                        Intent intent = new Intent();
                        intent.putExtra("SIGNATURE_URL", signatureResponse.getLocation());
                        signatureActivity.setResult(Activity.RESULT_OK, intent);
                        signatureActivity.finish();
                        return;
                    }
                    return;
                }
                SignatureActivity signatureActivity2 = (SignatureActivity) signatureCallback.target;
                Toast.makeText(signatureActivity2, signatureActivity2.getString(R.string.error_signature_upload), Toast.LENGTH_SHORT).show();
                return;
            case 21:
                ((RefreshListener) this.target).fragment.hideLoading();
                if (response.isSuccessful()) {
                    ((RefreshListener) this.target).fragment.showTransfers((NotificationResponse) response.body());
                    return;
                }
                SummaryTransferFragment summaryTransferFragment = ((RefreshListener) this.target).fragment;
                summaryTransferFragment.showMessage(summaryTransferFragment.getString(R.string.summary_transfer_error_load_transfers));
                return;
            case 22:
                ((TransactionHistoryActivity) ((ApiResponseCallback) this.target).target).hideLoading();
                if (response.isSuccessful()) {
                    ((TransactionHistoryActivity) ((ApiResponseCallback) this.target).target).showTransactions((TransactionHistoryResponse) response.body());
                } else {
                    TransactionHistoryActivity transactionHistoryActivity = (TransactionHistoryActivity) ((ApiResponseCallback) this.target).target;
                    transactionHistoryActivity.showMessage(transactionHistoryActivity.getString(R.string.error_open_transactions));
                }
                return;
            case 24:
                // On success, the product list is refreshed after loading is hidden. On failure,
                // the message is shown first and loading is hidden afterwards.
                if (response.isSuccessful()) {
                    ((SummaryTransferProduct) ((ClickAction) this.target).activity).hideLoading();
                    ((SummaryTransferProduct) ((ClickAction) this.target).activity).refreshProducts();
                } else {
                    ((SummaryTransferProduct) ((ClickAction) this.target).activity).showMessage(((SummaryTransferProduct) ((ClickAction) this.target).activity).getString(R.string.summary_transfer_error_transfer_product));
                    ((SummaryTransferProduct) ((ClickAction) this.target).activity).hideLoading();
                }
                return;
            default:
                // Uses the raw OkHttp response. Among failed statuses only 404 shows the missing
                // product code message, and every other error code returns silently.
                okhttp3.Response httpResponse = response.raw();
                if (!httpResponse.isSuccessful()) {
                    if (httpResponse.code() == 404) {
                        ProductRequestFragment productRequestFragment = (ProductRequestFragment) ((ApiResponseCallback) this.target).target;
                        if (productRequestFragment != null) {
                            productRequestFragment.showMessage("El Codigo del producto no existe.");
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Each WarehouseEntity is copied into a Warehouse. getIsMain() equal to 1 becomes
                // true, and any other value becomes false.
                AbstractCollection<WarehouseEntity> warehouseEntities = (WarehouseResponse) response.body();
                if (warehouseEntities != null) {
                    arrayList = new ArrayList();
                    for (WarehouseEntity entity : warehouseEntities) {
                        Warehouse warehouse = new Warehouse();
                        warehouse.setId(entity.getId());
                        warehouse.setCode(entity.getCode());
                        warehouse.setCreatedAt(entity.getCreatedAt());
                        warehouse.setFlagActive(entity.getFlagActive());
                        warehouse.setMain(entity.getIsMain() == 1);
                        warehouse.setUpdatedAt(entity.getUpdatedAt());
                        warehouse.setName(entity.getName());
                        warehouse.setSubsidiaryId(entity.getSubsidiaryId());
                        arrayList.add(warehouse);
                    }
                } else {
                    arrayList = null;
                }
                ProductRequestFragment productRequestFragment2 = (ProductRequestFragment) ((ApiResponseCallback) this.target).target;
                // The checks pass only for a non-empty list from a non-null body, so a null or
                // empty warehouse list leaves the fragment's adapter untouched.
                if (productRequestFragment2 != null && (arrayList instanceof List) && !arrayList.isEmpty() && (arrayList.get(0) instanceof Warehouse)) {
                    // The adapter is cleared and the hint is added first, so the hint is always
                    // the first entry, ahead of any warehouse names.
                    productRequestFragment2.warehouseAdapter.clear();
                    productRequestFragment2.warehouseAdapter.add(productRequestFragment2.getString(R.string.product_request__warehouse_hint));
                    int warWarehousesId = productRequestFragment2.session.getWarWarehousesId();
                    ArrayList arrayList2 = arrayList;
                    Iterator it = arrayList2.iterator();
                    // The user's own warehouse is left out of the choices
                    while (it.hasNext()) {
                        Warehouse warehouse2 = (Warehouse) it.next();
                        // Example: warehouses with ids 3, 5 and 7 and a session warWarehousesId of
                        // 5 give the entries hint, name of 3, name of 7, and only warehouses 3 and
                        // 7 are appended to products.
                        if (warehouse2.getId() != warWarehousesId) {
                            productRequestFragment2.warehouseAdapter.add(warehouse2.getName());
                            productRequestFragment2.products.add(warehouse2);
                        }
                    }
                    productRequestFragment2.warehouseAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Each case repeats that type's error path from onResponse and hides loading where
        // onResponse does. A failure never shows data.
        switch (this.type) {
            case 0:
                CustomerLoader customerLoader = (CustomerLoader) this.target;
                if (customerLoader.fragment != null) {
                    customerLoader.fragment.hideLoading();
                    customerLoader.fragment.showMessage(customerLoader.fragment.getString(R.string.error_server));
                    return;
                }
                return;
            case 2:
                ApiCallback cashBoxCallback = (ApiCallback) this.target;
                CashBoxListActivity cashBoxListActivity = (CashBoxListActivity) cashBoxCallback.activity;
                cashBoxListActivity.showError(((CashBoxListActivity) cashBoxCallback.context).getResources().getString(R.string.cash_box__error_server_load_cash_boxes));
                return;
            case 4:
                SalesDocumentPresenter salesDocumentPresenter = (SalesDocumentPresenter) this.target;
                if (salesDocumentPresenter.activity != null) {
                    salesDocumentPresenter.activity.hideLoading();
                    salesDocumentPresenter.activity.showError(AppUtils.errorMessage(th));
                    return;
                }
                return;
            case 6:
                ClickAction clickAction = (ClickAction) this.target;
                DetailInventoryActivity detailInventoryActivity = (DetailInventoryActivity) clickAction.activity;
                detailInventoryActivity.showMessage(((DetailInventoryActivity) clickAction.context).getString(R.string.detail_inventory_error_get_detail));
                detailInventoryActivity.onBackPressed();
                ((DetailInventoryActivity) clickAction.activity).hideLoading();
                return;
            case 7:
                ProductDetailHolder productDetailHolder = (ProductDetailHolder) this.target;
                productDetailHolder.activity.hideLoading();
                productDetailHolder.activity.onUploadFailed();
                CrashReporter.getInstance().report(th);
                return;
            case 11:
                ((IncomeProductsFragment) ((ApiResponseCallback) this.target).target).hideLoading();
                ((IncomeProductsFragment) ((ApiResponseCallback) this.target).target).showBrandsError();
                return;
            case 14:
                // A cancelled call, meaning an IOException whose message is exactly "Canceled", is
                // only logged, and the loading flag is left as it is. Any other failure turns
                // loading off and leaves the list unchanged.
                if ((th instanceof IOException) && Objects.equals(th.getMessage(), "Canceled")) {
                    Log.d("TAG", "Cancelado");
                    return;
                }
                OrderListFragment orderListFragment = ((OrderListLoader) this.target).view;
                if (orderListFragment != null) {
                    orderListFragment.setLoading(false);
                    return;
                }
                return;
            case 15:
                // The error is shown before loading is hidden, and both are skipped when the
                // fragment is null.
                ProductController productController = (ProductController) this.target;
                ProductFragment productFragment = productController.fragment;
                if (productFragment != null) {
                    productFragment.showPriceUpdateError();
                    productController.fragment.hideLoading();
                }
                return;
            case 16:
                // The stack trace is printed before the empty state is shown, so the cause still
                // reaches the log.
                th.printStackTrace();
                ReportHolder reportHolder = (ReportHolder) this.target;
                if (((ReportZDetailActivity) reportHolder.activity) != null) {
                    ((ReportZDetailActivity) reportHolder.activity).setLoading(false);
                    ((ReportZDetailActivity) reportHolder.activity).showEmptyState();
                    return;
                }
                return;
            case 18:
                InventoryTask inventoryTask = (InventoryTask) this.target;
                if (((SuccessTransactionActivity) inventoryTask.view) != null) {
                    ((SuccessTransactionActivity) inventoryTask.view).hideLoading();
                    SuccessTransactionActivity successActivity = (SuccessTransactionActivity) inventoryTask.view;
                    Toast.makeText(successActivity.getApplicationContext(), successActivity.getString(2131951936), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 19:
                final ApiResponseCallback signatureCallback = (ApiResponseCallback) this.target;
                ((SignatureActivity) signatureCallback.target).hideLoading();
                SignatureActivity signatureActivity = (SignatureActivity) signatureCallback.target;
                Toast.makeText(signatureActivity, signatureActivity.getString(R.string.error_signature_upload), Toast.LENGTH_SHORT).show();
                return;
            case 21:
                ((RefreshListener) this.target).fragment.hideLoading();
                SummaryTransferFragment summaryTransferFragment = ((RefreshListener) this.target).fragment;
                summaryTransferFragment.showMessage(summaryTransferFragment.getString(R.string.summary_transfer_error_load_transfers));
                return;
            case 22:
                th.printStackTrace();
                ((TransactionHistoryActivity) ((ApiResponseCallback) this.target).target).hideLoading();
                TransactionHistoryActivity transactionHistoryActivity = (TransactionHistoryActivity) ((ApiResponseCallback) this.target).target;
                transactionHistoryActivity.showMessage(transactionHistoryActivity.getString(R.string.error_open_transactions));
                return;
            case 24:
                ((SummaryTransferProduct) ((ClickAction) this.target).activity).hideLoading();
                ((SummaryTransferProduct) ((ClickAction) this.target).activity).showMessage(((SummaryTransferProduct) ((ClickAction) this.target).activity).getString(R.string.summary_transfer_error_transfer_product));
                return;
            default:
                // Any failure here, whatever its cause, shows the general server error message,
                // but only when the wrapped fragment is non-null.
                ProductRequestFragment productRequestFragment = (ProductRequestFragment) ((ApiResponseCallback) this.target).target;
                if (productRequestFragment != null) {
                    productRequestFragment.showMessage(productRequestFragment.getString(R.string.server_error_message));
                    return;
                }
                return;
        }
    }

    /**
     * Sets both fields at once, so the callback can be enqueued straight away without assigning
     * target later.
     */
    public ApiResponseCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 25 matches no case, so both methods take the default branch, and target starts as null.
     */
    public ApiResponseCallback() {
        this.type = 25;
        this.target = null;
    }
}
