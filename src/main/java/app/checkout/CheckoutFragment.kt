/*
 * Hosts a Compose screen in a fragment. The view is a ComposeView that wraps ProductDetailScreen
 * in ThemedContainer and passes it the product code from the fragment arguments.
 */
package app.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import product.ProductDetailScreen
import app.ui2.ThemedContainer

class CheckoutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context: Context = requireContext()
        val composeView: ComposeView = ComposeView(context)
        composeView.setContent {
            ThemedContainer {
                // This is read during composition, so a fragment created without a "productCode"
                // string argument throws here when the screen first composes.
                val productCode: String = requireArguments().getString("productCode")!!
                ProductDetailScreen(
                    null,
                    productCode,
                )
            }
        }
        return composeView
    }
}
