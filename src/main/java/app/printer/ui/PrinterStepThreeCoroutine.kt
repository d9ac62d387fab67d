package app.printer.ui

import S.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike steps one and two, this step calls e().
 */
class PrinterStepThreeCoroutine(private val service: d2_2) {
  suspend operator fun invoke(
    scope: CoroutineScope
  ) {
    service.e()
  }
}
