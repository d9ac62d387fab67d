package ui.async

/**
 * State of an asynchronous load: AsyncLoading, AsyncData or AsyncError. Each carries the data
 * known so far, whether a load is running and the last failure.
 */
sealed interface ResultState {
    val data: Any?
    val isLoading: Boolean
    val throwable: Throwable?
    val isError: Boolean
    val isSuccess: Boolean

    /** The state that follows previous when this one arrives; keepPrevious keeps previous's content. */
    fun merge(previous: ResultState, keepPrevious: Boolean): ResultState

    fun asLoadedOrEmpty(): ResultState

    fun hasData(): Boolean
}
