package app.popup

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** The menu window's touch interceptor: a touch outside the menu closes it. */
class ActivityRef(private val popup: PowerMenuPopup, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss()
            return true
        }
        return false
    }
}
