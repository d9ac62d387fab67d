package shared

/**
 * A value kept for the whole process (app.orders.compose.OrderUiHelpers holds one in its companion's
 * sharedValue); no caller reads a member of it.
 */
class SharedValue
