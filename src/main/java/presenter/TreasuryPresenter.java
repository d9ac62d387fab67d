package presenter;

/**
 * Holds the screen that the request callbacks report to. The screen sets itself as view before a
 * request starts and clears it when it goes away; the callbacks cast it to the view interface
 * they need.
 */
public final class TreasuryPresenter {
    public Object view;
}
