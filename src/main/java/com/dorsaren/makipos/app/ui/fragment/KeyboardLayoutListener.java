package com.dorsaren.makipos.app.ui.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

/**
 * From Android 13 on, the search field of the customer list (kind 0) and of the product list
 * (kind 1) takes the focus only through its click listener. Once the keyboard that was open is
 * closed (the visible frame reaches down to nearly the whole screen again) the field drops the
 * focus and turns non-focusable, so the next tap opens the keyboard through that listener again.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object fragment;
    public final int kind;
    /** Set while the keyboard is seen open; only its closing drops the focus. */
    public boolean keyboardShown;

    public KeyboardLayoutListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View root;
        EditText field;
        switch (this.kind) {
            case 0:
                CustomerFragment customerFragment = (CustomerFragment) this.fragment;
                root = customerFragment.getView();
                field = customerFragment.mEteSearch;
                break;
            default:
                ProductFragment productFragment = (ProductFragment) this.fragment;
                root = productFragment.getView();
                field = productFragment.mEteSearch;
                break;
        }
        if (root == null || field == null || !field.isFocusable()) {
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
