/*
 * Drives the two tab rows of the order list. In mode 0 it listens to the state tabs, copies the
 * selected tab's tag into the fragment's state filter and reloads. In any other mode it listens to
 * the filter type tabs: the tab position becomes filterType, and the state tabs are rebuilt to the
 * states that type shows, or hidden when the type has none. Only selection is handled; unselect
 * and reselect do nothing.
 */
package app.ui.listener;

import android.view.View;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

public final class TabSelectedListener implements OnTabSelectedListener {
    public final int mode;
    public final OrderListFragment owner;

    public TabSelectedListener(OrderListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        OrderListFragment owner;
        switch (this.mode) {
            case 0:
                String state = (String) tab.getTag();
                // A tab without a tag is ignored, so the filter and the list stay unchanged.
                if (state != null) {
                    owner = this.owner;
                    owner.stateFilter = state;
                    owner.loadOrders(true);
                }
                break;
            default:
                int position = tab.getPosition();
                owner = this.owner;
                // The position is used as is, so the tab order must match the type values:
                // position 1 is type 1, position 2 is type 2, and anything else hides the state
                // tabs.
                owner.filterType = position;
                // Old tabs are removed first so that switching types does not append a second set.
                owner.binding.stateTabs.removeAllTabs();
                // The tabs are shown; the last branch hides them again.
                owner.binding.stateTabs.setVisibility(View.VISIBLE);
                int filterType = owner.filterType;
                // Type 1 gets ALL, REQUESTED, CONFIRMED and READY_TO_DELIVER, then ASSIGNED only
                // when the fragment is grouped, then IN_ROAD, GIVEN and CANCELED. That makes seven
                // tabs, or eight when grouped.
                if (filterType == 1) {
                    TabLayout tabs = owner.binding.stateTabs;
                    TabLayout.Tab todos = tabs.newTab();
                    todos.setText("TODOS");
                    todos.setTag("ALL");
                    // In TabLayout, adding the first tab to an emptied row selects it, so the
                    // state tabs' own listener sees the ALL tag. These branches call no loadOrders
                    // themselves.
                    tabs.addTab(todos);

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab solic = tabs.newTab();
                    solic.setText("Solicitados");
                    solic.setTag("REQUESTED");
                    tabs.addTab(solic);

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab conf = tabs.newTab();
                    conf.setText("Confirmados");
                    conf.setTag("CONFIRMED");
                    tabs.addTab(conf);

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab lista = tabs.newTab();
                    lista.setText("Listo para recoger");
                    lista.setTag("READY_TO_DELIVER");
                    tabs.addTab(lista);

                    if (owner.grouped) {
                        tabs = owner.binding.stateTabs;
                        TabLayout.Tab asig = tabs.newTab();
                        asig.setText("Asignados");
                        asig.setTag("ASSIGNED");
                        tabs.addTab(asig);
                    }

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab camino = tabs.newTab();
                    camino.setText("En camino");
                    camino.setTag("IN_ROAD");
                    tabs.addTab(camino);

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab entregados = tabs.newTab();
                    entregados.setText("Entregados");
                    entregados.setTag("GIVEN");
                    tabs.addTab(entregados);

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab cancelados = tabs.newTab();
                    cancelados.setText("Cancelados");
                    cancelados.setTag("CANCELED");
                    tabs.addTab(cancelados);
                } else if (filterType == 2) {
                    TabLayout tabs = owner.binding.stateTabs;
                    TabLayout.Tab todos = tabs.newTab();
                    todos.setText("TODOS");
                    todos.setTag("ALL");
                    tabs.addTab(todos);

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab solic = tabs.newTab();
                    solic.setText("Solicitados");
                    solic.setTag("REQUESTED");
                    tabs.addTab(solic);

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab conf = tabs.newTab();
                    conf.setText("Confirmados");
                    conf.setTag("CONFIRMED");
                    tabs.addTab(conf);

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab lista = tabs.newTab();
                    lista.setText("Listo para recoger");
                    lista.setTag("READY_TO_DELIVER");
                    tabs.addTab(lista);

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab entregados = tabs.newTab();
                    entregados.setText("Entregados");
                    entregados.setTag("GIVEN");
                    tabs.addTab(entregados);

                    tabs = owner.binding.stateTabs;
                    TabLayout.Tab cancelados = tabs.newTab();
                    cancelados.setText("Cancelados");
                    cancelados.setTag("CANCELED");
                    tabs.addTab(cancelados);
                } else {
                    // With no state tabs shown, the list is reloaded here directly, keeping the
                    // current stateFilter.
                    owner.binding.stateTabs.setVisibility(View.GONE);
                    owner.loadOrders(true);
                }
                break;
        }
    }

    /**
     * Empty, so leaving a tab triggers nothing.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Empty, so tapping the tab that is already selected does not reload.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
