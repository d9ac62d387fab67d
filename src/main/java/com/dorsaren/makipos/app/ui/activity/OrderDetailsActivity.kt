/*
 * Shows one order's details: totals, product lines, customer and delivery info, plus toolbar items
 * and action buttons that depend on the order's state, its pickup flag and the user's role.
 * onCreate reads the session from PrefsStore, picks a layout and binds views. It then takes the
 * order from saved state or a serialized "ORDER_ENTITY" extra, or hands an "orderId" extra to the
 * presenter; bindOrder then fills every view. State changes start in handleChangeStatus, which
 * asks for location permission on routed or READY_TO_DELIVER orders and otherwise opens a confirm
 * dialog, while canChangeStatus decides per role which states may advance. The bound order and the
 * screenshot flag survive recreation through onSaveInstanceState.
 */
package com.dorsaren.makipos.app.ui.activity

import android.widget.Toast
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.OrderDetailsPresenter
import app.callbacks3.ProductRepository
import app.flow.AppUtils
import app.flow.BluetoothHelper
import app.flow.DocumentClickListener
import app.inventory.ui.ClickHandler
import app.listeners.OrderAction
import app.listeners.OrderActionCallback
import app.listeners.OrderDetailsClickListener
import app.listeners.OrderDetailsMenuHandler
import app.listeners.OrderDetailsResultHandler
import app.listeners.OrderDialogClickListener
import app.listeners.OrderStateDialogListener
import app.payment2.DialogDismissListener
import app.sales.filter.OptionLabelMapper
import app.sales4.PermissionCallback
import app.storage.PrefsStore
import app.survey.SurveyType
import app.ui.orderdetails.OrderDetailsBaseActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.button.MaterialButton
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.sales.survey.SurveyActivity
import com.dorsaren.makipos.app.ui.views.OrderDetailView
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.PrinterTypeConnection
import tasks.DelayedRunnable
import androidx.core.app.NotificationManagerCompat
import app.adapter.OrderDetailsListAdapter
import app.adapter.Item as OrderItem
import permission.PermissionRequester
import permission.PermissionCallbacks
import printing.BluetoothState
import com.google.android.material.snackbar.Snackbar

@SuppressLint("NonConstantResourceId")
class OrderDetailsActivity : OrderDetailsBaseActivity() {
    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity reaches STARTED. Each passes its own index to
     * OrderDetailsResultHandler, so one handler class can tell the four results apart.
     */
    @JvmField val surveyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderDetailsResultHandler(this, 0))
    val editResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderDetailsResultHandler(this, 1))
    @JvmField val customerResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderDetailsResultHandler(this, 2))
    val deliveryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderDetailsResultHandler(this, 3))

    @BindView(2131362028)
    lateinit var buttonReturnProducts: MaterialButton

    @BindView(2131362380)
    lateinit var eteTotalACobrar: TextView

    @BindView(2131362443)
    lateinit var groupContainer: Group

    @BindView(2131362444)
    lateinit var groupContainer2: Group

    @BindView(2131362764)
    lateinit var loadingView: View

    @BindView(2131362782)
    lateinit var mBtnCancel: Button

    @BindView(2131362783)
    lateinit var mBtnChangeStatus: Button

    @BindView(2131363104)
    lateinit var orderDetailView: OrderDetailView

    @BindView(2131363402)
    lateinit var returnProductsView: View

    @BindView(2131363390)
    lateinit var rviOrderProduct: RecyclerView

    @BindView(2131364025)
    lateinit var tviSymbol: TextView

    @BindView(2131364034)
    lateinit var tviTotal: TextView

    /**
     * Recreated on every bindOrder call, so a previously submitted list and its selection mode do
     * not carry over when the order is rebound.
     */
    lateinit var productAdapter: OrderDetailsListAdapter
    /**
     * Set in onCreate before any view work; bindOrder, canDeleteOrder, canReturnProducts and
     * setLoading all read it, so none of them may run earlier.
     */
    lateinit var session: UserSession

    lateinit var orderLoader: OrderDetailsPresenter
    /**
     * Null until bindOrder or a restored bundle sets it; most methods dereference it with !!, so
     * they must only run once an order is bound.
     */
    @JvmField var order: OrderEntity? = null
    var customer: CustomerEntity? = null
    /**
     * Set only when the activity starts with an "orderId" extra and no saved state.
     */
    @JvmField var orderId: String? = null
    /**
     * Created lazily by showConnectionError and reused, so repeated connection errors show the
     * same bar.
     */
    var snackbar: Snackbar? = null
    /**
     * Written into the saved state; onCreate clears it once a screenshot pass is scheduled, so the
     * next save stores false.
     */
    @JvmField var takeScreenshot = false

    /**
     * Assigned in onCreate only after bindOrder has run, so bindOrder and setLoading look the
     * toolbar up with findViewById instead, while setEditMode relies on onCreate having finished.
     */
    lateinit var toolbar: Toolbar


    /**
     * Builds the target-state label for the confirm dialog; the positive button goes to
     * OrderStateDialogListener with index 0.
     */
    fun showChangeStatusDialog() {
        // For flagPickUp == 1, IN_ROAD maps to "Entregado" and READY_TO_DELIVER to "En camino";
        // otherwise READY_TO_DELIVER maps to "Entregado" and IN_ROAD falls through to "---".
        val statusRes = if (order!!.flagPickUp == 1) {
            when (order!!.orderState.code) {
                "REQUESTED" -> "Confirmado"
                "CONFIRMED" -> "Listo para recoger"
                "IN_ROAD" -> "Entregado"
                "READY_TO_DELIVER" -> "En camino"
                else -> "---"
            }
        } else {
            when (order!!.orderState.code) {
                "REQUESTED" -> "Confirmado"
                "CONFIRMED" -> "Listo para recoger"
                "READY_TO_DELIVER" -> "Entregado"
                else -> "---"
            }
        }

        val alertDialog = AlertDialog.Builder(this)
            .setTitle("Cambiar estado")
            .setMessage("¿Desea cambiar el estado del pedido #${order!!.number} a $statusRes ?")
            .setNegativeButton("Cancelar", DialogDismissListener(5))
            .setPositiveButton("Aceptar", OrderStateDialogListener(this, 0))
        alertDialog.show()
    }



    /**
     * Only the positive button reaches OrderStateDialogListener, here with index 2; the negative
     * button just dismisses.
     */
    fun showCancelDialog() {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle("Cancelar pedido")
            .setMessage("¿Está seguro de deseas eliminar el pedido #${order!!.number} ?")
            .setNegativeButton("Cancelar", DialogDismissListener(6))
            .setPositiveButton("Aceptar", OrderStateDialogListener(this, 2))
        alertDialog.show()
    }

    /**
     * True only when all three hold: the state is READY_TO_DELIVER, the session has flagAdmin 1,
     * and no delivery is set. For example, an admin viewing a READY_TO_DELIVER order that has a
     * delivery gets false.
     */
    fun canDeleteOrder(): Boolean {
        return (order!!.orderState.code == "READY_TO_DELIVER" && session.flagAdmin == 1 && order!!.delivery == null)
    }

    /**
     * Only a DELIVERY-role session on an IN_ROAD order qualifies; bindOrder checks this after
     * canDeleteOrder, so deletion wins if both apply.
     */
    fun canReturnProducts(): Boolean {
        return (order!!.orderState.code == "IN_ROAD" && session.roleCode == "DELIVERY")
    }

    /**
     * Checks the main printer first, then Bluetooth availability when that printer uses Bluetooth,
     * then picks a confirm dialog or a printer picker by how many non-label printers exist.
     */
    fun printOrder(orderEntity: OrderEntity) {
        val mainPrinter = AppUtils.findMainPrinter(true)

        if (mainPrinter == null) {
            Toast.makeText(this, "No tiene impresoras configuradas", Toast.LENGTH_SHORT).show()
            return
        }
        // The Bluetooth check applies only to a Bluetooth main printer; other connection types go
        // straight to the printer list.
        if (mainPrinter.typeConnection == PrinterTypeConnection.BLUETOOTH) {
            val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
            val bluetoothState = if (defaultAdapter == null) {
                BluetoothState.unsupported
            } else if (!defaultAdapter.isEnabled) {
                BluetoothState.disabled
            } else {
                BluetoothState.enabled
            }
            when (bluetoothState) {
                BluetoothState.disabled -> {
                    // Returns after the request, so printing does not resume by itself; the user
                    // has to start it again once Bluetooth is on.
                    BluetoothHelper.requestBluetoothPermissions(this)
                    return
                }
                BluetoothState.unsupported -> {
                    Toast.makeText(this, "Su dispositivo no tiene soporte bluetooth", Toast.LENGTH_LONG).show()
                    return
                }
                else -> Unit
            }
        }


        val printers = AppUtils.getNonLabelPrinters()

        if (printers.isEmpty()) {
            Toast.makeText(this, "No tiene impresoras configuradas", Toast.LENGTH_SHORT).show()
            return
        }

        // With exactly one printer the user only confirms. With two or more, the list dialog shows
        // their names in list order, and ClickHandler gets the whole list plus the order to
        // resolve the chosen index.
        if (printers.size == 1) {
            AlertDialog.Builder(this)
                .setTitle("Advertencia")
                .setMessage("Desea imprimir el pedido?")
                .setNegativeButton("Cancelar", null)
                .setPositiveButton("Si", OrderDialogClickListener(this, orderEntity, 1))
                .show()
            return
        }

        val printerNames = printers.map { it.name }.toTypedArray()
        AlertDialog.Builder(this)
            .setTitle("Seleccionar impresora")
            .setItems(printerNames, ClickHandler(this, printers, orderEntity, 2))
            .setNegativeButton("Cancelar", null)
            .show()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        intent?.extras?.let { extras ->
            if (extras.getBoolean("fromNotification", false)) {

                val notificationHelper = NotificationManagerCompat.from(this)
                val orderNotificationId = 2513
                notificationHelper.cancel(null, orderNotificationId) // Cierra la notificación del pedido
            }
        }

        // Without a stored session the screen cannot format amounts or check roles, so it closes
        // at once; the session must be set before any layout or binding below.
        val sessionResult = PrefsStore.getUserSession()
        if (sessionResult == null) {
            Toast.makeText(this, "Sesion de usuario no encontrada", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        session = sessionResult
        // Only a restored state with TAKE_A_SCREENSHOT true shrinks the window to 500 by 400 at
        // position 0,0 and uses the no-margin layout; every other start uses the normal layout.
        if (bundle != null) {
            if(bundle.getBoolean("TAKE_A_SCREENSHOT", false)) {
                val params = window.attributes
                params.x = 0
                params.height = 400
                params.width = 500
                params.y = 0
                window.attributes = params
                setContentView(R.layout.activity_order_details_no_margin)
            }else{
                setContentView(R.layout.activity_order_details)
            }
        } else {
            setContentView(R.layout.activity_order_details)

        }
        // Must follow setContentView, since the @BindView fields resolve against the inflated
        // layout and bindOrder below uses them.
        ButterKnife.bind(this)

        // -1 means no route; handleChangeStatus reads the same extra again to decide whether
        // location permission is needed.
        val routeId = intent.getIntExtra("ROUTE_ID", -1)

        orderLoader = OrderDetailsPresenter(this, routeId)


        val intentExtras = intent.extras
        // The order comes from saved state first, then an "orderId" extra, then a serialized
        // "ORDER_ENTITY" extra. With no extras at all, bindOrder(null) shows "Pedido inválido" and
        // finishes.
        if (bundle != null) {
            order = bundle.getSerializable("ORDER") as OrderEntity?
            setLoading(false)
            bindOrder(order)
        } else if (intentExtras != null) {

            orderId = intentExtras.getString("orderId")

            if (orderId != null) {
                // This branch does not call bindOrder itself; the id is only handed to
                // orderLoader.
                orderLoader.cancelOrder(orderId!!)
            } else {

                val orderEntity = intentExtras.getSerializable("ORDER_ENTITY") as OrderEntity?

                order = orderEntity
                // The order matters: setLoading(false) turns share and print back on, and
                // bindOrder may then hide them for REQUESTED orders under the company setting.
                // Calling them the other way round would undo that hiding.
                setLoading(false)
                bindOrder(order)
            }
        } else {
            bindOrder(null)
        }

        tviSymbol.text = session.symbol
        // The four detail-view callbacks share OrderActionCallback and differ only by index: 0 for
        // the address view, 1 for delivery edit, 2 for customer edit and 3 for sale document
        // conversion.
        orderDetailView.onDeliveryEditPressed = OrderActionCallback(this, 1)
        orderDetailView.onCustomerEditPressed = OrderActionCallback(this, 2)
        orderDetailView.onConvertSaleDocumentPressed = OrderActionCallback(this, 3)
        orderDetailView.onViewAddressPressed = OrderActionCallback(this, 0)

        // Configurar listeners
        toolbar = findViewById(R.id.toolbar)

        toolbar.setNavigationOnClickListener(OrderDetailsClickListener(this, 0))
        toolbar.setOnMenuItemClickListener(OrderDetailsMenuHandler(this))
        // The change-status button is wired through @OnClick on handleChangeStatus, while the
        // cancel button gets its listener here.
        mBtnCancel.setOnClickListener(OrderDetailsClickListener(this, 1))

        if(bundle != null) {
            if(bundle.getBoolean("TAKE_A_SCREENSHOT", false)) {
                // Cleared so that the next onSaveInstanceState no longer asks for a screenshot
                // layout; the DelayedRunnable runs 300 ms later.
                takeScreenshot= false
                Handler().postDelayed(DelayedRunnable(this, 26), 300)

            }
        }
    }

    /**
     * Every item is resubmitted with selected set to false, so entering or leaving edit mode
     * always starts with nothing selected. The toolbar menu is then swapped for the selectable or
     * the normal one.
     */
    fun setEditMode(enabled: Boolean) {
        groupContainer2.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
        val updatedOrders: List<OrderItem> = productAdapter.currentList.map { OrderItem.withSelected(it, false) }

        productAdapter.submitList(updatedOrders)
        productAdapter.selectionMode = enabled
        // Forces every row to redraw with the new selectionMode, which is adapter state rather
        // than list data that a diff would compare.
        productAdapter.notifyDataSetChanged()
        // Toolbar.inflateMenu adds to the existing menu, so clearing first keeps the two menus
        // from stacking.
        toolbar.menu?.let { menu ->
            menu.clear()
        }
        val menuResId = if (enabled) {
            R.menu.order_history_toolbar_selectable
        } else {
            R.menu.order_history_toolbar2
        }
        toolbar.inflateMenu(menuResId)


    }

    /**
     * Switches between the loading view and the content groups. When loading ends, only share and
     * print are turned back on; invoice, edit and history keep whatever bindOrder set.
     */
    fun setLoading(loading: Boolean) {
        loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        groupContainer.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        groupContainer2.visibility = if (loading) View.INVISIBLE else View.VISIBLE


        if (order == null) {
            mBtnChangeStatus.visibility = View.INVISIBLE
        } else {
            // When not loading, the button is always made visible here, so a later bindOrder
            // decides its final visibility. For example, an admin on a CONFIRMED order gets
            // INVISIBLE while loading and VISIBLE once loading ends.
            mBtnChangeStatus.visibility = if (loading && canChangeStatus(session, order!!.orderState.code)) View.INVISIBLE else View.VISIBLE
        }



        // Looked up directly because onCreate calls this before the toolbar field is assigned.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (loading) {
            toolbar.menu.findItem(R.id.action_show_invoice).isVisible = false
            toolbar.menu.findItem(R.id.action_edit_order).isVisible = false
            toolbar.menu.findItem(R.id.action_view_history).isVisible = false
            toolbar.menu.findItem(R.id.action_print_order).isVisible = false
            toolbar.menu.findItem(R.id.action_share_order).isVisible = false
        } else {
            toolbar.menu.findItem(R.id.action_share_order).isVisible = true
            toolbar.menu.findItem(R.id.action_print_order).isVisible = true
        }


    }

    /**
     * The bar is indefinite, so it stays until its retry action or onDestroy dismisses it; the
     * retry click goes to OrderDetailsClickListener with index 2.
     */
    fun showConnectionError() {
        groupContainer.visibility = View.INVISIBLE
        groupContainer2.visibility = View.VISIBLE

        if (snackbar == null) {
            snackbar = Snackbar.make(
                window.decorView.findViewById(android.R.id.content),
                "No se pudo conectar al servidor",
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar?.setAction("Reintentar", OrderDetailsClickListener(this, 2))
        }
        snackbar?.show()
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    }

    /**
     * Runs after a state change. The button stays hidden until bindOrder runs again, and the bound
     * order's id goes to orderLoader.cancelOrder, the same call onCreate makes for an "orderId"
     * extra.
     */
    fun onStatusUpdated() {
        mBtnChangeStatus.visibility = View.GONE
        showMessage("Pedido actualizado")
        orderLoader!!.cancelOrder(order!!.id.toString())
    }

    /**
     * Opens SurveyActivity in editable mode for the given order; its result comes back through
     * surveyLauncher, which is index 0 of OrderDetailsResultHandler.
     */
    fun openSurvey(orderId: Int, surveyType: SurveyType, list: ArrayList<*>?) {
        val intent = Intent(this, SurveyActivity::class.java).apply {
            putExtra("SURVEY_RESUME", list)
            putExtra("SURVEY_TYPE", surveyType)
            putExtra("EDITABLE", true)
            putExtra("ORDER_ID", orderId)
        }
        surveyLauncher.launch(intent)
    }

    /**
     * A null order closes the activity. The order is stored first so that canDeleteOrder and
     * canReturnProducts, which read the field, see the new order.
     */
    fun bindOrder(orderEntity: OrderEntity?) {
        if (orderEntity == null) {
            Toast.makeText(this, "Pedido inválido", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        this.order = orderEntity
        val number = orderEntity.number.toString()
        // flagPickUp == 1 selects "envío" for the total label, and the same flag makes isShipping
        // true below; the shipping cost is formatted by AppUtils and prefixed with the session
        // symbol.
        val string = if (orderEntity.flagPickUp == 1) "envío" else "servicio"
        eteTotalACobrar.text =
            "Total a cobrar\n(Costo de $string incluido ${session.symbol}${AppUtils.formatAmount(orderEntity.costShipping)})"
        tviTotal.text = AppUtils.formatAmount(orderEntity.total)
        productAdapter = OrderDetailsListAdapter(session.symbol, orderEntity.warehouseId)
        rviOrderProduct.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false).apply { orientation = LinearLayoutManager.VERTICAL }
        rviOrderProduct.adapter = productAdapter

        // Products for all detail ids are fetched in one call and matched back by id. A detail
        // with no matching product gets a null product, and duplicate ids match the first product
        // found.
        val productList = ProductRepository.getProductsByIds(orderEntity.details.map { it.productId }, session)

        val orderItems = orderEntity.details.map { detail ->
            val product = productList.find { it.id == detail.productId }
            OrderItem(detail, product, false)
        }
        productAdapter.submitList(orderItems)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The title gets the order number and the count of detail lines; for example, three
        // details give 3 whatever their quantities.
        toolbar.title = String.format(this.getString(R.string.order_number), number, orderEntity.details.size)
        val company = PrefsStore.getCompany()
        // True for every role except WAREHOUSE_MANAGER, and for a WAREHOUSE_MANAGER only when they
        // are the order's employee; the edit item also needs isEditable.
        val isAdmin = session.roleCode != "WAREHOUSE_MANAGER" || orderEntity.employeeId == session.id
        toolbar.menu.findItem(R.id.action_edit_order).isVisible = orderEntity.isEditable && isAdmin
        // Change-customer is shown when a pickup responsible exists or the customer has a
        // non-empty phone.
        toolbar.menu.findItem(R.id.action_change_customer).isVisible = (orderEntity.responsiblePickUp != null) || (orderEntity.customer.phone != null && orderEntity.customer.phone != "")
        toolbar.menu.findItem(R.id.action_show_invoice).isVisible = orderEntity.validUpgrade()
        toolbar.menu.findItem(R.id.action_view_history).isVisible = true
        PrefsStore.getCompany()
        // With the company setting on, REQUESTED orders hide share and print. Nothing here turns
        // them back on for other states; that is left to setLoading(false).
        if (company?.settings?.flagDoNotPrintRequestedOrder == true) {
            if (orderEntity.orderState.code == "REQUESTED") {
                toolbar.menu.findItem(R.id.action_share_order).isVisible = false
                toolbar.menu.findItem(R.id.action_print_order).isVisible = false
            }
        }


        // The document URL decides the export items: with a URL, PDF download and share are shown
        // and XML share is hidden; without one, only XML share is shown.
        if(orderEntity.additionalInfo.documentUrl != null){
            toolbar.menu.findItem(R.id.action_download_pdf).isVisible = true
            toolbar.menu.findItem(R.id.action_share_pdf).isVisible = true
            toolbar.menu.findItem(R.id.action_share_xml).isVisible = false
        }else{
            toolbar.menu.findItem(R.id.action_download_pdf).isVisible = false
            toolbar.menu.findItem(R.id.action_share_pdf).isVisible = false
            toolbar.menu.findItem(R.id.action_share_xml).isVisible = true
        }

        if(!orderEntity.additionalInfo.table.isNullOrEmpty()) {
            toolbar.setSubtitle("Mesa: ${orderEntity.additionalInfo.table}")
        }

        // One check, non-empty guideData, controls both the payment-info item and the guide item.
        val isPyments = !orderEntity.additionalInfo.guideData.isNullOrEmpty()
        toolbar.menu.findItem(R.id.action_view_payment_info).isVisible = isPyments
        toolbar.menu.findItem(R.id.action_view_guide).isVisible = isPyments

        toolbar.menu.findItem(R.id.action_view_survey).isVisible = !orderEntity.additionalInfo.survey.isNullOrEmpty()
        orderDetailView.bind(orderEntity, session)

        // Delete wins over return: the cancel button reads "Eliminar" or "Devolver", or is gone;
        // its click goes to the listener set in onCreate.
        val isShipping = orderEntity.flagPickUp == 1
        if (canDeleteOrder()) {
            mBtnCancel.visibility = View.VISIBLE
            mBtnCancel.text = "Eliminar"
        } else if (canReturnProducts()) {
            mBtnCancel.visibility = View.VISIBLE
            mBtnCancel.text = "Devolver"
        } else {
            mBtnCancel.visibility = View.GONE
        }

        // Each state sets the button label and canChangeStatus decides visibility. For example, a
        // DELIVERY user on a shipping ASSIGNED order sees the deliver_order label, and a
        // non-shipping order at READY_TO_DELIVER uses deliver_product.
        val stateCode = orderEntity.orderState.code
        if (isShipping) {
            when (stateCode) {
                "REQUESTED" -> {
                    mBtnChangeStatus.text = this.getString(R.string.confirm_order)
                    mBtnChangeStatus.visibility =
                        if (canChangeStatus(session, stateCode)) View.VISIBLE else View.GONE
                }

                "CONFIRMED" -> {
                    mBtnChangeStatus.text = this.getString(R.string.ready_to_deliver)
                    mBtnChangeStatus.visibility =
                        if (canChangeStatus(session, stateCode)) View.VISIBLE else View.GONE
                }

                "IN_ROAD" -> {
                    mBtnChangeStatus.text = this.getString(R.string.deliver_product)
                    mBtnChangeStatus.visibility =
                        if (canChangeStatus(session, stateCode)) View.VISIBLE else View.GONE
                }

                "READY_TO_DELIVER", "ASSIGNED" -> {
                    mBtnChangeStatus.text = this.getString(R.string.deliver_order)
                    mBtnChangeStatus.visibility =
                        if (canChangeStatus(session, stateCode)) View.VISIBLE else View.GONE
                }

                else -> mBtnChangeStatus.visibility = View.GONE
            }
        } else {
            when (stateCode) {
                "REQUESTED" -> {
                    mBtnChangeStatus.text = this.getString(R.string.confirm_order)
                    mBtnChangeStatus.visibility =
                        if (canChangeStatus(session, stateCode)) View.VISIBLE else View.GONE
                }

                "CONFIRMED" -> {
                    mBtnChangeStatus.text = this.getString(R.string.ready_to_deliver)
                    mBtnChangeStatus.visibility =
                        if (canChangeStatus(session, stateCode)) View.VISIBLE else View.GONE
                }

                "READY_TO_DELIVER" -> {
                    mBtnChangeStatus.text = this.getString(R.string.deliver_product)
                    mBtnChangeStatus.visibility =
                        if (canChangeStatus(session, stateCode)) View.VISIBLE else View.GONE
                }

                else -> mBtnChangeStatus.visibility = View.GONE
            }
        }

        // The return-products area is only made visible here, when the order carries a sale
        // document id; the button passes the order to DocumentClickListener with index 14.
        if (orderEntity.additionalInfo != null && orderEntity.additionalInfo.salDocumentId != null) {
            returnProductsView.visibility = View.VISIBLE
            buttonReturnProducts.setOnClickListener(DocumentClickListener(14, this, orderEntity))
        }
    }

    /**
     * Location permission is requested when the activity has a route or the order is
     * READY_TO_DELIVER. A grant continues through OrderAction index 0, and the two
     * PermissionCallback instances and OptionLabelMapper are passed as the other handlers. Every
     * other case goes straight to the confirm dialog.
     */
    @OnClick(2131362783)
    fun handleChangeStatus() {
        val routeId = intent.getIntExtra("ROUTE_ID", -1)

        if (routeId != -1 || order!!.orderState.code == "READY_TO_DELIVER") {
            // Pide los permisos de ubicación antes de continuar con la entrega
            val permissionAction = OrderAction(this, 0)
            val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            PermissionRequester(
                this,
                PermissionCallback(this, 0),
                PermissionCallback(this, 1),
                permissionAction::granted,
                OptionLabelMapper(24) as (PermissionCallbacks) -> Unit,
                *permissions
            ).requestPermissions()
        } else {

            showChangeStatusDialog()
        }
    }

    /**
     * The indefinite snackbar would otherwise stay attached after the activity is gone.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (snackbar != null) {
            // The bar is dismissed only if the snackbar manager still treats it as current or next.
            val isShown = snackbar!!.isShownOrQueued
            if (isShown) {
                snackbar!!.dismiss()
            }
        }
    }

    /**
     * Writes the bound order and the screenshot flag; onCreate reads "ORDER" back and binds it
     * directly, and reads "TAKE_A_SCREENSHOT" to choose the layout.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.apply {
            putSerializable("ORDER", order)
            putSerializable("TAKE_A_SCREENSHOT", takeScreenshot)
        }
        super.onSaveInstanceState(bundle)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Admins may advance any state except CANCELED. Other roles may advance only listed
         * states: WAREHOUSE_MANAGER at REQUESTED or CONFIRMED, DELIVERY at IN_ROAD or ASSIGNED,
         * RESELLER and MAKI_VENDOR at REQUESTED. Anything else, such as a DELIVERY user at
         * CONFIRMED, returns false.
         */
        @JvmStatic
        fun canChangeStatus(s: UserSession, state: String): Boolean {
            if (s.flagAdmin == 1) {
                return state != "CANCELED"
            }

            when (s.roleCode) {
                "WAREHOUSE_MANAGER" -> {
                    if (state == "REQUESTED" || state == "CONFIRMED") {
                        return true
                    }
                }

                "DELIVERY" -> {
                    if (state == "IN_ROAD" || state == "ASSIGNED") {
                        return true
                    }
                }
                "RESELLER", "MAKI_VENDOR" -> {
                    if (state == "REQUESTED") {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Both starters pass the id as "orderId", which sends onCreate down the
         * orderLoader.cancelOrder branch; FLAG_ACTIVITY_NEW_TASK lets start work from a
         * non-activity context.
         */
        @JvmStatic
        fun startFromFragment(fragment: Fragment, str: String) {
            val intent = Intent(fragment.requireContext(), OrderDetailsActivity::class.java)
            intent.putExtra("orderId", str)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, str: String?) {
            // A null id never launches the screen; the user sees a toast instead.
            if (str == null) {
                Toast.makeText(context, "Identificador de pedido no asignado", Toast.LENGTH_LONG).show()
                return
            }

            Log.d("TAG", "ORDER ID: $str")
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra("orderId", str)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
