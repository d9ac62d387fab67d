package app.pricing3

import S.d2_2

/**
 * Wraps one suspending store call; PriceRangeActions launches it in mode 0.
 */
class ResetRangeCoroutine(
    private val store: d2_2
) {
    suspend operator fun invoke() {
        store.c()
    }
}
