// Stand-in for androidx.paging (paging-common): load states of a paged list.
package androidx.paging

/** State of one kind of load (refresh, prepend or append). */
sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?) =
            other is NotLoading && other.endOfPaginationReached == endOfPaginationReached

        override fun hashCode() = endOfPaginationReached.hashCode()

        override fun toString() = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
    }

    object Loading : LoadState(false) {
        override fun toString() = "Loading"
    }

    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?) = other is Error && other.error == error

        override fun hashCode() = error.hashCode()

        override fun toString() = "Error(error=$error)"
    }
}

data class LoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)

/** The states of the source; the list's own states are the same, as there is no remote mediator. */
data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates? = null,
) {
    internal companion object {
        fun of(states: LoadStates) = CombinedLoadStates(states.refresh, states.prepend, states.append, states)

        val IDLE = of(LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)))
    }
}
