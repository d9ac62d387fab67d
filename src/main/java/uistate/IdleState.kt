package uistate

import ui.async.AsyncLoading
import ui.async.ResultState

/**
 * The state of a screen before anything has started: no data and not loading
 * (ComposeScreens.PermissionGate's first value).
 */
fun IdleState(): ResultState<Nothing> = AsyncLoading(isLoading = false)
