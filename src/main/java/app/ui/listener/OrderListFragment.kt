/*
 * Lists orders with paging, search, a date range, state tabs and a payment filter, loading them
 * through the order list loader held as presenter. All filter state lives in this fragment's
 * fields, and loadOrders passes every one of them to the loader, going back to page 1 when asked
 * to reset. onResume, the filter sheet's result and a saved edit each reload from the first page.
 * Clicks, tabs, menu items and text changes go to kind-numbered listener classes that call back
 * into these fields and methods. Selecting an order offers to move it to its next state, while
 * openOrder builds a cart and opens the editor or shows the read-only details.
 */
package app.ui.listener

import android.widget.Toast

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OrdersRecyclerAdapter
import app.sales4.SalesFragmentBase as SalesDocListBase
import view.CustomerListener
import app.repository.CartType
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.sales.order.edit.EditOrderActivity
import com.dorsaren.makipos.app.ui.activity.AttachVoucherActivity
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.CompanyEntity
import app.flow.AppUtils
import contracts.OrderListRefreshable
import app.ui.binding2.TabbedLayoutBinding
import app.payment2.DialogDismissListener
import app.listeners.PaginationScrollListener
import editorder.EditOrderParams
import app.ui.orderfilter.OrderComposables.requestLocationPermissions
import app.callback.OrderListLoader as OrderListPresenter
import runnables.OrderRefreshRunnable
import app.dialog.ComposeSheetFragment
import app.storage.PrefsStore
import app.text.watcher.TextChangeWatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimeZone

open class OrderListFragment : SalesDocListBase(), OrderListRefreshable {

    lateinit var binding: TabbedLayoutBinding
    lateinit var presenter: OrderListPresenter
    lateinit var adapter: OrdersRecyclerAdapter
    @JvmField
    var searchQuery: String = ""
    @JvmField
    var startDate: String? = null
    /**
     * startDate and endDate hold yyyy-MM-dd strings formatted in UTC and are written by
     * updateDateRange together with dateRange.
     */
    @JvmField
    var endDate: String? = null
    var dateRange: Pair<Long, Long>? = null
    @JvmField
    var stateFilter: String = "ALL"
    /**
     * This is the page sent to the loader; loadOrders(true) sets it back to 1 and clears
     * endReached.
     */
    @JvmField
    var page: Int = 1

    var searchTimer: Timer? = null
    @JvmField
    var endReached: Boolean = false

    @JvmField
    var filterType: Int = 0
    //For grouper
    @JvmField
    var grouped: Boolean = false

    lateinit var layoutManager: LinearLayoutManager

    var listener: CustomerListener? = null

    /**
     * Payment filter set from the filter sheet's result; the defaults (empty string, -1 and 0) are
     * what the loader receives until a filter is applied.
     */
    @JvmField
    var originId: String = ""
    @JvmField
    var employeeId: Int = -1
    @JvmField
    var paymentId: Int = 0

    /**
     * The Activity Result API requires registration before the fragment is created. A property
     * initializer runs at construction, which meets that rule.
     */
    val editOrderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OrderEditResultCallback()
    )

    @JvmField
    var pendingFlag: Boolean = false

    /** The base's order view model, under the name the order rows ask for (OrdersAdapter.ViewHolder). */
    val salesViewModel: app.sales4.SalesViewModel
        get() = viewModel

    /**
     * The listener is only set when the host activity implements CustomerListener. Whether it is
     * set later decides how the toolbar navigation icon behaves.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CustomerListener) {
            listener =  context as CustomerListener;
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders, container, false)

        // Applies the filter chosen in the filter sheet
        parentFragmentManager.setFragmentResultListener("ORDER_FILTER", this) { _, bundle ->
            val filter: Bundle? = bundle

            filter?.let {
                // A missing ORIGIN_ID becomes the string "null" through toString on a null value,
                // and a missing PAYMENT_ID becomes 0.
                originId = it.getString("ORIGIN_ID").toString()
                employeeId = it.getInt("EMPLOYEE_ID", -1)
                paymentId =  it.getInt("PAYMENT_ID")

                binding.toolbar.subtitle = "Filtrado por Pago"
                // Reloads from page 1 so results under the old filter are not mixed with the new
                // ones.
                loadOrders(true);
            }
        }


        return binding.root
    }

    /**
     * Base-class hook; it loads without a reset, so the current page and endReached are kept.
     */
    final override fun initViews() {
        loadOrders(false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Local midnight today. After the block below, startTime holds that midnight and endTime
        // has moved back fourteen days, so the pair handed to updateDateRange is (fourteen days
        // ago, today) despite the variable names.
        val endTime = Calendar.getInstance().apply {
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }

        val startTime = endTime.timeInMillis
        endTime.apply {
            this.timeInMillis -= 12096e5.toLong() // 12096e5 = 14 * 24 * 3600 * 1000

        }

        updateDateRange(Pair(endTime.timeInMillis, startTime))

        val company: CompanyEntity? = PrefsStore.getCompany()
        // grouped stays false unless the company settings carry the grouper flag. It has to be
        // known before the adapter is built, because the adapter takes it at construction.
        if (company?.settings?.isFlagGrouper != null) {
            grouped = company.settings?.isFlagGrouper == true
        }


        //Route ID
        val routeId = requireArguments().getInt("ROUTE_ID", -1)
        val routeName = requireArguments().getString("ROUTE_NAME", "")

        // Created here, before onResume's loadOrders call, because presenter is lateinit and that
        // call would otherwise throw.
        presenter = OrderListPresenter(this, routeId)

        adapter = OrdersRecyclerAdapter(this, grouped)

        layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        with(binding) {

            listView.layoutManager = layoutManager
            listView.adapter = adapter

            // Route mode is any ROUTE_ID other than -1. In it the tabs, state tabs, content area
            // and filter option are hidden, and no scroll listener is added for paging.
            if (routeId != -1) {
                tabLayout.visibility = View.GONE
                stateTabs.visibility = View.GONE
                contentLayout.visibility = View.GONE
                // Hide Filter button for routes
                toolbar.menu.findItem(R.id.filterOption).isVisible = false
                toolbar.setSubtitle(routeName)
            } else {
                listView.addOnScrollListener(PaginationScrollListener(this@OrderListFragment, layoutManager, 2))
            }

            // With a host listener, the navigation icon closes the dashboard drawer; action 0
            // casts the listener to DashboardActivity. Without one, a back arrow pops the back
            // stack.
            if (listener != null) {
                toolbar.setNavigationOnClickListener(OrderListClickListener(this@OrderListFragment, 0))
            }
            else {
                toolbar.setNavigationIcon(R.drawable.baseline_keyboard_backspace_24)
                toolbar.setNavigationOnClickListener(OrderListClickListener(this@OrderListFragment, 1))
            }

            tabLayout.addOnTabSelectedListener(TabSelectedListener(this@OrderListFragment, 0))
            stateTabs.addOnTabSelectedListener(TabSelectedListener(this@OrderListFragment, 1))

            // The type tabs are hidden in every mode, after their selection listener has already
            // been registered.
            tabLayout.visibility = View.GONE
            searchInput.addTextChangedListener(TextChangeWatcher(this@OrderListFragment, 4))

            refreshLayout.setOnRefreshListener(TreasuryRefreshCallback(this@OrderListFragment))

            leftIcon.setOnClickListener(OrderListClickListener(this@OrderListFragment, 2))
            actionButton.setOnClickListener(OrderListClickListener(this@OrderListFragment, 3))
            menuButton.setOnClickListener(OrderListClickListener(this@OrderListFragment, 4))

            // The menu button and its label show only when routeId is 0 or below, which includes
            // the no-route default of -1; the label copies the button's visibility.
            menuButton.visibility = if (routeId <= 0) View.VISIBLE else View.GONE
            (menuButton.parent as View).findViewById<View>(R.id.menuButton_home_label).visibility = menuButton.visibility

            toolbar.menu.findItem(R.id.filterOption).setOnMenuItemClickListener(MenuItemClickListener(this@OrderListFragment, 0))
            toolbar.menu.findItem(R.id.refreshOption).setOnMenuItemClickListener(MenuItemClickListener(this@OrderListFragment, 1))
            toolbar.menu.findItem(R.id.offlineOption).setOnMenuItemClickListener(MenuItemClickListener(this@OrderListFragment, 2))

            // The offline option is only made visible here when enable_enqueue_orders is true;
            // otherwise it keeps the visibility the menu resource gives it.
            val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val enqueueEnabled: Boolean = sharedPrefs.getBoolean("enable_enqueue_orders", false)

            if (enqueueEnabled) {
                toolbar.menu.findItem(R.id.offlineOption).isVisible = true
            }
        }
    }




    /**
     * Reloads page 1 each time the screen comes back to the foreground.
     */
    final override fun onResume() {
        super.onResume()
        loadOrders(true)
    }

    /**
     * Without reset, the page is sent as it stands: if page has reached 3, this call asks for page
     * 3.
     */
    fun loadOrders(reset: Boolean) {
        if (reset) {
            endReached = false
            page = 1
        }

        presenter.loadOrders(
            searchQuery, startDate, endDate, stateFilter, page,
            filterType, originId, employeeId, paymentId
        )
    }

    /**
     * Outside route mode, an order whose state is not READY_TO_DELIVER goes straight to the
     * dialog. Route mode or a READY_TO_DELIVER order first passes through
     * requestLocationPermissions, whose callback opens the dialog.
     */
    fun onOrderSelected(order: OrderEntity) {
        val routeId = requireArguments().getInt("ROUTE_ID", -1)

        if (routeId == -1 && order.orderState.code != "READY_TO_DELIVER") {
            showStateChangeDialog(order)
        }
        else {
            requestLocationPermissions { showStateChangeDialog(order) }
        }
    }

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the label of the next state is worked out here; OrderStateClickListener kind 1 handles
     * Aceptar. For a pickup order (flagPickUp 1), READY_TO_DELIVER leads to "En camino" and
     * IN_ROAD to "Entregado"; for any other order, READY_TO_DELIVER leads straight to "Entregado".
     * Unmatched codes show "---".
     */
    fun showStateChangeDialog(order: OrderEntity) {
        val hasFlagPickup: Int = order.flagPickUp

        val nextStateName: String = if (hasFlagPickup == 1) {
            when (order.orderState.code) {
                "REQUESTED" -> "Confirmado"
                "CONFIRMED" -> "Listo para recoger"
                "READY_TO_DELIVER" -> "En camino"
                "IN_ROAD" -> "Entregado"
                else -> "---"
            }
        }
        else {
            when (order.orderState.code) {
                "REQUESTED" -> "Confirmado"
                "CONFIRMED" -> "Listo para recoger"
                "READY_TO_DELIVER" -> "Entregado"
                else -> "---"
            }
        }

        AlertDialog.Builder(activity).setTitle("Cambiar estado").setMessage("¿Desea cambiar el estado del pedido #${order.number} a $nextStateName ?").setNegativeButton("Cancelar", DialogDismissListener(8)).setPositiveButton("Aceptar", OrderStateClickListener(this, order, 1)).show()
    }

    /**
     * The order travels as a Serializable extra. Its result returns under request code 123 through
     * startActivityForResult, not through editOrderLauncher.
     */
    fun openAttachVoucher(order: OrderEntity) {
        val bundle = Bundle()

        bundle.putSerializable("ORDER_ENTITY", order)

        val intent = Intent(context, AttachVoucherActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 123)
    }

    /**
     * Editable orders reach the editor only while the loader still holds its view; once
     * onDestroyView has cleared it, the call does nothing. Cart building can throw, and the
     * exception message picks the toast: missing company or session, missing products, or a
     * generic error.
     */
    fun openOrder(order: OrderEntity, isEditable: Boolean) {
        if (isEditable) {
            val presenter = this.presenter
            Log.i("flujo pedido credito", "tipo pago de orden " + order.additionalInfo.paymentType)
            val owner = presenter.view
            if (owner != null) {
                try {
                    // Loads the order into the cart before opening the editor
                    val cartMapper = presenter.requestBuilder
                    val cartType = CartType.ORDER
                    cartMapper.buildCart(order, PrefsStore.getUserSession(), PrefsStore.getCompany(), cartType)
                    // An absent address becomes -1 and absent comments become an empty string
                    // before they go into the parameters.
                    val params = EditOrderParams(
                        order.id, order.flagPickUp, order.customerId,
                        order.customerAddressId ?: -1,
                        order.comments ?: "", order.costShipping,
                        order.orderStateId, order.additionalInfo.table, false,
                        order.additionalInfo.guideData, order.additionalInfo.payment,
                        order.additionalInfo.survey, order.additionalInfo.paymentType,
                        order.additionalInfo.promotions
                    )
                    val intent = Intent(owner.requireContext(), EditOrderActivity::class.java)
                    intent.putExtra("PARAMS", params)
                    intent.putExtra("CART_TYPE", cartType)
                    // Launched through editOrderLauncher, so an OK result reloads the list from
                    // page 1.
                    owner.editOrderLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val message = when (e.message) {
                        "NO_COMPANY_FOUND", "NO_USER_SESSION" -> "No se tiene registrados la informacion del sistema"
                        "PRODUCT_NOT_FOUND" -> "No se han podido encontrar los productos en el sistema"
                        else -> "Error inesperado"
                    }
                    owner.showMessage(message)
                }
            }
        }
        else {
            // Read-only orders open the details screen, keyed by the order id as a string.
            OrderDetailsActivity.startFromFragment(this, order.id.toString())
        }
    }

    /**
     * Formats both ends as yyyy-MM-dd in UTC for the loader and labels the date button. A one-day
     * range shows the today text when it equals AppUtils.currentDate(), or else a single d/M/yyyy
     * label at 14sp. A longer range stacks its start and end on two lines at 11sp. Calendar months
     * are zero-based, so MONTH 0 prints as 1.
     */
    fun updateDateRange(dateRange: Pair<Long, Long>){
        val timeZoneUTC = TimeZone.getTimeZone("UTC")

        val startDate = Calendar.getInstance(timeZoneUTC)
        startDate.timeInMillis = dateRange.first
        val endDate = Calendar.getInstance(timeZoneUTC)
        endDate.timeInMillis = dateRange.second

        val startDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        startDateFormatter.timeZone = timeZoneUTC
        this.startDate = startDateFormatter.format(startDate.time)

        val endDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        endDateFormatter.timeZone = timeZoneUTC
        this.endDate= endDateFormatter.format(endDate.time)

        // Kept so the date picker can reopen on this range.
        this.dateRange = dateRange

        if (this.startDate == this.endDate) {
            if (this.startDate == AppUtils.currentDate()) {
                binding.actionButton.text = getResources().getString(R.string.today_text)
            }
            else {
                val label = "${startDate[Calendar.DAY_OF_MONTH]}/${startDate[Calendar.MONTH] + 1}/${startDate[Calendar.YEAR]}"
                binding.actionButton.text = label
            }
            binding.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
        }
        else {
            val startText = "${startDate[Calendar.DAY_OF_MONTH]}/${startDate[Calendar.MONTH] + 1}/${startDate[Calendar.YEAR]}"
            val endText = "${endDate[Calendar.DAY_OF_MONTH]}/${endDate[Calendar.MONTH] + 1}/${endDate[Calendar.YEAR]}"

            val label = "$startText\n$endText"
            binding.actionButton.text = label
            binding.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,11f);
        }
    }

    /** The loading indicator under the name the order loader's callback uses (ApiResponseCallback kind 14). */
    fun setLoading(loading: Boolean) = setRefreshing(loading)

    /**
     * Posts the change to the UI thread so the loader's callbacks may call this from any thread;
     * with no activity attached, the update is dropped.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        if(activity != null) {
            requireActivity().runOnUiThread(OrderRefreshRunnable(1, this, isRefreshing))
        }
    }

    /**
     * Clearing the loader's view makes openOrder find no owner once this view is gone, and drops
     * the loader's reference to this fragment.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        presenter.view = null
    }

    /**
     * Cleared so the detached host activity is not held through this field.
     */
    final override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /** Result of the order editor opened by openOrder: a saved order reloads the list from its first page. */
    inner class OrderEditResultCallback : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
        /**
         * Any other result, such as a cancelled edit, leaves the list as it is.
         */
        override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                loadOrders(true)
            }
        }
    }
}
