/*
 * MelleVikState marker with no fields, shared through the single INSTANCE constant.
 */
package app.mellevik;

public final class ResetState extends MelleVikState {
   public static final ResetState INSTANCE = new ResetState();
}
