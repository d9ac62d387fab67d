/*
 * Runs an inventory count screen: products are found by typed or scanned codes, each quantity is
 * entered through a dialog, and the finished list is uploaded. onCreate must run first, because it
 * sets the binding, the view model and both adapters that every other method reads. It also
 * rejects a missing user, wires the search widgets and buttons to listener objects, and observes
 * three view-model streams. handleState turns a search status into updates of the progress bar,
 * the empty message and the result list. submitInventory reads the saved process from Realm and
 * sends its rows either through the repository or, for recounts, straight to the API.
 */
package com.dorsaren.makipos.app.inventories.process

import android.widget.Toast
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.createRealmConfigForSession
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.dorsaren.makipos.R
import app.api.ApiFactory
import com.dorsaren.makipos.app.attach.GlobalLayoutObserver
import app.binding.adapters.DispatchHolder
import app.cart.view.ProductAdapter
import app.flow.ActivityResultObserver
import app.flow.DialogFactory
import app.flow.DismissClickListener
import app.flow.MultiTaskHandler
import app.flow.StatusResult
import com.dorsaren.makipos.app.flow.Status
import app.inventory.edit.InventoryViewModel
import app.inventory.edit.InventoryViewModelFactory
import app.inventory.edit.ProcessClickListener
import app.inventory.edit.ProcessDialogListener
import app.inventory.edit.ProcessObserver
import app.inventory.InventoryUploader
import app.media.TypedDispatcher
import app.productsearch.ResultListener
import app.storage.PrefsStore
import app.text.watcher.TextChangeWatcher
import app.ui.binding2.BarcodeSearchBinding
import app.ui.misc.BarcodeScannerActivity
import com.dorsaren.makipos.data.model.InventoryProcess
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.raw.RecountInventoryRaw
import com.dorsaren.makipos.data.storage.PreferencesHelper
import io.realm.Realm

/**
 * Extends BarcodeScannerActivity and overrides getBarcodeView and onBarcodeResult, so camera scans
 * enter the same lookup path as typed codes.
 */
@SuppressLint("NonConstantResourceId")
open class InventoryProcessActivity : BarcodeScannerActivity() {
    /**
     * All four are assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BarcodeSearchBinding
    lateinit var resultAdapter: SearchProductAdapter
    lateinit var productListAdapter: ProductAdapter
    lateinit var viewModel: InventoryViewModel

    /**
     * Stays null until getLoadingDialog first builds it, and is reused after that.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Valid only after onCreate has set binding, since the camera view lives in that layout.
     */
    override fun getBarcodeView(): CompoundBarcodeView =
        binding.barcodeView

    /** Set while the quantity dialog is open (DispatchHolder clears it); camera scans wait meanwhile. */
    var isDialogShowing: Boolean
        get() = isProcessing
        set(value) {
            // Writes straight through to isProcessing, so the two flags can never disagree.
            isProcessing = value
        }

    /** True while the camera search is open (ProcessClickListener sets it). */
    @JvmField
    var scanning = false

    /** A scanned code looks its products up as a typed one does. */
    override fun onBarcodeResult(barcode: String?) {
        // Null scan results are dropped; each non-null code starts its own lookup.
        if (barcode != null) observeProducts(barcode)
    }

    /**
     * Builds the non-cancelable, indeterminate dialog once and returns the cached one on every
     * later call, so show and dismiss act on the same instance.
     */
    fun getLoadingDialog(): ProgressDialog {
        if (progressDialog == null) {
            val progressDialog =
                ProgressDialog(this).apply {
                    setCancelable(false)
                    isIndeterminate = true
                    setMessage("Se esta cargando la informacion al servidor")
                    setTitle("Cargando...")
                }

            // Caching the dialog here is what lets showProgressDialog dismiss the same dialog it
            // showed.
            this.progressDialog = progressDialog
        }

        return progressDialog!!
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Results posted under EDIT_QUANTITIES reach ResultListener, tied to this activity's
        // lifecycle, so they are delivered only while it is at least started.
        supportFragmentManager.setFragmentResultListener(
            "EDIT_QUANTITIES",
            this,
            ResultListener(this, 4),
        )

        // Without stored user data the view model cannot be built, so the screen shows a toast,
        // finishes and leaves onCreate early.
        val user =
            PreferencesHelper.getUserData(this) ?: run {
                Toast.makeText(this, "No se pudo cargar el usuario", Toast.LENGTH_LONG).show()
                finish()
                return
            }

        // -1 marks a missing extra; launch sets both keys.
        val warehouseId = intent.getIntExtra("WAREHOUSE_ID", -1)
        val inventoryFatherId = intent.getIntExtra("INVENTORY_FATHER_ID", -1)

        if (warehouseId == -1 || inventoryFatherId == -1) {
            Toast.makeText(this, "No se pasaron los parametros", Toast.LENGTH_SHORT).show()
            finish()
        }

        // Inflates and binds the layout; every binding access below depends on this.
        binding = DataBindingUtil.setContentView(this, R.layout.barcode_search)

        // The factory hands the ids and the user to InventoryViewModel, and ViewModelProvider
        // keeps one instance per activity across configuration changes.
        val viewModelFactory = InventoryViewModelFactory(inventoryFatherId, warehouseId, user)

        viewModel =
            ViewModelProvider(this, viewModelFactory)[InventoryViewModel::class.java]

        val company = PrefsStore.getCompany()
        val session = PrefsStore.getUserSession()
        // Admin when the session flag is 1, or when the company role code equals SUPERVISOR or
        // ADMIN0001 ignoring case; no session means not admin. Example: flagAdmin 0 with role
        // "supervisor" gives true.
        val isAdmin =
            if (session != null) {
                session.flagAdmin == 1 || company != null && company.roleCompanyCode != null && (
                    company.roleCompanyCode.equals("SUPERVISOR", true) ||
                        company.roleCompanyCode.equals("ADMIN0001", true)
                )
            } else {
                false
            }

        // Only ProductAdapter receives the admin flag; the search adapter gets just the view
        // model.
        productListAdapter = ProductAdapter(viewModel, isAdmin)
        resultAdapter = SearchProductAdapter(viewModel)

        // The list starts on productListAdapter, and handleState checks which adapter is attached
        // before it touches the empty text.
        binding.resultsList.adapter = productListAdapter

        // In RECOUNT mode the search view starts hidden, but updateViewsVisibility makes it
        // visible again whenever a search ends.
        if (viewModel.inventoryInfo.mode == InventoryProcess.InventoryMode.RECOUNT) {
            binding.searchView.visibility = View.GONE
        }

        // Each listener object receives this activity and an integer, and the same listener class
        // is reused with different integers for different widgets.
        binding.searchView.setOnSearchClickListener(ProcessClickListener(this, 6))
        binding.searchView.setOnCloseListener(MultiTaskHandler(this, 15))
        binding.searchView.setOnQueryTextListener(TypedDispatcher(this, 20))

        // From Android 13 (TIRAMISU) on, the text field cannot take focus and responds to clicks
        // instead, and a global layout listener is attached to the root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.filterInput.txtSearch.isFocusable = false
            binding.filterInput.txtSearch.setOnClickListener(ProcessClickListener(this, 7))

            binding.root.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutObserver(this, 1))
        }

        binding.filterInput.ic_clean_search.setOnClickListener(ProcessClickListener(this, 0))

        binding.filterInput.txtSearch.addTextChangedListener(
            TextChangeWatcher(this, 1),
        )

        binding.clearButton.setOnClickListener(ProcessClickListener(this, 1))
        binding.searchButton.setOnClickListener(ProcessClickListener(this, 2))
        binding.torchButton.setOnClickListener(ProcessClickListener(this, 3))
        binding.backButton.setOnClickListener(ProcessClickListener(this, 4))
        binding.fab.setOnClickListener(ProcessClickListener(this, 5))

        // All three streams are observed with this activity as lifecycle owner, so callbacks stop
        // on destroy without manual removal.
        viewModel.productsLiveData.observe(
            this,
            ProcessObserver(this, 1),
        )

        viewModel.combinedLiveData.observe(
            this,
            ProcessObserver(this, 2),
        )

        viewModel.searchState.observe(
            this,
            ProcessObserver(this, 3),
        )

        val tutorialPrefs =
            getSharedPreferences(
                "Tutorial",
                Context.MODE_PRIVATE,
            )

        // Mostrar tutorial si es la primera vez
        if (tutorialPrefs.getBoolean("FIRST_INVENTORY", true)) {
            // The flag is written false before the dialog shows, so the tutorial appears only once
            // even if the user leaves without tapping OK.
            tutorialPrefs
                .edit()
                .putBoolean(
                    "FIRST_INVENTORY",
                    false,
                ).apply()
            showTutorialDialog()
        }
    }

    /**
     * Each call asks the view model for a new LiveData and observes it with an
     * ActivityResultObserver that also holds that LiveData. Repeated searches therefore add one
     * observer each, all bound to this activity's lifecycle.
     */
    fun observeProducts(code: String) {
        val liveData: LiveData<StatusResult<out List<Product>>> =
            viewModel.searchByCode(code)

        liveData.observe(
            this,
            ActivityResultObserver(
                1,
                this,
                liveData,
            ),
        )
    }

    fun addProduct(product: Product) {
        // A product with brandId 0 only triggers a warning that it is not registered in the
        // warehouse, and no quantity dialog opens.
        if (product.brandId == 0) {
            AlertDialog
                .Builder(this)
                .setTitle("Advertencia")
                .setMessage("El producto que intenta agregar no se encuentra registrado en el almacen. Por favor registrelo antes de continuar.")
                .setPositiveButton("Aceptar", null)
                .show()
        } else {
            // Raised before the dialog is built, so the flag is already set when the dialog
            // appears.
            isDialogShowing = true

            // The product travels inside the DispatchHolder given to the quantity dialog, along
            // with its name and code.
            DialogFactory
                .showQuantityDialog(
                    product.name,
                    product.code,
                    this,
                    -1,
                    "INV",
                    DispatchHolder(
                        12,
                        this,
                        product,
                    ),
                    0.0f,
                    "",
                    null,
                    true,
                ).show()
        }
    }

    /**
     * Inflates the tutorial layout into a dialog without a title bar and attaches a listener to
     * its OK button.
     */
    fun showTutorialDialog() {
        val dialog =
            Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(
                    View.inflate(
                        this@InventoryProcessActivity,
                        R.layout.dialog_inventory_tutorial,
                        null,
                    ),
                )

                findViewById<TextView>(R.id.btn_tutorial_ok).setOnClickListener(
                    DismissClickListener(this, 7),
                )
            }

        // Copies the current window attributes before widening the dialog to full width, so other
        // settings are kept. This step is skipped if the dialog has no window.
        dialog.window?.run {
            val params =
                WindowManager.LayoutParams().apply {
                    copyFrom(attributes)
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }

            attributes = params
        }

        dialog.show()
    }

    /**
     * Loads the process for the repository's inventoryFatherId from the session's Realm, checks
     * it, starts the upload and observes the resulting state. isNew matters only on the repository
     * path; recounts do not pass it.
     */
    fun submitInventory(isNew: Boolean) {
        val repository = viewModel.repository
        val inventoryFatherId = repository.inventoryFatherId

        // use closes the Realm when the block ends. The block returns the repository's LiveData,
        // which stays usable after the Realm is closed.
        val uploadState =
            Realm.getInstance(createRealmConfigForSession(repository.session)).use { realm ->
                val process =
                    realm
                        .where(InventoryProcess::class.java)
                        .equalTo("inventoryFatherId", inventoryFatherId)
                        .findFirst()
                val state = repository.uploadState

                // A missing or invalidated process and an empty details list set the same error,
                // so both show one message.
                if (process != null && process.isValid) {
                    val details = process.details
                    if (details.isEmpty()) {
                        state.value = StatusResult.error<Any?>(Exception("Se debe agregar al menos 1 producto al inventario."))
                    } else {
                        // Marks the state as loading before the rows are built and sent.
                        state.value = StatusResult(null, null, Status.LOADING)

                        // Flattens every detail into raw rows. For example, three details yielding
                        // 2, 1 and 2 rows send 5 items.
                        val items =
                            buildList {
                                for (detail in details) {
                                    addAll(InventoryUploader.toRawInventories(detail))
                                }
                            }

                        // Recounts are sent straight to the server, other modes go through the repository
                        if (process.mode != InventoryProcess.InventoryMode.RECOUNT) {
                            repository.uploadInventory(items, isNew)
                        } else {
                            // Recounts wrap the rows in RecountInventoryRaw and enqueue the call
                            // asynchronously, with a callback built around the repository.
                            val raw = RecountInventoryRaw(items)
                            ApiFactory
                                .getRangeApi()
                                .recountInventory(inventoryFatherId, raw)
                                .enqueue(TypedDispatcher(repository, 11) as retrofit2.Callback<com.dorsaren.makipos.data.rest.entity.raw.InventoriesRaw>)
                        }
                    }
                } else {
                    state.value = StatusResult.error<Any?>(Exception("Se debe agregar al menos 1 producto al inventario."))
                }

                state
            }

        // From here on, the upload outcome is handled by this observer, bound to the activity's
        // lifecycle.
        uploadState.observe(this, ProcessObserver(this, 0))
    }

    /**
     * Hiding acts only if a dialog was ever created, so a first non-loading state never builds one
     * just to dismiss it.
     */
    fun showProgressDialog(loading: Boolean) {
        if (loading) {
            getLoadingDialog().show()
        } else {
            if (progressDialog != null) {
                getLoadingDialog().dismiss()
            }
        }
    }

    /**
     * While a search is active, the torch and results show and the search button and search view
     * hide; otherwise the reverse. Each label copies its button's visibility and is found through
     * the button's parent.
     */
    fun updateViewsVisibility(isAnySearchActive: Boolean) {
        binding.torchButton.visibility = if (isAnySearchActive) View.VISIBLE else View.GONE
        (binding.torchButton.parent as View).findViewById<View>(R.id.torchButtonLabel).visibility = binding.torchButton.visibility
        binding.resultsContainer.visibility = if (isAnySearchActive) View.VISIBLE else View.GONE
        binding.searchButton.visibility = if (isAnySearchActive) View.GONE else View.VISIBLE
        (binding.searchButton.parent as View).findViewById<View>(R.id.searchButtonLabel).visibility = binding.searchButton.visibility
        binding.searchView.visibility = if (isAnySearchActive) View.GONE else View.VISIBLE
    }

    /**
     * Maps one search status onto the progress bar, the empty message and the result list. Errors
     * are only logged, not shown to the user.
     */
    fun handleState(state: StatusResult<*>) {
        when (state.status) {
            Status.LOADING -> setProgressVisible(true)
            Status.ERROR -> {
                setProgressVisible(false)
                Log.d("TAG", state.error?.message)
            }
            Status.SUCCESS -> {
                @Suppress("UNCHECKED_CAST")
                val products =
                    state.value as List<Product>? ?: ArrayList()

                // The not-found message is set only while resultAdapter is attached, but
                // submitList below updates the results in every case.
                if (binding.resultsList.adapter == resultAdapter) {
                    binding.emptyText.visibility =
                        if (products.isEmpty()) View.VISIBLE else View.GONE

                    if (binding.emptyText.visibility == View.VISIBLE) {
                        binding.emptyText.text = "No se encontro el producto"
                    }
                }

                resultAdapter.submitList(products)

                setProgressVisible(false)
            }
        }
    }

    /**
     * Showing progress also hides the empty message, so a new search clears the old not-found
     * text.
     */
    fun setProgressVisible(visible: Boolean) {
        binding.progressBar.visibility =
            if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.emptyText.visibility = View.GONE
        }
    }

    /**
     * Back first collapses an open search and leaves the screen only when the search is already
     * iconified.
     */
    override fun onBackPressed() {
        val searchView = binding.searchView
        // Close an open search first instead of leaving the screen
        if (!searchView.isIconified) {
            searchView.isIconified = true
            searchView.isIconified = true
            searchView.onActionViewCollapsed()
            searchView.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Asks before exporting. Only the positive button has a listener, so Cancel just closes the
     * dialog.
     */
    fun onExport(view: View) {
        AlertDialog
            .Builder(
                this,
            ).setTitle(R.string.app_name)
            .setMessage("Esta opcion te permite exportar el inventario en un archivo.")
            .setPositiveButton(
                "Exportar",
                ProcessDialogListener(
                    this,
                    3,
                ),
            ).setNegativeButton(
                "Cancelar",
                null,
            ).show()
    }

    companion object {
        // Read by the inventory listeners before they touch the activity; the value is not used.
        const val DEFAULT_STATE = 0

        /**
         * Puts both ids under the keys onCreate reads. The fragment must be attached, because its
         * context builds the intent and it starts the activity itself.
         */
        @JvmStatic
        fun launch(
            listId: Int,
            warehouseId: Int,
            frag: Fragment,
        ) {
            val intent =
                Intent(
                    frag.context,
                    InventoryProcessActivity::class.java,
                )
            intent.putExtra("WAREHOUSE_ID", warehouseId)
            intent.putExtra("INVENTORY_FATHER_ID", listId)
            frag.startActivity(intent)
        }
    }
}
