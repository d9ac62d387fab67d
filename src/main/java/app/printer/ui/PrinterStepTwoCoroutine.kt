package app.printer.ui

import S.d2_2
import kotlinx.coroutines.CoroutineScope

class PrinterStepTwoCoroutine(private val service: d2_2) {
  suspend operator fun invoke(
    scope: CoroutineScope
  ) {
    service.c()
  }
}
