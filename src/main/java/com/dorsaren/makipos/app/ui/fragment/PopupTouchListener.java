package com.dorsaren.makipos.app.ui.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util2.AppHelpers;

/**
 * Touch on one of the product form's spinners (RegisterProductFragment, kind 3): the soft keyboard
 * of the text field being edited closes before the spinner opens. The touch itself goes on to the
 * spinner.
 */
public final class PopupTouchListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int kind;

    public PopupTouchListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && fragment.isAdded()) {
            AppHelpers.hideKeyboard(fragment);
        }
        return false;
    }
}
