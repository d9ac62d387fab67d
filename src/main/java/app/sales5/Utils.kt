package app.sales5

import android.widget.EditText
import androidx.fragment.app.Fragment
import app.flow.ThreadRunner

/** Helpers of the cart dialogs. */
object Utils {

    /** Focuses [field] and shows the keyboard for it (what ThreadRunner does when posted). */
    fun showKeyboard(field: EditText, fragment: Fragment) {
        ThreadRunner(field, fragment.requireContext(), 0).run()
    }
}
