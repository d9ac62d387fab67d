package app.onboarding

import kotlinx.coroutines.delay

/**
 * Emits a message to the `navigationFlow` of a `ProductFormViewModel` and clears it again
 * by emitting an empty string 100 milliseconds later.
 *
 * @property repository The `ProductFormViewModel` instance through which the operation is performed.
 * @property message The string message to be emitted.
 */
class EmitMessageDelayed(private val repository: ProductFormViewModel, private val message: String) {
    /**
     * Executes the operation.
     *
     * This function first emits the provided `message` to the `navigationFlow`. After a short delay
     * (100ms), it emits an empty string to reset the flow, effectively clearing the message.
     */
    suspend operator fun invoke() {
        // Collectors get this message first, then the empty string once the delay has passed.
        repository.navigationFlow.emit(message)
        // Leaves 100 ms for observers to act on the message before it is replaced.
        delay(100)
        repository.navigationFlow.emit("")
    }
}
