package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads a drawable resource the way the bindings do (vector drawables included). */
object Drawables {
    @JvmStatic
    fun loadDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}

fun loadDrawable(context: Context, id: Int): Drawable? = Drawables.loadDrawable(context, id)
