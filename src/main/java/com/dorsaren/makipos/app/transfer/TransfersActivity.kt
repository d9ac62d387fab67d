package com.dorsaren.makipos.app.transfer

import android.os.Bundle
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiFactory
import app.callback.TransferCallbackHandler
import app.callback.TransfersActivityHolder
import app.flow.AppUtils
import app.storage.PrefsStore
import app.transfer.ProductAdapter
import app.transfer.ProductListViewModel
import app.transfer.SpinnerItemSelectedListener
import app.transfer.TransferMode
import app.transfer.TransfersClickListener
import app.transfer.TransfersObserver
import app.ui.binding2.PrinterConnection
import app.ui.listeners.SwitchCheckListener
import base.BaseActivity
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.entity.WarehouseEntity
import retrofit2.Call

/**
 * The transfer or request of the products in the session's list (TRANSFER_MODE extra): the other
 * warehouse is picked from the spinner, the products can be checked and given an observation, and
 * the confirm button sends them. The helpers in app.transfer and app.callback do the work; this
 * screen holds their state and wires them to the views of activity_transfers.
 */
class TransfersActivity : BaseActivity() {

    lateinit var binding: PrinterConnection
    lateinit var viewModel: ProductListViewModel
    lateinit var adapter: ProductAdapter
    lateinit var userSession: UserSession

    @JvmField val holder = TransfersActivityHolder()
    /** Warehouses of the spinner, without its placeholder entry 0. */
    @JvmField val items = ArrayList<WarehouseEntity>()
    @JvmField var selectedPosition = DEFAULT_ID
    @JvmField var pendingTransferId = DEFAULT_ID
    @JvmField var filterText: String? = null
    @JvmField var errorMessage: String? = null
    /** Cleared while a send is running, so a second tap does nothing. */
    @JvmField var retryEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = PrefsStore.getUserSession()
        if (session == null) {
            finish()
            return
        }
        userSession = session
        val mode = intent.getSerializableExtra("TRANSFER_MODE") as TransferMode
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { ProductListViewModel(mode) }
        })[ProductListViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfers)
        holder.activity = this

        adapter = ProductAdapter(viewModel)
        val list = findViewById<RecyclerView>(2131363397)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        viewModel.products.observe(this, TransfersObserver(this, 0))

        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(TransfersClickListener(this, 1))
        findViewById<CheckBox>(2131362078)!!.setOnCheckedChangeListener(SwitchCheckListener(this, 1))
        binding.warehouseSpinner.onItemSelectedListener = SpinnerItemSelectedListener(this, 0)
        findViewById<android.view.View>(R.id.mViewAttachVoucher)!!.setOnClickListener(TransfersClickListener(this, 0))
        findViewById<android.view.View>(2131361964)!!.setOnClickListener(TransfersClickListener(this, 2))
        findViewById<android.view.View>(2131361991)!!.setOnClickListener(TransfersClickListener(this, 3))

        showLoading()
        @Suppress("UNCHECKED_CAST")
        (ApiFactory.getRangeApi().getWarehouses() as Call<Any>).enqueue(TransferCallbackHandler(holder, 0))
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showError(error: Throwable) {
        showError(AppUtils.errorMessage(error))
    }

    companion object {
        const val DEFAULT_ID = -1
    }
}
