package com.dorsaren.makipos.app.ui.fragment;

import app.listeners.TextInputCallback;

/**
 * Puts the received text into the customer search field.
 */
public final class SearchQueryListener implements TextInputCallback
{
    public final CustomerFragment fragment;

    public SearchQueryListener(CustomerFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onTextEntered(String text)
    {
        // Replaces the search text. Text watchers on the field fire as if it were typed.
        this.fragment.mEteSearch.setText(text);
    }
}
