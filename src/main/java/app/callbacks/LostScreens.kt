package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

// Lost screens that DispatchFunction2 reads (their packages, refresh/ and sync/, are taken by other classes): only
// what its kinds use.

/** The data sync screen: DispatchFunction2 kind 23 builds its non-cancelable "Cargando" dialog. */
class SyncFragment : Fragment()

/** A screen model whose data reloads (DispatchFunction2 kind 6 launches its RefreshTask). */
abstract class RefreshViewModel : ViewModel() {
    abstract suspend fun refresh()
}

/** The reload as a coroutine body; completion is the unused continuation slot of the compiled lambda. */
class RefreshTask(private val viewModel: RefreshViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
