/*
 * Failure state with an optional data payload. Merging keeps this error and its loading flag but
 * takes the previous state's data, so a failed refresh after AsyncData(x) still exposes x.
 */
package ui.async

data class AsyncError<out T>(
    override val throwable: Throwable,
    override val data: T?,
    override val isLoading: Boolean
) : ResultState<T> {

    /**
     * The short constructor starts with no data.
     */
    constructor(throwable: Throwable, isLoading: Boolean = false) :
        this(throwable = throwable, data = null, isLoading = isLoading)

    override val isError: Boolean
        get() = true

    override val isSuccess: Boolean
        get() = false

    override fun merge(previous: ResultState<*>, keepPrevious: Boolean): ResultState<*> {
        return AsyncError(throwable = throwable, data = previous.data, isLoading = isLoading)
    }

    override fun asLoadedOrEmpty(): ResultState<T> {
        return LoadedOrEmpty.toLoadedOrEmpty(this)
    }

    override fun hasData(): Boolean = data != null
}
