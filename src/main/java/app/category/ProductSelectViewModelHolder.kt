package app.category

import kotlinx.coroutines.flow.StateFlow
import state.ScopedStateFlow

/**
 * The receiver of ActionFunctionReference variant 10 (category/ScreenComposable binds its product-select
 * view model's `refresh`): the mode picks which of the two lists reloads (ordinal 0 the primary one, 1 the
 * secondary one).
 */
interface ProductSelectViewModelHolder {
    val state: ModeState
    val primaryTarget: ScopedStateFlow<*>
    val secondaryTarget: ScopedStateFlow<*>

    interface ModeState {
        val mode: StateFlow<Enum<*>>
    }
}
