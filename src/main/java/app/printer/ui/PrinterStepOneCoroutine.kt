package app.printer.ui

import S.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Steps one and two both call c(). Step three calls e().
 */
class PrinterStepOneCoroutine(private val service: d2_2) {
  suspend operator fun invoke(
    scope: CoroutineScope
  ) {
    service.c()
  }
}
