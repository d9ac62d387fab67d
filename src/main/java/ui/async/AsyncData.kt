/*
 * Success state that holds loaded data. Merging returns only itself and discards the previous
 * state, and hasData is false when the data value is null.
 */
package ui.async

data class AsyncData<out T>(
    override val data: T,
    override val isLoading: Boolean = false,
    override val throwable: Throwable? = null
) : ResultState<T> {

    override val isError: Boolean
        get() = false

    override val isSuccess: Boolean
        get() = true

    override fun merge(previous: ResultState<*>, keepPrevious: Boolean): ResultState<*> = this

    override fun asLoadedOrEmpty(): ResultState<T> {
        return LoadedOrEmpty.toLoadedOrEmpty(this)
    }

    override fun hasData(): Boolean = data != null
}
