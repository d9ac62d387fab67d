/*
 * Binds a courier order and its view model onto the order card's views, and turns card taps into
 * events on the model's event channel. Views come from one 21-slot array filled by mapBindings;
 * some go to the CourierOrderBinding base and the rest are kept here. invalidateAll sets bit 4 of
 * dirtyFlags and requests a rebind. executeBindings then takes the bits, derives texts and
 * visibilities from the order and applies them. Each SourceClickListener carries a source id that
 * onClick uses to choose which event to post.
 */
package app.ui.binding2

import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import app.address.ui.SwitchAction
import app.binding.adapters.ReceiptHelper
import app.courier.model.CourierItem
import app.courier.ui.DriverImageBinder
import app.courier.ui.DriverItem
import app.courier.ui.ItemWrapper
import app.courier.ui.TextItem
import app.ui.listener.ClickHandler
import com.google.android.gms.maps.MapView
import app.ui.listener.SourceClickListener
import com.dorsaren.makipos.app.courier.entities.CourierForm
import com.dorsaren.makipos.app.courier.entities.CourierRaw
import com.dorsaren.makipos.app.courier.entities.SACourierOrder

/**
 * @verify mapViews(view)[1] : TextView
 * @verify mapViews(view)[2] : CardView
 * @verify mapViews(view)[3] : TextView
 * @verify mapViews(view)[4] : Group
 * @verify mapViews(view)[5] : TextView
 * @verify mapViews(view)[6] : TextView
 * @verify mapViews(view)[7] : CardView
 * @verify mapViews(view)[8] : TextView
 * @verify mapViews(view)[9] : ImageView
 * @verify mapViews(view)[10] : CardView
 * @verify mapViews(view)[11] : CardView
 * @verify mapViews(view)[13] : TextView
 * @verify mapViews(view)[17] : MapView
 */
class CourierOrderBindingImpl private constructor(root: View, bindings: Array<Any?>) : CourierOrderBinding(null, root, bindings[7] as CardView, bindings[11] as CardView, bindings[10] as CardView, bindings[13] as TextView, bindings[17] as MapView, bindings[2] as CardView, bindings[1] as TextView, bindings[5] as TextView, bindings[3] as TextView, bindings[6] as TextView, bindings[12] as TextView), ClickHandler {

    /**
     * Maps the root's views first; the private constructor then casts each slot to the widget type
     * it expects.
     */
    constructor(root: View) : this(root, mapViews(root))

    companion object {
        // Puts the views with these ids into slots 14 to 20 of the array that mapBindings returns.
        val viewIdToIndex = SparseIntArray().apply {
            put(2131362511, 14)
            put(2131363674, 15)
            put(2131362940, 16)
            put(2131362938, 17)
            put(2131363731, 18)
            put(2131363738, 19)
            put(2131363708, 20)
        }

        @JvmStatic
        private fun mapViews(root: View): Array<Any?> = ViewDataBinding.mapBindings(root, 21, null, viewIdToIndex)
    }

    val groupView: Group
    val driverNameView: TextView
    val driverPhotoView: ImageView
    val onDriverClickListener: SourceClickListener
    val onActionClickListener: SourceClickListener
    val onPhoneClickListener: SourceClickListener

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass; invalidateAll
     * in init narrows it to bit 4.
     */
    var dirtyFlags: Long = -1
    init {
        val driverInfoSection = bindings[14] as View
        val autoCompleteContainer = bindings[16] as FrameLayout
        val addressLabel = bindings[15] as TextView
        val deliveryGroup = bindings[20] as TextView
        val addressView = bindings[18] as TextView
        val phoneView = bindings[19] as TextView
        // Each bound view's tag is cleared once its reference is held, and setRootTag then tags
        // the root with this binding.
        headerCard.tag = null
        detailsCard.tag = null
        actionsCard.tag = null
        titleText.tag = null
        notesCard.tag = null
        (bindings[0] as CardView).tag = null
        groupView = (bindings[4] as Group).apply { tag = null }
        driverNameView = (bindings[8] as TextView).apply { tag = null }
        driverPhotoView = (bindings[9] as ImageView).apply { tag = null }
        addressText.tag = null
        phoneText.tag = null
        priceText.tag = null
        statusText.tag = null
        timeText.tag = null
        setRootTag(root)
        // The first argument is the source id handed back to onClick: 1 for the header card, 2 for
        // the actions card and 3 for the details card, as wired in executeBindings.
        onDriverClickListener = SourceClickListener(1, 1, this)
        onActionClickListener = SourceClickListener(2, 1, this)
        onPhoneClickListener = SourceClickListener(3, 1, this)
        // Schedules the first full bind, because bit 4 also passes the 5L mask in executeBindings.
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?) = false

    override fun onClick(sourceId: Int) {
        when (sourceId) {
            // Header tap: posts a DriverItem only when the model, the order and the order's driver
            // are all non-null.
            1 -> {
                val order = this.order
                val model = this.model
                if (model != null && order != null) {
                    order.driver?.let { driver -> model.eventChannel.value = DriverItem(driver) }
                }
            }
            // Actions tap: only the model must be present. The order, which may be null, goes into
            // a SwitchAction with 15 as its first argument.
            2 -> {
                val order = this.order
                val model = this.model
                if (model != null) {
                    model.eventChannel.value = ItemWrapper(SwitchAction(15, model, order))
                }
            }
            // Details tap: posts the delivery point's contact number as a TextItem. A null order,
            // delivery JSON, delivery point or number posts nothing.
            3 -> {
                val order = this.order
                val model = this.model
                if (model != null) {
                    order?.deliveryJson?.deliveryPoint?.contactNumber?.let { number -> model.eventChannel.value = TextItem(number) }
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copies and zeroes the flags in one locked step, so bits set by another thread during
        // this pass stay for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val order = this.order
        var driver: SACourierOrder.Driver? = null
        var amountToReceive: String? = null
        var deliveryAddressVisibility = 0
        var addressFormat: String? = null
        var groupVisibility = 0
        var actionsVisibility = 0
        var driverName: String? = null
        var contact: String? = null
        var formattedDate: String? = null
        var addressVisibility = 0
        var notesVisibility = 0
        var detailsVisibility = 0
        var amountSummary: String? = null
        var todo: String? = null
        // Bit 1 or bit 4 recomputes every derived value. With no order, the header card, actions
        // card, group and notes card end up gone, while the details card and address text stay
        // visible.
        if ((dirtyFlags and 5L) != 0L) {
            var flagMoneyTakenDriver: Int? = null
            var deliveryJson: CourierRaw? = null
            var orderState: SACourierOrder.OrderState? = null
            if (order != null) {
                driver = order.driver
                amountToReceive = order.amountToReceive
                formattedDate = order.prettyDate
                flagMoneyTakenDriver = order.flagMoneyTakenDriver
                deliveryJson = order.deliveryJson
                orderState = order.orderState
                amountSummary = order.amountSummary
            }
            val hasNoDriver = driver == null
            // A null flagMoneyTakenDriver counts as 0, so the group shows only when the flag is
            // exactly 1.
            val moneyTaken = (flagMoneyTakenDriver ?: 0) == 1
            val statusCode = orderState?.code
            // Matches the state's code exactly against CourierItem enum names. A null or unmatched
            // code falls back to UNKNOWN, which leaves the actions card gone.
            val status = CourierItem.values().find { statusCodeEnum ->
                statusCodeEnum.name == statusCode
            } ?: CourierItem.UNKNOWN
            dirtyFlags = if (hasNoDriver)
                dirtyFlags or 16384L
            else
                dirtyFlags or 8192L
            driverName = driver?.fullName
            val deliveryPoint: CourierForm? = deliveryJson?.deliveryPoint
            deliveryAddressVisibility = if (hasNoDriver) 8 else 0
            val readyToDeliver = status == CourierItem.READY_TO_DELIVER
            dirtyFlags = if (moneyTaken)
                dirtyFlags or 16L
            else
                dirtyFlags or 8L
            dirtyFlags = if (readyToDeliver)
                dirtyFlags or 256L
            else
                dirtyFlags or 128L
            var addressLine: String? = null
            var contactNumber: String? = null
            if (deliveryPoint != null) {
                contact = deliveryPoint.contact
                todo = deliveryPoint.todo
                addressLine = deliveryPoint.addressLine
                addressFormat = deliveryPoint.getAddressFormat()
                contactNumber = deliveryPoint.contactNumber
            }
            groupVisibility = if (moneyTaken) 0 else 8
            actionsVisibility = if (readyToDeliver) 0 else 8
            // A null address line counts as non-empty, so the address text stays visible and the
            // notes card stays gone; only an empty string swaps them.
            val addressEmpty = addressLine?.isEmpty() ?: false
            dirtyFlags = if (addressEmpty)
                dirtyFlags or 4160L
            else
                dirtyFlags or 2080L
            // In the same way, a null contact number keeps the details card visible; only an empty
            // string hides it.
            val contactNumberEmpty = contactNumber?.isEmpty() ?: false
            addressVisibility = if (addressEmpty) 8 else 0
            notesVisibility = if (addressEmpty) 0 else 8
            dirtyFlags = if (contactNumberEmpty)
                dirtyFlags or 1024L
            else
                dirtyFlags or 512L
            detailsVisibility = if (contactNumberEmpty) 8 else 0
        }
        // Click listeners are attached only on a full invalidate.
        if ((dirtyFlags and 4L) != 0L) {
            headerCard.setOnClickListener(onDriverClickListener)
            detailsCard.setOnClickListener(onPhoneClickListener)
            actionsCard.setOnClickListener(onActionClickListener)
        }
        if ((dirtyFlags and 5L) != 0L) {
            headerCard.visibility = deliveryAddressVisibility
            detailsCard.visibility = detailsVisibility
            actionsCard.visibility = actionsVisibility
            ReceiptHelper.setTextIfChanged(titleText, contact)
            notesCard.visibility = notesVisibility
            groupView.visibility = groupVisibility
            ReceiptHelper.setTextIfChanged(driverNameView, driverName)
            // Passes the driver even when it is null.
            DriverImageBinder.bindDriverPhoto(driverPhotoView, driver)
            ReceiptHelper.setTextIfChanged(addressText, addressFormat)
            addressText.visibility = addressVisibility
            ReceiptHelper.setTextIfChanged(phoneText, amountToReceive)
            ReceiptHelper.setTextIfChanged(priceText, todo)
            ReceiptHelper.setTextIfChanged(statusText, amountSummary)
            ReceiptHelper.setTextIfChanged(timeText, formattedDate)
        }
    }
}
