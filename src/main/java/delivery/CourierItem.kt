package delivery

/**
 * A state in a delivery's history, newest first (app.navigation2.DispatchLambda kind 16 titles the
 * delivery by the first one: placed, started, delivered or canceled; none means not assigned).
 */
enum class CourierItem {
    PlaceOrder,
    Started,
    Finished,
    Canceled
}
