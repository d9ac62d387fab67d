/*
 * Handles a tap on a cash box list row. It looks up the CashEntity at the tapped position in the
 * source's data and stores that entity's id as the selected cash id on the fragment's view model.
 */
package app.cashbox;

import android.view.View;
import android.widget.AdapterView;

import com.dorsaren.makipos.data.entity.CashEntity;

import java.util.List;

import ui.async.AsyncData;
import ui.async.ResultState;

public final class CashItemClickListener implements AdapterView.OnItemClickListener {

    public final CashBoxListFragment fragment;
    public final ResultState source;

    public CashItemClickListener(CashBoxListFragment fragment, ResultState source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The source must be an AsyncData whose data is a List of CashEntity, and the position
        // must be within that list. Otherwise a cast or an index error is thrown here.
        fragment.getViewModel().getSelectedCashId().setValue(
                ((CashEntity) ((List) ((AsyncData) source).getData()).get(position)).getId()
        );
    }
}
