/*
 * Handles spinner selections for two fragments, chosen by kind. Kind 0 sets
 * CustomerDetailFragment's personType to 1 for position 0 and to 2 for any other, updating the
 * name hints and showing or hiding the last-name field. Any other kind treats position 0 as no
 * warehouse and later positions as products entry position - 1 of ProductRequestFragment. Choosing
 * a warehouse stores its id and name, calls cleanTransfer, shows the list and requests that
 * warehouse's products from the inventory API, while position 0 clears the choice and shows the
 * prompt instead.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import app.api.ApiFactory;
import base.BaseFragment;
import app.callback.ApiResponseCallback;
import app.ui.holder.TaggedHolder;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.model.Warehouse;


/**
 * Spinner item selection handler. Kind 0 handles the customer person type,
 * any other kind the destination warehouse of a product request.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener
{
    /**
     * Picks the branch and the fragment type target is cast to; a mismatched fragment throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseFragment target;

    public SpinnerItemListener(BaseFragment target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
    {
        switch (kind)
        {
            case 0:
                CustomerDetailFragment customerDetailFragment = (CustomerDetailFragment) target;
                if (position == 0)
                {
                    //Persona
                    customerDetailFragment.personType = 1;
                    customerDetailFragment.eteName.setHint(customerDetailFragment.getString(R.string.lbl_names));
                    customerDetailFragment.eteLastName.setHint(customerDetailFragment.getString(R.string.lbl_lastname));
                    customerDetailFragment.eteLastName.setVisibility(View.VISIBLE);
                }
                else
                {
                    //Empresa
                    customerDetailFragment.personType = 2;
                    customerDetailFragment.eteName.setHint("Nombre Comercial");
                    customerDetailFragment.eteLastName.setVisibility(View.GONE);
                }
                return;
            default:
                ProductRequestFragment productRequestFragment = (ProductRequestFragment) target;
                // Position 0 holds no warehouse, so the list index is position - 1: position 3
                // reads products entry 2.
                if (position != 0)
                {
                    productRequestFragment.destinyWarehouseId = ((Warehouse) productRequestFragment.products.get(position - 1)).getId();
                    productRequestFragment.warehouseName = ((Warehouse) productRequestFragment.products.get(position - 1)).getName();
                    // cleanTransfer is called on both paths, before the visibility of the list and
                    // prompt changes.
                    productRequestFragment.cleanTransfer();
                    productRequestFragment.mRecyclerView.setVisibility(View.VISIBLE);
                    productRequestFragment.mMessageNotSelected.setVisibility(View.GONE);
                    productRequestFragment.imgJapisale.setVisibility(View.GONE);

                    final int warehouseId = ((Warehouse) productRequestFragment.products.get(position - 1)).getId();
                    ApiResponseCallback presenter = productRequestFragment.presenter;
                    ProductRequestFragment presenterView = (ProductRequestFragment) presenter.target;
                    // The loading state is shown only when the presenter still has a view, but the
                    // request below is sent either way, and TaggedHolder routes the reply to the
                    // presenter.
                    if (presenterView != null)
                    {
                        presenterView.showLoading();
                    }
                    ((retrofit2.Call) ApiFactory.getInventoryApi().getProductsWarehouse(warehouseId)).enqueue(new TaggedHolder(2, 15, presenter));
                }
                else
                {
                    // position is 0 on this path, so destinyWarehouseId becomes 0 to mean no
                    // destination.
                    productRequestFragment.destinyWarehouseId = position;
                    productRequestFragment.warehouseName = "";
                    productRequestFragment.cleanTransfer();
                    productRequestFragment.mRecyclerView.setVisibility(View.GONE);
                    productRequestFragment.mMessageNotSelected.setText(productRequestFragment.getString(R.string.msg_enter_from));
                    productRequestFragment.mMessageNotSelected.setVisibility(View.VISIBLE);
                    productRequestFragment.imgJapisale.setVisibility(View.VISIBLE);
                    // Only this path changes the search field's enabled state; the selection path
                    // above leaves it as it is.
                    productRequestFragment.mSearchField.setEnabled(false);
                }
                return;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
        // Both kinds ignore an empty selection: kind 0 returns at once and any other kind falls
        // out of the switch.
        switch (kind)
        {
            case 0:
                return;
        }
    }
}
