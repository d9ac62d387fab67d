package route

import kotlinx.coroutines.CoroutineScope

/** The zone list load of [ZonesViewModel] as a coroutine block. */
class ZoneListLoader(private val viewModel: ZonesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadZoneList()
}
