/*
 * Keeps a single reference to a SnackbarBar and nothing else.
 */
package ui.snackbar;

public final class SnackbarHolder {
    public final SnackbarBar bar;

    public SnackbarHolder(SnackbarBar snackbarBar) {
        this.bar = snackbarBar;
    }
}
