/*
 * Hosts a Compose selector screen. It reads the content kind and a product-selection flag from its
 * arguments and passes them, with itself, to ItemSelectorScaffold. Its ProductSelectViewModel is
 * created lazily and scoped to this fragment.
 */
package app.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.category.ProductSelectViewModel

class OnBoardingListFragment : Fragment() {
    @JvmField val viewModel: Lazy<ProductSelectViewModel> = viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The "type" argument is required and must be a ContentState; a missing or different value
        // makes this line throw.
        val columnName = requireArguments().getSerializable("type") as ContentState
        val selectProduct = requireArguments().getBoolean("selectProduct", false)

        return ComposeView(requireContext()).apply {
            setContent { ItemSelectorScaffold(columnName, this@OnBoardingListFragment, selectProduct) }
        }
    }
}
