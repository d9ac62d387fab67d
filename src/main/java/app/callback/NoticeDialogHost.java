package app.callback;

import app.flow.SelectionCallback;

/**
 * Host of a notice dialog that only informs (InventoryFatherCallback's open-inventory message):
 * the dialog closes itself on either button, so neither choice has anything left to do.
 */
public final class NoticeDialogHost implements SelectionCallback {

    @Override
    public void onReset() {
    }

    @Override
    public void onItemChosen(int index) {
    }
}
