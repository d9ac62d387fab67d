package app.mellevik;

/**
 * State of the cash close action of MelleVikFragment: ErrorState, or UiStateMarker.LOADING / EMPTY.
 */
public abstract class UiState {
}
