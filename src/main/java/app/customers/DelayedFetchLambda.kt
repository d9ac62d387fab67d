package app.customers

import app.compose.material.SeriesDataSource

class DelayedFetchLambda(
    private val source: SeriesDataSource,
) {

    /**
     * Runs the source's load once per call and adds no delay of its own.
     */
    suspend operator fun invoke() {
        source.load()
    }
}
