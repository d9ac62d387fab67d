package ui.async

/**
 * The settled form of a state: its data as a finished AsyncData, or, without data, an idle empty
 * AsyncLoading (not loading). The three states' asLoadedOrEmpty() come here.
 */
object LoadedOrEmpty {
    @JvmStatic
    fun <T> toLoadedOrEmpty(state: ResultState<T>): ResultState<T> {
        val data = state.data
        return if (data != null) AsyncData(data) else AsyncLoading(isLoading = false)
    }
}
