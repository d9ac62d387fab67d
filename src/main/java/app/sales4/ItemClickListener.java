/*
 * Forwards a click on a dialog list entry to a CategoryItem. The clicked position indexes the
 * item's items list, and the chosen element goes to its onItemSelected callback; both modes do the
 * same thing.
 */
package app.sales4;

import android.content.DialogInterface;

public final class ItemClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final CategoryItem categoryItem;

    public ItemClickListener(CategoryItem categoryItem, int mode) {
        this.mode = mode;
        this.categoryItem = categoryItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                CategoryItem categoryItem = this.categoryItem;
                // which must be a valid index into items, because get runs before the callback is
                // called.
                categoryItem.onItemSelected.invoke(categoryItem.items.get(which));
                break;
            default:
                CategoryItem categoryItem2 = this.categoryItem;
                categoryItem2.onItemSelected.invoke(categoryItem2.items.get(which));
                break;
        }
    }
}
