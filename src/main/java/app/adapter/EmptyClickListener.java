/*
 * Click listener that keeps a report type adapter and does nothing when its view is clicked.
 */
package app.adapter;

import android.view.View;

import com.dorsaren.makipos.app.ui.adapter.ReportZTypeAdapter;

public final class EmptyClickListener implements View.OnClickListener {
    public final ReportZTypeAdapter adapter;

    public EmptyClickListener(ReportZTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
