package route

import kotlinx.coroutines.CoroutineScope

/** The zone list load of [RouteViewModel2] as a coroutine block. */
class ZoneListLoader(private val viewModel: RouteViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadZoneList()
}
