/*
 * Routes many unrelated UI and database callbacks through one class. Each interface method casts
 * target to the type that its screen or record needs, and onRefresh and execute also branch on
 * kind. Nothing else is stored, so a caller must pair kind with a target of the matching type, or
 * the cast throws ClassCastException when the callback fires. Refreshes start network requests,
 * background sync or list reloads, and execute deletes or copies Realm rows. The remaining
 * listeners handle menu items, search close, map camera rest, permission grants and rate
 * filtering.
 */
package app.flow

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import app.address.AddressMapFragment
import app.address.AddressViewModel
import app.api.ApiFactory
import app.callback.RequestProductCallback
import app.callback.CustomerSyncObserver
import app.payment.AmortizationCallbacks
import app.sales5.PriceDialogFactory
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity
import com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity
import com.dorsaren.makipos.app.ui.activity.RequestProductActivity
import com.dorsaren.makipos.app.ui.activity.SummaryInventoryActivity
import com.dorsaren.makipos.app.ui.fragment.AmortizationFragment
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment
import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment
import com.dorsaren.makipos.app.ui.fragment.InventoryFragment
import com.dorsaren.makipos.app.ui.fragment.TransferToDeliverFragment
import com.dorsaren.makipos.data.entity.CatalogSunatEntity
import com.dorsaren.makipos.data.model.InventoryProcess
import com.dorsaren.makipos.data.model.ProdInvRealm
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.workers.SyncCustomerWorker
import io.realm.internal.Util
import java.io.IOException
import java.util.AbstractList
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture

class MultiTaskHandler(val target: Any, val kind: Int) :
    OnGranted, java.util.function.Predicate<Any?>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, io.realm.Realm.Transaction,
    androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener, androidx.appcompat.widget.SearchView.OnCloseListener {

    /** Kinds 2, 19, 24, 25 and else: the screen's swipe-to-refresh. */
    override fun onRefresh() = A()

    /**
     * Dispatch for onRefresh. Kinds without their own case fall through to the transfer reload.
     */
    fun A() {
        when (kind) {
            // Kind 2, which nothing builds, was moved to UnbuiltKindsMultiTaskHandler.
            19 -> {
                val term = target as RequestProductActivity
                val query = term.presenter
                // Requests the product again by its code. RequestProductCallback with flag 0
                // receives the response for the presenter.
                val code = term.product.code
                ApiFactory.productsApi.getProduct(code).enqueue(RequestProductCallback(query, 0) as retrofit2.Callback<com.dorsaren.makipos.data.rest.entity.response.ProductRequestResponse>)
            }
            24 -> (target as AmortizationFragment).presenter.loadCustomers()
            25 -> {
                val fragment = target as CustomerFragment
                val presenter = fragment.presenter
                // With no presenter the refresh is skipped. Otherwise the sync worker is enqueued,
                // and its LiveData is observed for as long as the fragment's lifecycle allows.
                if (presenter != null) {
                    SyncCustomerWorker.enqueue(presenter.appContext).observe(fragment, CustomerSyncObserver(presenter))
                }
            }
            else -> (target as TransferToDeliverFragment).loadTransfers()
        }
    }

    /**
     * Keeps a catalog entry when the target product already has a rate with the same code. For
     * example, rates coded A and B keep an entry coded B and drop one coded C.
     */
    override fun test(process: Any?): Boolean {
        val detail = process as CatalogSunatEntity
        return (target as Product).rates.any { rate -> rate.code == detail.code }
    }

    override fun onGranted() {
        BluetoothHelper.enableBluetooth(target as FragmentActivity)
    }

    /** Kind 15: the inventory process search closed; the search entry points come back, unless the camera still scans. */
    override fun onClose(): Boolean {
        val activity = target as com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity
        activity.updateViewsVisibility(activity.scanning)
        // Returning false keeps SearchView's default close behaviour, which clears the query and
        // collapses the view.
        return false
    }

    /** Kind 22: the address map's camera came to rest. */
    override fun onCameraIdle() = d()

    fun d() {
        val s = target as AddressMapFragment
        // Before the map is ready there is no camera to read, so nothing is written.
        if (s.map != null) {
            val viewModel = s.viewModel
            val result = viewModel as AddressViewModel
            val lat = s.map!!.cameraPosition.target.latitude
            val lon = s.map!!.cameraPosition.target.longitude
            // Writes the camera centre as latitude,longitude text; for example, 1.5 and 2.25 give
            // "1.5,2.25".
            result.addressQuery.value = lat.toString() + "," + lon
        }
    }

    /**
     * Runs as the body of a Realm transaction; each kind deletes or copies the rows that its
     * target holds.
     */
    override fun execute(realm: io.realm.Realm) {
        when (kind) {
            9 -> {
                val s = target as InventoryProcess
                // Sub-items go first, because once the details are deleted their objects are
                // invalid and their subItems can no longer be reached.
                s.details?.iterator()?.forEach { detail ->
                    detail.subItems.deleteAllFromRealm()
                }
                s.details.deleteAllFromRealm()
                s.deleteFromRealm()
            }
            16 -> {
                val s = target as CreateInventoryActivity
                // An empty product list ends the transaction body with no writes.
                if (s.products.isEmpty()) return
                val products: AbstractList<*>? = s.products
                val flags = arrayOf<io.realm.ImportFlag>()
                // Copies every product into Realm, updating existing rows
                if (products == null) {
                    ArrayList<Any?>(0)
                } else {
                    val realmObjects = ArrayList<Any?>(products.size)
                    val cache = HashMap<Any?, Any?>()
                    val set = Util.d(flags)
                    for (product in products as AbstractList<io.realm.RealmModel?>) {
                        // A null element throws, so products after it in the list are not copied.
                        if (product == null) {
                            throw IllegalArgumentException("Null objects cannot be copied into Realm.")
                        }
                        // copyToRealmOrUpdate inserts new rows and overwrites rows that have a
                        // matching primary key.
                        realmObjects.add(realm.copyToRealmOrUpdate(product))
                    }
                }
            }
            17 -> (target as ProdInvRealm).deleteFromRealm()
            // The ?. call skips the delete when the adapter has no data yet.
            20 -> (target as SummaryInventoryActivity).adapter.data?.deleteAllFromRealm()
            26 -> (target as IncomeProductsFragment).productAdapter.data?.deleteAllFromRealm()
            27 -> (target as InventoryFragment).productAdapter.data?.deleteAllFromRealm()
            else -> {
                // For any other kind, target is a list of ids, and the ProductRealm rows matching
                // those ids are deleted.
                val productQuery = realm.j0(ProductRealm::class.java)
                val s = target as List<Int>
                // The h(id, "id") clauses are joined by r(), so a single id adds only its clause.
                // An empty list adds no id condition before j().D() runs.
                for ((i, prodInvId) in s.withIndex()) {
                    // Ids after the first are joined with or(), so ids 3 and 7 give id == 3 or id
                    // == 7.
                    if (i > 0) productQuery.or()
                    productQuery.equalTo("id", prodInvId)
                }
                productQuery.findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * Every branch returns false, so the click is reported as not consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val s = target as DetailProductActivity
        if (item.itemId == R.id.action_calcular_precio) {
            // helper may be null, in which case this item does nothing.
            s.helper?.launch()
            return false
        } else if (item.itemId == R.id.action_editar_precio) {
            // The price dialog reports back through AmortizationCallbacks with mode 2.
            val dialog = PriceDialogFactory.newInstance(
                AmortizationCallbacks(s, 2) as Function3<Any?, Any?, Any?, Any?>, "", 0.0f, 0.0f, null, null, false, 480
            )
            dialog.show(s.supportFragmentManager, "ChangePriceDialogFragment")
            return false
        } else {
            if (item.itemId == R.id.action_imagenes_producto) {
                val intent = Intent(s, OnBoardingActivity::class.java)
                val bundle = Bundle()
                // product must be set when this item is tapped. Its code and id go to the
                // onboarding screen, whose result comes back through imagePickerLauncher.
                bundle.putString("PRODUCT_CODE", s.product!!.code)
                bundle.putInt("PRODUCT_ID", s.product!!.id)
                intent.putExtras(bundle)
                s.imagePickerLauncher.launch(intent)
                return false
            }
            return false
        }
    }
}
