/*
 * Maps the product type chosen in a spinner to RegisterProductFragment.productType and shows the
 * stock field only for type 1. The labels are read from the adapter given at construction, and
 * position 0 means no type.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.flow.FilterLabels;

import java.util.Map;
import java.util.Set;

public final class RegisterProductSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ArrayAdapter adapter;
    public final RegisterProductFragment fragment;

    public RegisterProductSelectionListener(RegisterProductFragment registerProductFragment, ArrayAdapter arrayAdapter) {
        this.fragment = registerProductFragment;
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        RegisterProductFragment registerProductFragment = this.fragment;
        // For a position above 0 the label is matched against the values of
        // FilterLabels.productTypeLabels. Each entry that does not match sets null, and a match
        // sets its key and stops, so the result is the matching key or null. With an empty map the
        // loop never runs and the previous type stays.
        if (position > 0) {
            String selectedLabel = ((CharSequence) this.adapter.getItem(position)).toString();
            for (Map.Entry entry : (Set<Map.Entry>) FilterLabels.productTypeLabels.entrySet()) {
                if (((String) entry.getValue()).equals(selectedLabel)) {
                    registerProductFragment.productType = (Integer) entry.getKey();
                    break;
                }else{
                    registerProductFragment.productType = null;
                }
            }
            registerProductFragment.eteStock.setVisibility(registerProductFragment.productType != null && registerProductFragment.productType.intValue() == 1 ? View.VISIBLE : View.GONE);
            return;
        }
        registerProductFragment.productType = null;
        registerProductFragment.eteStock.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
