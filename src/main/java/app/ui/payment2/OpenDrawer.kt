package app.ui.payment2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DrawerState.open() suspends while the drawer animates, so call this from a coroutine.
 */
suspend fun PaymentDrawerState.OpenDrawer() {
    this.drawerState.open()
}

/**
 * The same as a coroutine body: MultiCaseCallback kind 12 launches it (drawer state, null continuation) once a payment
 * is submitted, so the drawer opens again.
 */
class OpenDrawer(
    private val drawerState: PaymentDrawerState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.OpenDrawer()
    }
}
