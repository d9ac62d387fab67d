/*
 * A single callback object that picks its behaviour from an integer kind and serves as a Retrofit
 * callback, a progress callback, a selection callback and a menu click listener. Each constructor
 * stores kind, target and payload, and the handlers later cast target and payload to the types
 * that kind implies, so a caller must pair each kind with matching objects or a ClassCastException
 * follows. For network results, kinds 24, 26 and 25 go to a customer presenter, an order details
 * presenter or an expense view, and every other kind goes to a customer form view. The remaining
 * handlers act on an inventory activity, an inventory click listener or a requirement fragment
 * with its filter dialog.
 */
package app.binding.adapters

import retrofit2.HttpException

import retrofit2.Response

import retrofit2.Call

import retrofit2.Callback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase_Impl
import presenter.TreasuryPresenter as BasePresenter
import app.listeners.CallbackDispatcher
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment
import com.dorsaren.makipos.data.entity.ExpenseEntity
import com.dorsaren.makipos.data.model.InventoryProcess
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import app.flow.AppUtils
import app.flow.ProgressCallback
import app.flow.SelectionCallback
import contract.CustomerFormView
import view.ExpenseView
import view.BaseView as LoadingView
import io.realm.Realm
import io.realm.internal.OsObjectStore
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlin.reflect.KType
import app.callback.CustomerPresenter
import app.callback.OrderDetailsPresenter
import app.inventory.InventoryRealmWriter as InventoryRepository
import app.popup.PowerMenuPopup as FilterDialog
import popup.OnMenuItemClickListener
import app.adapter.InventoryClickListener

class DispatchHolder : ProgressCallback, SelectionCallback,
    OnMenuItemClickListener, Callback<Any?> {

    /**
     * Chooses the branch in onResponse and onFailure; the builder constructor sets 6, which falls
     * to the default branch.
     */
    @JvmField
    var kind: Int = 0

    @JvmField
    var payload: Any? = null

    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            24 -> {
                val presenter = target as CustomerPresenter
                // With no fragment the whole response is ignored, so a result arriving after the
                // fragment is gone leaves the presenter's selection untouched.
                if (presenter.fragment != null) {
                    val route = response.body() as RouteEntity?
                    val success = response.isSuccessful
                    val x = payload as String?
                    if (success && route != null && route.zonesCustomers != null) {
                        val list = ArrayList<Int>()
                        for (entity in route.zonesCustomers) {
                            list.add(entity.customerId)
                        }
                        presenter.selectedIds = list
                        presenter.filterCustomers(x, list)
                    } else {
                        presenter.selectedIds = ArrayList<Int>()
                        presenter.filterCustomers(x, ArrayList<Int>())
                    }
                    // Reached on both outcomes, so the refresh indicator always stops once the
                    // fragment exists.
                    presenter.fragment.setRefreshing(false)
                }
            }
            26 -> {
                val presenter = target as OrderDetailsPresenter

                if (presenter.activity != null) {
                    if (response.isSuccessful) {
                        // Unlike the other kinds, this cast is non-null, so kind 26 needs a String
                        // payload.
                        presenter.cancelOrder(payload as String)
                    } else {
                        // Wrapping the response lets AppUtils.parseError turn an HTTP error into a
                        // message the same way it does for the transport error in onFailure.
                        val aux = HttpException(response)
                        presenter.activity.showMessage(AppUtils.parseError(aux))
                    }
                }
            }
            25 -> {
                val requestCallback = target as BasePresenter
                val a = requestCallback.view as LoadingView
                // Loading is hidden before the outcome is checked, so success and failure both end
                // it.
                a.hideLoading()

                if (response.isSuccessful) {
                    val ra = requestCallback.view as ExpenseView
                    ra.showExpenseEntity(payload as ExpenseEntity?)
                } else {
                    val ra = requestCallback.view as ExpenseView
                    // Same call as the kind 25 branch of onFailure, so the view cannot tell an
                    // HTTP error from a transport failure.
                    ra.showErrorDialog(1)
                }
            }
            else -> {
                // Default branch covers every kind other than 24, 25 and 26, including 6 from the
                // builder constructor.
                val requestCallback = target as BasePresenter
                val a = requestCallback.view as LoadingView
                a.hideLoading()

                if (response.isSuccessful) {
                    val ra = requestCallback.view as CustomerFormView
                    ra.onCustomerSaved(payload as CustomerRaw?)
                } else {
                    val ra = requestCallback.view as CustomerFormView
                    ra.onCustomerFailed()
                }
            }
        }
    }

    /**
     * Mirrors onResponse per kind, taking each branch's failure path.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        when (kind) {
            24 -> {
                val a = (target as CustomerPresenter).fragment
                if (a != null) {
                    a.setRefreshing(false)
                    // The trace is printed only when the fragment is present.
                    e.printStackTrace()
                }
            }
            26 -> {
                val presenter = target as OrderDetailsPresenter
                if (presenter.activity != null) {
                    presenter.activity.showMessage(AppUtils.parseError(e))
                }
            }
            25 -> {
                val requestCallback = target as BasePresenter
                val a = requestCallback.view as LoadingView
                a.hideLoading()

                val ra = requestCallback.view as ExpenseView
                ra.showErrorDialog(1)
            }
            else -> {
                val requestCallback = target as BasePresenter
                val a = requestCallback.view as LoadingView
                a.hideLoading()

                val ra = requestCallback.view as CustomerFormView
                ra.onCustomerFailed()
            }
        }
    }

    /**
     * The search field is reset and isDialogShowing cleared only after the transaction block completes;
     * if it throws, the exception propagates and the activity stays loading.
     */
    override fun onProgress(progress: Float, s: String) {
        val activity = target as InventoryProcessActivity
        val viewModel = activity.viewModel
        val prod = payload as Product

        val warehouseId = viewModel.warehouseId
        val processId = viewModel.productId
        val repository = viewModel.productDbWrite

        // Opened with the repository's Realm configuration and closed on both the success and the
        // error path.
        val r = Realm.e0(repository.realmConfig)
        try {
            r.beginTransaction()

            // The process lookup or creation runs inside the open transaction, so the process and
            // the new item commit together.
            repository.addInventoryItem(
                InventoryRepository.findOrCreateProcess(
                    r,
                    processId,
                    warehouseId,
                    InventoryProcess.InventoryMode.REGISTER
                ),
                prod, r, s, progress
            )

            r.commitTransaction()
        } catch (e: Throwable) {
            // The close error is attached as suppressed so the original exception is the one
            // rethrown.
            try {
                r.close()
            } catch (e2: Throwable) {
                e.addSuppressed(e2)
            }
            throw e
        }
        r.close()

        // Resets the search view only after a successful commit.
        activity.binding.search.setIconified(true)
        activity.binding.search.isIconified = true
        activity.binding.search.onActionViewCollapsed()
        activity.binding.search.clearFocus()
        activity.isDialogShowing = false
        activity.binding.inputBar.input.setText("")
    }

    /**
     * No work is done on reset.
     */
    override fun onReset() {}

    override fun onItemChosen(i: Int) {
        val controller = (target as InventoryClickListener).holder.productAdapter.adapter
        // The confirmed row is deleted in a transaction on the list's Realm (CallbackDispatcher kind 3).
        controller.executeTransaction(CallbackDispatcher(this, 3))
    }

    override fun onCancel() {
        val activity = target as InventoryProcessActivity
        // Only the dialog flag is cleared; the search view and input bar keep their state.
        activity.isDialogShowing = false
    }

    override fun onStateSelected(x: Int, item: Any?) {
        val requirementRecyclerFragment = target as RequirementFragment
        // The chosen position is stored before notifying row x so the adapter redraws it with the
        // new selection.
        requirementRecyclerFragment.filterSelected = x
        requirementRecyclerFragment.adapter.notifyItemChanged(x)
        val dialog = payload as FilterDialog
        // The dialog's selection is updated before dismissal, keeping it in step with the
        // fragment.
        dialog.adapter.setSelectedPosition(x)
        dialog.dismiss()
    }

    /**
     * Same fields as the first constructor, but payload comes before target, so argument order
     * matters.
     */
    constructor(kind: Int, payload: Any?, target: Any?, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Payload and target stay null here, so they must be set through the public fields before any
     * handler that reads them runs.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fields are assigned before the null check, so the exception is thrown only after payload and
     * target are set.
     */
    constructor(builder: ApiCallback) {
        kind = 6
        val itemResourceId = builder.itemResourceId()
        payload = itemResourceId
        target = builder.headerResourceId()
        if (itemResourceId == null) {
            throw IllegalArgumentException("Either itemResourceId or itemViewWillBeProvided must be set")
        }
    }

}
