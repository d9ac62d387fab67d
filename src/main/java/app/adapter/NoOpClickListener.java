package app.adapter;

import android.view.View;

/**
 * Listener que no hace nada al pulsar.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Attaching it still makes the view clickable, so taps are consumed.
     */
    @Override
    public void onClick(View v) { }
}
