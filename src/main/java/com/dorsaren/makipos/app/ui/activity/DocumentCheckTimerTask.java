/*
 * Timer callback fired after the typing pause. It hops to the UI thread and hands
 * DocumentCheckRunnable the captured text and the person type currently tagged on the document
 * field.
 */
package com.dorsaren.makipos.app.ui.activity;

import com.dorsaren.makipos.data.entity.TypePersonEntity;

import java.util.TimerTask;

public final class DocumentCheckTimerTask extends TimerTask {
    public final CharSequence text;
    public final DocumentTextWatcher watcher;

    public DocumentCheckTimerTask(DocumentTextWatcher documentTextWatcher, CharSequence charSequence) {
        this.watcher = documentTextWatcher;
        this.text = charSequence;
    }

    @Override
    public void run() {
        this.watcher.activity.runOnUiThread(new DocumentCheckRunnable(this, (TypePersonEntity) this.watcher.activity.eteNumDocument.getTag(), this.text));
    }
}
