package async

import app.payment.SupplierAmortizationReport
import state.ScopedStateFlow

/** The amortization screens' document list: its load state, reloaded with refresh(). */
typealias AsyncResource = ScopedStateFlow<List<SupplierAmortizationReport>>
