package app.salesreport

import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState

// The load states EventCollector's collect sites receive (kind 7 collects ProductCreateViewModel.cmsProductState, a
// ResultState): a Success with its data, a Failure with its error, or Loading.
typealias Resource = ResultState<*>
typealias Success = AsyncData<*>
typealias Failure = AsyncError<*>
typealias Loading = AsyncLoading<*>

/** The error a Failure ended with. */
val Failure.error: Throwable
    get() = throwable
