package app.ui.focus;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsaren.makipos.app.ui.activity.QuotationCartActivity;

/**
 * Keeps a quotation cart row's typed quantity in the activity's quantitiesByCategory, in the slot
 * of `category` at `position`. The adapter sets both before it sets the row's text.
 */
public final class QuantityTextWatcher implements TextWatcher {
    public final QuotationCartActivity activity;
    public int position;
    public String category;

    public QuantityTextWatcher(QuotationCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String[] quantities = activity.quantitiesByCategory.get(category);
        if (quantities != null && position >= 0 && position < quantities.length) {
            quantities[position] = editable.toString();
        }
    }
}
