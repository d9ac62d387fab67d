package app.expense2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Fragmento que aloja contenido Compose.
 */
class ComposeHostFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // findNavController runs when the content composes and throws unless this fragment is
        // hosted by a navigation host.
        return ComposeView(requireContext()).apply {
            setContent { MainMenuScreen(navController = findNavController()) }
        }
    }
}
