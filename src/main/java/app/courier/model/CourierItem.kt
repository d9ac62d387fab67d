package app.courier.model

/**
 * State of a courier order. The server sends the state code as the constant's name exactly
 * (orderState.code); a code that matches none is read as UNKNOWN.
 */
enum class CourierItem {
    READY_TO_DELIVER,
    ASSIGNED,
    IN_ROAD,
    GIVEN,
    CANCELED,
    UNKNOWN
}
