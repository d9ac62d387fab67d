/*
 * Clears the search field of CustomerFragment on click. Kind 0 only calls setText when the field
 * has text, while any other kind always sets it to empty.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;

/**
 * Click handler that clears the customer search field.
 */
public final class SearchClearClickListener implements View.OnClickListener
{
    public final int kind;
    public final CustomerFragment fragment;

    public SearchClearClickListener(CustomerFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        // kind is fixed by the constructor; every value other than 0 takes the unconditional path.
        switch (kind)
        {
            case 0:
                CustomerFragment customerSalesFragment = this.fragment;
                if (!customerSalesFragment.mEteSearch.getText().toString().isEmpty())
                {
                    customerSalesFragment.mEteSearch.setText("");
                }
                return;
            default:
                this.fragment.mEteSearch.setText("");
                return;
        }
    }
}
