/*
 * Dispatches toolbar menu choices on the order details screen to the matching order action. The
 * same class also serves as the OrderActionCallback passed to the comment dialog. onMenuItemClick
 * compares the item id against a fixed set of resource ids. Each branch reads the activity's
 * order, orderId or product adapter, then prints, edits, shares, opens a survey, fetches a
 * contract PDF or takes a screenshot. The boolean result tells the toolbar whether the click was
 * consumed: true for every listed id and false for any other id.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import app.adapter.Item;
import app.api.ApiFactory;
import app.binding.adapters.EmployeeRepository;
import app.callback.OrderDetailsPresenter;
import app.flow.AppUtils;
import app.flow.ContactActions;
import app.sales4.OrderActionCallback;
import app.sales4.OrderCommentDialog;
import app.survey.SurveyType;
import app.util2.AppHelpers;

import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.data.entity.OrderDetailEntity;
import com.dorsaren.makipos.data.entity.OrderEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.widget.Toolbar;

public final class OrderDetailsMenuHandler implements Toolbar.OnMenuItemClickListener, OrderActionCallback {
    public final OrderDetailsActivity activity;

    public OrderDetailsMenuHandler(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        OrderDetailsActivity activity = this.activity;
        activity.getClass();
        // Starts true so every handled branch reports the click as consumed. Only the default
        // branch sets it to false.
        boolean z = true;
        switch (itemId) {
            case 2131362969:
                try {
                    // The order is cloned so that replacing its details with only the selected
                    // rows leaves the activity's own order unchanged. The clone is printed, and
                    // edit mode is left afterwards.
                    OrderEntity orderEntity = (OrderEntity) activity.order.clone();
                    ArrayList<OrderDetailEntity> arrayList = new ArrayList<>();
                    // The adapter's current list is read as Items, and a row is kept only when
                    // isSelected is set. If nothing is selected, the clone is printed with an
                    // empty detail list.
                    for (Item orderItem : (List<Item>) (List) activity.productAdapter.getCurrentList()) {
                        if (orderItem.isSelected) {
                            arrayList.add(orderItem.detail);
                        }
                    }
                    orderEntity.setDetails(arrayList);
                    activity.printOrder(orderEntity);
                    activity.setEditMode(false);
                    break;
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    break;
                }
            case 2131362975:
                activity.setEditMode(false);
                break;
            case 2131362978:
                // This call and the openEditOrder call further down differ only in the boolean
                // they pass.
                activity.orderLoader.openEditOrder(activity.order, true);
                break;
            case 2131362983:
                if (activity.order != null) {
                    // The phone of the person responsible for pick-up is used when one is set;
                    // otherwise the customer's phone is used. With no order loaded, nothing
                    // happens.
                    ContactActions.openContactChooser(activity, activity.order.getResponsiblePickUp() != null ? activity.order.getResponsiblePickUp().getPhone() : activity.order.getCustomer().getPhone());
                    break;
                }
                break;
            case 2131362984:
                activity.showCancelDialog();
                break;
            case 2131362985:
                // A new handler is passed so that, after a comment change, onOrderEdited reloads
                // this activity's order.
                OrderCommentDialog.Companion.showCommentDialog(activity.order, activity.getSupportFragmentManager(), new OrderDetailsMenuHandler(activity));
                break;
            case 2131362986:
                activity.orderLoader.openEditOrder(activity.order, false);
                break;
            case 2131362987:
                activity.printOrder(activity.order);
                break;
            case 2131362988:
                activity.setEditMode(true);
                break;
            case 2131362990:
                Intent intent = new Intent("android.intent.action.VIEW");
                // The order's document URL is opened by whatever app handles ACTION_VIEW for it.
                intent.setData(Uri.parse(activity.order.getAdditionalInfo().getDocumentUrl()));
                activity.startActivity(intent);
                break;
            case 2131362991:
                Intent intent2 = new Intent();
                String documentUrl = activity.order.getAdditionalInfo().getDocumentUrl();
                intent2.setAction("android.intent.action.SEND");
                // The URL is shared as plain text after a fixed label, through a chooser that has
                // no title.
                intent2.putExtra("android.intent.extra.TEXT", "Documento de pedido \n " + documentUrl);
                intent2.setType("text/plain");
                activity.startActivity(Intent.createChooser(intent2, null));
                break;
            case 2131362992:
                String str = activity.orderId;
                if (str != null) {
                    OrderDetailsPresenter orderDetailsPresenter = activity.orderLoader;
                    // orderId must be a numeric string, because parseInt throws
                    // NumberFormatException for any other value.
                    int parseInt = Integer.parseInt(str);
                    orderDetailsPresenter.getClass();
                    // The file name depends only on the order number. For example, order 57 gives
                    // "contract_57", so later taps find and open the same file.
                    File createPdfFile = AppUtils.createPdfFile("contract_".concat(String.valueOf(parseInt)));
                    // the contract PDF is only downloaded when no local copy exists
                    if (!createPdfFile.exists()) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("code", "pdf-contract");
                        // The request asks for the code "pdf-contract". The reply goes to
                        // OrderPdfCallback together with the target file and the presenter.
                        ApiFactory.getSalesDateApi().downloadOrderPdf(parseInt, hashMap).enqueue(new OrderPdfCallback(orderDetailsPresenter, createPdfFile));
                        break;
                    } else {
                        orderDetailsPresenter.activity.getClass();
                        // An existing file is opened straight away, without any network call.
                        AppUtils.openPdf(orderDetailsPresenter.activity, createPdfFile);
                        break;
                    }
                }
                break;
            case 2131362999:
                // The contract survey opens only when the guide data map exists. Its values are
                // copied into a new list in the map's iteration order.
                if (activity.order.getAdditionalInfo().getGuideData() != null) {
                    Collection values = activity.order.getAdditionalInfo().getGuideData().values();
                    activity.openSurvey(activity.order.getId(), SurveyType.CONTRACT, new ArrayList<>(values));
                    break;
                }
                break;
            case 2131363001:
                // Uses the same pattern with the payment map and SurveyType.PAYMENT.
                if (activity.order.getAdditionalInfo().getPayment() != null) {
                    Collection values2 = activity.order.getAdditionalInfo().getPayment().values();
                    activity.openSurvey(activity.order.getId(), SurveyType.PAYMENT, new ArrayList<>(values2));
                    break;
                }
                break;
            case 2131363003:
                // Uses the same pattern with the survey map and SurveyType.QUESTION.
                if (activity.order.getAdditionalInfo().getSurvey() != null) {
                    Collection values3 = activity.order.getAdditionalInfo().getSurvey().values();
                    activity.openSurvey(activity.order.getId(), SurveyType.QUESTION, new ArrayList<>(values3));
                    break;
                }
                break;
            case 2131363004:
                // The view with this fixed resource id is the screenshot source.
                ViewGroup viewGroup = (ViewGroup) activity.findViewById(2131362188);
                if (viewGroup instanceof NestedScrollView) {
                    // The size passed is that of the scroll view's first child, the scrolled
                    // content, rather than the visible viewport. This requires the view to have at
                    // least one child.
                    AppHelpers.shareScreenshot(activity, (NestedScrollView) viewGroup, viewGroup.getChildAt(0).getWidth(), viewGroup.getChildAt(0).getHeight());
                    break;
                } else {
                    // The flag is set before recreate, so it is already in place when the activity
                    // is rebuilt.
                    activity.takeScreenshot = true;
                    activity.recreate();
                    break;
                }
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public void onOrderEdited() {
        OrderDetailsActivity orderDetailsActivity = this.activity;
        orderDetailsActivity.orderLoader.cancelOrder(String.valueOf(orderDetailsActivity.order.getId()));
    }
}
