/*
 * ListItem variant that carries a single string.
 */
package app.courier.ui;

public final class TextItem extends ListItem {
    public final String text;

    public TextItem(String str) {
        this.text = str;
    }
}
