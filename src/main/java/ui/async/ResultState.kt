package ui.async

/**
 * State of an asynchronous load: AsyncLoading, AsyncData or AsyncError. Each carries the data
 * known so far, whether a load is running and the last failure.
 */
sealed interface ResultState<out T> {
    val data: T?
    val isLoading: Boolean
    val throwable: Throwable?
    val isError: Boolean
    val isSuccess: Boolean

    /** The last failure, as some callers name it. */
    val error: Throwable?
        get() = throwable

    /** The state that follows previous when this one arrives; keepPrevious keeps previous's content. */
    fun merge(previous: ResultState<*>, keepPrevious: Boolean): ResultState<*>

    /** The state that follows this one when next arrives (next.merge(this, keepPrevious)). */
    fun withState(next: ResultState<*>, keepPrevious: Boolean): ResultState<*> =
        next.merge(this, keepPrevious)

    fun asLoadedOrEmpty(): ResultState<T>

    fun hasData(): Boolean

    /** The data known so far, or null. */
    fun result(): T? = data

    fun getOrNull(): T? = data
}
