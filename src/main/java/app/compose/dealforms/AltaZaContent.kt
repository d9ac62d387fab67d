/*
 * Renders one of two screens picked by an integer mode, taking untyped arguments whose meaning
 * depends on that mode and casting them where they are used. Mode 0 puts renderContent in a
 * full-size Scaffold under AltaZaTopBar and passes the shared selectedRange through. Other modes
 * build a RangeSelector from an AmortizationHistoryViewModel's URL-decoded employeeName and
 * symbol, an item list, the current range pair and the current result value, with setSelectedRange
 * and refresh as callbacks.
 */
package app.compose.dealforms

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.callbacks.AltaZaViewModel
import app.pricing.PriceComposables
import app.ui.history.AmortizationHistoryViewModel
import ui.async.ResultState
import kotlinx.coroutines.CoroutineScope
import java.net.URLDecoder

// Mode 0 shows the order picking scaffold; any other mode shows the range selector.
@Composable
fun AltaZaContent(
    mode:Int,
    selectedRange:MutableState<*>,
    onBack:()->Unit,
    stateOrViewModel:Any,
    scopeOrItems:Any,
    viewModelOrResult:Any
) {
    // Outside mode 0 the same arguments are read as an AmortizationHistoryViewModel, an ArrayList
    // and a MutableState holding a ResultState, and selectedRange.value as a Pair, so a different
    // runtime class makes a cast throw.
    when(mode) {
        0 -> Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { AltaZaTopBar(onBack) }
        ) {
            // In mode 0 these must be ModalBottomSheetState, CoroutineScope and AltaZaViewModel, or the cast
            // fails.
            renderContent(stateOrViewModel as ModalBottomSheetState, scopeOrItems as CoroutineScope, viewModelOrResult as AltaZaViewModel, selectedRange)
        }
        else -> PriceComposables.RangeSelector(onBack,URLDecoder.decode((stateOrViewModel as AmortizationHistoryViewModel).employeeName), scopeOrItems as ArrayList<*>, selectedRange.value as Pair<*,*>, stateOrViewModel::setSelectedRange, (viewModelOrResult as MutableState<ResultState<*>>).value, stateOrViewModel::refresh, stateOrViewModel.symbol)
    }
}
