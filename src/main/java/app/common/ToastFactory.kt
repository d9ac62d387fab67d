package app.common

import android.content.Context
import android.widget.Toast

/** Toast.makeText in the (duration, context, text) order the inventory screens call it in. */
object ToastFactory {
    @JvmStatic
    fun create(duration: Int, context: Context, text: CharSequence): Toast = Toast.makeText(context, text, duration)
}
