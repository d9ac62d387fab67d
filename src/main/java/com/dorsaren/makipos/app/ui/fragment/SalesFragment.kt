/*
 * Shows the sales screen. After binding its views it loads the stored session, becomes the
 * DocumentPresenter's view and requests the SUNAT catalog and the sales totals. It then wires the
 * toolbar, swipe-refresh, filter text and adapter listeners. fetchSales turns the view model's
 * SalesFilters into a query map for the totals request, while the SalesView overrides update the
 * toolbar title, show toasts and cache the catalog. openPayment starts PaymentActivity under
 * request code 451, and a cancelled result empties the sales cart; handleAnnulResult turns a
 * void-check result into a void dialog or an error toast.
 */
package com.dorsaren.makipos.app.ui.fragment

import app.flow.AppUtils
import app.flow.DialogFactory

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.sales.payment.PaymentActivity
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.app.ui.adapter.SaleAdapter
import com.dorsaren.makipos.data.entity.AmountSales
import com.dorsaren.makipos.data.entity.CatalogSunatEntity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.rest.entity.response.CatalogSunatResponse
import com.dorsaren.makipos.data.rest.entity.response.SalesResponse
import com.dorsaren.makipos.data.storage.PreferencesHelper

import app.ui.listener.MenuActionListener as SalesActionListener
import app.ui.listener.SalesClickListener

import app.printing.ActivityResultHandler
import app.api.ApiFactory
import app.repository.CartType
import app.sales.list.SalesFilters
import app.purchase.ActionLambda2 as SalesResultListener
import app.listeners.SwitchLambda
import app.storage.PrefsStore
import app.callback.DocumentCallback
import app.callback.DocumentPresenter
import app.sales2.BaseViewModelFragment
import app.sales2.SalesCollectLauncher
import app.sales2.SalesCollectPipeline
import app.sales2.SalesItemsCollector
import app.ui.screens2.ScreenComposables
import transform.IdTextTransform
import view.CustomerListener
import view.SalesView
import app.text.watcher.TextChangeWatcher

import java.io.Serializable

@SuppressLint("NonConstantResourceId")
open class SalesFragment : BaseViewModelFragment(), SalesView {

	lateinit var adapter: SaleAdapter

	@JvmField
	var callback: CustomerListener? = null

	@JvmField
	@BindView(R.id.toolbar)
	var toolbar: Toolbar? = null

	@JvmField
	@BindView(R.id.swipe_refresh)
	var swipeRefresh: SwipeRefreshLayout? = null

	@JvmField
	@BindView(R.id.rvi_sales)
	var rviSales: RecyclerView? = null

	@JvmField
	@BindView(R.id.not_found_message)
	var notFoundMessage: TextView? = null

	@JvmField
	@BindView(R.id.fab_create_sales)
	var fabCreateSales: FloatingActionButton? = null

	@JvmField
	@BindView(R.id.img_filter)
	var imgFilter: ImageView? = null

	@JvmField
	@BindView(R.id.filter_text)
	var filterText: EditText? = null

	lateinit var presenter: DocumentPresenter

	@JvmField
	var userSession: UserSession? = null

	@JvmField
	var sunatCatalog: ArrayList<CatalogSunatEntity> = ArrayList()

	// ========== Ciclo de vida ==========

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// callback is set only when the host implements CustomerListener and is cleared in
		// onDetach, so it is null under other hosts or while detached.
		if (context is CustomerListener) {
			callback = context
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_sales, container, false)

		ButterKnife.bind(this, view)

		userSession = PreferencesHelper.getUserData(requireContext())
		// Without a stored session the fragment backs out and returns the bare view before
		// presenter, adapter and listeners are set; onDestroyView's isInitialized check relies on
		// this early return.
		if (userSession == null) {
			requireActivity().onBackPressed()
			return view
		}

		// Configurar presenter
		val documentPresenter = DocumentPresenter()
		presenter = documentPresenter
		documentPresenter.view = this

		ApiFactory.getSalesDateApi().getCatalogSunat().enqueue(DocumentCallback(documentPresenter, 6) as retrofit2.Callback<CatalogSunatResponse>)

		// Cargar ventas
		fetchSales(false)

		// The create button stays disabled until hideSalesLoading or setLoadingState(false)
		// enables it.
		fabCreateSales!!.isEnabled = false
		imgFilter!!.setOnClickListener(SalesClickListener(this, 0))

		// adapter is first assigned here, after the fetchSales(false) call above; that call does
		// not touch the adapter, whereas fetchSales(true) at that point would throw on the unset
		// lateinit.
		adapter = SaleAdapter(requireContext(), userSession!!.flagAdmin).apply {
			currencySymbol = userSession!!.symbol
		}
		rviSales!!.setAdapter(adapter)
		rviSales!!.setItemAnimator(null)

		adapter.fragment = this

		if (requireActivity() is DashboardActivity) {
			toolbar!!.setNavigationOnClickListener(SalesClickListener(this, 1))
		} else {
			toolbar!!.setNavigationIcon(R.drawable.lc_ic_menu)
			toolbar!!.setNavigationOnClickListener(SalesClickListener(this, 2))
		}

		swipeRefresh!!.setOnRefreshListener(SalesActionListener(this, 2))

		toolbar!!.setOnMenuItemClickListener(SalesActionListener(this, 3))

		// The sales-report menu entry is visible only when the ticket configuration stored for
		// this user id has showSaleReport set.
		toolbar!!.getMenu().findItem(R.id.action_view_sales_report).isVisible = PreferencesHelper.getTicketConfigs(requireContext(), userSession!!.id).showSaleReport

		filterText!!.addTextChangedListener(TextChangeWatcher(this, 5))

		ScreenComposables.setParentFragmentResultListener(this, "RESULT", SalesResultListener(this, 7) as (String, Bundle) -> Unit)
		// launchWhenStarted on the view lifecycle scope suspends these collectors while the view
		// is below STARTED and cancels them when the view is destroyed.
		val scope = this.viewLifecycleOwner.lifecycleScope
		scope.launchWhenStarted(SalesCollectLauncher(this, null))
		scope.launchWhenStarted(SalesItemsCollector(this, null))
		scope.launchWhenStarted(SalesCollectPipeline(this, null))
		adapter.addListener(SwitchLambda(this, 17))

		return view
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Sin sesión de usuario el presenter nunca se creó
		if (::presenter.isInitialized) {
			presenter.view = null
		}
	}

	override fun onDetach() {
		super.onDetach()
		callback = null
	}

	fun getNotFoundMessageView(): TextView? {
		return notFoundMessage
	}

	fun fetchSales(isLocal: Boolean) {
		// Throws if the filter state is null or not a SalesFilters; presenter is a lateinit, so
		// calling this before onCreateView assigns it also throws.
		val filters = viewModel.filterState.value as SalesFilters
		val documentPresenter = presenter
		val startDate = filters.startDate
		val map = HashMap<String, Any?>()
		val stateIds = filters.stateIds
		if (stateIds.isNotEmpty()) {
			// Each id gets a trailing comma and the last one is cut off, e.g. stateIds [1, 4]
			// builds "1,4," and sends "1,4"; the isNotEmpty guard keeps substring from getting -1
			// and leaves the key out for empty lists.
			val builder = StringBuilder()
			for (id in stateIds) {
				builder.append(id)
				builder.append(",")
			}
			map["stateIds"] = builder.substring(0, builder.length - 1)
		}
		val typeDocumentIds = filters.typeDocumentIds
		if (typeDocumentIds.isNotEmpty()) {
			val builder = StringBuilder()
			for (id in typeDocumentIds) {
				builder.append(id)
				builder.append(",")
			}
			map["typeDocumentIds"] = builder.substring(0, builder.length - 1)
		}
		val paymentStates = filters.paymentStates
		if (paymentStates.isNotEmpty()) {
			val builder = StringBuilder()
			for (id in paymentStates) {
				builder.append(id)
				builder.append(",")
			}
			map["paymentState"] = builder.substring(0, builder.length - 1)
		}
		// Both dates are always put in the map, even when null, unlike the optional keys around
		// them.
		map["startDate"] = startDate
		map["endDate"] = filters.endDate
		val customerId = filters.customerId
		if (customerId != null) {
			map["customerId"] = customerId
		}
		val employeeIds = filters.employeeIds
		if (employeeIds.isNotEmpty()) {
			map["employeeIds"] = employeeIds.joinToString(",", transform = IdTextTransform(6))
		}
		val warehouseIds = filters.warehouseIds
		if (warehouseIds.isNotEmpty()) {
			map["warehouseIds"] = warehouseIds.joinToString(",", transform = IdTextTransform(6))
		}
		// Only the totals request is issued here; when isLocal is true, the adapter's items are
		// also cleared after the request is queued.
		ApiFactory.getSalesDateApi().getSalesTotals(map as Map<String, Any>).enqueue(DocumentCallback(documentPresenter, 0) as retrofit2.Callback<AmountSales>)
		if (isLocal) {
			adapter.clearItems()
		}
	}

	fun openPayment(typeDocument: Int, taxes: Map<*, *>?, customer: CustomerEntity, relatedDocument: Int, typeDocumentCode: String?) {
		// onActivityResult matches request code 451 to clear the sales cart on cancel; the
		// customer is sent both whole and as its id.
		val bundle = Bundle()
		bundle.putInt("type_document", typeDocument)
		bundle.putString("TYPE_DOCUMENT_CODE", typeDocumentCode)
		bundle.putInt("init_fragment", 6)
		bundle.putSerializable("map_taxes", taxes as Serializable?)
		bundle.putSerializable("CUSTOMER_SALE", customer)
		bundle.putInt("SALE_DOCUMENT_RELATED", relatedDocument)
		bundle.putLong("CUSTOMER_ID", customer.id)
		val intent = Intent(activity, PaymentActivity::class.java)
		intent.putExtras(bundle)
		startActivityForResult(intent, 451)
	}

	fun openPaymentByDocumentCode(documentCode: String?, taxes: Map<*, *>?, customer: CustomerEntity, relatedDocument: Int) {
		// Maps document codes to payment types: BOL to 1, FAC to 2 and NTV to 3; any other code,
		// including null, opens nothing.
		if ("BOL" == documentCode) {
			openPayment(1, taxes, customer, relatedDocument, documentCode)
		} else if ("NTV" == documentCode) {
			openPayment(3, taxes, customer, relatedDocument, documentCode)
		} else if ("FAC" == documentCode) {
			openPayment(2, taxes, customer, relatedDocument, documentCode)
		}
	}

	/** The sale rows' payment buttons (SaleAdapter.ViewHolder, SeriesSelectListener) name these two. */
	fun openPaymentByType(documentCode: String?, taxes: Map<*, *>?, customer: CustomerEntity, relatedDocument: Int) =
		openPaymentByDocumentCode(documentCode, taxes, customer, relatedDocument)

	fun openPaymentScreen(typeDocument: Int, taxes: Map<*, *>?, customer: CustomerEntity, relatedDocument: Int, typeDocumentCode: String?) =
		openPayment(typeDocument, taxes, customer, relatedDocument, typeDocumentCode)

	override fun showSales(sales: List<SalesDocumentEntity>, clearList: Boolean) {
	}

	override fun showAmountSales(amountSales: AmountSales?) {
		// A null result falls back to a fixed zero title; otherwise the total is formatted with
		// the session's currency symbol, which requires userSession to be set.
		if (amountSales != null) {
			toolbar!!.setTitle(
				"Ventas: ${
					AppUtils.formatCurrencyWithSymbol(amountSales.totalSales, userSession!!.symbol)
				}"
			)
		} else {
			toolbar!!.setTitle("Ventas: s/ 0.00")
		}
	}

	override fun showCatalog(catalogs: List<*>) {
	}

	override fun showSalesLoading() {
		showError("Se ha enviado correctamente el documento")
	}

	override fun showSalesList(documents: List<SalesDocumentEntity>) {
	}

	override fun showSalesEmpty() {
		showError(getString(R.string.error_empty_sales))
	}

	override fun showSalesError() {
		showError("Ha ocurrido un error al enviar el documento")
	}

	fun scrollToTop() {
		rviSales!!.scrollToPosition(0)
	}

	override fun clearSales() {
		fetchSales(true)
	}

	override fun hideSalesLoading() {
		// Re-enables the filter icon and the create button, the latter disabled in onCreateView.
		imgFilter!!.isEnabled = true
		fabCreateSales!!.isEnabled = true
	}

	fun setLoadingState(isLoading: Boolean) {
		// Only a finished load re-enables the controls; starting a load does not disable them and
		// only shows the refresh spinner.
		if (!isLoading) {
			imgFilter!!.isEnabled = true
			fabCreateSales!!.isEnabled = true
		}
		swipeRefresh!!.setRefreshing(isLoading)
	}

	override fun showLoading() {
	}

	override fun hideLoading() {
	}

	override fun showError(message: String?) {
		// The activity check keeps requireActivity from throwing when a message arrives after
		// detach; the toast is then dropped.
		if (activity != null) Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
	}

	@OnClick(R.id.fab_create_sales)
	fun handleCreateSales() {
		val args = Bundle()
		args.putInt("num_fragment", 6)
		openActivity(DashboardActivity::class.java, args, false)
	}

	override fun onSalesDone() {
		showError(getString(R.string.success_sales))
	}

	override fun refreshSales() {
		toolbar!!.setTitle("Ventas: s/ 0.00")
		showError(getString(R.string.error_refresh_sales))
	}

	override fun showCatalogSunat(catalog: CatalogSunatResponse?) {
		if (catalog != null) {
			val list = ArrayList<CatalogSunatEntity>()
			// Keeps only entries with code 01, 02 or 03 and replaces sunatCatalog with them; a
			// null response keeps the previous list, which the void dialogs receive.
			for (catalogSunat in catalog) {
				if (catalogSunat.code != null && (catalogSunat.code == "01" || catalogSunat.code == "02" || catalogSunat.code == "03")) {
					list.add(catalogSunat)
				}
			}
			sunatCatalog = list
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a cancelled payment clears the stored SALES cart; a successful return or any other
		// request code leaves it as is.
		if (requestCode == 451 && resultCode == Activity.RESULT_CANCELED) {
			PrefsStore.setProducts(CartType.SALES, ArrayList())
		}
	}

	/**
	 * Registering in a property initializer runs during construction, which meets the Activity
	 * Result API rule that registration happen before the fragment is created.
	 */
	@JvmField
	val resultLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult(),
		ActivityResultHandler(this, REQUEST_CODE_ACTION_VIEW)
	)

	companion object {
		private const val REQUEST_CODE_ACTION_VIEW = 9

		@JvmStatic
		fun handleAnnulResult(
			fragment: SalesFragment,
			salesDocument: SalesDocumentEntity,
			resultMap: Map<String, Any>
		) {
			// Both flags are cast to non-null Boolean, so a missing key throws; flagUnsubscribe is
			// checked first and wins when both are true.
			val flagUnsubscribe = resultMap["flagUnsubscribe"] as Boolean
			val flagCancel = resultMap["flagCancel"] as Boolean
			val errorCode = resultMap["errorCode"] as String?

			if (flagUnsubscribe) {
				if (fragment.context != null) {
					// Uses name when non-null, otherwise lastname or an empty string, then trims
					// it; when name is set, lastname is not appended.
					val fullName = (fragment.userSession!!.name ?: ("" + (fragment.userSession!!.lastname ?: ""))).trim()
					val dialog = DialogFactory.showVoidSaleDialog(
						fragment.context!!,
						salesDocument,
						fragment.sunatCatalog,
						fullName,
						SalesActionListener(fragment, 1)
					)
					dialog.show()
				}
			} else if (flagCancel) {
				if (fragment.context != null) {
					val fullName = (fragment.userSession!!.name ?: ("" + (fragment.userSession!!.lastname ?: ""))).trim()
					// The cancel path opens the same dialog and differs only in the listener
					// selector passed.
					val dialog = DialogFactory.showVoidSaleDialog(
						fragment.context!!,
						salesDocument,
						fragment.sunatCatalog,
						fullName,
						SalesActionListener(fragment, 0)
					)
					dialog.show()
				}
			} else {
				// With neither flag set, the map's errorCode becomes the toast text, or a fixed
				// message when it is absent.
				if (errorCode != null) {
					fragment.showError(errorCode)
				} else {
					fragment.showError("El documento de venta no puede ser anulado")
				}
			}
		}
	}
}
