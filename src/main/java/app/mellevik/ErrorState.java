/*
 * UI state that carries the exception of a failed step to observers.
 */
package app.mellevik;

public final class ErrorState extends UiState {
   public final Exception exception;

   public ErrorState(Exception exception) {
      this.exception = exception;
   }
}
