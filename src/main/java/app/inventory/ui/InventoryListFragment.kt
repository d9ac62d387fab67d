/*
 * Shows inventories in a list with open and closed tabs. onCreateView inflates the layout, fetches
 * the fragment-scoped InventoryViewModel, points the MultiTypeAdapter at it and subscribes one
 * InventoryObserver per LiveData, each with its own index. onResume reloads the view model each
 * time the screen becomes visible. The host context must implement CustomerListener, which is kept
 * only between attach and detach.
 */
package app.inventory.ui

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.media.TypedDispatcher
import app.printing.ActivityResultHandler
import app.productsearch.ResultListener
import app.binding.BindingInflater
import app.ui.binding.ActionHandler
import app.ui.binding2.AbstractSearchScreenBinding
import view.CustomerListener
import com.dorsaren.makipos.R

class InventoryListFragment : Fragment() {

    lateinit var viewModel: InventoryViewModel
    lateinit var adapter: MultiTypeAdapter
    lateinit var binding: AbstractSearchScreenBinding
    var progressDialog: ProgressDialog? = null
    var listener: CustomerListener? = null
    /**
     * Registered as a field initializer, since result launchers have to be registered before the
     * fragment reaches the started state.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 2)
    )

    /**
     * Lazily builds one non-cancelable, indeterminate progress dialog on first read and returns
     * that same instance afterwards; the !! holds because the branch above always assigns it.
     */
    val progressDialog2: ProgressDialog
        get() {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(context).apply {
                    setCancelable(false)
                    isIndeterminate = true
                    setMessage("Se estas cargando la informacion")
                    setTitle("Cargando...")
                }
            }
            return progressDialog!!
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException when the host does not implement CustomerListener.
        listener = if (context is CustomerListener) context else throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, R.layout.abstract_search_screen, container, false) as AbstractSearchScreenBinding

        val key = InventoryViewModel::class.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val factory = defaultViewModelProviderFactory
        val extras = defaultViewModelCreationExtras

        // The key mirrors the default key that ViewModelProvider builds, so this returns the same
        // instance as a plain get on the class within this fragment's store.
        viewModel = ViewModelProvider(viewModelStore, factory, extras).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$key", InventoryViewModel::class.java)
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not duplicated when the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner, InventoryObserver(this, 4))
        viewModel.filteredInventories.observe(viewLifecycleOwner, InventoryObserver(this, 5))
        viewModel.loadError.observe(viewLifecycleOwner, InventoryObserver(this, 6))
        viewModel.saveError.observe(viewLifecycleOwner, InventoryObserver(this, 7))
        viewModel.searchResult.observe(viewLifecycleOwner, InventoryObserver(this, 0))
        viewModel.savingState.observe(viewLifecycleOwner, InventoryObserver(this, 1))
        viewModel.deleteState.observe(viewLifecycleOwner, InventoryObserver(this, 2))
        viewModel.deleteError.observe(viewLifecycleOwner, InventoryObserver(this, 3))

        binding.searchView.visibility = View.INVISIBLE
        binding.extendedFab.visibility = View.GONE
        binding.searchView.setOnQueryTextListener(TypedDispatcher(this, 17))

        adapter = MultiTypeAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.setOnRefreshListener(RetryCallbackImpl(this))
        binding.backButton.setOnClickListener(InventoryOnClickListener(this, 1))
        binding.extendedFab.setOnClickListener(InventoryOnClickListener(this, 2))
        // Tabs are told apart by their tag, 1 for the first and 2 for the second, independent of
        // their labels.
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            text = "Abiertos"
            tag = 1
        })
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            text = "Cerrados"
            tag = 2
        })
        binding.tabLayout.addOnTabSelectedListener(ActionHandler(this, 1))
        // Receives results posted to the parent fragment manager under INVENTORY_SELECTOR, scoped
        // to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener("INVENTORY_SELECTOR", this, ResultListener(this, 3))

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }
}
