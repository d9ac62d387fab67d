/*
 * Marker subtype of MelleVikState with no fields; instances differ only by type.
 */
package app.mellevik;

public final class LoadingState extends MelleVikState {
}
