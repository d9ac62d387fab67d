package app.pricing3

import S.d2_2

/**
 * Wraps one suspending store call; PriceRangeActions launches it in mode 1.
 */
class LoadRangeCoroutine(
    private val store: d2_2
) {
    suspend operator fun invoke() {
        store.c()
    }
}
