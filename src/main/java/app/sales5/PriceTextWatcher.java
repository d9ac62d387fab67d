/*
 * Keeps a discount dialog's slider in step with its price text field: each edit is parsed, clamped
 * to 0..maxPrice and stored as the slider value, and then a task is posted to the slider view 100
 * ms later.
 */
package app.sales5;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding2.SliderBindingBase;

import app.ui.dispatch.TaskRunnable;

public final class PriceTextWatcher implements TextWatcher {
    public final SliderBindingBase binding;
    public final ProductDiscountDialog model;
    public final float maxPrice;

    public PriceTextWatcher(ProductDiscountDialog productDiscountDialog, float f, SliderBindingBase sliderBindingBase) {
        this.model = productDiscountDialog;
        this.maxPrice = f;
        this.binding = sliderBindingBase;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        String str = editable.toString();
        float f = 0.0f;
        // An empty field counts as 0 rather than being skipped.
        if (!(str.length() > 0)) {
            str = null;
        }
        if (str != null) {
            try {
                f = Float.parseFloat(str);
            } catch (NumberFormatException e) {
                return;
            }
        }
        // Returning when the number equals the current slider value stops edits that parse to the
        // same number from posting more tasks.
        if (this.model.getSliderValue() == f) {
            return;
        }
        float value = f;
        // With maxPrice 50, typing 80 rewrites the field to "50.0", and that setText runs this
        // watcher again with the clamped text; a negative entry is clamped to 0 in the model but
        // stays as typed in the field.
        if (value > this.maxPrice) {
            this.binding.editText.setText(String.valueOf(this.maxPrice));
        }
        // Clamp the entered value to the range 0..maxPrice
        this.model.setSliderValue(kotlin.ranges.RangesKt.coerceAtMost(kotlin.ranges.RangesKt.coerceAtLeast(value, 0.0f), this.maxPrice));
        this.binding.slider.postDelayed(new TaskRunnable(15, this.binding, this.model, false), 100L);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
