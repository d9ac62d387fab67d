package app.sales4

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.h0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.base.Hilt_SalesFragment

import kotlinx.coroutines.launch

abstract class SalesFragmentBase : Hilt_SalesFragment() {

    val viewModel by viewModels<SalesViewModel>()

    /**
     * Registered at construction, since AndroidX requires result launchers to be registered before
     * the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(h0_2(5)) { }
    /**
     * Lazy, so the context is read on first use rather than at construction, when it is still
     * null.
     */
    val progressDialog by lazy { ProgressDialog(context) }

    abstract fun initViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.resultLiveData.observe(viewLifecycleOwner,::messageObserver)
        lifecycleScope.launch {
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::loadingObserver)

    }
}
