/*
 * Hides the bottom sheet in service, suspending until ModalBottomSheetState.hide finishes
 * animating.
 */
package app.printer.ui

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

class PrinterStepTwoCoroutine(private val service: ModalBottomSheetState) {
  suspend operator fun invoke(
    scope: CoroutineScope
  ) {
    service.hide()
  }
}
