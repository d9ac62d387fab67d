/*
 * A callback contract whose only method receives a reported Throwable.
 */
package app.callbacks3;

public interface ErrorHandler {
    void onError(Throwable th);
}
