/*
 * Serves a SalesFragment as both its pull-to-refresh handler, which refetches sales, and its
 * toolbar menu handler, which asks before exporting a report.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.flow.DialogActionListener;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsaren.makipos.app.ui.fragment.SalesFragment;

public final class MenuActionListener implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    public final int mode;
    public final SalesFragment fragment;

    public MenuActionListener(SalesFragment salesFragment, int i) {
        this.mode = i;
        this.fragment = salesFragment;
    }

    @Override
    public void onRefresh() {
        // Each swipe starts a sales fetch with the flag set to true.
        this.fragment.fetchSales(true);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        Fragment fragment = this.fragment;
        // Only this one menu item id shows the prompt, which asks in Spanish whether to export the
        // report and says it will be saved to the download screen. Si runs DialogActionListener
        // with code 15 on the fragment, and No has no handler.
        if (menuItem.getItemId() == 2131362998) {
            new AlertDialog.Builder(fragment.requireContext()).setMessage("\u00bfDesea exportar reporte?\nNota: Este reporte se guardara en la pantalla de descarga").setPositiveButton("Si", new DialogActionListener(fragment, 15)).setNegativeButton("No", null).show();
        }
        // True is returned for every item, so the toolbar counts the click as consumed even when
        // the id does not match.
        return true;
    }
}
