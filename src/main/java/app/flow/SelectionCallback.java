/*
 * Callback for choosing an item by index or clearing the choice.
 */
package app.flow;

public interface SelectionCallback {
    void onReset();
    void onItemChosen(int index);
}
