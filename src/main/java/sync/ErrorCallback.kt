package sync

/**
 * Holds the ErrorHandler of a product sync while its second request runs (app.listeners.CallbackDispatcher kind 23
 * reaches the handler through target). Kind 0 is the only one built.
 */
class ErrorCallback(@JvmField val target: Any?, val kind: Int)
