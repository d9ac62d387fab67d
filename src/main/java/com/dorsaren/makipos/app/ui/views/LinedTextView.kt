/*
 * A text view that turns on the strike-through paint flag at construction, so all its text is
 * drawn crossed out.
 */
package com.dorsaren.makipos.app.ui.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LinedTextView(
    context: Context, attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet) {

    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
