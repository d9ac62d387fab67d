package app.adapters

/** Carries the object a downloaded answer is delivered to ([target]: the order details presenter for its PDF). */
class CallbackRelay(val target: Any?)
