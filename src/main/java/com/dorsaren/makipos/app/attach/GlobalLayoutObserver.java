package com.dorsaren.makipos.app.attach;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity;

/**
 * From Android 13 on, the filter field of the inventory process screen (kind 1) takes the focus
 * only through its click listener. Once the keyboard that was open is closed (the visible frame
 * reaches down to nearly the whole screen again) the field drops the focus and turns
 * non-focusable, so the next tap opens the keyboard through that listener again (as the list
 * screens' KeyboardLayoutListener does).
 */
public final class GlobalLayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InventoryProcessActivity activity;
    public final int kind;
    /** Set while the keyboard is seen open; only its closing drops the focus. */
    public boolean keyboardShown;

    public GlobalLayoutObserver(InventoryProcessActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View root = activity.binding.getRoot();
        EditText field = activity.binding.filterInput.getTxtSearch();
        if (field == null || !field.isFocusable()) {
            return;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        // A keyboard takes more than 15% of the screen.
        if (screenHeight - visible.bottom > screenHeight * 0.15f) {
            keyboardShown = true;
        } else if (keyboardShown) {
            keyboardShown = false;
            field.clearFocus();
            field.setFocusable(false);
        }
    }
}
