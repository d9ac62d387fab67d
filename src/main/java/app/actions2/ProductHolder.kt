package app.actions2

import state.ScopedStateFlow

/** The receiver of ActionFunctionReference variant 4: a holder whose product list reloads on pull to refresh. */
interface ProductHolder {
    val list: ScopedStateFlow<*>
}
