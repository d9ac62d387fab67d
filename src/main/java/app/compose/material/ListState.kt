package app.compose.material

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * The screens' names for the material modal bottom sheet state (ModalBottomSheetState) that their coroutines
 * show and hide, and for its value.
 */
typealias ListState = ModalBottomSheetState

typealias PaymentVisibility = ModalBottomSheetValue

/** Closes the sheet: launched once a pick or an edit made in it is done. */
suspend fun ModalBottomSheetState.refresh() = hide()

/** The value the sheet stands at now (Hidden once it is closed). */
fun ModalBottomSheetState.visibility(): ModalBottomSheetValue = currentValue
