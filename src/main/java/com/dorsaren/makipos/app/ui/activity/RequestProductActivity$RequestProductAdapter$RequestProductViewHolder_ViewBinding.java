/*
 * Fills the row holder's four view fields from the item view and throws at once if an id is
 * missing or a view has the wrong type; unbind nulls the same fields again. No listeners are
 * installed here, because the holder's constructor sets up its own watcher and click handler.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class RequestProductActivity$RequestProductAdapter$RequestProductViewHolder_ViewBinding implements Unbinder {
    public RequestProductActivity$RequestProductAdapter$RequestProductViewHolder target;

    public RequestProductActivity$RequestProductAdapter$RequestProductViewHolder_ViewBinding(RequestProductActivity$RequestProductAdapter$RequestProductViewHolder target, View source) {
        this.target = target;

        target.tviNameWarehouse = Utils.findRequiredViewAsType(source, R.id.tviNameWarehouse, "field 'tviNameWarehouse'", TextView.class);
        target.tviWarehouseStock = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tviWarehouseStock, "field 'tviWarehouseStock'"), 2131364067, "field 'tviWarehouseStock'", TextView.class);
        target.eteSales = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.eteSales, "field 'eteSales'"), 2131362373, "field 'eteSales'", EditText.class);
        target.btnRequest = Utils.findRequiredView(source, R.id.btnRequest, "field 'btnRequest'");
    }

    @Override
    public final void unbind() {
        RequestProductActivity$RequestProductAdapter$RequestProductViewHolder target = this.target;
        // Guards against unbinding twice, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tviNameWarehouse = null;
        target.tviWarehouseStock = null;
        target.eteSales = null;
        target.btnRequest = null;
    }
}
