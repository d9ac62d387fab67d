package navigation

import android.app.Activity

/** Holds the screen that app.flow.DialogActionListener kind 3 closes. */
interface FinishHolder {
    val activity: Activity
}
