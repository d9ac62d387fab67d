/*
 * Holds the cash box screen's state: an admin-only cash entry list, a selected cash id, and paged
 * closings that restart whenever that id changes. The id starts from the matching terminal's cash
 * id and falls back to the session's own. It seeds a MutableStateFlow that transformLatest maps to
 * a new Pager. Item taps pass through sendEvent into a single-shot live event.
 */
package app.cashbox

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import app.api.ApiFactory
import app.flow.SingleLiveEvent
import app.orders.compose.createStateFlowStarted
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.CashBoxListEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.rest.entity.response.Terminal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.emitAll
import androidx.paging.Pager
import androidx.paging.PagingConfig
import repo.CashRepository

class CashBoxViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Reuses one shared CashRepository across view models and creates it only on first use.
     */
    val repository = CashRepository.instance ?: CashRepository(18).also { CashRepository.instance = it }

    /**
     * A missing stored session throws here, during construction.
     */
    val session: UserSession = PrefsStore.userSession!!

    private val terminalId = session.terminalId

    /**
     * Holds the stored terminal whose id matches the session's, or null when none matches.
     */
    private val terminal =
        PrefsStore.readList(Terminal::class.java, "com.project.makipos.terminal")
            .firstOrNull { it.id == terminalId }

    val eventChannel = SingleLiveEvent<CashBoxItemEvent>()

    init {
        sendEvent(CashBoxInitAction)
    }

    /**
     * Any flagAdmin value other than 1 yields an empty list without calling the API.
     */
    val listState = createStateFlowStarted {
        if (session.flagAdmin != 1) listOf() else ApiFactory.getSalesDateApi()!!.getCashEntries(true)
    }.asLiveData()

    /**
     * If the terminal is missing or its cashId is null, this uses the session cashId, which must
     * then be non-null.
     */
    private val cashId = terminal?.cashId ?: session.cashId!!

    private val cashBoxFlow = MutableStateFlow(cashId)

    val cashBoxLiveData = cashBoxFlow.asLiveData()

    /**
     * transformLatest cancels the previous pager's flow when a new id arrives, so only one
     * closings list stays live.
     */
    val cashBoxStateFlow: Flow<PagingData<CashBoxListEntity>> = cashBoxFlow.transformLatest {
        // The closings of the chosen cash box, 10 a page (CashBoxFetchFactory's source pages by cash id).
        emitAll(Pager(PagingConfig(10), pagingSourceFactory = CashBoxFetchFactory(this@CashBoxViewModel, it)).flow as Flow<PagingData<CashBoxListEntity>>)
    }

    /** The picked cash box id (CashItemClickListener), the key the closings page by. */
    val selectedCashId get() = cashBoxFlow

    fun sendEvent(action: CashBoxAction) {
        when (action) {
            is CashBoxInitAction -> {}
            is CashBoxItemAction -> {
                eventChannel.value = CashBoxItemEvent(action.item)
            }
        }
    }
}
