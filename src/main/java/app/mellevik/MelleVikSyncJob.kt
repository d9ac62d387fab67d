package app.mellevik

import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job of the "Agregar al Saldo inicial" dialog (AmortizationCallbacks case 4, launched in the view model's scope):
 * opens the terminal's cash box again with the amount entered added to its balance. The completion argument is the
 * coroutine's, always null here.
 */
class MelleVikSyncJob(
    private val viewModel: CashClosingViewModel,
    private val company: CompanyEntity,
    private val session: UserSession,
    private val totalAmount: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openCashBox(session, totalAmount)
    }
}
