package app.expense2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.compose.runtime.currentComposer

/**
 * Fragmento que aloja contenido Compose.
 */
class ComposeHostFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The supplier report (SUPPLIER_ID argument) in the app theme; back pops this fragment.
        return ComposeView(requireContext()).apply {
            setContent { AdvancePopAction(this@ComposeHostFragment, 1).invoke(currentComposer, 0) }
        }
    }
}
