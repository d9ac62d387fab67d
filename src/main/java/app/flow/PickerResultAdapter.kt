/*
 * Routes an activity result back to a PickerState according to caseIndex. Indexes 0 and 2 take the
 * result as a nullable Uri and pass it to owner.onResult. Index 1 and every other index take it as
 * a Boolean and pass owner.photoUri on success, or null otherwise. Equality and hashing go through
 * the bound reference that getFunctionDelegate returns, so two adapters with the same owner and
 * the same kind of result compare equal.
 */
package app.flow

import androidx.activity.result.ActivityResultCallback

import android.net.Uri
import kotlin.jvm.internal.FunctionAdapter

/** Activity result callback that forwards gallery or camera results of a [PickerState]. */
class PickerResultAdapter(
    val owner: PickerState,
    val caseIndex: Int
) : ActivityResultCallback<Any?>, FunctionAdapter {

    /**
     * The even indexes 0 and 2 map to onGalleryResult and the rest to onCameraResult, which
     * matches the branches of onActivityResult.
     */
    override fun getFunctionDelegate(): Function<*> = when (caseIndex) {
        0 -> owner::onGalleryResult
        1 -> owner::onCameraResult
        2 -> owner::onGalleryResult
        else -> owner::onCameraResult
    }

    override fun onActivityResult(result: Any?) {
        when (caseIndex) {
            0 -> {
                val uri = result as Uri?
                (owner.onResult as (Uri?) -> Unit).invoke(uri)
            }
            1 -> {
                // The result must be a non-null Boolean here, or the cast throws.
                val success = result as Boolean
                if (success) {
                    (owner.onResult as (Uri?) -> Unit).invoke(owner.photoUri as Uri?)
                } else {
                    (owner.onResult as (Uri?) -> Unit).invoke(null)
                }
            }
            2 -> {
                val uri = result as Uri?
                (owner.onResult as (Uri?) -> Unit).invoke(uri)
            }
            else -> {
                val success = result as Boolean
                if (success) {
                    (owner.onResult as (Uri?) -> Unit).invoke(owner.photoUri as Uri?)
                } else {
                    (owner.onResult as (Uri?) -> Unit).invoke(null)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        if (other is ActivityResultCallback<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
