/*
 * In-progress state whose merge decides what stays visible while loading.
 */
package ui.async

data class AsyncLoading<out T>(
    override val data: T? = null,
    override val isLoading: Boolean = true,
    override val throwable: Throwable? = null
) : ResultState<T> {

    override val isError: Boolean
        get() = false

    override val isSuccess: Boolean
        get() = false

    override fun merge(previous: ResultState<*>, keepPrevious: Boolean): ResultState<*> {
        // With keepPrevious, the previous state becomes its loading form: AsyncData keeps its
        // data, while AsyncError keeps only its throwable.
        return if (keepPrevious) {
            when (previous) {
                is AsyncData -> AsyncData(previous.data, isLoading = true)
                is AsyncError -> AsyncError(previous.throwable, isLoading = true)
                is AsyncLoading -> this
            }
        } else if (previous is AsyncLoading) {
            this
        } else {
            // Otherwise the previous data and error carry over, and isLoading is true only if data
            // exists. For example, a data-less AsyncError yields AsyncLoading(null, false,
            // thatError).
            AsyncLoading(
                data = previous.data,
                isLoading = previous.hasData(),
                throwable = previous.throwable
            )
        }
    }

    override fun asLoadedOrEmpty(): ResultState<T> {
        return LoadedOrEmpty.toLoadedOrEmpty(this)
    }

    override fun hasData(): Boolean = data != null
}
