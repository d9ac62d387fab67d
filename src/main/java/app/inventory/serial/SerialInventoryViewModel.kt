package app.inventory.serial


/** The state of one action of the serial count: running, done (with a message) or failed. */
sealed class SerialState {
    object Loading : SerialState()
    class Success(val message: String) : SerialState()
    class Failure(val error: Throwable) : SerialState()

    fun isLoading() = this is Loading
    fun isSuccess() = this is Success
}

/** The serial count's view model: app.delivery.sync.InventoryViewModel (InventorySerieActivity's, the one its callers name). */
typealias SerialInventoryViewModel = app.delivery.sync.InventoryViewModel
