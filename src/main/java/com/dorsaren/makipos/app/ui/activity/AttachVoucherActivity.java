/*
 * Shows an order's payment voucher and lets the user confirm or reject it. onCreate first requires
 * a user session, then binds views and creates an ApiResponseCallback targeting this activity. It
 * then fills the screen from the serialized order in the intent extras. The confirm and reject
 * buttons send the order id and a rejected flag through updateVoucherState and mark the screen for
 * reload. onBack later reports that reload flag to the caller as RESULT_OK.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.flow.AppUtils;
import app.callback.ApiResponseCallback;
import app.density.StringUtils;
import app.storage.PrefsStore;

import crash.CrashReporter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.data.entity.OrderEntity;
import com.dorsaren.makipos.data.entity.WayPaymentEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import base.BaseActivity;
import com.bumptech.glide.Glide;

public class AttachVoucherActivity extends BaseActivity {
    public static final int initialValue;
    @BindView(2131361948)
    Button btnRejected;
    @BindView(2131361987)
    Button btnSuccess;
    @BindView(2131362810)
    ImageView mImgVoucher;
    @BindView(2131362158)
    View mViewAttachVoucher;
    /**
     * Read from the ORDER_ENTITY extra. It stays null when the extras or that entry are missing,
     * and then onCreate leaves the layout's defaults in place.
     */
    public OrderEntity order;
    public ApiResponseCallback voucherPresenter;
    @BindView(2131363728)
    TextView textAmount;
    @BindView(2131363725)
    TextView textDate;
    @BindView(2131362333)
    TextView textDepositNumber;
    @BindView(2131363719)
    TextView textPlaceHolderVoucher;
    @BindView(2131363720)
    TextView textTitle;
    @BindView(2131363972)
    TextView tviPaymentData;
    @BindView(2131363973)
    TextView tviPaymentInfo;
    @BindView(2131364049)
    TextView tviTypeMethodTransfer;
    @BindView(2131364059)
    TextView tviVoucherState;
    /**
     * A value of -1 means no order; both action handlers return without sending while it holds.
     */
    public int selectedOrderId = -1;
    /**
     * Set to true before every state request, whatever the request's outcome, and never reset in
     * this class; only onBack reads it.
     */
    public boolean isReloadForced = false;

    static {
        initialValue = 0;
    }

    /**
     * The order must be set, since its state getters run first. The fixed label Rechazado or
     * Confirmado and its colour then overwrite that text and colour, so only the second pair is
     * visible. The attach area is hidden in both cases.
     */
    public final void showVoucherState(boolean rejected) {
        this.mViewAttachVoucher.setVisibility(View.GONE);
        TextView textView = this.tviVoucherState;
        OrderEntity orderEntity = this.order;
        textView.setText(orderEntity.getVoucherNameState());
        textView.setTextColor(orderEntity.getVoucherColorState());
        this.tviVoucherState.setText(rejected ? "Rechazado" : "Confirmado");
        this.tviVoucherState.setTextColor(Color.parseColor(rejected ? "#B71C1C" : "#039BE5"));
    }

    /**
     * Disabled buttons also drop to half opacity; passing false re-enables both buttons at full
     * opacity.
     */
    public final void setActionsDisabled(boolean disabled) {
        this.btnSuccess.setEnabled(!disabled);
        this.btnSuccess.setAlpha(disabled ? 0.5f : 1.0f);
        this.btnRejected.setEnabled(!disabled);
        this.btnRejected.setAlpha(disabled ? 0.5f : 1.0f);
    }

    @OnClick(2131361948)
    public void handlerRejectedVoucher() {
        int orderId = this.selectedOrderId;
        if (orderId != -1) {
            this.isReloadForced = true;
            // true marks the voucher rejected; handlerSuccessVoucher sends false for the same
            // order id.
            this.voucherPresenter.updateVoucherState(orderId, true);
        }
    }

    @OnClick(2131361987)
    public void handlerSuccessVoucher() {
        int orderId = this.selectedOrderId;
        if (orderId != -1) {
            this.isReloadForced = true;
            this.voucherPresenter.updateVoucherState(orderId, false);
        }
    }

    @OnClick(2131362779)
    public void onBack() {
        // After a state change the screen finishes with `RESULT_OK`. Otherwise normal back
        // handling runs and the default result stays.
        if (this.isReloadForced) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a session the toast shows, an ATTACH_VOUCHER exception is recorded and the
        // activity finishes. This happens before setContentView, so no views are bound.
        if (PrefsStore.getUserSession() == null) {
            Toast.makeText(getApplicationContext(), "Ha ocurrido un error inesperado, intente salir y entrar nuevamente a sus usuario", Toast.LENGTH_LONG).show();
            CrashReporter.getInstance().recordException(new Exception("ATTACH_VOUCHER"));
            finish();
            return;
        }
        setContentView(2131558428);
        ButterKnife.bind(this);
        // The callback gets this activity as its target right after construction; both button
        // handlers send their requests through it.
        ApiResponseCallback presenter = new ApiResponseCallback(1);
        presenter.target = this;
        this.voucherPresenter = presenter;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.order = (OrderEntity) extras.getSerializable("ORDER_ENTITY");
            this.selectedOrderId = this.order != null ? this.order.getId() : -1;
            if (this.order == null) {
                return;
            }
            String number = String.valueOf(this.order.getNumber());
            this.textTitle.setText("Nro de Pedido: " + number);
            // The currency code PEN shows the S/ symbol and any other code shows $/; getCurrency
            // must not return null here.
            this.textAmount.setText(AppUtils.formatCurrencyWithSymbol(this.order.getTotal(), this.order.getCurrency().equals("PEN") ? "S/" : "$/"));
            this.textDate.setText("Fecha: " + AppUtils.formatDateTimeOptionalSeconds(this.order.getCreatedAt(), "", true));
            // The voucher image and number appear only when additional info exists and both the
            // deposit number and the voucher URL are non-empty. Otherwise the placeholder text
            // replaces them. When additional info exists, both getters must return non-null values
            // for equals to work.
            if (this.order.getAdditionalInfo() == null || this.order.getAdditionalInfo().getDepositNumber().equals("") || this.order.getAdditionalInfo().getUrlVoucher().equals("")) {
                this.mImgVoucher.setVisibility(View.GONE);
                this.textDepositNumber.setVisibility(View.GONE);
                this.textPlaceHolderVoucher.setVisibility(View.VISIBLE);
            } else {
                // The label reads "Nro. de voucher" for deposits and "Nro. de teléfono" otherwise,
                // followed by the deposit number.
                this.textDepositNumber.setText(StringUtils.concat("Nro. de ", this.order.isDeposit() ? "voucher" : "tel\u00e9fono", ": ", this.order.getAdditionalInfo().getDepositNumber()));
                Glide.with(this).load(this.order.getAdditionalInfo().getUrlVoucher()).into(this.mImgVoucher);
            }
            // The attach area is shown only when the voucher state flag equals 2; a missing
            // additional info counts as -1 and hides it.
            if ((this.order.getAdditionalInfo() != null ? this.order.getAdditionalInfo().getFlagVoucherState() : -1) == 2) {
                this.mViewAttachVoucher.setVisibility(View.VISIBLE);
            } else {
                this.mViewAttachVoucher.setVisibility(View.GONE);
            }
            // The label starts as Depósito and takes the name of the first gateway configuration
            // whose code equals the order's detail code. A missing payment way or an empty list
            // keeps the default. For codes A and B with detail code B, B's name is shown.
            String methodName = "Dep\u00f3sito";
            OrderEntity orderEntity = this.order;
            List configurations = (orderEntity == null || orderEntity.getWayPayment() == null || this.order.getWayPayment().getGatewayConfiguration().isEmpty()) ? new ArrayList() : this.order.getWayPayment().getGatewayConfiguration();
            Iterator it = configurations.iterator();
            while (true) {
                if (it.hasNext()) {
                    WayPaymentEntity.GatewayConfiguration gatewayConfiguration = (WayPaymentEntity.GatewayConfiguration) it.next();
                    if (gatewayConfiguration.getCode().equals(this.order.getWayPaymentDetailCode())) {
                        methodName = gatewayConfiguration.getName();
                        break;
                    }
                } else {
                    break;
                }
            }
            this.tviTypeMethodTransfer.setText(methodName);
            TextView textView = this.tviVoucherState;
            OrderEntity currentOrder = this.order;
            // The state text starts from the order's own name and colour; showVoucherState
            // overwrites both later.
            textView.setText(currentOrder.getVoucherNameState());
            textView.setTextColor(currentOrder.getVoucherColorState());
            // A deposit shows the full bank account, or an empty string without additional info. A
            // wallet with additional info relabels the info line and shows the wallet number. Any
            // other case leaves both views as the layout defines them.
            if (this.order.isDeposit()) {
                this.tviPaymentData.setText(this.order.getAdditionalInfo() != null ? this.order.getAdditionalInfo().getFullBankAccount() : "");
            } else if (this.order.getAdditionalInfo() != null && this.order.isWallet()) {
                this.tviPaymentInfo.setText("N\u00famero afiliado:");
                this.tviPaymentData.setText(this.order.getAdditionalInfo().getWalletNumber());
            }
        }
    }
}
