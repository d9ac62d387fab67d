/*
 * ListItem variant with no data, exposed as the shared EMPTY instance.
 */
package app.courier.ui;

public final class EmptyItem extends ListItem {
    public static final EmptyItem EMPTY = new EmptyItem();
}
