/*
 * Keeps the owner's currentKey in step with a spinner's selection and, when a labels map was
 * given, shows the matching cached price text in a TextView.
 */
package app.flow;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.HashMap;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DialogFactory owner;
    public final HashMap labelsByPosition;
    public final HashMap labels;
    public final TextView labelView;
    public SpinnerSelectionListener(DialogFactory owner, HashMap labelsByPosition, HashMap labels, TextView labelView) {
        this.owner = owner;
        this.labelsByPosition = labelsByPosition;
        this.labels = labels;
        this.labelView = labelView;
    }
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // The position is boxed to an Integer for the lookup, so labelsByPosition must be keyed by
        // Integer; an unknown position stores null.
        owner.currentKey = (String) labelsByPosition.get(position);
        if (labels != null) {
            // The text comes from owner.priceTextCache under the new key; labels itself is only
            // tested for null.
            labelView.setText((CharSequence) owner.priceTextCache.get(owner.currentKey));
        }
    }
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        owner.currentKey = null;
    }
}
