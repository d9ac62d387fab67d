/*
 * Fills the four view fields of a prospect row holder from its row view and clears them on unbind.
 * No click listeners are installed here, so unbind only nulls fields; calling it twice throws
 * because target is already null.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class ProspectFragment$ProspectAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ProspectFragment$ProspectAdapter$ViewHolder target;

    public ProspectFragment$ProspectAdapter$ViewHolder_ViewBinding(ProspectFragment$ProspectAdapter$ViewHolder target, View source) {
        this.target = target;
        // View dependencies

        target.tviName = ViewFinder.findRequiredViewAsType(source, R.id.tvi_name, "field 'tviName'", TextView.class);
        // Each lookup is by id within the row view, and it casts to the field's declared type
        // unless the field is a plain View.
        target.tviIdentifier = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_identifier, "field 'tviIdentifier'"), R.id.tvi_identifier, "field 'tviIdentifier'", TextView.class);
        target.btnEditar = ViewFinder.findRequiredView(source, R.id.btn_editar, "field 'btnEditar'");
        target.swipeHorizontal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_container, "field 'swipeHorizontal'"), R.id.item_container, "field 'swipeHorizontal'", SwipeHorizontalMenuLayout.class);

    }

    /**
     * Clear all bindings.
     */
    @Override
    public final void unbind() {
        // Read into a local because this.target is nulled before the fields are cleared.
        ProspectFragment$ProspectAdapter$ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // View dependencies
        target.tviName = null;
        target.tviIdentifier = null;
        target.btnEditar = null;
        target.swipeHorizontal = null;

    }

}
