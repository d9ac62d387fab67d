/*
 * Debounces typing in the document-number field. Each change cancels the pending timer and, for
 * non-empty text, schedules a DocumentCheckTimerTask 750 ms later, so only the last pause triggers
 * a lookup.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

public final class DocumentTextWatcher implements TextWatcher {
    public final CreateNewCustomerActivity activity;
    public Timer timer;

    public DocumentTextWatcher(CreateNewCustomerActivity createNewCustomerActivity) {
        this.activity = createNewCustomerActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // skipTextChange suppresses exactly one change, so code can set the text without starting
        // a search; the flag is reset here.
        if (this.activity.skipTextChange) {
            this.activity.skipTextChange = false;
            return;
        }
        String str = this.activity.lastDocument;
        // Text equal to lastDocument is not searched again, and the pending timer is kept.
        if (str == null || !str.equals(this.activity.eteNumDocument.getText().toString())) {
            Timer timer2 = this.timer;
            if (timer2 != null) {
                timer2.cancel();
            }
            if (!charSequence.toString().isEmpty()) {
                this.timer = new Timer();
                this.timer.schedule(new DocumentCheckTimerTask(this, charSequence), 750);
            }
        }
    }
}
