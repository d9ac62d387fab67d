package app.pricing3

import S.d2_2

/**
 * Wraps one suspending store call; invoke only from a coroutine or suspend function.
 */
class UpdateRangeCoroutine(
    private val store: d2_2
) {
    suspend operator fun invoke() {
        store.e()
    }
}
