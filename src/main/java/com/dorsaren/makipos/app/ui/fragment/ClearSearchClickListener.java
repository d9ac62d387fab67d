/*
 * Clears the search box of one of three fragments when its clear control is tapped. The type given
 * at construction picks which fragment the host is cast to, so host and type must agree or the
 * cast throws ClassCastException.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;

import base.BaseFragment;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final BaseFragment host;
    public final int type;

    public ClearSearchClickListener(BaseFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 1 also swap the clear icon back to the search icon. Any other type only
        // empties RequirementFragment's text and leaves its icons as they are.
        switch (this.type) {
            case 0:
                ProspectFragment prospectFragment = (ProspectFragment) this.host;
                prospectFragment.mEteSearch.setText("");
                prospectFragment.mImgClear.setVisibility(View.GONE);
                prospectFragment.mImgSearch.setVisibility(View.VISIBLE);
                return;
            case 1:
                RecountInventoryFragment recountInventoryFragment = (RecountInventoryFragment) this.host;
                recountInventoryFragment.mEteSearch.setText("");
                recountInventoryFragment.mImgClear.setVisibility(View.GONE);
                recountInventoryFragment.mImgSearch.setVisibility(View.VISIBLE);
                return;
            default:
                ((RequirementFragment) this.host).mEteSearch.setText("");
                return;
        }
    }
}
