// Library code that the shrinker merged into app.deals.ClickDispatcher, moved here unchanged: kinds 6 and 8 are the
// Material TextInputLayout end-icon delegates (clear text; password toggle, keeping the selection), 7 an end-icon
// delegate's click and 18 the MaterialDatePicker's input-mode toggle. No app code builds these kinds; they need the
// Material library's internals: left out of the build (see README). ClickDispatcher keeps the app's kinds.
package app.deals

import android.text.method.PasswordTransformationMethod
import android.view.View
import focus.CartTypeMappings
import app.ui.focus.FocusedField
import focus.ViewModelHolder

class MergedLibraryClickDispatcher(val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            6 -> {
                (target as ViewModelHolder).also { s ->
                    s.editText?.let {
                        it.text?.clear()
                        s.refreshIconState()
                    }
                }
            }
            7 -> (target as FocusedField).handleClick()
            8 -> {
                (target as CartTypeMappings).also { s ->
                    if (s.textField != null) {
                        // Changing the transformation method can move the cursor, so the end
                        // position is saved first and restored afterwards. A negative value means
                        // there is no selection, so nothing is restored.
                        val selectionStart = s.textField!!.selectionEnd
                        // Each tap flips between masked and plain text, then the icon is refreshed
                        // to match.
                        if (s.textField?.transformationMethod is PasswordTransformationMethod)
                            s.textField?.transformationMethod = null
                        else
                            s.textField?.transformationMethod = PasswordTransformationMethod.getInstance()
                        if (selectionStart >= 0)
                            s.textField?.setSelection(selectionStart)
                        s.refreshIconState()
                    }
                }
            }
            18 -> {
                (target as com.google.android.material.datepicker.s_2).also { s ->
                    s.g0.setEnabled(s.G0().q())
                    s.e0.toggle()
                    s.T = if (s.T == 1) 0 else 1
                    s.K0(s.e0)
                    s.J0()
                }
            }
        }
    }
}
