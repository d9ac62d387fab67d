package app.mellevik;

/**
 * State of the cash summary screen (MelleVikFragment): ResetState, LoadingState or SummaryReportHolder.
 */
public abstract class MelleVikState {
}
