package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.compose.dealforms.AltaZaContent
import app.flow.FragmentPrinter
import com.dorsaren.makipos.data.entity.AltaZaEntity

/**
 * Dashboard screen 32: the picking orders of AltaZaViewModel (assigned and unassigned), shown by
 * AltaZaContent in its order mode (0). DashboardActivity finds it on the back stack by its class
 * name. printerBinding is the printer that DialogClickListener kind 0 prints a confirmed order on.
 */
class AltaZaFragment : Fragment() {
    var printerBinding: FragmentPrinter? = null

    val viewModel: AltaZaViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                val scope = rememberCoroutineScope()
                val selectedOrder = remember { mutableStateOf<AltaZaEntity?>(null) }
                // Back leaves the screen the way the system back does.
                AltaZaContent(0, selectedOrder, { requireActivity().onBackPressedDispatcher.onBackPressed() }, sheetState, scope, viewModel)
            }
        }
}
