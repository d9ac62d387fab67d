/*
 * Mirrors slider moves into the present form's text field.
 */
package app.sales5

import app.ui.binding2.SliderBindingBase
import com.google.android.material.slider.Slider

class SliderValueListener(
    private val fragment: ProductDiscountDialog,
    private val binding: SliderBindingBase
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Repeated values are ignored, so setting the field again cannot re-trigger work for an
        // unchanged value.
        if (fragment.sliderValue == value) {
            return
        }
        fragment.sliderValue = value
        // Typed text is replaced; an empty field only gets a rounded hint, so 2.6 becomes "3".
        if (binding.editText2.text.isNotEmpty()) {
            binding.editText2.text = String.format("%.0f", value)
        } else {
            binding.editText2.hint = String.format("%.0f", value)
        }
    }
}
