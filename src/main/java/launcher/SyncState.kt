package launcher

/**
 * State of a request whose result is shown in place: LoadingMarker while it runs, ErrorState with
 * the message to show when it fails.
 */
abstract class SyncState

/** The request is still running. */
object LoadingMarker : SyncState()
