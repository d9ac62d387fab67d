/*
 * Reports whether the soft keyboard looks open by measuring, on each global layout, how much of
 * the root view lies below the visible window frame. keyboardVisible filters out repeated equal
 * values.
 */
package app.flow

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.distinctUntilChanged

class KeyboardVisibilityListener(contentView: View) :
    ViewTreeObserver.OnGlobalLayoutListener {

    val view: View = contentView
    val _keyboardVisible = SingleLiveEvent<Boolean>(0)
    val keyboardVisible = _keyboardVisible.distinctUntilChanged()

    override fun onGlobalLayout() {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)

        val screenHeight = view.rootView.height
        val keypadHeight = screenHeight - rect.bottom

        // The keyboard counts as open when it covers more than 15% of the screen
        val isOpen = keypadHeight > screenHeight * 0.15f
        // For example, a root height of 2000 and a visible bottom of 1200 give 800 > 300, so the
        // keyboard counts as open.
        _keyboardVisible.value = isOpen
    }
}
