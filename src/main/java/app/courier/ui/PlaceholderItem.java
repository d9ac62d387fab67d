package app.courier.ui;

/**
 * List entry with no data; its type alone identifies the row.
 */
public final class PlaceholderItem extends ListItem {
}
