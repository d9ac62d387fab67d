package app.driver

/**
 * An event sent from a driver row to the list screen.
 */
sealed interface DriverEvent
