/*
 * Copies each edit of a list row's text field into an array held by the screen behind the adapter,
 * at the slot given by index. Kind 0 writes into rejectedCodes of a RejectedAdapter's activity.
 * Any other kind writes into quantities of the RequestProductActivity behind a
 * CashBoxDetailAdapter. Only onTextChanged does any work here.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsaren.makipos.app.ui.activity.CashBoxDetailAdapter;
import com.dorsaren.makipos.app.ui.activity.RejectedAdapter;
import com.dorsaren.makipos.app.ui.activity.RequestProductActivity;

public final class FieldTextWatcher implements TextWatcher {
    // 0: writes into the rejected item values, otherwise into the requested quantities
    public final int kind;
    /**
     * The adapter's concrete type must match kind. For example, a kind 0 watcher attached to a
     * CashBoxDetailAdapter throws ClassCastException on the first keystroke.
     */
    public final androidx.recyclerview.widget.RecyclerView.Adapter owner;
    /**
     * Index is public and is never set in this class, so the code that binds the watcher must set
     * it to the row's array slot before any text changes.
     */
    public int index;

    public FieldTextWatcher(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.owner = adapter;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
        }
    }

    private final void afterEditCheck(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    private final void beforeEditHook(int onsearch, int after, int tab, CharSequence end) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                RejectedAdapter adapter = (RejectedAdapter) owner;
                // Every change is written, including an empty string when the field is cleared.
                adapter.activity.rejectedCodes[index] = s.toString();
                return;
            default:
                // Empty text is skipped here, so clearing a quantity field keeps the last
                // non-empty value in the array.
                if (!s.toString().isEmpty()) {
                    CashBoxDetailAdapter viewAdapter = (CashBoxDetailAdapter) owner;
                    RequestProductActivity activity = (RequestProductActivity) viewAdapter.activity;
                    activity.quantities[index] = s.toString();
                    return;
                }
                return;
        }
    }

    private final void editHook(int onsearch, int after, int tab, CharSequence end) {
    }

    private final void afterEditHook(Editable s) {
    }
}
