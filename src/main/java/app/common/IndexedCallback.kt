package app.common

/**
 * A callback picked by kind that captures nothing. CheckoutViewModel keeps kind 19 and never calls
 * it, so no kind has a body here.
 */
class IndexedCallback(val kind: Int)
