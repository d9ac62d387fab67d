/*
 * Callback that receives the index of the item the user selected.
 */
package app.flow;

public interface IndexCallback {
    void onIndexSelected(int selectedIndex);
}
