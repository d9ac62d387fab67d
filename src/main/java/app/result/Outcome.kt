package app.result

/**
 * Result of an operation a screen observes: Success with its data, or Failure with the error that
 * ended it.
 */
sealed class Outcome {

    /** The data of a Success; null for a Failure. */
    fun getOrNull(): Any? = (this as? Success)?.data
}

data class Success(val data: Any?) : Outcome()

data class Failure(val error: Throwable) : Outcome()
