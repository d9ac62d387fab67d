/*
 * Holds direct references to the views of the order detail layout, so callers reach them without
 * repeated lookups. It is either built around an already inflated root or created through inflate,
 * which inflates view_order_detail and can then attach it. The constructor looks up each field
 * once, by the R.id of the same name. findViewById returns null for an id the root does not
 * contain, and nothing here checks for that. All fields are final, so one binding stays tied to
 * one root for its whole life.
 */
package com.dorsaren.makipos.app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsaren.makipos.R;

/**
 * The views of OrderDetailView's layout (view_order_detail), found by their ids: the status, customer,
 * pick-up, payment, delivery address, operator, weight and related-document rows and the edit,
 * convert and call buttons that the view shows, hides and fills per order.
 */
public final class OrderDetailViewBinding {
    /**
     * The view every lookup searched from; the other fields are views found under it.
     */
    public final View root;
    /**
     * These fields are typed as plain View, so through this binding only View-level calls such as
     * visibility changes or click listeners are available on them without a cast.
     */
    public final View bConvertToSale;
    public final View bSideBarEdit;
    public final View bSideBarEditDelivery;
    public final View imCallOperator;
    public final View linLayOperator;
    public final View lineAddress;
    public final View linearLayoutAddressDelivery;
    public final View linearOperationDetailComment;
    public final View linearPhoneOperator;
    public final View llAddAddress;
    public final View llAddressDelivery;
    public final View llSideBarEditDelivery;
    public final View llUrlLocation;
    public final View llViewAddress;
    public final View llViewDocumentSaleRelated;
    public final View llWeight;
    public final View tlInputsMontyPay;
    public final View tlLabelsMontyPay;
    /**
     * From here on the fields are typed TextView. The generic findViewById infers that type from
     * the assignment, so an element of another class under that id fails with ClassCastException
     * during construction.
     */
    public final TextView tvAddAddTionalInformation;
    public final TextView tvAddCardCode;
    public final TextView tvAddComment;
    public final TextView tvAddCreationDate;
    public final TextView tvAddMethodPayment;
    public final TextView tvAddNumClient;
    public final TextView tvAddTable;
    public final TextView tvAddWeight;
    public final TextView tvChange;
    public final TextView tvCustomerName;
    public final TextView tvCustomerPhone;
    public final TextView tvInfoPaymentType;
    public final TextView tvLabelAddrDelivery;
    public final TextView tvLabelCardCode;
    public final TextView tvLabelChange;
    public final TextView tvLabelMethodPayment;
    public final TextView tvLabelPickUp;
    public final TextView tvLabelStatus;
    public final TextView tvLabelTable;
    public final TextView tvNameOperator;
    public final TextView tvPaymentStateName;
    public final TextView tvPickUp;
    public final TextView tvPickUpName;
    public final TextView tvStaticAddrDelivery;
    public final TextView tvStatus;
    public final TextView tvWarehouse;

    /**
     * Every lookup happens here at once, so the root must already hold the full layout. Views
     * added to or replaced in the hierarchy later are not reflected in these references.
     */
    public OrderDetailViewBinding(View root) {
        this.root = root;
        this.bConvertToSale = root.findViewById(R.id.bConvertToSale);
        this.bSideBarEdit = root.findViewById(R.id.bSideBarEdit);
        this.bSideBarEditDelivery = root.findViewById(R.id.bSideBarEditDelivery);
        this.imCallOperator = root.findViewById(R.id.imCallOperator);
        this.linLayOperator = root.findViewById(R.id.linLayOperator);
        this.lineAddress = root.findViewById(R.id.lineAddress);
        this.linearLayoutAddressDelivery = root.findViewById(R.id.linearLayoutAddressDelivery);
        this.linearOperationDetailComment = root.findViewById(R.id.linearOperationDetailComment);
        this.linearPhoneOperator = root.findViewById(R.id.linearPhoneOperator);
        this.llAddAddress = root.findViewById(R.id.llAddAddress);
        this.llAddressDelivery = root.findViewById(R.id.llAddressDelivery);
        this.llSideBarEditDelivery = root.findViewById(R.id.llSideBarEditDelivery);
        this.llUrlLocation = root.findViewById(R.id.llUrlLocation);
        this.llViewAddress = root.findViewById(R.id.llViewAddress);
        this.llViewDocumentSaleRelated = root.findViewById(R.id.llViewDocumentSaleRelated);
        this.llWeight = root.findViewById(R.id.llWeight);
        this.tlInputsMontyPay = root.findViewById(R.id.tlInputsMontyPay);
        this.tlLabelsMontyPay = root.findViewById(R.id.tlLabelsMontyPay);
        this.tvAddAddTionalInformation = root.findViewById(R.id.tvAddAddTionalInformation);
        this.tvAddCardCode = root.findViewById(R.id.tvAddCardCode);
        this.tvAddComment = root.findViewById(R.id.tvAddComment);
        this.tvAddCreationDate = root.findViewById(R.id.tvAddCreationDate);
        this.tvAddMethodPayment = root.findViewById(R.id.tvAddMethodPayment);
        this.tvAddNumClient = root.findViewById(R.id.tvAddNumClient);
        this.tvAddTable = root.findViewById(R.id.tvAddTable);
        this.tvAddWeight = root.findViewById(R.id.tvAddWeight);
        this.tvChange = root.findViewById(R.id.tvChange);
        this.tvCustomerName = root.findViewById(R.id.tvCustomerName);
        this.tvCustomerPhone = root.findViewById(R.id.tvCustomerPhone);
        this.tvInfoPaymentType = root.findViewById(R.id.tvInfoPaymentType);
        this.tvLabelAddrDelivery = root.findViewById(R.id.tvLabelAddrDelivery);
        this.tvLabelCardCode = root.findViewById(R.id.tvLabelCardCode);
        this.tvLabelChange = root.findViewById(R.id.tvLabelChange);
        this.tvLabelMethodPayment = root.findViewById(R.id.tvLabelMethodPayment);
        this.tvLabelPickUp = root.findViewById(R.id.tvLabelPickUp);
        this.tvLabelStatus = root.findViewById(R.id.tvLabelStatus);
        this.tvLabelTable = root.findViewById(R.id.tvLabelTable);
        this.tvNameOperator = root.findViewById(R.id.tvNameOperator);
        this.tvPaymentStateName = root.findViewById(R.id.tvPaymentStateName);
        this.tvPickUp = root.findViewById(R.id.tvPickUp);
        this.tvPickUpName = root.findViewById(R.id.tvPickUpName);
        this.tvStaticAddrDelivery = root.findViewById(R.id.tvStaticAddrDelivery);
        this.tvStatus = root.findViewById(R.id.tvStatus);
        this.tvWarehouse = root.findViewById(R.id.tvWarehouse);
    }

    /** Inflates the layout into parent (attached when attachToParent) and binds its views. */
    public static OrderDetailViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, but parent still supplies the
        // layout params of the inflated root. A true attachToParent then adds the view below,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.view_order_detail, parent, false);
        if (attachToParent) {
            // The view is added as the last child, keeping the layout params produced during
            // inflation.
            parent.addView(view);
        }
        // The binding is built from the inflated view whether or not it was attached.
        return new OrderDetailViewBinding(view);
    }
}
