package app.result

/** A save is running (the sales screen's event flow, see SaveOrderCoroutine). */
class LoadingResult

/** The save finished with data. */
data class SuccessResult<out T>(val data: T)

/** The save failed with error. */
data class ErrorResult(val error: Throwable)
