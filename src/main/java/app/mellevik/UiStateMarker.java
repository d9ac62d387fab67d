/*
 * Two UiState constants with no fields, told apart only by identity.
 */
package app.mellevik;

public final class UiStateMarker extends UiState {
   public static final UiStateMarker LOADING = new UiStateMarker();
   public static final UiStateMarker EMPTY = new UiStateMarker();
}
