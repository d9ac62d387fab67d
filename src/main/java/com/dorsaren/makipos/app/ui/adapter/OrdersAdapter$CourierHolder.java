/*
 * Shows one order as a courier-style row in the orders list and sends two kinds of tap back to the
 * adapter's owner fragment. The constructor lets ButterKnife fill the annotated view fields,
 * records the guideline's layout percent and puts a click listener on the row container. bind
 * writes customer, responsible pick-up person, totals, payment, change, comments, status button
 * and delivery data into those views, and stores the order as the item view's tag. Both click
 * handlers read the order back from that tag, so a tap before any bind does nothing. Because rows
 * are recycled, most visibility toggles in bind set both states, so one order's layout does not
 * carry over to the next.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.adapter.OrderBaseHolder;
import app.adapter.OrdersRecyclerAdapter;
import app.flow.AppUtils;
import app.flow.FilterLabels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.DeliveryJson;
import com.dorsaren.makipos.data.entity.DeliveryMan;
import com.dorsaren.makipos.data.entity.OrderEntity;
import com.dorsaren.makipos.data.entity.ResponsiblePickUpEntity;
import com.dorsaren.makipos.data.entity.WayPaymentEntity;

import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class OrdersAdapter$CourierHolder extends OrderBaseHolder {


    @BindView(2131362172)
    View constraintLayoutOrders;

    @BindView(2131363903)
    TextView tviCustomer;

    @BindView(2131363966)
    TextView tviOrderDate;

    @BindView(2131363967)

    TextView tviOrderNumber;

    @BindView(2131364034)
    TextView tviTotal;

    @BindView(2131362171)
    View constraintLayoutInformation;

    @BindView(2131363896)
    TextView tviCommentary;

    @BindView(2131363441)
    TextView seeDeposit;

    @BindView(2131364165)
    View viewBottomActions;

    @BindView(2131362885)
    ImageView mImgDeliveryType;

    @BindView(2131362891)
    TextView tviPaymentState;

    @BindView(2131364050)
    TextView tviTypePayment;

    @BindView(2131363975)
    TextView tviPaymentStateName;

    @BindView(2131363872)
    TextView tvTypeOrder;

    @BindView(2131363979)
    TextView tviPickUpPointInfo;

    @BindView(2131363918)
    TextView tviDeliveryPointInfo;

    @BindView(2131363917)
    TextView tviDeliveryManName;

    @BindView(2131362465)
    Guideline guideline19;

    @BindView(2131362783)
    TextView mBtnChangeStatus;
    @BindView(2131364006)
    TextView tviResponsibleText;
    @BindView(2131364005)
    TextView tviResponsible;
    @BindView(2131363886)
    TextView tviChangeAmount;
    @BindView(2131364047)
    TextView tviTurned;
    @BindView(2131362666)
    TextView lblTurned;
    @BindView(2131362663)
    TextView lblChangeAmount;

    @BindView(2131363905)
    TextView tviCustomerCommentaryText;
    @BindView(2131363904)
    TextView tviCustomerCommentary;

    @BindView(2131363637)
    TextView textMessageVoucher;

    /**
     * Supplies the currency symbol used by bind and the ownerFragment that both click handlers
     * call.
     */
    public final OrdersRecyclerAdapter adapter;

    /**
     * Original guide percent of guideline19, saved so every bind can undo the 1f that the default
     * status branch sets on a recycled row.
     */
    private final float guideline19Percent;

    public OrdersAdapter$CourierHolder(OrdersRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Read right after ButterKnife.bind and before any bind call, so it captures the layout's
        // value and not a 1f left by an earlier order.
        guideline19Percent = ((ConstraintLayout.LayoutParams) guideline19.getLayoutParams()).guidePercent;
        constraintLayoutOrders.setVisibility(View.VISIBLE);
        // Taps on the whole row container go to a HolderClickListener built from this holder and
        // the argument 2.
        constraintLayoutOrders.setOnClickListener(new HolderClickListener(this, 2));
    }

    @Override
    public final void bind(final OrderEntity order) {
        final Context context = itemView.getContext();
        // The click handlers read this tag back, so it must be set before the row can be tapped.
        itemView.setTag(order);

        CustomerEntity customerEntity = order.getCustomer();

        // The information block is shown only when something has already tagged it; bind never
        // sets that tag itself.
        if(constraintLayoutInformation.getTag() == null) {
              constraintLayoutInformation.setVisibility(View.GONE);
        }
        else
              constraintLayoutInformation.setVisibility(View.VISIBLE);


        // Example: full name "N" with phone "555" gives "N  | tel. 555" (two spaces before the
        // bar). A null or empty phone gives just the name, and a missing customer gives the fixed
        // "Cliente: ..." text.
        String customerText = customerEntity != null
                ? (customerEntity.getPhone() != null && !customerEntity.getPhone().equals("")
                ? customerEntity.getTypePerson().getFullName() + "  | tel. " + customerEntity.getPhone()
                : customerEntity.getTypePerson().getFullName())
                : "Cliente: CLIENTE NO ENCONTRADO";

        ResponsiblePickUpEntity responsiblePickUpEntity = order.getResponsiblePickUp();

        String result;
        if(responsiblePickUpEntity != null) {
            String name = responsiblePickUpEntity.getName();
            // "cédula" is chosen only when the customer's flag type person is 8; any other value,
            // and a missing customer, give "dni".
            String typeDocument = customerEntity != null && customerEntity.getFlagTypePerson() == 8
                    ? "cédula" : "dni";
            String dni = responsiblePickUpEntity.getDni();
            String phone = responsiblePickUpEntity.getPhone();
            Locale.getDefault();
            // Example: name "N", dni "123", phone "555" gives "N", a line break, then "(dni: 123 |
            // tel: 555)". StringBuilder appends a null part as the text "null".
            result = new StringBuilder().append(name).append("\n(")
                    .append(typeDocument).append(": ").append(dni).append(" | tel: ").append(phone).append(")").toString();

            tviResponsible.setText(result);

        // The label and the value are shown together and only when a responsible pick-up person
        // exists; the else branch hides both.
        tviResponsibleText.setVisibility(View.VISIBLE);
        tviResponsible.setVisibility(View.VISIBLE);

        }else{
            tviResponsibleText.setVisibility(View.GONE);
            tviResponsible.setVisibility(View.GONE);
        }

        tviCustomer.setText(customerText);

        tviOrderDate.setText(AppUtils.formatDateTimeOptionalSeconds(order.getCreatedAt(), "", true));

        // Example: order number 42 is shown as "#42".
        tviOrderNumber.setText(String.format(Locale.getDefault(), "#%d", order.getNumber()));

        tviTotal.setText(AppUtils.formatCurrencyWithSymbol(order.getTotal(), adapter.symbol));

        // isDeposit is true only when the order has a way payment whose code is "IBD". It controls
        // seeDeposit and textMessageVoucher, and later keeps the bottom actions visible for states
        // without a status button.
        boolean isDeposit = (order.getWayPayment() != null && order.getWayPayment().getCode().equals("IBD"));

        seeDeposit.setVisibility(isDeposit ? View.VISIBLE : View.GONE);

        textMessageVoucher.setVisibility(isDeposit ? View.VISIBLE : View.GONE);
        if(order.getAdditionalInfo() != null) {
            if(isDeposit){
                // The voucher tint is set only when additional info exists. The change-amount view
                // hidden here is set again by the change block below, which has the final say.
                textMessageVoucher.setBackgroundTintList(ColorStateList.valueOf(order.getVoucherColorState()));
                //Es para efectivo
                tviChangeAmount.setVisibility(View.GONE);
            }
        }

        // typePayment is used only as the label lookup key further down; a null or empty detail
        // code becomes "N/A".
        String typePayment = order.getWayPaymentDetailCode() != null && !order.getWayPaymentDetailCode().equals("")
                ? order.getWayPaymentDetailCode() : "N/A";

        WayPaymentEntity wayPayment = order.getWayPayment();


        // The change block needs additional info, a change amount above 0 and the detail code
        // "EFECTIVO". The inner test also needs way payment code "PPR"; if any condition fails,
        // all four change views are hidden.
        if (order.getAdditionalInfo() != null && order.getAdditionalInfo().getChangeAmount() > 0 && order.getWayPaymentDetailCode() != null && order.getWayPaymentDetailCode().equals("EFECTIVO")){
            tviChangeAmount.setVisibility(View.VISIBLE);
            tviTurned.setVisibility(View.VISIBLE);
            lblChangeAmount.setVisibility(View.VISIBLE);
            lblTurned.setVisibility(View.VISIBLE);

            // Example: change amount 50 and total 38.5 give 11.5, which is shown in tviTurned with
            // the adapter's currency symbol.
            float changeSol = order.getAdditionalInfo().getChangeAmount() - order.getTotal();

            if (order.getWayPayment() != null && order.getWayPayment().getCode().equals("PPR") && order.getAdditionalInfo().getChangeAmount() > 0 ){
                tviChangeAmount.setVisibility(View.VISIBLE);
                tviTurned.setVisibility(View.VISIBLE);
                lblChangeAmount.setVisibility(View.VISIBLE);
                lblTurned.setVisibility(View.VISIBLE);

                tviTurned.setText(AppUtils.formatCurrencyWithSymbol(changeSol, adapter.symbol));
                tviChangeAmount.setText(AppUtils.formatCurrencyWithSymbol(order.getAdditionalInfo().getChangeAmount(), adapter.symbol));
            }else{
                tviChangeAmount.setVisibility(View.GONE);
                tviTurned.setVisibility(View.GONE);
                lblChangeAmount.setVisibility(View.GONE);
                lblTurned.setVisibility(View.GONE);
            }

        } else {

            tviChangeAmount.setVisibility(View.GONE);
            tviTurned.setVisibility(View.GONE);
            lblChangeAmount.setVisibility(View.GONE);
            lblTurned.setVisibility(View.GONE);

        }

        if (wayPayment != null) {

            // The label map is looked up with the upper-cased detail code. Example: way payment
            // name "W" with label "L" gives "W / L", and with no label just "W".
            String paymentTypeName = (String) FilterLabels.paymentMethodLabels.get(typePayment.toUpperCase());
            tviTypePayment.setText(String.format(Locale.getDefault(), "%s%s%s",
                wayPayment.getName(),
                paymentTypeName != null ? " / " : "",
                paymentTypeName != null ? paymentTypeName : ""));
        } else {
            // Without a way payment the text is " - " and no label lookup happens.
            tviTypePayment.setText(" - ");
        }

        // Mostrar el comentario del cliente si existe
        if (order.getAdditionalInfo() != null) {
            // The comment label and its text are shown only when additional info exists and holds
            // a non-empty customer comment.
            String customerComment = order.getAdditionalInfo().getCustomerComment();
            if (customerComment != null && !customerComment.isEmpty()) {
                tviCustomerCommentaryText.setVisibility(View.VISIBLE);
                tviCustomerCommentary.setVisibility(View.VISIBLE);
                tviCustomerCommentary.setText(customerComment);
            } else {
                tviCustomerCommentaryText.setVisibility(View.GONE);
                tviCustomerCommentary.setVisibility(View.GONE);
            }
        } else {
            tviCustomerCommentaryText.setVisibility(View.GONE);
            tviCustomerCommentary.setVisibility(View.GONE);
        }

        // A null or empty order comment is shown as "-".
        final String commentString = order.getComments() == null || order.getComments().equals("") ? "-" : order.getComments();
        tviCommentary.setText(commentString);


        // bind expects the order state to be present; its code drives the status switch below.
        String orderCode = order.getOrderState().getCode();

        // Every courier row uses this one image resource, whatever the order.
        mImgDeliveryType.setImageResource(2131231083);

        // The button, bottom actions and guideline are reset first, because the default branch may
        // have hidden or moved them for the order this row showed before.
        mBtnChangeStatus.setVisibility(View.VISIBLE);
        viewBottomActions.setVisibility(View.VISIBLE);
        guideline19.setGuidelinePercent(guideline19Percent);
        // Only REQUESTED and CONFIRMED get a button label. Any other state hides the button, hides
        // the bottom actions unless the order is a deposit, and pushes the guideline to 1f.
        switch (orderCode) {
            case "REQUESTED":
                mBtnChangeStatus.setText(context.getString(2131951813));
                break;
            case "CONFIRMED":
                mBtnChangeStatus.setText(context.getString(2131952565));
                break;
            default:
                // Ocultar el botón de cambio de estado
                mBtnChangeStatus.setVisibility(View.GONE);
                // Si no tiene boucher, ocultar el bloque inferior
                if (!isDeposit) {
                    viewBottomActions.setVisibility(View.GONE);
                }
                // Ocultar el borde inferior al no usarse el botón
                guideline19.setGuidelinePercent(1f);
                break;
        }
        // OR-ing in the underline flag gives the same result on every rebind.
        mBtnChangeStatus.setPaintFlags(mBtnChangeStatus.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The payment-state badge tint and the state name's text color both come from
        // getPaymentStateColor.
        tviPaymentState.setBackgroundTintList(ColorStateList.valueOf(order.getPaymentStateColor()));
        tviPaymentState.setText(order.getPaymentStateAbbreviation());
        tviPaymentStateName.setText(order.getPaymentStateName());
        tviPaymentStateName.setTextColor(order.getPaymentStateColor());
        // Mostrar la etiqueta del tipo de pedido
        tvTypeOrder.setBackgroundTintList(ColorStateList.valueOf(order.getTypeOrderColor()));
        tvTypeOrder.setText(order.getTypeOrderAbbreviation());
        // Obtener la información de entrega del pedido
        DeliveryJson deliveryJson = order.getDeliveryJson();
        // Each address line is shown only when the delivery JSON has that point; otherwise it is
        // hidden.
        if (deliveryJson != null && deliveryJson.getPickUpPoint() != null){
            tviPickUpPointInfo.setVisibility(View.VISIBLE);
            tviPickUpPointInfo.setText(deliveryJson.getPickUpPoint().getAddressLine());
        } else {
            tviPickUpPointInfo.setVisibility(View.GONE);
        }

        if (deliveryJson != null && deliveryJson.getDeliveryPoint() != null){
            tviDeliveryPointInfo.setVisibility(View.VISIBLE);
            tviDeliveryPointInfo.setText(deliveryJson.getDeliveryPoint().getAddressLine());
        } else {
            tviDeliveryPointInfo.setVisibility(View.GONE);
        }

        // The courier name falls back to "-" when the order has no delivery man.
        DeliveryMan delivery = order.getDelivery();
        if (delivery != null){
            tviDeliveryManName.setText(delivery.getFullname());
        } else {
            tviDeliveryManName.setText("-");
        }
    }

    @OnClick(2131362783)
    public void handlerConfirmChangeStatus() {
        // Returns early when no order has been bound yet; otherwise passes the bound order to the
        // owner fragment's onOrderSelected.
        final OrderEntity order = (OrderEntity) itemView.getTag();
        if (order == null) {
            return;
        }

        adapter.ownerFragment.onOrderSelected(order);
    }

    @OnClick(2131363441)
    public void handlerDeposit() {
        // Same tag check as the status handler, then passes the order to openAttachVoucher on the
        // owner fragment.
        final OrderEntity order = (OrderEntity) itemView.getTag();
        if (order == null) {
            return;
        }

        adapter.ownerFragment.openAttachVoucher(order);
    }
}
