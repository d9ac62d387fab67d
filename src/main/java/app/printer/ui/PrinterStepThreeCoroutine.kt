/*
 * Shows the bottom sheet in service, suspending until ModalBottomSheetState.show finishes
 * animating.
 */
package app.printer.ui

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

class PrinterStepThreeCoroutine(private val service: ModalBottomSheetState) {
  suspend operator fun invoke(
    scope: CoroutineScope
  ) {
    service.show()
  }
}
