/*
 * Shows the filter button and its label only while the customer detail pager is on page index 1.
 * On every other page it hides both with GONE, so they take no layout space. Scroll callbacks do
 * nothing here; only a page selection changes the views.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity;

import androidx.viewpager.widget.ViewPager;

/**
 * Propósito:
 *  - Listener cuando cambia la página seleccionada.
 *  - Solo si se selecciona la página de índice 1 se muestra
 *    el botón de filtros.
 */
public final class CustomerDetailFilterListener implements ViewPager.OnPageChangeListener {

    public final CustomerDetailActivity activity;

    public CustomerDetailFilterListener( CustomerDetailActivity activity ) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // No-op
    }

    @Override
    public final void onPageSelected(int position) {
        CustomerDetailActivity form = this.activity;

        if (position == 1) {
            form.m_btn_filter.setVisibility(View.VISIBLE);
            ((View) form.m_btn_filter.getParent()).findViewById(com.dorsaren.makipos.R.id.m_btn_filter_label).setVisibility(View.VISIBLE);
        } else {
            form.m_btn_filter.setVisibility(View.GONE);
            ((View) form.m_btn_filter.getParent()).findViewById(com.dorsaren.makipos.R.id.m_btn_filter_label).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageScrolled(int index, float shift, int shiftPixels) {
        // No-op
    }
}
