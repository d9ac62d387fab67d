/*
 * Keeps the counted quantity of one notification detail row in step with what the user types, and
 * writes the resulting rejected amount into a second field. The position and editText fields must
 * be set before any text change arrives. onTextChanged reads the adapter's item at that position
 * and writes into that EditText.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorsaren.makipos.data.entity.NotificationArrivedEntity;
import com.dorsaren.makipos.app.ui.activity.NotificationDetailAdapter;

public final class CountTextWatcher implements TextWatcher {
    public final NotificationDetailAdapter adapter;
    public int position;
    public EditText editText;

    public CountTextWatcher(NotificationDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        NotificationDetailAdapter adapter = this.adapter;

        NotificationArrivedEntity.Details details = adapter.items.get(position);
        String value = s.toString();
        int reject = 0;

        // Empty text marks the count as unset with -1, and the rejected field shows 0.
        if (!value.isEmpty()) {
            try {
                // Text that is not a number is only logged, so the stored count stays. A number
                // equal to the stored count returns at once and leaves both the rejected value and
                // the field untouched.
                int count2 = Integer.parseInt(value);
                if (count2 != details.getCount()) {
                    details.setCount(count2);
                } else {
                    return;
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // A count of -1 counts as the full quantity. For example, with quantity 10, typing 7
            // gives reject 3. Typing 12 gives max(0, -2) = 0, the count is clamped back to 10 and
            // the row is redrawn.
            count = details.getCount() == -1 ? (int) details.getQuantity() : details.getCount();
            reject = (int) Math.max(0.0F, details.getQuantity() - (float) count);
            details.setRejected(reject);
            this.editText.setText(String.valueOf(reject));
            if ((float) count > details.getQuantity()) {
                details.setCount((int) details.getQuantity());
                adapter.notifyItemChanged(this.position);
            }

        } else {
            details.setCount(-1);
            this.editText.setText(String.valueOf(reject));
        }
    }
}
