/*
 * A compound ConstraintLayout that inflates its binding into itself and fills an order-detail
 * panel from an OrderEntity and the current UserSession. Each call to bind decides the text and
 * visibility of every section: customer, payment, change, table, delivery address, operator,
 * weight, related sale document and location. Company settings and the stored sidebar are read
 * from PrefsStore during bind. The nullable callback properties are checked inside bind to decide
 * whether the edit and convert buttons appear, so callers must assign them before binding. bind
 * returns without touching any view when the user or company is null. Otherwise it keeps the bound
 * order in `order`.
 */
package com.dorsaren.makipos.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.AppUtils
import app.flow.DateFormats
import app.flow.DocumentClickListener
import app.flow.FilterLabels
import app.flow.TextFormatUtils
import app.storage.PrefsStore
import com.dorsaren.makipos.app.ui.views.OrderDetailViewBinding as FormScreenBinding
import app.ui.orderdetail.OrderDetailActionListener
import app.ui.orderdetail.OrderDetailCallbackListener
import com.dorsaren.makipos.data.entity.CustomerAddressEntity
import com.dorsaren.makipos.data.entity.DeliveryAddressEntity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse
import java.util.Locale
import java.util.Objects

class OrderDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attach-to-parent set to true, so the layout's views become children of this
     * view. It is created during construction, before init wires the button listeners.
     */
    val binding: FormScreenBinding =
        FormScreenBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until a bind call gets past the user and company null check.
     */
    var order: OrderEntity? = null

    /**
     * These callbacks also act as switches. bind shows the customer edit, delivery edit and
     * convert buttons only when the matching callback is non-null, so assign them before calling
     * bind.
     */
    var onDeliveryEditPressed: ((OrderEntity) -> Unit)? = null
    var onCustomerEditPressed: ((OrderEntity) -> Unit)? = null
    var onConvertSaleDocumentPressed: ((OrderEntity) -> Unit)? = null
    var onViewAddressPressed: ((String?) -> Unit)? = null

    init {
        // Listeners are attached once here, each built from this view and an integer selector.
        // Whether the buttons can be seen is decided later in bind.
        binding.bSideBarEditDelivery.setOnClickListener(OrderDetailCallbackListener(this, 1))
        binding.bSideBarEdit.setOnClickListener(OrderDetailCallbackListener(this, 0))
        binding.bConvertToSale.setOnClickListener(OrderDetailCallbackListener(this, 2))
    }

    /**
     * Treats the change amount and card code fields as one group that is shown or hidden together.
     */
    private fun setChangeViewVisibility(visibility: Int) {
        binding.tvChange.visibility = visibility
        binding.tvLabelChange.visibility = visibility
        binding.tvAddCardCode.visibility = visibility
        binding.tvLabelCardCode.visibility = visibility
    }

    /**
     * Expects user.symbol to be non-null, since it is force-unwrapped further down. Every
     * visibility is set explicitly, so a repeated bind does not keep state left over from an
     * earlier order.
     */
    fun bind(order: OrderEntity, user: UserSession?) {
        val symbol = user?.symbol
        val company = PrefsStore.getCompany()
        if (user == null || company == null) return
        this.order = order

        // Hidden by default and whenever there is no customer edit callback. REQUESTED shows it
        // for any role. CONFIRMED shows it for ADMIN and SUPER_ADMIN, and for WAREHOUSE_MANAGER
        // only when the company setting is true. Example: CONFIRMED, WAREHOUSE_MANAGER and a null
        // settings object give GONE, because `== true` treats null as false.
        var customerEditVisible = View.GONE
        if (onCustomerEditPressed != null) {
            customerEditVisible = when {
                order.orderState.code == "REQUESTED" -> View.VISIBLE
                order.orderState.code == "CONFIRMED" -> {
                    when {
                        listOf("ADMIN", "SUPER_ADMIN").contains(user.roleCode) -> View.VISIBLE
                        user.roleCode != "WAREHOUSE_MANAGER" -> View.GONE
                        else -> if (company.settings?.allowEditCustomerWarehouse == true) View.VISIBLE else View.GONE
                    }
                }
                else -> View.GONE
            }
        }

        // Shown to warehouse managers whose stored sidebar contains fragment 32
        binding.llSideBarEditDelivery.visibility =
            if (user.roleCode == "WAREHOUSE_MANAGER" && (PrefsStore.getObject(
                    SidebarResponse::class.java,
                    "com.project.makipos.sidebar"
                ) as SidebarResponse?)?.items?.any { it.numFragment == 32 } == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The listener is attached whether or not the row is visible.
        binding.llSideBarEditDelivery.setOnClickListener(
            OrderDetailActionListener(
                this,
                order,
                0
            )
        )

        binding.bSideBarEdit.visibility = customerEditVisible

        binding.tvStatus.visibility = View.VISIBLE
        binding.tvLabelStatus.visibility = View.VISIBLE

        binding.tvStatus.text = order.orderState.name
        binding.tvCustomerName.text = order.customer?.fullName ?: "------"
        // The view-address row depends on a customer being present, while the add-address row
        // below depends on customerAddress.
        binding.llViewAddress.visibility = if (order.customer != null) View.VISIBLE else View.GONE
        binding.llViewAddress.setOnClickListener(OrderDetailActionListener(this, order, 1))

        binding.llAddAddress.visibility =
            if (order.customerAddress != null) View.VISIBLE else View.GONE
        binding.llAddAddress.setOnClickListener(OrderDetailActionListener(this, order, 2))

        // takeIf turns an empty phone into null, so a missing phone and an empty phone both show
        // the placeholder.
        binding.tvCustomerPhone.text = order.customer?.phone?.takeIf { it.isNotEmpty() } ?: "------"

        if (order.responsiblePickUp != null) {
            binding.tvPickUp.text = order.responsiblePickUp.fullName
            binding.tvLabelPickUp.visibility = View.VISIBLE
            binding.tvPickUp.visibility = View.VISIBLE
        } else {
            binding.tvLabelPickUp.visibility = View.GONE
            binding.tvPickUp.visibility = View.GONE
        }

        binding.tvPickUpName.text = order.pickUpName
        binding.tvWarehouse.text = order.warehouseName

        val isIbd = order.wayPayment != null && order.wayPayment!!.code == "IBD"
        // A null or empty detail code becomes "N/A". The uppercased value is the key for the
        // payment label lookup further down.
        val wayPaymentDetailCode =
            if (order.wayPaymentDetailCode == null || order.wayPaymentDetailCode == "") "N/A" else order.wayPaymentDetailCode!!
        val wayPayment = order.wayPayment

        val additionalInfo = order.additionalInfo
        // A null currency symbol throws here, even for orders that have no additionalInfo.
        val currencySymbol: String = symbol!!

        var visibility: Int
        // Without additionalInfo, the MontyPay tables, the table row and the change/card-code
        // group are all hidden.
        if (additionalInfo == null) {
            binding.tlLabelsMontyPay.visibility = View.GONE
            binding.tlInputsMontyPay.visibility = View.GONE
            binding.tvAddTable.visibility = View.GONE
            binding.tvLabelTable.visibility = View.GONE
            setChangeViewVisibility(View.GONE)
        } else {
            if (isIbd) {
                binding.tvChange.visibility = View.GONE
            }

            // Change is shown only when changeAmount is above zero, the detail code is exactly
            // "EFECTIVO" and the way-payment code is "PPR". Example: changeAmount 50.0 and total
            // 42.5 put 7.5 in tvLabelChange and 50.0 in tvChange, both formatted with the currency
            // symbol.
            if (additionalInfo.changeAmount > 0.0f && order.wayPaymentDetailCode != null && Objects.equals(
                    order.wayPaymentDetailCode,
                    "EFECTIVO"
                ) && order.wayPayment != null && order.wayPayment!!.code == "PPR"
            ) {
                val change: Float = (order.additionalInfo.changeAmount - order.total)
            setChangeViewVisibility(View.VISIBLE)
            binding.tvLabelChange.text = AppUtils.formatPrice(change, currencySymbol)
                binding.tvChange.text = AppUtils.formatPrice(order.additionalInfo.changeAmount, currencySymbol)
            } else {
                setChangeViewVisibility(View.GONE)
            }

            val table = additionalInfo.table
            // Shown only when the table is non-null and non-empty. The text is assigned either
            // way.
            visibility = if (table != null && table.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvAddTable.visibility = visibility
            binding.tvLabelTable.visibility = visibility
            binding.tvAddTable.text = additionalInfo.table
        }

        // The text is the way-payment name, followed by " / label" when the uppercased detail code
        // has an entry in filterPaymentMethod. Example: name "Pago" with code "efectivo" looks up
        // "EFECTIVO". A found label "L" gives "Pago / L", and no entry gives just "Pago".
        if (wayPayment != null) {
            val paymentMethodLabel =
                FilterLabels.filterPaymentMethod[wayPaymentDetailCode.uppercase(Locale.getDefault())]
            binding.tvAddMethodPayment.text = java.lang.String.format(
                Locale.getDefault(),
                "%s%s%s",
                wayPayment.name,
                if (paymentMethodLabel != null) " / " else "", paymentMethodLabel ?: ""
            )
        } else {
            binding.tvAddMethodPayment.text = " - "
        }

        // Only a flagPickUp of exactly 1 shows the delivery section. Any other value hides every
        // delivery row and the delivery edit button.
        if (order.flagPickUp == 1) {
            binding.llAddressDelivery.visibility = View.VISIBLE
            binding.tvLabelAddrDelivery.visibility = View.VISIBLE
            binding.lineAddress.visibility = View.VISIBLE
            binding.tvAddAddTionalInformation.visibility = View.VISIBLE

            var additionalInformation: String? = null
            var address: String? = null

            // Tracking information takes precedence over the stored delivery address.
            if (order.trackingInformation != null) {
                additionalInformation = order.trackingInformation!!.additionalInformation
                address = order.trackingInformation!!.address
            }

            // Falls back to addressLine1 when it is non-empty, otherwise to addressLine2. A
            // missing deliveryAddress is replaced by an empty entity, so both lines are null and
            // the label shows "-".
            if (address == null) {
                val orderDelivery = order.deliveryAddress ?: DeliveryAddressEntity()
                address = if (orderDelivery.addressLine1 != null && !orderDelivery.addressLine1!!
                        .isEmpty()
                ) orderDelivery.addressLine1 else orderDelivery.addressLine2
            }

            binding.tvLabelAddrDelivery.text = address ?: "-"

            // The second line prefers the tracking additionalInformation, then "number /
            // reference", then whichever of the two is non-empty. Example: number "12" and
            // reference "near park" give "12 / near park". When all are empty, the line and its
            // divider are hidden and the text is cleared.
            val customerAddressEntity = order.customerAddress ?: CustomerAddressEntity()
            val number = customerAddressEntity.number ?: ""
            val reference = customerAddressEntity.reference ?: ""
            val fullAddress: String

            if (additionalInformation != null && !additionalInformation.isEmpty()) {
                fullAddress = additionalInformation
            } else if (!number.isEmpty() && !reference.isEmpty()) {
                fullAddress = "$number / $reference"
            } else if (!number.isEmpty()) {
                fullAddress = number
            } else if (!reference.isEmpty()) {
                fullAddress = reference
            } else {
                binding.tvAddAddTionalInformation.visibility = View.GONE
                binding.lineAddress.visibility = View.GONE
                fullAddress = ""
            }
            binding.tvAddAddTionalInformation.text = fullAddress

            // All four conditions must hold: a delivery edit callback, company.canAssignDelivery,
            // an ADMIN, SUPER_ADMIN or WAREHOUSE_MANAGER role, and a state of REQUESTED,
            // CONFIRMED, ASSIGNED or READY_TO_DELIVER.
            if (onDeliveryEditPressed != null && company.canAssignDelivery && listOf(
                    "ADMIN", "SUPER_ADMIN", "WAREHOUSE_MANAGER"
                ).contains(user.roleCode) && (order.orderState.code == "REQUESTED" || order.orderState.code == "CONFIRMED" || order.orderState.code == "ASSIGNED" || order.orderState.code == "READY_TO_DELIVER")
            ) {
                binding.bSideBarEditDelivery.visibility = View.VISIBLE
            } else {
                binding.bSideBarEditDelivery.visibility = View.GONE
            }

            binding.linearLayoutAddressDelivery.visibility = View.VISIBLE
            binding.tvStaticAddrDelivery.visibility = View.VISIBLE
        } else {
            binding.bSideBarEditDelivery.visibility = View.GONE
            binding.llAddressDelivery.visibility = View.GONE
            binding.tvLabelAddrDelivery.visibility = View.GONE
            binding.tvAddAddTionalInformation.visibility = View.GONE
            binding.lineAddress.visibility = View.GONE
            binding.linearLayoutAddressDelivery.visibility = View.GONE
            binding.tvStaticAddrDelivery.visibility = View.GONE
        }

        // A null comment and an empty comment both hide the comment row.
        if (order.comments == null || order.comments!!.isEmpty()) {
            binding.tvAddComment.visibility = View.GONE
            binding.linearOperationDetailComment.visibility = View.GONE
        } else {
            binding.tvAddComment.visibility = View.VISIBLE
            binding.linearOperationDetailComment.visibility = View.VISIBLE
            binding.tvAddComment.text = order.comments
        }

        // The operator name rows follow the presence of an employee. The call controls
        // additionally need a non-empty phone, and their two listeners get selectors 3 and 4.
        if (order.employee != null) {
            binding.tvNameOperator.visibility = View.VISIBLE
            binding.linLayOperator.visibility = View.VISIBLE
            binding.tvNameOperator.text = order.employee!!.fullName()

            if (order.employee!!.phone != null && !order.employee!!.phone!!.isEmpty()) {
                binding.imCallOperator.visibility = View.VISIBLE

                binding.linearPhoneOperator.visibility = View.VISIBLE
                binding.imCallOperator.setOnClickListener(
                    OrderDetailActionListener(
                        order, this, 3
                    )
                )

                binding.linearPhoneOperator.setOnClickListener(
                    OrderDetailActionListener(
                        order, this, 4
                    )
                )
            } else {
                binding.imCallOperator.visibility = View.GONE
                binding.linearPhoneOperator.visibility = View.GONE
            }
        } else {
            binding.imCallOperator.visibility = View.GONE
            binding.linearPhoneOperator.visibility = View.GONE
            binding.tvNameOperator.visibility = View.GONE
            binding.linLayOperator.visibility = View.GONE
        }

        binding.tvPaymentStateName.text = order.paymentStateName
        // Missing delivery person and document number fall back to the same dashed placeholder
        // used for the customer.
        val fullname = order.delivery?.fullname ?: "------"

        binding.tvStaticAddrDelivery.text = fullname
        val documentNumberRelate = order.documentNumberRelate ?: "------"

        binding.tvAddNumClient.text = documentNumberRelate
        val formattedDate = DateFormats.convertIsoToLocal(order.createdAt)

        binding.tvAddCreationDate.text = formattedDate

        val weight = order.weight
        // Weight is shown only when it is positive. Null, zero and negative values all hide the
        // row. Example: a weight of 2.5 shows "<formatQuantity(2.5)> Kg".
        if (weight != null) {
            if (weight > 0) {
                binding.tvAddWeight.visibility = View.VISIBLE
                binding.llWeight.visibility = View.VISIBLE
                binding.tvAddWeight.text = String.format(
                    "%s Kg", TextFormatUtils.formatQuantity(weight)
                )
            } else {
                binding.tvAddWeight.visibility = View.GONE
                binding.llWeight.visibility = View.GONE
            }
        } else {
            binding.tvAddWeight.visibility = View.GONE
            binding.llWeight.visibility = View.GONE
        }

        val additionalInfo2 = order.additionalInfo
        val salDocumentId = additionalInfo2?.salDocumentId
        // toIntOrNull makes a null or non-numeric id hide the row. Example: "105" becomes 105 and
        // the row is visible, while "abc" becomes null and the row is hidden.
        val saleDocumentId = salDocumentId?.toIntOrNull()
        visibility = if (saleDocumentId != null) View.VISIBLE else View.GONE

        binding.llViewDocumentSaleRelated.visibility = visibility
        // The listener is attached even when the row is hidden, and can receive a null id.
        binding.llViewDocumentSaleRelated.setOnClickListener(
            DocumentClickListener(
                18, this, saleDocumentId
            )
        )

        // Reset to visible on every bind, so that an earlier CREDITO order does not leave the
        // payment method rows hidden.
        binding.tvAddMethodPayment.visibility = View.VISIBLE
        binding.tvLabelMethodPayment.visibility = View.VISIBLE
        val paymentType = order.additionalInfo?.paymentType
        if (paymentType != null) {
            binding.tvInfoPaymentType.visibility = View.VISIBLE
            binding.tvInfoPaymentType.text = paymentType.name

            // A CREDITO payment type hides the payment method rows, leaving only the payment type
            // text.
            if (paymentType.name == "CREDITO") {
                binding.tvAddMethodPayment.visibility = View.GONE
                binding.tvLabelMethodPayment.visibility = View.GONE
            }
        } else {
            binding.tvInfoPaymentType.visibility = View.GONE
            binding.tvInfoPaymentType.visibility = View.GONE
        }

        // The convert button and the client document number are shown mutually exclusively. Both
        // are decided by the same callback and canBeConverted check.
        val visibleConvertButton =
            if (onConvertSaleDocumentPressed != null && order.canBeConverted()) View.VISIBLE else View.GONE
        binding.bConvertToSale.visibility = visibleConvertButton
        binding.tvAddNumClient.visibility =
            if (onConvertSaleDocumentPressed != null && order.canBeConverted()) View.GONE else View.VISIBLE

        var urlLocation: String? = null
        // The location row needs customerAddress, its additionalInformation and a non-null
        // urlLocation. A missing link anywhere in that chain hides the row.
        if (order.customerAddress != null && order.customerAddress!!.additionalInformation != null) urlLocation =
            order.customerAddress!!.additionalInformation!!.urlLocation

        if (urlLocation != null) {
            binding.llUrlLocation.visibility = View.VISIBLE
            binding.llUrlLocation.setOnClickListener(
                OrderDetailActionListener(
                    order, this, 5
                )
            )
        } else {
            binding.llUrlLocation.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
