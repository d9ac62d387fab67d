/*
 * Two distinct, stateless KeyEventSource markers, told apart only by identity.
 */
package app.ui2;

public final class NoOpStateHolder implements KeyEventSource {
    static public final NoOpStateHolder Backspace = new NoOpStateHolder();
    static public final NoOpStateHolder Clear = new NoOpStateHolder();

}
