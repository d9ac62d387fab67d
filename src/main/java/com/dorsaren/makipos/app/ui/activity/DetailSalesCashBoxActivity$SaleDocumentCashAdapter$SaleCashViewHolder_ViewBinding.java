/*
 * Fills and clears the view fields of the AmortizationAdapter row holder. The constructor finds
 * each required view by id in the item view, casts it where the field is narrower than View, and
 * keeps the holder in target. unbind clears target and nulls the same seven fields, and throws
 * IllegalStateException if it is called again.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import binding.ViewFinder;

public class DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder_ViewBinding implements Unbinder {
    public DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder target;

    public DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder_ViewBinding(DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder target, View source) {
        this.target = target;
        // The set of lookups matches the holder's fields, so there is no btn_delete here, unlike
        // the cash-box row binding.
        target.tviName = ViewFinder.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
        target.tviSaleType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviSaleType, "field 'tviSaleType'"), R.id.tviSaleType, "field 'tviSaleType'", TextView.class);
        target.tviQuantity = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviQuantity, "field 'tviQuantity'"), R.id.tviQuantity, "field 'tviQuantity'", TextView.class);
        target.tviTipoVenta = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviTipoVenta, "field 'tviTipoVenta'"), R.id.tviTipoVenta, "field 'tviTipoVenta'", TextView.class);
        target.mSwipeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mSwipeLayout, "field 'mSwipeLayout'"), R.id.mSwipeLayout, "field 'mSwipeLayout'", SwipeHorizontalMenuLayout.class);
        // These two fields are typed as View, so the result of the lookup is stored without a
        // cast.
        target.llaContent = ViewFinder.findRequiredView(source, R.id.llaContent, "field 'llaContent'");
        target.rlaBackGroundColor = ViewFinder.findRequiredView(source, R.id.rlaBackGroundColor, "field 'rlaBackGroundColor'");
    }

    @Override
    public void unbind() {
        DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tviName = null;
        target.tviSaleType = null;
        target.tviQuantity = null;
        target.tviTipoVenta = null;
        target.mSwipeLayout = null;
        target.llaContent = null;
        target.rlaBackGroundColor = null;
    }
}
