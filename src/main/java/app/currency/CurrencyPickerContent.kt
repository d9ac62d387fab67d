/*
 * Builds a column that passes the current picker state, the default currency symbol, style parts
 * and the selection and change handlers to one call, then shows a submitting pop-up while the
 * alpha stays above zero. Both states are read during composition, so a change to either
 * recomposes this column.
 */
package app.currency

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.e_2
import currencypicker.CurrencyPickerCallbacks
import currencypicker.CurrencyPickerState
import currencypicker.CurrencyPickerStyle
import util.roundToDecimals

@Composable
fun CurrencyPickerContent(
    style: CurrencyPickerStyle,
    viewModel: CurrencyViewModel,
    callbacks: CurrencyPickerCallbacks,
    uiState: State<CurrencyPickerState>,
    alphaState: State<Float>
) = Column(Modifier) {
    // Reading the value here makes this scope recompose whenever the picker state changes.
    val state = uiState.value
    // With no default currency set, an empty symbol is passed instead.
    val symbol = viewModel.settings.currencyDefault?.symbol ?: ""
    e_2.j(
        Modifier.padding(top = 8.dp),
        state,
        symbol,
        style.layout,
        style.iconPainter,
        style.bottomHint,
        style.textStyle,
        callbacks::onSelect,
        true,
        viewModel::onChange
    )

    // This is a snapshot for the visibility check; the pop-up below receives the State object
    // itself, not this value.
    val alpha = alphaState.value
    // Shown while the alpha, rounded to two decimals, stays above zero
    AnimatedVisibility(visible = roundToDecimals(2, alpha) > 0f) {
        submittingPopUp(viewModel, alphaState)
    }
}
