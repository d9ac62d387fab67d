package route

import kotlinx.coroutines.CoroutineScope

/** The route list load of [ZoneRouteViewModel] as a coroutine block. */
class ZoneRouteLoader(private val viewModel: ZoneRouteViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadZoneRoutes()
}
