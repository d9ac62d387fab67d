package app.ui2;

/**
 * Two separate instances, so identity comparison tells them apart.
 */
public final class NoOpStateHolder implements KeyEventSource {
    static public final NoOpStateHolder instanceA = new NoOpStateHolder();
    static public final NoOpStateHolder instanceB = new NoOpStateHolder();

}
