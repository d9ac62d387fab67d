/*
 * A Material button that adds the underline paint flag at construction, so its label is always
 * drawn underlined while keeping the button's other paint flags.
 */
package com.dorsaren.makipos.app.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

@SuppressLint("AppCompatCustomView")
class UnderlineButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialButton(context, attrs) {
    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
