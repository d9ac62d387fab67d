/*
 * Fragment base that exposes a SalesViewModel scoped to this fragment, created lazily on first
 * access.
 */
package app.flow

import androidx.fragment.app.viewModels
import app.viewmodel.SalesViewModel
import base.BaseFragment

open class ViewModelHolder : BaseFragment() {

    private val viewModel2: Lazy<SalesViewModel> = viewModels()

    val viewModel: SalesViewModel get() = viewModel2.value
}
