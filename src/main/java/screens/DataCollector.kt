package screens

import readers.PagerStateReader

suspend fun collectData(
    pagerState: J.e_2,
    state: Z.c0_2
) {
    // Suspends until collection ends, and each emitted value goes to PageChangeCollector.
    Z.e_2.H(PagerStateReader(pagerState, 2)).collect(PageChangeCollector(0, state))
}
