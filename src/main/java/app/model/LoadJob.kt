package app.model

/**
 * A load started in a view model's scope and shared as its load state (AsyncLoading, then
 * AsyncData or AsyncError); what OrderUiHelpers.loadAsync returns.
 */
typealias LoadJob<T> = state.ScopedStateFlow<T>
