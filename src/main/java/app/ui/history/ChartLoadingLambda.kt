package app.ui.history

import java.util.Date

/** Keeps the selected range; the loading flag only triggers a new emission. */
internal class ChartLoadingLambda {
    /**
     * This is the combine transform, so every range or loading change yields the current range
     * unchanged.
     */
    suspend operator fun invoke(range: Pair<Date, Date>, loading: Boolean): Pair<Date, Date> = range
}
