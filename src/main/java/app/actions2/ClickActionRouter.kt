/*
 * Invokes one stored action from a callback that takes any value, where kind picks the expected
 * value type: 0 a map coordinate, 2 an activity result, 1 and any other kind a keyboard scope.
 */
package app.actions2

import app.intent.ActivityResultData
import androidx.compose.foundation.text.KeyboardActionScope
import com.google.android.gms.maps.model.LatLng

class ClickActionRouter(
    private val kind: Int,
    private val action: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as LatLng)
                action()
            }
            1 -> {
                (value as KeyboardActionScope)
                action()
            }
            2 -> {
                value as ActivityResultData
                // Only runs the action when the returned intent reports success
                if (value.data?.extras?.getBoolean("SUCCESS", false) == true) {
                    action()
                }
            }
            else -> {
                (value as KeyboardActionScope)
                action()
            }
        }
    }
}
