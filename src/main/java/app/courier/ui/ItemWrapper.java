/*
 * ListItem variant that wraps one SwitchAction so it can sit in a list of ListItem entries.
 */
package app.courier.ui;

import app.address.ui.SwitchAction;

public final class ItemWrapper extends ListItem {
    public final SwitchAction item;

    public ItemWrapper(SwitchAction switchAction) {
        this.item = switchAction;
    }
}
