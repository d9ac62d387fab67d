/*
 * Wires IncomeProductsFragment's views by id when its layout is bound, and undoes that on unbind.
 * Every lookup is required, so a missing id fails at construction with an error naming the field
 * or method. Four views each get an IncomeClickListener built from the fragment and an index from
 * 0 to 3, and their descriptions name handleCamera, addProduct, next and removeProducts. This
 * binding also keeps those four views so that unbind can remove their listeners, and a second
 * unbind throws IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.IncomeClickListener;
import com.dorsaren.makipos.R;

public class IncomeProductsFragment_ViewBinding implements Unbinder {
    public IncomeProductsFragment target;
    /**
     * These fields hold the clickable views; removeProductsView exists only here, since the
     * fragment has no field for that view.
     */
    public View iviCameraView;
    public View btnAddProductView;
    public View btnDoneView;
    public View removeProductsView;

    public IncomeProductsFragment_ViewBinding(IncomeProductsFragment incomeProductsFragment, View view) {
        this.target = incomeProductsFragment;
        incomeProductsFragment.llaOpenDrawer = Utils.findRequiredView(view, R.id.lla_open_drawer, "field 'llaOpenDrawer'");
        incomeProductsFragment.spinnerBrands = Utils.castView(Utils.findRequiredView(view, R.id.spinner_brands, "field 'spinnerBrands'"), R.id.spinner_brands, "field 'spinnerBrands'", Spinner.class);
        incomeProductsFragment.eteProduct = Utils.castView(Utils.findRequiredView(view, R.id.ete_product, "field 'eteProduct'"), R.id.ete_product, "field 'eteProduct'", EditText.class);
        // The camera view goes into the fragment and into this binding as a plain View, so it
        // needs no cast.
        View cameraView = Utils.findRequiredView(view, R.id.ivi_camera, "field 'iviCamera' and method 'handleCamera'");
        incomeProductsFragment.iviCamera = cameraView;
        this.iviCameraView = cameraView;
        cameraView.setOnClickListener(new IncomeClickListener(incomeProductsFragment, 0));
        incomeProductsFragment.eteQuantity = Utils.castView(Utils.findRequiredView(view, R.id.ete_quantity, "field 'eteQuantity'"), R.id.ete_quantity, "field 'eteQuantity'", EditText.class);
        View addProductView = Utils.findRequiredView(view, R.id.btn_add_product, "field 'btnAddProduct' and method 'addProduct'");
        // Only the add button is cast, to Button, because the fragment declares btnAddProduct as a
        // Button while btnDone is a plain View.
        incomeProductsFragment.btnAddProduct = Utils.castView(addProductView, R.id.btn_add_product, "field 'btnAddProduct'", Button.class);
        this.btnAddProductView = addProductView;
        addProductView.setOnClickListener(new IncomeClickListener(incomeProductsFragment, 1));
        incomeProductsFragment.rviProducts = Utils.castView(Utils.findRequiredView(view, R.id.rvi_products, "field 'rviProducts'"), R.id.rvi_products, "field 'rviProducts'", RecyclerView.class);
        View doneView = Utils.findRequiredView(view, R.id.btn_done, "field 'btnDone' and method 'next'");
        incomeProductsFragment.btnDone = doneView;
        this.btnDoneView = doneView;
        doneView.setOnClickListener(new IncomeClickListener(incomeProductsFragment, 2));
        incomeProductsFragment.rlayLoading = Utils.findRequiredView(view, R.id.rlay_loading, "field 'rlayLoading'");
        View removeView = Utils.findRequiredView(view, R.id.remove_products, "method 'removeProducts'");
        this.removeProductsView = removeView;
        removeView.setOnClickListener(new IncomeClickListener(incomeProductsFragment, 3));
    }

    @Override
    public final void unbind() {
        // The fragment fields are nulled first. The clickable views are still reachable through
        // this binding's own fields, so their listeners can be removed afterwards.
        IncomeProductsFragment incomeProductsFragment = this.target;
        if (incomeProductsFragment != null) {
            this.target = null;
            incomeProductsFragment.llaOpenDrawer = null;
            incomeProductsFragment.spinnerBrands = null;
            incomeProductsFragment.eteProduct = null;
            incomeProductsFragment.iviCamera = null;
            incomeProductsFragment.eteQuantity = null;
            incomeProductsFragment.btnAddProduct = null;
            incomeProductsFragment.rviProducts = null;
            incomeProductsFragment.btnDone = null;
            incomeProductsFragment.rlayLoading = null;
            this.iviCameraView.setOnClickListener((View.OnClickListener) null);
            this.iviCameraView = null;
            this.btnAddProductView.setOnClickListener((View.OnClickListener) null);
            this.btnAddProductView = null;
            this.btnDoneView.setOnClickListener((View.OnClickListener) null);
            this.btnDoneView = null;
            this.removeProductsView.setOnClickListener((View.OnClickListener) null);
            this.removeProductsView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
