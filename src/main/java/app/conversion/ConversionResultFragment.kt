/*
 * Hosts the conversion input screen in a ComposeView and feeds barcode strings into the view
 * model. Two routes update the code: a fragment result under "BARCODE_CONVERSION", and the
 * openScanner callback handed to the Compose content.
 */
package app.conversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

class ConversionResultFragment : Fragment() {

    val viewModel: OnBoardingConversionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        setFragmentResultListener("BARCODE_CONVERSION") { _, result ->
            val code = result.getString("DATA") ?: return@setFragmentResultListener
            viewModel.updateCode(code)
        }

        val view = ComposeView(requireContext()).apply {
            fun openScanner(result: String) {
                viewModel.updateCode(result)
            }
            setContent {
                ConversionInputContent(viewModel, ::openScanner)
            }
        }
        return view
    }
    
}
