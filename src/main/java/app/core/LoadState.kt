package app.core

/**
 * Progress of the main screen's refresh as RefreshStateCoroutine reports it.
 */
enum class LoadState {
    LOADING,
    SUCCESS,
}
