/*
 * Receives the choice from a series list dialog and opens payment on the SalesFragment with the
 * chosen series' code. It passes along the codes map, customer and position that were captured
 * when the dialog was built.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.dorsaren.makipos.app.ui.fragment.SalesFragment;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;

import java.util.List;
import java.util.Map;

public final class SeriesSelectListener implements DialogInterface.OnClickListener {
    public final SalesFragment fragment;
    public final List series;
    public final Map codes;
    public final CustomerEntity customer;
    public final int position;

    public SeriesSelectListener(SalesFragment salesFragment, List list, Map map, CustomerEntity customerEntity, int i) {
        this.fragment = salesFragment;
        this.series = list;
        this.codes = map;
        this.customer = customerEntity;
        this.position = i;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // The dialog's item index is used directly on the series list, so the dialog items must be
        // in the same order as the list; tapping the third item reads series.get(2).
        this.fragment.openPaymentByType(((SeriesDocument)this.series.get(n)).getCode(), this.codes, this.customer, this.position);
    }
}
