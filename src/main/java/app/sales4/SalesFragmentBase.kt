/*
 * Base fragment for the sales screens, with a SalesViewModel scoped to the fragment. Once the view
 * exists, it observes the result and loading LiveData with the view's lifecycle owner, so the
 * observers stop when the view is destroyed. Subclasses supply initViews.
 */
package app.sales4

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.launch

abstract class SalesFragmentBase : Fragment() {

    val viewModel by viewModels<SalesViewModel>()

    /**
     * Registered as the fragment is built, since registerForActivityResult must be called before
     * the fragment is created; the result is ignored.
     */
    val permissionLauncher = registerForActivityResult(StartActivityForResult()) { }
    val progressDialog by lazy { ProgressDialog(context) }

    abstract fun initViews()

    /** Results, messages and the loading flag of the view model all go through dialogEventHandler. */
    fun messageObserver(event: Any?) = dialogEventHandler()(event)

    fun loadingObserver(event: Any?) = dialogEventHandler()(event)

    fun eventsListener(): FlowCollector<Any?> = FlowCollector { dialogEventHandler()(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.resultLiveData.observe(viewLifecycleOwner,::messageObserver)
        lifecycleScope.launch {
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::loadingObserver)

    }
}
